/*
 * Drives a prediction-round screen: it resolves the contract through a registry contract, reads a
 * nine-value round summary and lists it as a header above stored prediction records. From the
 * current time the header picks open, settling or claimable, draws a clock arc and countdown, and
 * points the action button at buying or claiming. Both actions estimate gas, fetch balance and
 * base gas price, let a seek bar scale the price, ask for the wallet password, send through
 * IBContractUtil and open a detail page. Fields such as encodedFunction, mGasLimit, gasPrice,
 * mGasPrice and total carry state between these steps.
 */
package com.vallatia.nest.earning;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gs.keyboard.KeyboardType;
import com.gs.keyboard.SecurityConfigure;
import com.gs.keyboard.SecurityKeyboard;
import com.gs.utils.DisplayUtils;
import com.vallatia.common.utils.DateUtils;
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.DividendPrediction;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.SmartContract.MappingContract;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.custom.CenterDialog;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityEarnPredictBinding;
import com.vallatia.nest.dialog.InputWalletPswDialog;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.stuff.LWallet;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.PopupWindowUtil;
import com.vallatia.nest.utils.SnackbarUtil;
import com.vallatia.nest.utils.SoftKeyBoardListenerUtils;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.TxRecordDetailAct;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.admin.Admin;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthEstimateGas;
import org.web3j.protocol.core.methods.response.EthGasPrice;
import org.web3j.protocol.core.methods.response.EthGetBalance;
import org.web3j.tuples.generated.Tuple9;
import org.web3j.tx.ReadonlyTransactionManager;
import org.web3j.utils.Convert;

/**
 * Chain and database work runs on RxJava background schedulers, and results come back on the main
 * thread. Most subscriptions are bound to the activity lifecycle through AutoDispose.
 */
public class EarnPredictActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values for status. They tell the password dialog's sure() whether to send the buy
     * transaction or the claim transaction.
     */
    private static final String DO_PREDICT = "do_predict";
    private static final String DO_RECEIVE = "do_receive";
    private ActivityEarnPredictBinding binding;
    private RecyclerView.Adapter adapter;
    /**
     * Round boundaries from the contract, compared against System.currentTimeMillis()/1000, so
     * both are in seconds. The window strictly between nowEndTime and nextStartTime is treated as
     * settlement.
     */
    private long nextStartTime,nowEndTime;
    /**
     * Wallet balance in wei. It is set before the predict dialog opens and refreshed by
     * getEthBanlance in the claim popup.
     */
    private BigInteger ethBalance;
    /**
     * The reward and unit values are ether amounts converted from wei in initData with
     * RoundingMode.DOWN. total is the stake in ether from the predict dialog: count times 0.05.
     */
    private BigDecimal nowCommunityReward,nowPoolReward,previousPoolReward,unitBet,total;
    /**
     * option stays -1 until initState runs for the header, so a tap before the data loads matches
     * neither branch of onClick; 0 means buy and 1 means claim. nowUserBet and previousBet are the
     * numerator and divisor of the claim share.
     */
    private int option = -1,previousResult,previousBet,nowUserBet;
    private String contractAddress;
    /**
     * View types returned by getItemViewType: the header at position 0, a placeholder when there
     * are no records, and a record row otherwise.
     */
    private final int ITEM_HEAD = 0,ITEM_NORMAL = 1,ITEM_EMPTY=2;
    /**
     * Adapter rows: one header bean first, then one bean per stored record, or a single bean with
     * a null record as the placeholder.
     */
    private List<EarnindDataBean> datas = new ArrayList<>();
    /**
     * Raw round summary from getInfo. success() reads value1 and value2 as times; values 3, 4, 7
     * and 8 as wei amounts; and values 5, 6 and 9 as plain counts.
     */
    private Tuple9<BigInteger,BigInteger,BigInteger,BigInteger,BigInteger,BigInteger,BigInteger,BigInteger,BigInteger> info;
    private List<MessageCenterBean> recordDatas;
    private HLWallet currentWallet;
    /**
     * Filled by the password dialog and used by doPredict or getNest for signing.
     */
    private Credentials mCredentials;
    private BigInteger mGasPrice;
    /**
     * Gas limit from the last ethEstimateGas. The buy and claim flows share it, so whichever
     * estimate ran last is the one sent.
     */
    private BigInteger mGasLimit;
    /**
     * encodedFunction holds the ABI call data from the last estimate step and is sent unchanged.
     * mTxHash keeps the hash of the last sent transaction for paddingTransaction.
     */
    private String encodedFunction,mTxHash;
    private InputWalletPswDialog inputWalletPswDialog;
    private PopupWindow popupWindow;
    private Dialog twoStepDialog;
    private EditText et_input1;
    private EditText et_input2;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_earn_predict);
        initTitleBar();
        initRecyclerView();
        initClick();
        currentWallet = HLWalletManager.shared().getCurrentWallet(this);
    }

    private void initClick() {
        binding.btnAction.setOnClickListener(this);
    }

    private void initTitleBar() {
        // Only the left button is wired; the two right-side handlers do nothing.
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });
    }

    private void initRecyclerView() {
        adapter = new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates one of three layouts, but every type uses the same Holder. findViewById
                // in Holder returns null for ids the chosen layout lacks.
                View view = null;
                if(viewType == ITEM_HEAD){
                   view =  LayoutInflater.from(EarnPredictActivity.this).inflate(R.layout.priedict_head,parent,false);
                }else if (viewType == ITEM_NORMAL){
                   view =  LayoutInflater.from(EarnPredictActivity.this).inflate(R.layout.item_predict_record,parent,false);
                }else {
                    view = LayoutInflater.from(EarnPredictActivity.this).inflate(R.layout.item_empty_view,parent,false);
                }

                return new Holder(view);
            }

            @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                // Position 0 binds the header from activity fields, not from the bean. Those
                // fields are non-null here because datas stays empty until initData's success sets
                // them and fills the list.
                EarnindDataBean earnindDataBean = datas.get(position);
                if(position == 0){
                   holder.tv_contract_address.setText(CommomUtil.splitWalletAddress(contractAddress));
                   holder.tv_now_pool.setText(nowPoolReward.stripTrailingZeros().toPlainString());
                   holder.tv_now_community_reward.setText(nowCommunityReward.stripTrailingZeros().toPlainString());
                   holder.tv_previous_result.setText(previousResult+"");
                   holder.tv_previous_bet.setText(previousBet+"");
                   // previousPoolReward already has scale 0, so toPlainString prints a whole
                   // number without trailing zeros to strip.
                   holder.tv_previous_pool_reward.setText(previousPoolReward.toPlainString());
                   // A tap passes the full contract address to CommomUtil.navigateToEthScan with
                   // true, and a long press copies it. The label itself shows only the shortened
                   // form.
                   holder.tv_contract_address.setOnClickListener(view -> CommomUtil.navigateToEthScan(EarnPredictActivity.this, true,contractAddress));
                   holder.tv_contract_address.setOnLongClickListener(view -> {
                       CommomUtil.copy(EarnPredictActivity.this,contractAddress);
                       return true;
                   });

                    // Every bind of the header runs initState again, which resets the action
                    // button and starts a new countdown on the header's views.
                    initState(holder.iv_pointer,holder.tv_down_time,holder.rl_process,holder.tv_down_time_text);
               }else {
                    // The placeholder row carries no record and uses the empty layout, whose
                    // record fields are null, so binding stops here.
                    if(earnindDataBean.getMessageCenterBean() == null){
                        return;
                    }
                    // The address label shows the shortened transaction hash; a long press copies
                    // the full hash.
                    holder.tv_address.setText(CommomUtil.splitWalletAddress(earnindDataBean.getMessageCenterBean().getTxHash()));
                    holder.tv_time.setText(DateUtils.time(earnindDataBean.getMessageCenterBean().getTxCreateTime()));
                    // Builds text such as "0.15 ETH x 3" followed by the localized times string,
                    // from the stored amount and count.
                    holder.tv_amount.setText(earnindDataBean.getMessageCenterBean().getPredictAmount()+" ETH x "+earnindDataBean.getMessageCenterBean().getBetTimes()+getResources().getString(R.string.times));
                    holder.tv_address.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            CommomUtil.copy(EarnPredictActivity.this,earnindDataBean.getMessageCenterBean().getTxHash());
                            return true;
                        }
                    });
                    // A tap on the row passes the hash to navigateToEthScan with false, unlike the
                    // header's contract address, which passes true.
                    holder.itemView.setOnClickListener(view -> CommomUtil.navigateToEthScan(EarnPredictActivity.this, false,earnindDataBean.getMessageCenterBean().getTxHash()));

                }
            }

            @Override
            public int getItemCount() {
                // Zero rows until initData's success appends them.
                return datas.size();
            }

            @Override
            public int getItemViewType(int position) {
                // Only position 1 can be a placeholder. The placeholder is added only when there
                // are no records, which makes it the only row after the header.
                if(position == 0){
                    return ITEM_HEAD;
                }else if(position == 1 && datas.get(position).getMessageCenterBean() == null){
                    return ITEM_EMPTY;
                }else {
                    return ITEM_NORMAL;
                }

            }
        };
        binding.revList.setLayoutManager(new LinearLayoutManager(this));
        binding.revList.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Runs the contract reads on the io scheduler, blocking on each sendAsync().get() in turn,
        // because the second contract's address comes from the first read. Results are held in
        // fields and applied on the main thread in success().
        Flowable.just(1)
                .flatMap(integer -> {
                 // This price and limit are only needed to build the web3j wrappers. With a
                 // ReadonlyTransactionManager the calls below are reads made from the wallet
                 // address, not paid transactions.
                 final BigInteger GasPrice = Convert.toWei("3",Convert.Unit.GWEI).toBigInteger();
                    final BigInteger GAS_LIMIT = BigInteger.valueOf(1000000);
                    Admin web3j = TransferUtil.getWeb3j();
                    ReadonlyTransactionManager readonlyTransactionManager = new ReadonlyTransactionManager(web3j,currentWallet.getAddress());
                    // Registry contract at a fixed address. checkAddress resolves the prediction
                    // contract's address by its key.
                    MappingContract mapping = MappingContract.load("0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf",web3j,readonlyTransactionManager,GasPrice,GAS_LIMIT);
                    contractAddress = mapping.checkAddress("dividendPrediction").sendAsync().get();
                    DividendPrediction dividendPrediction = DividendPrediction.load(contractAddress,web3j,readonlyTransactionManager,GasPrice,GAS_LIMIT);
                    // One read returns all nine round values as a Tuple9.
                    info = dividendPrediction.getInfo().sendAsync().get();
                    // Local prediction records are read in the same background step, so the list
                    // is built in one pass on the main thread.
                    recordDatas = DBUtil.queryPredictRecord();
                    return Flowable.just(1);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(EarnPredictActivity.this,true) {
                    @Override
                    protected void success(Integer integer) {
                        // Both times stay in epoch seconds for initState's comparisons.
                        nextStartTime = info.getValue1().longValue();
                        nowEndTime = info.getValue2().longValue();
                        // Converts wei to ether and cuts to 4 decimals without rounding up. For
                        // example, 1234567000000000000 wei gives 1.2345.
                        nowCommunityReward =Convert.fromWei(info.getValue3().toString(),Convert.Unit.ETHER).setScale(4, RoundingMode.DOWN);
                        // Pool amounts keep only the whole part. For example, 2999000000000000000
                        // wei gives 2.
                        nowPoolReward =Convert.fromWei(info.getValue4().toString(),Convert.Unit.ETHER).setScale(0, RoundingMode.DOWN);
                        previousResult = info.getValue5().intValue();
                        previousBet = info.getValue6().intValue();
                        previousPoolReward = Convert.fromWei(info.getValue7().toString(),Convert.Unit.ETHER).setScale(0,RoundingMode.DOWN);
                        unitBet = Convert.fromWei(info.getValue8().toString(),Convert.Unit.ETHER).setScale(4, RoundingMode.DOWN);
                        nowUserBet = info.getValue9().intValue();
                        List<EarnindDataBean> list = new ArrayList<>();
                        // Header bean at index 0. The adapter binds the header from the fields
                        // above, so these bean values are not read there.
                        list.add(new EarnindDataBean(null,nextStartTime,nowEndTime,nowCommunityReward,nowPoolReward, BigDecimal.valueOf(previousResult),previousPoolReward,unitBet,previousBet,nowUserBet));
                        // An empty record list still adds one row, so the list shows the empty
                        // layout under the header.
                        if(recordDatas.size() == 0){
                            list.add(new EarnindDataBean(null,0,0,null,null,null, null, null, 0,0));
                        }else {
                            for (MessageCenterBean messageCenterBean:recordDatas) {
                                list.add(new EarnindDataBean(messageCenterBean,0,0,null,null,null, null, null, 0,0));
                            }

                        }
                        // Appends rather than replaces, then redraws every row.
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("XXX:"+e);
                        ToastUtils.showShort(R.string.net_or_server_exception);
                        // A failed read disables the action button. The header is never bound in
                        // that case, so initState never re-enables it and neither flow can start.
                        binding.btnAction.setEnabled(false);
                    }
                });



    }

    /**
     * Picks one of two phases from the current time in seconds. Strictly after nowEndTime and
     * before nextStartTime, the round is settling: the button is disabled and the clock and
     * countdown target nextStartTime. Any other time, including at or after nextStartTime, falls
     * to the else branch, which targets nowEndTime.
     */
    private void initState(ImageView iv_pointer, TextView tv_down_time, RelativeLayout rl_process, TextView tv_down_time_text) {
        long now = System.currentTimeMillis()/1000;
        if(now>nowEndTime && now<nextStartTime){
            binding.btnAction.setEnabled(false);
            binding.btnAction.setText(R.string.waiting_settlement);
            // Converts the share of the settlement gap already passed into degrees; dividing by 1
            // leaves the value unchanged. For example, nowEndTime 1000, nextStartTime 2000 and now
            // 1500 give (1 - 500/1000) * 360 = 180.
            float initRotaion = (float) ((1-((nextStartTime-now)/(float) (1))/(nextStartTime-nowEndTime))*360);
            initClock(initRotaion,iv_pointer,rl_process);
            tv_down_time_text.setText(R.string.distance_result);
            initCountDown(nextStartTime,tv_down_time) ;
        }else {
            binding.btnAction.setEnabled(true);
            // A zero user count offers buying; any other count offers claiming. option tells
            // onClick which flow to start.
            if (nowUserBet ==0) {
                option=0;
                binding.btnAction.setEnabled(true);
                tv_down_time_text.setText(R.string.distance_predict_end);
                binding.btnAction.setText(R.string.participate_forecast);
            } else {
                option=1;
                tv_down_time_text.setText(R.string.distance_reward);
                binding.btnAction.setText(R.string.get_reward);

            }
            // Measures the remaining time against a fixed span of 216000 seconds. For example,
            // with 108000 seconds left, (1 - 0.5) * 360 = 180 degrees.
            float initRotaion = (float) ((1-((nowEndTime-now)/(float) 216000)/1)*360);
            initClock(initRotaion,iv_pointer,rl_process);
            initCountDown(nowEndTime,tv_down_time);
        }

    }

    /**
     * Ticks every second on the main thread. The first tick comes one second after subscribing, so
     * the label keeps its layout text until then. Once now passes time, it shows the closed text
     * and disposes its own subscription, which ends the ticks.
     */
    private void initCountDown(long time, TextView tv_down_time) {

        Flowable.interval(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Long>() {
                    @Override
                    protected void success(Long aLong) {
                        // The time is read fresh on each tick, so a late tick still shows the
                        // correct remainder.
                        long now =System.currentTimeMillis()/1000;
                        if (now > time) {
                            tv_down_time.setText(getString(R.string.closed));
                            dispose();
                        } else {
                            // Splits the remaining seconds into days, hours, minutes and seconds.
                            // For example, 90061 seconds left gives 1 day, 1 hour, 1 minute and 1
                            // second.
                            long day = (time - now) / (3600 * 24);
                            long hour = (time - now - day * 3600 * 24) / 3600;
                            long minute = (time - now - day * 3600 * 24 - hour * 3600) / 60;
                            long second = (time - now - day * 3600 * 24 - hour * 3600 - minute * 60);
                            tv_down_time.setText(getString(R.string.countdown_time, day+"", hour+"", minute+"", second+""));
                        }
                    }

                    @Override
                    protected void failure(HLError e) {

                    }
                });

    }

    /**
     * Replaces rl_process's background with a new ShapeDrawable on every call, so the arc reflects
     * only the latest angle.
     */
    private void initClock(float initRotaion, ImageView iv_pointer, View rl_process) {
        // Rotate the pointer and fill the elapsed arc
        iv_pointer.setRotation(initRotaion);
        // ArcShape angles run clockwise from the 3 o'clock direction, so a start of 270 is 12
        // o'clock. A sweep of 180 fills the right half of the background.
        ArcShape arcShape = new ArcShape(270, initRotaion);
        ShapeDrawable arcDrawable = new ShapeDrawable(arcShape);
        arcDrawable.getPaint().setColor(Color.parseColor("#767676"));
        arcDrawable.getPaint().setAntiAlias(true);
        arcDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        rl_process.setBackground(arcDrawable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_action) {
            // Buy flow: the balance is fetched first because showPredictDialog prints it and
            // checks stakes against it. The dialog opens only if the fetch succeeds.
            if (option == 0) {
                Flowable.just(1)
                        .flatMap(integer -> {
                            Admin web3j = TransferUtil.getWeb3j();
                            // Blocking balance read at the latest block, run on the io thread.
                            EthGetBalance ethGetBalance = web3j.ethGetBalance(currentWallet.getAddress(),
                                    DefaultBlockParameterName.LATEST).sendAsync().get();
                            ethBalance = ethGetBalance.getBalance();
                            return Flowable.just(1);
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new HLSubscriber<Integer>(EarnPredictActivity.this, true) {
                            @Override
                            protected void success(Integer integer) {
                                // Opens the dialog only after ethBalance is set, because the
                                // dialog reads it straight away.
                                showPredictDialog();
                            }

                            @Override
                            protected void failure(HLError e) {
                                KLog.e("xxx:"+e);
                                ToastUtils.showShort(R.string.net_or_server_exception);
                            }
                        });
            }else if(option == 1){
                // Claim flow: encodes getNest with no arguments and estimates its gas. The popup
                // opens either way; the outcome decides whether its button can be enabled.
                Flowable.just(1)
                        .flatMap(new io.reactivex.functions.Function<Integer, Flowable<Integer>>() {
                            @Override
                            public Flowable<Integer> apply(Integer integer) throws Exception {
                                Function function = new Function("getNest",
                                        Arrays.<Type>asList(),Collections.<TypeReference<?>>emptyList());
                                // The zero address ends the stream with an error before any
                                // estimate, which leads to transferConfirm(false).
                                if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(contractAddress)) {
                                    throw  new Exception("to\u4e3a0x0000000000000000000000000000000000000000");
                                }
                                // Kept in the field because getNest later sends exactly this call
                                // data.
                                encodedFunction = FunctionEncoder.encode(function);
                                // Passes the gasPrice field as left by any earlier fetch, with no
                                // nonce and no gas limit.
                                Transaction transaction = Transaction.createFunctionCallTransaction(currentWallet.getAddress(),
                                        null,gasPrice,
                                        null,contractAddress,encodedFunction);

                                EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();

                                // The estimate becomes the limit used for the seek bar's fee and
                                // for getNest's send.
                                mGasLimit = ethEstimateGas.getAmountUsed();
                                return Flowable.just(1);
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new HLSubscriber<Integer>(EarnPredictActivity.this, true) {
                            @Override
                            protected void success(Integer integer) {
                                // The getNest estimate worked, so the popup may enable its button
                                // once the fee is known.
                                transferConfirm(true);
                            }

                            @Override
                            protected void failure(HLError e) {
                                // A failed estimate still shows the popup, but its button stays
                                // disabled.
                                transferConfirm(false);
                            }
                        });
            }
        }
    }

    /**
     * Builds a two-page dialog. Page 0 takes two integers, et_input1 and the count in et_input2,
     * and shows the stake; page 1 is the fee confirmation reached through showConfirmPage. Both
     * inputs are kept in fields because showConfirmPage and doPredict read them after this method
     * returns.
     */
    private void showPredictDialog() {
        List<View> views = new ArrayList<>();
        // Both pages are inflated without a parent and handed to PopupWindowUtil. The dialog's
        // vp_pager then switches between them.
        final View viewPredict = LayoutInflater.from(this).inflate(R.layout.dialog_predict_layout, null);
        final View transferView = LayoutInflater.from(this).inflate(R.layout.contract_transaction_popup_window, null);
        views.add(viewPredict);
        views.add(transferView);
        twoStepDialog= PopupWindowUtil.getTwoStepDialog(this, views);
        ViewPager vpPager = twoStepDialog.findViewById(R.id.vp_pager);
        et_input1 = viewPredict.findViewById(R.id.et_input1);
        et_input2 = viewPredict.findViewById(R.id.et_input2);
        ImageView iv_cancel = viewPredict.findViewById(R.id.iv_cancel);
        Button btn_next = viewPredict.findViewById(R.id.btn_next);
        TextView tv_total_eth = viewPredict.findViewById(R.id.tv_total_amount);
        TextView tv_available_eth = viewPredict.findViewById(R.id.tv_available_eth);
        TextView transfer_amount = transferView.findViewById(R.id.transfer_amount);
        TextView transfer_type = transferView.findViewById(R.id.transfer_type);
        TextView transfer_address = transferView.findViewById(R.id.transfer_address);
        SeekBar seek_bar = transferView.findViewById(R.id.seek_bar);
        Button btnAction = transferView.findViewById(R.id.btn_action);
        TextView tv_show_gas_price = transferView.findViewById(R.id.show_gas_prise);
        TextView tv_gas_amount = transferView.findViewById(R.id.gas_amount);
        TextView tv_eth_available_amount = transferView.findViewById(R.id.eth_available_amount);
        ImageView iv_cancel_transfer = transferView.findViewById(R.id.cancel);
        // Shows the balance in ether, cut to 4 decimals and stripped of trailing zeros. For
        // example, 1500000000000000000 wei shows as 1.5.
        tv_available_eth.setText(getResources().getString(R.string.current_eth_balance,Convert.fromWei(ethBalance.toString(),Convert.Unit.ETHER).setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString()));
        // Next hands all confirm-page views to showConfirmPage, which turns to page 1 and starts
        // the buy estimate.
        btn_next.setOnClickListener(view -> showConfirmPage(vpPager, transfer_amount, transfer_type, transfer_address, seek_bar, btnAction, tv_show_gas_price, view));
        // Closing the confirm page returns to page 0 and disables the send button until a later
        // price update enables it.
        iv_cancel_transfer.setOnClickListener(view -> {
            vpPager.setCurrentItem(0);
            btnAction.setEnabled(false);
        });
        btnAction.setOnClickListener(view -> invokePasswordInput(DO_PREDICT));
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Scales the base price as base + base * progress / 10, in integer wei. For
                // example, with a base of 1 Gwei, progress 20 gives 3 Gwei and progress 5 gives
                // 1.5 Gwei.
                mGasPrice = gasPrice.multiply(new BigInteger(""+progress)).divide(new BigInteger("10")).add(gasPrice);
                tv_show_gas_price.setText(Convert.fromWei(String.valueOf(mGasPrice),Convert.Unit.GWEI)+" Gwei");
                // Before any estimate there is no limit to price, so only the label updates.
                if(mGasLimit == null){
                    return;
                }
                // The fee in ether is limit times price. For example, 100000 gas at 3 Gwei is
                // 300000000000000 wei, which is 0.0003 ETH.
                BigDecimal gasAmount = Convert.fromWei(""+mGasLimit.multiply(mGasPrice),Convert.Unit.ETHER);
                tv_gas_amount.setText(getString(R.string.eth_amount,gasAmount));

                // Only the fee is compared with the balance here; the stake was checked on the
                // first page. compareTo returns 1 only when strictly greater, so a balance equal
                // to the fee disables sending.
                BigDecimal balanceInEther = new BigDecimal(Convert.fromWei(ethBalance.toString(),Convert.Unit.ETHER).toPlainString());
                int compareEth = balanceInEther.compareTo(gasAmount);
                if(compareEth == 1){
                    tv_eth_available_amount.setEnabled(true);
                }else {
                    tv_eth_available_amount.setEnabled(false);
                }



                if(tv_eth_available_amount.isEnabled()){
                    btnAction.setEnabled(true);
                }else {
                    btnAction.setEnabled(false);
                }
                // Keep the gas price label aligned with the seek bar thumb
                int widthSpec= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                int heightSpec= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);

                // An UNSPECIFIED measure gives the label's natural width for its new text.
                tv_show_gas_price.measure(widthSpec,heightSpec);
                int textViewWidth = tv_show_gas_price.getMeasuredWidth();
                widthSpec= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                heightSpec= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);

                tv_show_gas_price.measure(widthSpec,heightSpec);
                // The seek bar's width comes from its last layout pass. The second measure call
                // above is on the label again, not on the bar.
                int seekBarWidth = seekBar.getMeasuredWidth();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_show_gas_price.getLayoutParams();
                // Moves the label by progress/max of the free track, barWidth - textWidth. For
                // example, with max 100, progress 20, a 500 px bar and a 100 px label, the margin
                // is 0.2 * 400 = 80 px; at full progress the label's right edge meets the bar's.
                layoutParams.leftMargin = (int) ((progress / (double) (seekBar.getMax())*seekBarWidth)-((textViewWidth*progress)/(double) (seekBar.getMax())));
                tv_show_gas_price.setLayoutParams(layoutParams);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        iv_cancel.setOnClickListener(view -> twoStepDialog.dismiss());
        et_input1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing in the first field rechecks the stake from the count in the second field.
                // Next needs both fields filled and a balance above the stake.
                Editable input2 = et_input2.getText();
                if(input2 != null && et_input2.getText().length()>0){
                    String time = et_input2.getText().toString();
                    // The stake is count times 0.05 ETH, and BigDecimal.valueOf(0.05) is exactly
                    // 0.05. For example, a count of 3 gives 0.15.
                    total = new BigDecimal(time).multiply(BigDecimal.valueOf(0.05));
                    BigDecimal bigDecimalEth = new BigDecimal(ethBalance);
                    // The stake is scaled to wei before comparing it with the wei balance. For
                    // example, 0.15 ETH is 150000000000000000 wei, and the balance must be
                    // strictly greater.
                    int compareEth = bigDecimalEth.compareTo(total.multiply(BigDecimal.valueOf(10).pow(18)));
                    boolean isEnableEth =  compareEth == 1 ? true :false;
                    btn_next.setEnabled((isEnableEth && charSequence !=null && charSequence.length()>0));
                }else {
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_input2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A lone 0 is rejected with a toast and cleared. Clearing fires this listener
                // again with empty text, which takes the else branch and disables Next.
                String time = charSequence.toString();
                if(time.equals("0")){
                    ToastUtils.showShort("\u9884\u6d4b\u6b21\u6570\u5fc5\u987b\u662f\u4e2a\u6b63\u6574\u6570");
                    et_input2.setText("");
                    return;
                }
                if(time.length()!=0) {
                    total = new BigDecimal(time).multiply(BigDecimal.valueOf(0.05));
                    // Shows the stake, for example 0.15 ETH; stripTrailingZeros makes a count of
                    // 20 show 1 ETH.
                    tv_total_eth.setText(total.stripTrailingZeros()+" ETH");
                    BigDecimal bigDecimalEth = new BigDecimal(ethBalance);
                    int compareEth = bigDecimalEth.compareTo(total.multiply(BigDecimal.valueOf(10).pow(18)));
                    boolean isEnableEth =  compareEth == 1 ? true :false;
                    // The balance label's enabled state shows whether the balance covers the
                    // stake. An empty count resets it to enabled.
                    tv_available_eth.setEnabled(isEnableEth);
                    btn_next.setEnabled((isEnableEth && et_input1.getText() !=null && et_input1.getText().length()>0));
                }else {
                    tv_available_eth.setEnabled(true);
                    btn_next.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_input1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Any focus change on either field, gained or lost, lifts the first page by 100
                // dp; hasFocus is not checked.
                int h = DisplayUtils.dp2px(EarnPredictActivity.this,-100);
                viewPredict.setTranslationY(h);
            }
        });
        et_input2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                int h = DisplayUtils.dp2px(EarnPredictActivity.this,-100);
                viewPredict.setTranslationY(h);
            }
        });
        // Showing the soft keyboard lifts the first page by 100 dp, and hiding it returns the page
        // to 0.
        SoftKeyBoardListenerUtils.setListener(this, new SoftKeyBoardListenerUtils.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                int h = DisplayUtils.dp2px(EarnPredictActivity.this,-100);
                viewPredict.setTranslationY(h);
            }

            @Override
            public void keyBoardHide(int height) {
                int h = DisplayUtils.dp2px(EarnPredictActivity.this,0);
                viewPredict.setTranslationY(h);
            }
        });
        twoStepDialog.show();
    }

    /**
     * Next on the dialog's first page: turns to the confirm page, fills it and estimates the
     * buyNumber send. The lambda in showPredictDialog and ShowPredictDialogClickListener run it.
     */
    void showConfirmPage(ViewPager vpPager, TextView transfer_amount, TextView transfer_type, TextView transfer_address,
            SeekBar seek_bar, Button btnAction, TextView tv_show_gas_price, View view) {
        vpPager.setCurrentItem(1);
        // total was set by the count field's listener, and Next can only be enabled once that
        // listener has run with a count.
        transfer_amount.setText(total.stripTrailingZeros().toPlainString()+" ETH");
        transfer_type.setText(R.string.forecast);
        transfer_address.setText(CommomUtil.splitWalletAddress(contractAddress));

        Flowable.just(1)
                .flatMap(new io.reactivex.functions.Function<Integer, Flowable<Integer>>() {
                    @Override
                    public Flowable<Integer> apply(Integer integer) throws Exception {
                        // The first field is read as whole ether and scaled to wei; for example, 2
                        // gives 2000000000000000000. Both fields must parse as integers, or the
                        // stream fails and the send button stays disabled.
                        BigInteger unit = new BigInteger(et_input1.getText().toString()).multiply(BigInteger.valueOf(10).pow(18));
                        BigInteger time = new BigInteger(et_input2.getText().toString());
                        // buyNumber takes the count first, then the scaled unit.
                        Function function = new Function("buyNumber",
                                Arrays.<Type>asList(new Uint256(time),new Uint256(unit)),Collections.<TypeReference<?>>emptyList());
                        if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(contractAddress)) {
                            throw  new Exception("to\u4e3a0x0000000000000000000000000000000000000000");
                        }
                        encodedFunction = FunctionEncoder.encode(function);
                        // The stake in wei is sent as the transaction value; for example, 0.15 ETH
                        // becomes 150000000000000000.
                        BigInteger value = total.multiply(BigDecimal.valueOf(10).pow(18)).toBigInteger();
                        Transaction transaction = Transaction.createFunctionCallTransaction(currentWallet.getAddress(),
                                null,gasPrice,
                                null,contractAddress,value,encodedFunction);
                        // The estimate uses the gasPrice field as it stands before the fetch
                        // below. The fresh price then becomes the seek bar's base.
                        EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                        mGasLimit = ethEstimateGas.getAmountUsed();

                        EthGasPrice ethGasPrice = TransferUtil.getWeb3j().ethGasPrice().send();
                        gasPrice = ethGasPrice.getGasPrice();
                        return Flowable.just(1);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(EarnPredictActivity.this, true) {
                    @Override
                    protected void success(Integer integer) {
                        // Setting progress 20 runs the seek bar listener when the progress
                        // changes. The listener computes mGasPrice and the fee from the new limit
                        // and price.
                        seek_bar.setEnabled(true);
                        seek_bar.setProgress(20);
                        btnAction.setEnabled(true);
                        // The label shows three times the base, which matches the listener's
                        // result at progress 20: base + base * 20 / 10.
                        tv_show_gas_price.setText(Convert.fromWei(gasPrice.toString(),Convert.Unit.GWEI).multiply(BigDecimal.valueOf(3))+" Gwei");
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("xxx:"+e);
                        // On failure the user can neither adjust the price nor send; closing the
                        // page and pressing Next again retries.
                        seek_bar.setEnabled(false);
                        btnAction.setEnabled(false);
                    }
                });
    }

    /**
     * Runs when the password dialog is confirmed. A wrong password makes decrypt throw
     * CipherException, which shows a snackbar and returns with nothing sent. Otherwise the
     * credentials go into mCredentials and status picks the send.
     */
    private InputWalletPswDialog.BtnListener btnListener = new InputWalletPswDialog.BtnListener() {
        private String mPassword;
        @Override
        public void sure() {
            mPassword =inputWalletPswDialog.getWalletPsd();
            try {
                // The wallet file is decrypted with the typed password into a key pair used for
                // signing.
                mCredentials = Credentials.create(LWallet.decrypt(mPassword, currentWallet.walletFile));
            } catch (CipherException e) {
                SnackbarUtil.DefaultSnackbar(binding.getRoot(),getString(R.string.current_psd_error)).show();
                mPassword = "";
                return ;
            }
            switch (status) {
                case DO_PREDICT:
                    doPredict();
                    break;
                case DO_RECEIVE:
                    getNest();
                    break;
                default:
            }
        }
    };
    /**
     * Set by invokePasswordInput before the dialog is built, and read by btnListener.sure() to
     * pick the send.
     */
    private String status;
    private void invokePasswordInput(String action) {
        status =action;
        // The secure keyboard is attached to the dialog's content view, with the number layout as
        // its default type.
        SecurityConfigure configure = new SecurityConfigure().setDefaultKeyboardType(KeyboardType.NUMBER);
        CenterDialog textEditDialog = new CenterDialog(R.layout.dlg_input_wallet_pwd, this);// Init dialog
        new SecurityKeyboard(this, textEditDialog.getContentView(), configure);
        // Wraps the dialog with btnListener, so confirming reaches sure() with the status set just
        // above.
        inputWalletPswDialog = new InputWalletPswDialog(textEditDialog, btnListener);
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void transferConfirm(boolean isOK) {
        popupWindow = PopupWindowUtil.contracTransactionPopupWindow(this);
        View rootView = popupWindow.getContentView();
        TextView tv_transfer_type = rootView.findViewById(R.id.transfer_type);
        tv_transfer_type.setText(R.string.get_reward);
        // Claimable amount is the user's share of the previous pool. Example: 2 of 10 bets with a
        // pool of 500 gives 100.0 NEST. With previousBet 0 nobody won, so the share is 0.
        double claimAmount = previousBet == 0 ? 0 : ((nowUserBet/(double)1)/previousBet)*previousPoolReward.longValue();
        TextView tv_transfer_amount = rootView.findViewById(R.id.transfer_amount);
        tv_transfer_amount.setText(claimAmount+" NEST");
        // Without a resolved address, the label keeps its layout text.
        if (contractAddress != null) {
            TextView tv_transfer_address = rootView.findViewById(R.id.transfer_address);
            tv_transfer_address.setText(CommomUtil.splitWalletAddress(contractAddress));
        }
        Button btn_action = rootView.findViewById(R.id.btn_action);
        btn_action.setText(R.string.get_reward);
        // Off until the gas price arrives; the seek bar listener then applies isOK, whether the
        // getNest gas estimate succeeded.
        btn_action.setEnabled(false);
        btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the password dialog opens, and DO_RECEIVE routes the
                // confirmed password to getNest.
                popupWindow.dismiss();
                invokePasswordInput(DO_RECEIVE);
            }
        });
        SeekBar seek_bar = rootView.findViewById(R.id.seek_bar);
        TextView tv_show_gas_price = rootView.findViewById(R.id.show_gas_prise);
        TextView tv_eth_available_amount = rootView.findViewById(R.id.eth_available_amount);
        TextView tv_gas_amount = rootView.findViewById(R.id.gas_amount);
        // The seek bar listener reads this label's enabled state, and nothing here changes it, so
        // the layout's state applies.
        TextView tv_token_available = rootView.findViewById(R.id.token_available);

        // The fetch is asynchronous and delivers on the main thread. Its result, and the gas price
        // fetch it chains, arrive after this method has attached the listener below.
        getEthBanlance(tv_eth_available_amount,seek_bar,btn_action);
        // Stays disabled until getEthPrice sets the base price and enables it.
        seek_bar.setEnabled(false);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same price scaling as the predict dialog: base + base * progress / 10.
                mGasPrice = gasPrice.multiply(new BigInteger(""+progress)).divide(new BigInteger("10")).add(gasPrice);
                tv_show_gas_price.setText(Convert.fromWei(String.valueOf(mGasPrice),Convert.Unit.GWEI)+" Gwei");
                if(mGasLimit == null){
                    return;
                }
                BigDecimal gasAmount = Convert.fromWei(""+mGasLimit.multiply(mGasPrice),Convert.Unit.ETHER);
                tv_gas_amount.setText(getString(R.string.eth_amount,gasAmount));
                KLog.i("mGasPrice = "+mGasPrice+" mGasLimit = "+mGasLimit);
                // Balance in wei must be strictly greater than the fee.
                tv_eth_available_amount.setEnabled(ethBalance.compareTo(mGasLimit.multiply(mGasPrice)) > 0);
                // Even with enough balance, isOK false (a failed getNest estimate) keeps the
                // button disabled.
                if (tv_eth_available_amount.isEnabled() && tv_token_available.isEnabled()) {
                    btn_action.setEnabled(isOK);
                } else {
                    btn_action.setEnabled(false);
                }
                // Keep the gas price label aligned with the seek bar thumb
                int widthSpec= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                int heightSpec= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);

                tv_show_gas_price.measure(widthSpec,heightSpec);
                int textViewWidth = tv_show_gas_price.getMeasuredWidth();
                widthSpec= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                heightSpec= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);

                tv_show_gas_price.measure(widthSpec,heightSpec);
                int seekBarWidth = seekBar.getMeasuredWidth();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_show_gas_price.getLayoutParams();
                // Same label offset as in the predict dialog: progress/max of the bar width minus
                // the label width.
                layoutParams.leftMargin = (int) ((progress / (double) (seekBar.getMax())*seekBarWidth)-((textViewWidth*progress)/(double) (seekBar.getMax())));
                tv_show_gas_price.setLayoutParams(layoutParams);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Shown at the bottom of the activity's root view, centred horizontally.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Shows the balance and keeps it in ethBalance, then chains the gas price fetch, so the bar
     * enables only after the balance is shown.
     */
    private void getEthBanlance(TextView tv_eth_available_amount,SeekBar seek_bar,Button btn_transfer){


        IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(), currentWallet.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>() {
                    @Override
                    protected void success(String balance) {
                        // The balance string is in ether. It is formatted by
                        // CommomUtil.decimalTo4Point for the label and turned back into wei for
                        // the fee check.
                        String result = CommomUtil.decimalTo4Point(balance);
                        tv_eth_available_amount.setText(getString(R.string.current_token_amount,"ETH",result));
                        // For example, "0.5" becomes 500000000000000000 wei.
                        ethBalance = Convert.toWei(balance,Convert.Unit.ETHER).toBigInteger();
                        getEthPrice(seek_bar);
                    }

                    @Override
                    protected void failure(HLError e) {
                        // On failure only a toast shows and getEthPrice is not called, so the seek
                        // bar and button stay disabled.
                        ToastUtils.showShort(R.string.net_or_server_exception);
                    }
                });

    }

    /**
     * Base gas price in wei, shared by both flows. It is set by getEthPrice and by
     * showConfirmPage's fetch, and the seek bars scale it into mGasPrice.
     */
    BigInteger gasPrice;
    private void getEthPrice(SeekBar seek_bar){

        Flowable.just(1)
                .flatMap(new io.reactivex.functions.Function<Integer, Flowable<BigInteger>>() {
                    @Override
                    public Flowable<BigInteger> apply(Integer integer) throws Exception {
                        // Runs on a new thread rather than the io pool.
                        return IBContractUtil.getEthGasPrice(TransferUtil.getWeb3j());
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<BigInteger>(EarnPredictActivity.this, false) {
                    @Override
                    protected void success(BigInteger gas_price) {
                        KLog.w("EthPrice = " + gas_price);
                        // Never go below 1 Gwei
                        if (gas_price.compareTo(new BigInteger("1000000000")) == -1) {
                            gasPrice = new BigInteger("1000000000");
                        } else {
                            gasPrice = gas_price;
                        }

                        seek_bar.setEnabled(true);
                        seek_bar.setProgress(20);

                    }

                    @Override
                    protected void failure(HLError error) {
                        // A failed fetch falls back to the 1 Gwei floor, so the bar still enables.
                        gasPrice = new BigInteger("1000000000");
                        seek_bar.setEnabled(true);
                        seek_bar.setProgress(20);
                    }
                });

    }

    /**
     * Sends the buy transaction signed with mCredentials, using the seek bar's mGasPrice, the
     * estimated mGasLimit, the stake in wei as value and the call data encoded in showConfirmPage.
     * That page's estimate must therefore have succeeded first.
     */
    private void doPredict(){

        IBContractUtil.sendTransaction(EarnPredictActivity.this, TransferUtil.getWeb3j(),mCredentials,
                mGasPrice, mGasLimit, contractAddress,total.multiply(BigDecimal.valueOf(10).pow(18)).toBigInteger(),encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(EarnPredictActivity.this, true) {
                    @Override
                    protected void success(String txHash) {
                        KLog.e("\u4ea4\u6613\u53d1\u9001\u6210\u529f\uff1a"+txHash);
                        mTxHash =txHash;
                        // Records the send as status 22 with the ether stake and both raw inputs,
                        // count first, then opens the detail page.
                        paddingTransaction(22,getString(R.string.forecast),false
                                ,contractAddress,
                                contractAddress,
                                total.toPlainString(),
                                "ETH", et_input2.getText().toString(),et_input1.getText().toString());
                    }

                    @Override
                    protected void failure(HLError e) {
                        ToastUtils.showShort(R.string.net_or_server_exception);
                        KLog.e("\u4ea4\u6613\u53d1\u9001\u5931\u8d25\uff1a"+e);
                    }
                });
    }

    /**
     * Sends the call data from onClick's getNest estimate with zero value, so only gas is paid.
     */
    private void getNest() {
        IBContractUtil.sendTransaction(EarnPredictActivity.this, TransferUtil.getWeb3j(),mCredentials,
                mGasPrice, mGasLimit, contractAddress, BigInteger.valueOf(0),encodedFunction).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(EarnPredictActivity.this, true) {
                    @Override
                    protected void success(String txHash) {
                        KLog.e("\u4ea4\u6613\u53d1\u9001\u6210\u529f\uff1a"+txHash);
                        mTxHash =txHash;
                        // Recomputes the share shown in the popup with the same formula and stores
                        // it as the record's amount.
                        double claimAmount = previousBet == 0 ? 0 : ((nowUserBet/(double)1)/previousBet)*previousPoolReward.longValue();
                        paddingTransaction(23,
                                getString(R.string.forecast_receive),
                                false,
                                contractAddress,
                                contractAddress,
                                ""+claimAmount,
                                "NEST");
                    }

                    @Override
                    protected void failure(HLError e) {
                        // On failure only a log entry is written; no message is shown.
                        KLog.e("\u4ea4\u6613\u53d1\u9001\u5931\u8d25\uff1a"+e);
                    }
                });
    }

    /**
     * Saves the pending transaction and opens its detail page.
     *
     * @param msgStatus 22 for a prediction, 23 for a reward claim
     */
    private void paddingTransaction(int msgStatus, final String txType, boolean fromAddressBack, String toAddressBack, String contractAddressBack, String tokenAmountBack
            , String tokenTypeBack, String input2, String input1) {
        // Passes mTxHash to saveMessageAndPush, so this must run after a send's success has set
        // it. input2 and input1 are passed through in that order.
        saveMessageAndPush(false, -1L, mTxHash, 1, msgStatus, fromAddressBack, toAddressBack, contractAddressBack,
                tokenAmountBack, tokenTypeBack, 2,input2,input1);

        Intent intent = new Intent(EarnPredictActivity.this, TxRecordDetailAct.class);
        intent.putExtra("txType", txType);
        intent.putExtra("txHash", mTxHash);
        intent.putExtra("navigateType", 2);
        intent.putExtra("contractAddress", toAddressBack);
        // Both address extras get the same toAddressBack value.
        intent.putExtra("factoryContractAddress", toAddressBack);
        intent.putExtra("msgStatus", msgStatus);
        intent.putExtra("optionAmount", tokenAmountBack);
        intent.putExtra("tokenType", tokenTypeBack);
        startActivity(intent);
    }

    /**
     * Same as the overload above without the two input strings; getNest uses it for claims.
     */
    private void paddingTransaction(int msgStatus, final String txType, boolean fromAddressBack, String toAddressBack, String contractAddressBack, String tokenAmountBack
            , String tokenTypeBack) {

        saveMessageAndPush(false, -1L, mTxHash, 1, msgStatus, fromAddressBack, toAddressBack, contractAddressBack,
                tokenAmountBack, tokenTypeBack, 2);

        Intent intent = new Intent(EarnPredictActivity.this, TxRecordDetailAct.class);
        intent.putExtra("txType", txType);
        intent.putExtra("txHash", mTxHash);
        intent.putExtra("navigateType", 2);
        intent.putExtra("contractAddress", toAddressBack);
        intent.putExtra("factoryContractAddress", toAddressBack);
        intent.putExtra("msgStatus", msgStatus);
        intent.putExtra("optionAmount", tokenAmountBack);
        intent.putExtra("tokenType", tokenTypeBack);
        startActivity(intent);
    }
    /**
     * One holder type serves all three layouts. findViewById returns null for ids a layout lacks,
     * so header fields are null in record rows and record fields are null in the header.
     */
    static class Holder extends RecyclerView.ViewHolder{
        private final TextView tv_contract_address;
        private final TextView tv_now_pool;
        private final TextView tv_now_community_reward;
        private final TextView tv_previous_result;
        private final TextView tv_previous_bet;
        private final TextView tv_previous_pool_reward;
        private final ImageView iv_pointer;
        private final TextView tv_down_time;
        private final TextView tv_down_time_text;
        private final RelativeLayout rl_process;
        private final TextView tv_time;
        private final TextView tv_amount;
        private final TextView tv_address;

        public Holder(View view) {
            super(view);
            tv_contract_address = view.findViewById(R.id.tv_contract_address);
            tv_now_pool = view.findViewById(R.id.tv_now_pool);
            tv_now_community_reward = view.findViewById(R.id.tv_now_community_reward);
            tv_previous_result = view.findViewById(R.id.tv_previous_result);
            tv_previous_bet = view.findViewById(R.id.tv_previous_bet);
            tv_previous_pool_reward = view.findViewById(R.id.tv_previous_pool_reward);
            iv_pointer = view.findViewById(R.id.iv_pointer);
            tv_down_time = view.findViewById(R.id.tv_down_time);
            tv_down_time_text = view.findViewById(R.id.tv_down_time_text);
            rl_process = view.findViewById(R.id.rl_process);
            tv_time = view.findViewById(R.id.tv_time);
            tv_amount = view.findViewById(R.id.tv_amount);
            tv_address = view.findViewById(R.id.tv_address);
        }
    }
}
