/*
 * Walks a wallet owner through three on-chain steps for an auction contract. The first creates the
 * contract through a factory with a chosen amount, start price and duration. The second approves
 * that contract to spend the auction token, or cancels the approval by approving zero, and the
 * third moves the tokens into the auction through the factory. When a contract id is passed, state
 * comes from the saved record and a chain query; otherwise it comes from an asset handed in the
 * intent, and the step rows and main button are enabled to match. Each step encodes its call into
 * encodedFunction and estimates mGasLimit off the main thread, then shows a confirm view whose gas
 * seek bar sets mGasPrice. The password dialog then decrypts the wallet and dispatches on a status
 * string to the sender that reads those shared fields, and a sent transaction is saved and opens
 * the transaction detail screen.
 */
package com.vallatia.nest.contract.auction;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.gs.keyboard.KeyboardType;
import com.gs.keyboard.SecurityConfigure;
import com.gs.keyboard.SecurityKeyboard;
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.adapter.AuctionAmountAdapter;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.custom.CenterDialog;
import com.vallatia.nest.custom.DecimalDigitsInputFilter;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityAuctionConfigurateBinding;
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
import com.vallatia.nest.utils.Tools;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.TxRecordDetailAct;
import com.vallatia.nest.wallet.bean.LoanAssetResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Convert;

/**
 * Handles clicks for the three step rows and the main button. Results are passed between flows
 * through fields rather than arguments: encodedFunction, mGasLimit, gasPrice and mGasPrice are
 * written by a preparing step and read later by whichever sender the password dialog picks. A step
 * therefore has to be prepared again before each send.
 */
public class AuctionConfigurateActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAuctionConfigurateBinding binding;
    private HLWallet currentWallet;
    private String currentWalletaddress;
    private Credentials mCredentials;
    /**
     * Id of the stored auction record, or -1 when the screen was opened from an asset to set up a
     * new auction. getContract copies it onto the fetched contract only when it is above zero.
     */
    private long mContractId;
    /**
     * Divisor the configure dialog uses to show ETH amounts as approximate USDT. It is read from
     * the intent and defaults to 0.
     */
    private double price;
    /**
     * Null until a stored contract is loaded. The main button treats null as nothing deployed yet
     * and opens the configure dialog.
     */
    private AuctionContractBean contractBean;
    private String contractAddress;
    /**
     * Wheels on the first page of the configure dialog. Their current index is used to read
     * amountDatas and timeDatas, so each list must be the one given to its wheel's adapter.
     */
    private WheelView wheelViewAmount;
    private WheelView wheelViewTime;
    private List<Long> amountDatas;
    private List<String> timeDatas;
    private Dialog auctionConfigurateDialog;
    /**
     * auctionPrice is the typed start price per token. auctionTotal is the selected wheel amount
     * times that price, and the next button reads it to build createContract.
     */
    private BigDecimal auctionPrice;
    private BigDecimal auctionTotal;
    /**
     * Base gas price in wei for both gas seek bars. It is set from the node when the deploy dialog
     * reaches page 2, and set again, floored at 1 Gwei, each time a confirm popup loads its data.
     */
    BigInteger gasPrice;
    /**
     * Wei balance fetched for the deploy page and compared there against the fee.
     */
    BigInteger ethBalance;
    /**
     * ABI call data of the most recently prepared step. The sender chosen in invokePasswordInput
     * sends whatever is stored here.
     */
    private String encodedFunction;
    private String factoryAddress;
    /**
     * Token decimals that fromWei uses for display. Both stay 18 until getContract resolves them
     * from the token addresses.
     */
    private int auctionTokenDecimal = 18;
    private int paymentTokenDecimal = 18;
    /**
     * Gas estimate for encodedFunction. It is null until the first estimate succeeds, and both
     * seek bar listeners skip the fee math while it is null.
     */
    BigInteger mGasLimit;
    private String mTxHash;
    private String auctionTokenSymbol;
    private String paymentTokenSymbol;
    /**
     * Integer string from the asset intent, passed as the first createContract argument.
     */
    private String tokenNum;
    /**
     * Set once the deploy dialog's next button is pressed. After that, the deploy row no longer
     * reopens the dialog.
     */
    private boolean hasConfigurated = false;
    /**
     * ETH balance as formatted by CommomUtil.decimalTo4Point. The confirm popup's seek bar
     * listener compares the fee against it.
     */
    private String mEthBalance;
    /**
     * True when the current allowance covers the auction amount. It switches step 2 between
     * approving and cancelling, and the main button between approving and transferring.
     */
    private boolean isApproveEnough = false;
    /**
     * Gas price the user picks on a seek bar: base + base × progress / 10. All three senders use
     * it.
     */
    private BigInteger mGasPrice;
    /**
     * Kept in a field so the dialog's own listener can read the entered password from it.
     */
    private InputWalletPswDialog inputWalletPswDialog;

    /**
     * Status keys carried from a confirm view to invokePasswordInput, which switches on them to
     * choose a sender. APPROVE_CANCEL uses the same sender as APPROVE; the zero amount is already
     * encoded in encodedFunction.
     */
    private static final String APPROVE = "approve";
    private static final String APPROVE_CANCEL = "approve_cancel";
    private static final String TRANSFER_INTO = "transfer_into";
    private static final String CONTRACT_DEPLOY = "contract_deploy";

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auction_configurate);
        Intent intent = getIntent();
        // -1 marks a new auction with no stored record, and the branch below depends on it.
        mContractId = intent.getLongExtra("ContractId", -1L);
        price = intent.getDoubleExtra("price", 0);
        initTitleBar();
        // The address of this wallet is used as the sender of every call, as the allowance owner,
        // and for the check against the contract's auction address.
        currentWallet = HLWalletManager.shared().getCurrentWallet(this);
        currentWalletaddress = currentWallet.getAddress();
        binding.btnAction.setOnClickListener(this);
        binding.llDeploy.setOnClickListener(this);
        binding.llApprove.setOnClickListener(this);
        binding.llMortgage.setOnClickListener(this);


        // All three step rows start disabled. constractState enables the row for the current step
        // once the state is known.
        binding.llDeploy.setEnabled(false);
        binding.llApprove.setEnabled(false);
        binding.llMortgage.setEnabled(false);

        // The factory lookup starts before the branch, and its callback runs later on the main
        // thread. In the stored-contract branch, contractBean has already been loaded from the
        // database by then, so the allowance check follows. For a new auction contractBean is
        // still null, and the check is skipped.
        getAuctionFactory();

        if (mContractId == -1) {
            LoanAssetResult.DataBean dataBean = (LoanAssetResult.DataBean) intent.getSerializableExtra("auctionAssetInfo");
            // New auction: the asset info supplies the token symbol and tokenNum. State -1 opens
            // only the deploy step, and the picker lists are then built from the symbol.
            auctionTokenSymbol = dataBean.getTokenAbbreviation();
            tokenNum = dataBean.getTokenNum();
            constractState("-1");
            initConfigurateData();
        } else {
            // Stored auction: the record is read synchronously, so contractBean and
            // contractAddress can be used at once. getContract then replaces contractBean with
            // fresh chain data.
            contractBean = DBUtil.queryAuctionContractById(mContractId);
            contractAddress = contractBean.getContractAddress();
            getContract(contractBean.getContractAddress());
        }
    }

    /**
     * Builds the duration and amount choices. The duration list holds 1 to 10, then the even
     * numbers 12 to 24, then multiples of 24 from 48 to 168, 23 entries in all. Amounts depend on
     * the token symbol: ten steps each for NEST, HT and LOOM, and an empty list for any other
     * symbol.
     */
    private void initConfigurateData() {
        // 拍卖时间
        timeDatas = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            timeDatas.add(i + "");
        }
        for (int i = 12; i < 25; i += 2) {
            timeDatas.add(i + "");
        }
        // i * 24 gives 48, 72, 96, 120, 144 and 168.
        for (int i = 2; i < 8; i++) {
            timeDatas.add(i * 24 + "");
        }
        // 拍卖数目
        amountDatas = new ArrayList<>();
        if (auctionTokenSymbol.equals("NEST")) {
            // 100000 to 1000000 in steps of 100000.
            for (Long i = 100000L; i <= 1000000L; i += 100000L) {
                amountDatas.add(i);
            }
        } else if (auctionTokenSymbol.equals("HT")) {
            // 300 to 3000 in steps of 300. The boxed Long is unboxed for each comparison and
            // addition.
            for (Long i = 300L; i <= 3000; i = i + 300L) {
                amountDatas.add(i);
            }
        } else if (auctionTokenSymbol.equals("LOOM")) {
            // 50000 to 140000 in steps of 10000.
            for (Long i = 50000L; i <= 140000L; i = i + 10000L) {
                amountDatas.add(i);
            }
        }
    }

    /**
     * 从链上获取合约并赋值给contractBean
     *
     * @param contractAddress 合约地址
     */
    private void getContract(String contractAddress) {
        // The query runs on the io scheduler and delivers on the main thread. AutoDispose ties the
        // subscription to this activity's lifecycle, so callbacks stop once the matching end event
        // passes.
        IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), currentWalletaddress,
                contractAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<AuctionContractBean>(this, true) {
                    @Override
                    protected void success(AuctionContractBean contract) {
                        contractBean = contract;
                        // Chain data is saved back under the stored id. Token decimals and symbols
                        // are resolved before constractState because deployExecuted formats the
                        // amounts with them.
                        if (mContractId > 0) {
                            contractBean.setContractId(mContractId);
                            DBUtil.update(contractBean);
                            auctionTokenDecimal = CommomUtil.getTokenDecimals(AuctionConfigurateActivity.this, contractBean.getAuctionToken());
                            paymentTokenDecimal = CommomUtil.getTokenDecimals(AuctionConfigurateActivity.this, contractBean.getPaymentToken());
                            auctionTokenSymbol = CommomUtil.getTokenSymbolByAddress(contractBean.getAuctionToken());
                            paymentTokenSymbol = CommomUtil.getTokenSymbolByAddress(contractBean.getPaymentToken());
                            constractState(contractBean.getContractState());
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        // On failure every action is disabled, so no step can start from missing
                        // contract data.
                        SnackbarUtil.DefaultSnackbar(binding.getRoot(), "网络拥堵请稍后重试").show();
                        binding.btnAction.setEnabled(false);
                        binding.llDeploy.setEnabled(false);
                        binding.llApprove.setEnabled(false);
                        binding.llMortgage.setEnabled(false);
                    }
                });
    }

    private void initTitleBar() {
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

    /**
     * Renders the step rows for a state string. -1 opens only deploy. 0 marks deploy done, opens
     * approve, and opens transfer when the allowance already suffices. 1 leaves the rows
     * unchanged. For any state other than -1, a wallet that is not the contract's auction address
     * gets every step disabled and the main button removed.
     */
    private void constractState(String state) {
        binding.tvContractAddress.setText(CommomUtil.splitWalletAddress(contractAddress));
        // Tapping the address opens it in the block explorer, and a long press copies it.
        binding.tvContractAddress.setOnClickListener(view -> CommomUtil.navigateToEthScan(this, true, contractAddress));
        binding.tvContractAddress.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CommomUtil.copy(AuctionConfigurateActivity.this, contractAddress);
                // Returning true consumes the long press, so it does not also count as a click.
                return true;
            }
        });
        switch (state) {
            case "-1": // 未执行
                binding.rlDeployStateBar.setEnabled(false);
                binding.tvDeployStateText.setEnabled(false);
                binding.tvDeployState.setEnabled(false);
                // Lifts the deploy row above the others as the current step.
                binding.llDeploy.setTranslationZ(20);
                binding.tvDeployState.setText(R.string.executable);
                binding.arrowStep1.setEnabled(false);
                binding.llDeploy.setEnabled(true);
                binding.llApprove.setEnabled(false);
                binding.llMortgage.setEnabled(false);
                break;
            case "0"://已经执行
                binding.rlApproveStateBar.setEnabled(false);
                binding.tvDeployState.setText(R.string.executed);
                binding.tvApproveState.setText(R.string.executable);
                binding.tvApproveStateText.setEnabled(false);
                binding.tvApproveState.setEnabled(false);
                binding.tvApproveText.setEnabled(false);
                binding.tvApproveAmount.setEnabled(false);
                binding.llApprove.setTranslationZ(20);

                binding.llDeploy.setEnabled(false);
                binding.llApprove.setEnabled(true);
                // isApproveEnough is set by getApproveAmount, whose callback may arrive before or
                // after this one. The transfer row can therefore stay disabled here even when the
                // allowance is enough.
                if (isApproveEnough) {
                    binding.llMortgage.setEnabled(true);
                } else {
                    binding.llMortgage.setEnabled(false);
                }
                // Fills in the deployed parameters, now that deployment counts as done.
                deployExecuted();
                break;
            case "1":

                break;
        }
        // Only the wallet that holds the contract's auction address can act on a deployed
        // contract. Any other wallet sees the deploy step as not executable and loses the main
        // button.
        if (!state.equals("-1")) {
            if (!currentWalletaddress.equals(contractBean.getAuctionAddress())) {
                binding.rlDeployStateBar.setEnabled(true);
                binding.tvDeployStateText.setEnabled(true);
                binding.tvDeployState.setEnabled(true);
                binding.llDeploy.setTranslationZ(20);
                binding.tvDeployState.setText(R.string.not_executable);
                binding.arrowStep1.setEnabled(true);
                binding.llDeploy.setEnabled(false);
                binding.llApprove.setEnabled(false);
                binding.llMortgage.setEnabled(false);
                binding.btnAction.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Shows the deployed parameters: the auction amount, start price and duration. It also shows
     * the amounts to approve and to transfer, which both equal the auction token amount.
     */
    private void deployExecuted() {
        binding.tvAuctionText.setEnabled(false);
        binding.tvStartAmountText.setEnabled(false);
        binding.tvAuctionTimeText.setEnabled(false);

        binding.tvAuctionAmount.setEnabled(false);
        binding.tvStartAmount.setEnabled(false);
        binding.tvAuctionTime.setEnabled(false);

        // The auction amount is shown as a whole number (scale 0), while the start price keeps up
        // to 8 places. E.g. 1234500000000000000000 with 18 decimals becomes 1234 before
        // formatBigNumber.
        String auctionAmount = CommomUtil.formatBigNumber(fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 0));
        Tools.makeText(binding.tvAuctionAmount, auctionAmount + "-" + auctionTokenSymbol);

        String startAmount = CommomUtil.formatBigNumber(fromWei(contractBean.getBiddingTokenPrice(), paymentTokenDecimal, 8));
        Tools.makeText(binding.tvStartAmount, startAmount + "-" + paymentTokenSymbol);

        String auctionTime = contractBean.getAuctionTimeLong();
        // The duration is read as seconds and cut down to whole hours, then shown in whole days
        // from 24 hours up. 7200 gives 2 hours, 90000 gives 25 hours and so 1 day, and 172800
        // gives 2 days.
        BigDecimal timeBig = new BigDecimal(auctionTime).divide(BigDecimal.valueOf(3600), 0, BigDecimal.ROUND_DOWN);
        if (timeBig.compareTo(BigDecimal.valueOf(24)) >= 0) {
            binding.tvAuctionTime.setText(timeBig.divide(BigDecimal.valueOf(24), 0, RoundingMode.DOWN) + getString(R.string.dday));
        } else {
            binding.tvAuctionTime.setText(timeBig + getString(R.string.hour));
        }

        String approveAmount = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 0);
        String mortgagedAmount = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 0);
        approveAmount = CommomUtil.formatBigNumber(approveAmount);
        mortgagedAmount = CommomUtil.formatBigNumber(mortgagedAmount);
        Tools.makeText(binding.tvApproveAmount, approveAmount + "-" + auctionTokenSymbol, false);
        Tools.makeText(binding.tvMortgageAmount, mortgagedAmount + "-" + auctionTokenSymbol, false);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Approve, transfer and the main button first build encodedFunction and estimate mGasLimit
        // off the main thread. They then open transferConfirm and pass whether the estimate
        // succeeded.
        switch (view.getId()) {
            case R.id.ll_deploy://配置参数
                // The deploy dialog can be opened until its next button has been pressed once;
                // after that this row does nothing.
                if (!hasConfigurated) {
                    configurate();
                }
                break;
            case R.id.ll_approve: //授权(取消)
                Flowable.just(1)
                        .flatMap(__ -> {
                            // Approving zero when the allowance already suffices is how the
                            // approval is cancelled. Otherwise the full auction amount in base
                            // units is approved, with the auction contract as spender.
                            BigInteger approveAmount = isApproveEnough ? BigInteger.valueOf(0) : new BigInteger(contractBean.getAuctionTokenAmount());
                            encodedFunction = FunctionEncoder.encode(new Function("approve",
                                    Arrays.asList(new Address(contractBean.getContractAddress()),
                                            new Uint256(approveAmount)), Collections.emptyList()));
                            // The estimate call goes to the auction token contract. It uses
                            // whatever gasPrice an earlier flow left in the field.
                            Transaction transaction = Transaction.createFunctionCallTransaction(currentWalletaddress, null, gasPrice, null,
                                    contractBean.getAuctionToken(), encodedFunction);
                            // An estimate that throws ends the Flowable with an error, which
                            // reaches failure below. mGasLimit then keeps its previous value.
                            mGasLimit = TransferUtil.getWeb3j().ethEstimateGas(transaction).send().getAmountUsed();
                            return Flowable.just(1);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new HLSubscriber<Integer>(this, true) {
                            @Override
                            protected void success(Integer res) {
                                // The amount is shown with 2 places rounded down:
                                // 1234567000000000000000 with 18 decimals becomes 1234.56.
                                String payMoney = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                String type = isApproveEnough ? APPROVE_CANCEL : APPROVE;
                                String title = isApproveEnough ? getString(R.string.approve_cancel) : getString(R.string.approve);
                                transferConfirm(type, title, payMoney + " " + auctionTokenSymbol,
                                        contractBean.getAuctionToken(), true);
                            }

                            // A failed estimate still opens the popup, but with isEnough false, so
                            // its confirm button stays disabled.
                            @Override
                            protected void failure(HLError error) {
                                String payMoney = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                String type = isApproveEnough ? APPROVE_CANCEL : APPROVE;
                                String title = isApproveEnough ? getString(R.string.approve_cancel) : getString(R.string.approve);
                                transferConfirm(type, title, payMoney + " " + auctionTokenSymbol,
                                        contractBean.getAuctionToken(), false);
                            }
                        });

                break;
            case R.id.ll_mortgage://转入拍卖
                Flowable.just(1)
                        .flatMap(__ -> {
                            // transferToAuctionAssets is sent to the factory, not to the token. It
                            // carries the auction contract address and the full auction amount in
                            // base units.
                            encodedFunction = FunctionEncoder.encode(new Function("transferToAuctionAssets",
                                    Arrays.asList(new Address(contractBean.getContractAddress()),
                                            new Uint256(new BigInteger(contractBean.getAuctionTokenAmount()))), Collections.emptyList()));
                            Transaction transaction = Transaction.createFunctionCallTransaction(currentWalletaddress, null, gasPrice, null,
                                    factoryAddress, encodedFunction);
                            mGasLimit = TransferUtil.getWeb3j().ethEstimateGas(transaction).send().getAmountUsed();
                            return Flowable.just(1);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new HLSubscriber<Integer>(this, true) {
                            @Override
                            protected void success(Integer res) {
                                String payMoney = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                transferConfirm(TRANSFER_INTO, getString(R.string.transfer_auction), payMoney + " " + auctionTokenSymbol,
                                        factoryAddress, true);
                            }

                            @Override
                            protected void failure(HLError error) {
                                String payMoney = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                transferConfirm(TRANSFER_INTO, getString(R.string.transfer_auction), payMoney + " " + auctionTokenSymbol,
                                        factoryAddress, false);
                            }
                        });
                break;
            case R.id.btn_action:
                // No contract loaded means nothing has been deployed yet, so the button opens the
                // configure dialog. With a contract, it prepares whichever of transfer or approve
                // is next, according to isApproveEnough.
                if (contractBean == null) {
                    configurate();
                } else if (isApproveEnough) {
                    // Same preparation as the transfer row.
                    Flowable.just(1)
                            .flatMap(__ -> {
                                encodedFunction = FunctionEncoder.encode(new Function("transferToAuctionAssets",
                                        Arrays.asList(new Address(contractBean.getContractAddress()),
                                                new Uint256(new BigInteger(contractBean.getAuctionTokenAmount()))), Collections.emptyList()));
                                Transaction transaction = Transaction.createFunctionCallTransaction(currentWalletaddress, null, gasPrice, null,
                                        factoryAddress, encodedFunction);
                                mGasLimit = TransferUtil.getWeb3j().ethEstimateGas(transaction).send().getAmountUsed();
                                return Flowable.just(1);
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(new HLSubscriber<Integer>(this, true) {
                                @Override
                                protected void success(Integer res) {
                                    String payMoney = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                    transferConfirm(TRANSFER_INTO, getString(R.string.transfer_auction), payMoney + " " + auctionTokenSymbol,
                                            factoryAddress, true);
                                }

                                @Override
                                protected void failure(HLError error) {
                                    String payMoney = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                    transferConfirm(TRANSFER_INTO, getString(R.string.transfer_auction), payMoney + " " + auctionTokenSymbol,
                                            factoryAddress, false);
                                }
                            });
                } else {
                    // Same preparation as the approve row. This branch is entered with
                    // isApproveEnough false, so it prepares a full-amount approval unless the
                    // allowance check changes the flag before the lambda runs.
                    Flowable.just(1)
                            .flatMap(__ -> {
                                BigInteger approveAmount = isApproveEnough ? BigInteger.valueOf(0) : new BigInteger(contractBean.getAuctionTokenAmount());
                                encodedFunction = FunctionEncoder.encode(new Function("approve",
                                        Arrays.asList(new Address(contractBean.getContractAddress()),
                                                new Uint256(approveAmount)), Collections.emptyList()));
                                Transaction transaction = Transaction.createFunctionCallTransaction(currentWalletaddress, null, gasPrice, null,
                                        contractBean.getAuctionToken(), encodedFunction);
                                mGasLimit = TransferUtil.getWeb3j().ethEstimateGas(transaction).send().getAmountUsed();
                                return Flowable.just(1);
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                            .subscribe(new HLSubscriber<Integer>(this, true) {
                                @Override
                                protected void success(Integer res) {
                                    String payMoney = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                    String type = isApproveEnough ? APPROVE_CANCEL : APPROVE;
                                    String title = isApproveEnough ? getString(R.string.approve_cancel) : getString(R.string.approve);
                                    transferConfirm(type, title, payMoney + " " + auctionTokenSymbol,
                                            contractBean.getAuctionToken(), true);
                                }

                                @Override
                                protected void failure(HLError error) {
                                    String payMoney = fromWei(contractBean.getAuctionTokenAmount(), auctionTokenDecimal, 2);
                                    String type = isApproveEnough ? APPROVE_CANCEL : APPROVE;
                                    String title = isApproveEnough ? getString(R.string.approve_cancel) : getString(R.string.approve);
                                    transferConfirm(type, title, payMoney + " " + auctionTokenSymbol,
                                            contractBean.getAuctionToken(), false);
                                }
                            });
                }
                break;
        }
    }

    private void getAuctionFactory() {
        // Looks up the factory that createContract and transferToAuctionAssets are sent to. For a
        // stored contract, the allowance check is started from this callback.
        IBContractUtil.getAuctionFactory(TransferUtil.getWeb3j(), currentWalletaddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String address) {
                        factoryAddress = address;
                        if (contractBean != null) {
                            getApproveAmount();
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        // Without the factory no step can proceed. All actions are disabled, and
                        // the deploy bar views are switched the same way as in constractState's
                        // other-wallet case.
                        KLog.e("工厂合约获取失败：" + error);
                        ToastUtils.showShort("网络异常");
                        binding.btnAction.setEnabled(false);
                        binding.llApprove.setEnabled(false);
                        binding.llMortgage.setEnabled(false);
                        binding.llDeploy.setEnabled(false);
                        binding.rlDeployStateBar.setEnabled(true);
                        binding.tvDeployState.setEnabled(true);
                        binding.tvDeployStateText.setEnabled(true);
                        binding.arrowStep1.setEnabled(true);
                    }
                });
    }

    private void getApproveAmount() {
        // Reads how much of the auction token the current wallet allows the auction contract to
        // spend, and sets isApproveEnough from that.
        IBContractUtil.ERC20Allowance(TransferUtil.getWeb3j(), contractBean.getAuctionToken(),
                currentWalletaddress, contractBean.getContractAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<BigInteger>(this, true) {
                    @Override
                    protected void success(BigInteger allowance) {
                        BigInteger amount = new BigInteger(contractBean.getAuctionTokenAmount());
                        // compareTo returning 1 means the required amount is strictly greater than
                        // the allowance. With an amount of 1000, an allowance of 999 is not
                        // enough, while 1000 or more is.
                        if (amount.compareTo(allowance) == 1) {
                            isApproveEnough = false;
                            binding.btnAction.setText(getString(R.string.approve));
                        } else {
                            isApproveEnough = true;
                            // Step 2 turns into the cancel action. The transfer step is lifted and
                            // marked executable, and the main button switches to transfer.
                            binding.tvApproveStateText.setText("2、" + getString(R.string.approve_cancel));
                            binding.llMortgage.setElevation(20);

                            binding.rlMortgageStateBar.setEnabled(false);
                            binding.tvMortgageStateText.setEnabled(false);
                            binding.tvMortgageState.setEnabled(false);
                            binding.tvMortgageText.setEnabled(false);
                            binding.tvMortgageAmount.setEnabled(false);

                            binding.tvMortgageState.setText(getString(R.string.executable));
                            binding.btnAction.setText(getString(R.string.transfer_auction));
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        // A failed check is only logged, and isApproveEnough keeps its previous
                        // value.
                        KLog.e(error);
                    }
                });
    }

    /**
     * 配置参数
     */
    private void configurate() {
        // Builds the two-page deploy dialog. Page 1 picks the amount and duration and takes a
        // start price; page 2 shows gas and fee. Next prepares the createContract call and gas
        // estimate, and confirm passes CONTRACT_DEPLOY to the password dialog.
        List<View> viewList = new ArrayList<>();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_auction_configurate_alyout, null);
        View confirmView = LayoutInflater.from(this).inflate(R.layout.contract_transaction_popup_window, null);
        viewList.add(view);
        viewList.add(confirmView);
        // The pager inside this dialog is found by id below and moves between the two pages.
        auctionConfigurateDialog = PopupWindowUtil.getTwoStepDialog(this, viewList);
        wheelViewAmount = view.findViewById(R.id.wheelview_amount);
        wheelViewTime = view.findViewById(R.id.wheelview_time);
        try {
            // WheelView keeps its visible row count in a private field, which is set to 7 here
            // through reflection. If the field is missing or cannot be accessed, the stack trace
            // is printed and the wheel keeps its default.
            Field itemsVisibleField = WheelView.class.getDeclaredField("itemsVisible");
            itemsVisibleField.setAccessible(true);
            itemsVisibleField.set(wheelViewAmount, 7);
            Field itemsVisibleField2 = WheelView.class.getDeclaredField("itemsVisible");
            itemsVisibleField2.setAccessible(true);
            itemsVisibleField2.set(wheelViewTime, 7);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        Button btn_next = view.findViewById(R.id.btn_next);
        TextView tv_amount = view.findViewById(R.id.tv_amount);
        EditText et_input = view.findViewById(R.id.et_input);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tv_usdt_price = view.findViewById(R.id.tv_usdt_price);
        TextView tv_usdt_amount = view.findViewById(R.id.tv_usdt_amount);
        TextView tvAuctionType = view.findViewById(R.id.tv_auction_type);
        ViewPager pager = auctionConfigurateDialog.findViewById(R.id.vp_pager);
        ImageView ivCancel = view.findViewById(R.id.cancel);
        ImageView ivConfirmCancel = confirmView.findViewById(R.id.cancel);
        Button btn_sure = confirmView.findViewById(R.id.btn_action);
        TextView tvTransferAmount = confirmView.findViewById(R.id.transfer_amount);
        TextView tv_eth_available_amount = confirmView.findViewById(R.id.eth_available_amount);
        TextView tv_gas_amount = confirmView.findViewById(R.id.gas_amount);
        TextView tvTransferType = confirmView.findViewById(R.id.transfer_type);
        SeekBar sb = confirmView.findViewById(R.id.seek_bar);
        TextView tv_show_gas_prise = confirmView.findViewById(R.id.show_gas_prise);

        tvAuctionType.setText(getResources().getString(R.string.auction_asset_amount_eth, auctionTokenSymbol));
        // Confirm and the gas bar stay off until next's chain queries succeed.
        btn_sure.setEnabled(false);
        sb.setEnabled(false);
        tvTitle.setText(getString(R.string.selection_auction_assets));
        wheelViewAmount.setTextColorCenter(getResources().getColor(R.color.c7));
        wheelViewAmount.setCyclic(false);
        wheelViewAmount.setAdapter(new AuctionAmountAdapter(amountDatas));
        wheelViewTime.setTextColorCenter(getResources().getColor(R.color.c7));
        wheelViewTime.setCyclic(false);
        wheelViewTime.setAdapter(new ArrayWheelAdapter(timeDatas));
        tvTransferType.setText(getString(R.string.deploy_contract));
        // The start price input is limited to 8 decimal places.
        et_input.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8)});
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Next is switched on when the field has text and off when the field is emptied.
                btn_next.setEnabled(charSequence != null && charSequence.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() != 0) {
                    String amountText = editable.toString();
                    // A leading dot becomes "0." with the caret after it. setText runs this
                    // watcher again with "0.", and this outer pass computes with 0.
                    if (amountText.startsWith(".")) {
                        et_input.setText("0.");
                        et_input.setSelection(2);
                        amountText = "0";
                    }
                    // Uses the amount currently under the wheel, so the totals match what next
                    // will send.
                    BigDecimal wheelAmount = BigDecimal.valueOf(amountDatas.get(wheelViewAmount.getCurrentItem()));
                    auctionPrice = new BigDecimal(amountText);
                    // The per-token price and the total are shown in USDT by dividing by price, to
                    // 8 places rounded down.
                    BigDecimal usdtPrice = auctionPrice.divide(BigDecimal.valueOf(price), 8, RoundingMode.DOWN);
                    tv_usdt_price.setText("≈" + usdtPrice.toPlainString() + " USDT");
                    // The total ETH is the wheel amount times the start price. E.g. 100000 ×
                    // 0.0002 = 20.0000, which shows as "20 ETH" after cutting to 4 places and
                    // dropping trailing zeros.
                    auctionTotal = wheelAmount.multiply(auctionPrice);
                    BigDecimal usdtAmount = auctionTotal.divide(BigDecimal.valueOf(price), 8, RoundingMode.DOWN);
                    tv_usdt_amount.setText("≈" + usdtAmount.toPlainString() + " USDT");
                    tv_amount.setText(auctionTotal.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + " ETH");
                }
            }
        });
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change, gained or lost, lifts the first page by the dp_160 dimension.
                int px = getResources().getDimensionPixelSize(R.dimen.dp_160);
                view.setTranslationY(-px);
            }
        });
        // When the keyboard shows, the page is lifted by the same amount; when it hides, the page
        // goes back to 0.
        SoftKeyBoardListenerUtils.setListener(this, new SoftKeyBoardListenerUtils.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                int px = getResources().getDimensionPixelSize(R.dimen.dp_160);
                view.setTranslationY(-px);
            }

            @Override
            public void keyBoardHide(int height) {
                view.setTranslationY(0);
            }
        });
        wheelViewAmount.setOnItemSelectedListener(index -> {
            Editable editable = et_input.getText();
            // Without a price there is nothing to recompute. With a price, the same totals as in
            // the text watcher are refreshed for the new wheel index.
            if (editable == null || editable.length() == 0) return;
            BigDecimal wheelAmount = BigDecimal.valueOf(amountDatas.get(index));
            BigDecimal inputPrice = new BigDecimal(editable.toString());
            BigDecimal usdtPrice = inputPrice.divide(BigDecimal.valueOf(price), 8, RoundingMode.DOWN);
            tv_usdt_price.setText("≈" + usdtPrice.toPlainString() + " USDT");
            auctionTotal = wheelAmount.multiply(inputPrice);
            BigDecimal usdtAmount = auctionTotal.divide(BigDecimal.valueOf(price), 8, RoundingMode.DOWN);
            tv_usdt_amount.setText("≈" + usdtAmount.toPlainString() + " USDT");
            tv_amount.setText(auctionTotal.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + " ETH");
        });
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The price used is the base price plus a tenth of it per progress step, in
                // integer wei: gasPrice × progress / 10 + gasPrice. With a 1 Gwei base, progress 0 gives
                // 1 Gwei and progress 20 gives 3 Gwei. Only this listener sets mGasPrice for the
                // deploy send.
                mGasPrice = gasPrice.multiply(new BigInteger("" + progress)).divide(new BigInteger("10")).add(gasPrice);
                tv_show_gas_prise.setText(Convert.fromWei("" + String.valueOf(mGasPrice),
                        Convert.Unit.GWEI) + " Gwei");
                if (mGasLimit == null) {
                    return;
                }
                BigDecimal fee = Convert.fromWei("" + mGasLimit.multiply(mGasPrice),
                        Convert.Unit.ETHER);
                tv_gas_amount.setText(getString(R.string.eth_amount, fee));
                // The wei balance is converted to ether and must be strictly greater than the fee,
                // and confirm follows that result. E.g. a 0.01 ETH balance against a 0.01 ETH fee
                // leaves confirm disabled.
                if (new BigDecimal(Convert.fromWei(ethBalance.toString(), Convert.Unit.ETHER).toPlainString()).compareTo(fee) == 1) {
                    tv_eth_available_amount.setEnabled(true);
                } else {
                    tv_eth_available_amount.setEnabled(false);
                }
                if (tv_eth_available_amount.isEnabled()) {
                    btn_sure.setEnabled(true);
                } else {
                    btn_sure.setEnabled(false);
                }
                // UNSPECIFIED measuring gives the label's natural width cw. sw is the bar's width
                // from its last measure.
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                tv_show_gas_prise.measure(measureSpec, measureSpec);
                int cw = tv_show_gas_prise.getMeasuredWidth();
                measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                tv_show_gas_prise.measure(measureSpec, measureSpec);
                int sw = sb.getMeasuredWidth();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_show_gas_prise.getLayoutParams();
                double valueDouble = progress;
                // Equals (progress / max) × (sw − cw), so the label moves from the left edge at 0 to
                // flush with the right edge at max. E.g. max 100, progress 20, sw 500 px and cw 100 px
                // give an 80 px margin.
                lp.leftMargin = (int) ((valueDouble / seekBar.getMax() * sw) - cw * valueDouble / seekBar.getMax());
                tv_show_gas_prise.setLayoutParams(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        sb.setOnSeekBarChangeListener(listener);
        ivCancel.setOnClickListener(v -> auctionConfigurateDialog.dismiss());
        // Going back from page 2 returns to page 1 and disables confirm until next is pressed
        // again.
        ivConfirmCancel.setOnClickListener(v -> {
            pager.setCurrentItem(0);
            btn_sure.setEnabled(false);
        });
        // The dialog closes before the password prompt. The deploy send then uses the
        // encodedFunction, mGasLimit and mGasPrice prepared by this dialog.
        btn_sure.setOnClickListener(view1 -> {
            auctionConfigurateDialog.dismiss();
            invokePasswordInput(CONTRACT_DEPLOY);
        });
        btn_next.setOnClickListener(view1 -> {
            // Marks the dialog as used, so the deploy row will not reopen it, and reads the wheel
            // amount before moving to page 2.
            hasConfigurated = true;
            String auctionAmount = "" + amountDatas.get(wheelViewAmount.getCurrentItem());
            pager.setCurrentItem(1);
            Flowable.just(1)
                    .flatMap(__ -> {
                        // The createContract arguments, in order: tokenNum, the auction amount ×
                        // 10^18, zero, the total start price × 10^18, and the selected duration
                        // entry. E.g. amount 100000 with total 20 gives 100000×10^18 and 20×10^18;
                        // toBigInteger drops any fraction left after scaling.
                        Function createContract = new Function("createContract",
                                Arrays.asList(new Uint256(new BigInteger(tokenNum)),
                                        new Uint256(new BigDecimal(auctionAmount).multiply(BigDecimal.valueOf(10).pow(18)).toBigInteger()),
                                        new Uint256(BigInteger.valueOf(0)),
                                        new Uint256(auctionTotal.multiply(BigDecimal.valueOf(10).pow(18)).toBigInteger()),
                                        new Uint256(new BigInteger(timeDatas.get(wheelViewTime.getCurrentItem())))), Collections.emptyList());
                        // A zero factory address ends the chain with an error before any request
                        // is made, so failure turns off the gas bar and confirm.
                        if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(factoryAddress)) {
                            throw new Exception("to为0x0000000000000000000000000000000000000000");
                        }
                        encodedFunction = FunctionEncoder.encode(createContract);
                        // The gas price and balance are fetched fresh here; the seek bar listener
                        // reads both.
                        gasPrice = TransferUtil.getWeb3j().ethGasPrice().send().getGasPrice();
                        ethBalance = TransferUtil.getWeb3j().ethGetBalance(currentWalletaddress, DefaultBlockParameterName.LATEST).send().getBalance();
                        Transaction transaction = Transaction.createFunctionCallTransaction(currentWalletaddress, null, gasPrice, null,
                                factoryAddress, encodedFunction);
                        // The estimate is made against the factory at the node's own gas price.
                        mGasLimit = TransferUtil.getWeb3j().ethEstimateGas(transaction).send().getAmountUsed();
                        return Flowable.just(1);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new HLSubscriber<Integer>(this, true) {
                        @Override
                        protected void success(Integer value) {
                            sb.setEnabled(true);
                            // setProgress calls the listener when the value changes, which sets
                            // mGasPrice and the fee and balance states read on the next lines.
                            // Progress 20 gives gasPrice × 20 / 10 + gasPrice, three times the
                            // base; e.g. 2 Gwei gives 6 Gwei.
                            sb.setProgress(20);
                            btn_sure.setEnabled(tv_eth_available_amount.isEnabled());
                            // Deploying sends no ether, which matches the zero value in
                            // deployContract.
                            tvTransferAmount.setText("0 ETH");
                            tv_eth_available_amount.setText(getString(R.string.current_eth) +
                                    new BigDecimal(ethBalance).divide(BigDecimal.valueOf(10).pow(18)).setScale(4, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                            tv_gas_amount.setText(new BigDecimal(mGasPrice.multiply(mGasLimit)).divide(BigDecimal.valueOf(10).pow(18))
                                    .setScale(4, BigDecimal.ROUND_DOWN).stripTrailingZeros() + " ETH");
                            // The label shows 3 × the base in Gwei, the same price that progress
                            // 20 produces.
                            tv_show_gas_prise.setText(Convert.fromWei(gasPrice.toString(), Convert.Unit.GWEI).multiply(BigDecimal.valueOf(3)) + " Gwei");
                        }

                        @Override
                        protected void failure(HLError error) {
                            KLog.e("失败：" + error);
                            // Without an estimate, the user can only go back or cancel.
                            sb.setEnabled(false);
                            btn_sure.setEnabled(false);
                        }
                    });
        });
        auctionConfigurateDialog.show();
    }

    /**
     * 输入密码：根据不同交易状态提交重新调用相关接口
     *
     * @param status 交易状态，部署合约、授权、转入等
     */
    private void invokePasswordInput(String status) {
        // Password entry uses a number keyboard. On confirm, the wallet file is decrypted into
        // credentials, and status then picks deploy, approve or cancel, or transfer. A wrong
        // password shows an error, and nothing is sent.
        SecurityConfigure secConfigure = new SecurityConfigure().setDefaultKeyboardType(KeyboardType.NUMBER);
        CenterDialog centerDialog = new CenterDialog(R.layout.dlg_input_wallet_pwd, this);
        new SecurityKeyboard(this, centerDialog.getContentView(), secConfigure);
        inputWalletPswDialog = new InputWalletPswDialog(centerDialog, new InputWalletPswDialog.BtnListener() {
            private String mPassword;

            @Override
            public void sure() {
                mPassword = inputWalletPswDialog.getWalletPsd();
                try {
                    mCredentials = Credentials.create(LWallet.decrypt(mPassword, currentWallet.walletFile));
                } catch (CipherException e) {
                    SnackbarUtil.DefaultSnackbar(binding.getRoot(), getString(R.string.current_psd_error)).show();
                    mPassword = "";
                    return;
                }
                // Each sender reads the encodedFunction, mGasLimit and mGasPrice left by the step
                // that opened this dialog.
                switch (status) {
                    case CONTRACT_DEPLOY:
                        deployContract();
                        break;
                    case APPROVE:
                    case APPROVE_CANCEL:
                        approveOrCancel();
                        break;
                    case TRANSFER_INTO:
                        transferInfoAuction();
                        break;
                }
            }
        });
    }

    private void transferInfoAuction() {
        // Sends encodedFunction to the factory with zero ether. On success, the hash is recorded
        // as message status 16 along with the auction token amount.
        IBContractUtil.sendTransaction(AuctionConfigurateActivity.this, TransferUtil.getWeb3j(), mCredentials,
                mGasPrice, mGasLimit, factoryAddress, BigInteger.valueOf(0), encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String resData) {
                        KLog.e("交易发送成功：" + resData);
                        mTxHash = resData;
                        String tokenValue = CommomUtil.getTokenValue(AuctionConfigurateActivity.this, contractBean.getAuctionToken(), contractBean.getAuctionTokenAmount());
                        paddingTransaction(16, getString(R.string.transfer_auction), false,
                                contractAddress, factoryAddress, tokenValue, auctionTokenSymbol);
                    }

                    @Override
                    protected void failure(HLError error) {
                        KLog.e("交易发送失败：" + error);
                    }
                });
    }

    private void approveOrCancel() {
        // Sends the approve call to the auction token. The recorded status is 8 for a cancel or 7
        // for an approval, chosen by isApproveEnough when the hash arrives.
        IBContractUtil.ERC20Approve(AuctionConfigurateActivity.this, TransferUtil.getWeb3j(), mCredentials, contractBean.getAuctionToken(),
                mGasPrice, mGasLimit, encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String txHash) {
                        KLog.w("授权Hash：" + txHash);
                        mTxHash = txHash;
                        String tokenValue = CommomUtil.getTokenValue(AuctionConfigurateActivity.this, contractBean.getAuctionToken(), contractBean.getAuctionTokenAmount());
                        if (isApproveEnough) {
                            paddingTransaction(8, getString(R.string.approve_cancel), false,
                                    contractAddress, contractBean.getAuctionToken(), tokenValue, auctionTokenSymbol);
                        } else {
                            paddingTransaction(7, getString(R.string.message_status_7), false,
                                    contractAddress, contractBean.getAuctionToken(), tokenValue, auctionTokenSymbol);
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        KLog.w("授权失败：" + error);
                        ToastUtils.showShort("授权失败！");
                    }
                });
    }

    private void deployContract() {
        // Sends the deploy call to the factory with zero ether. On success, it is recorded as
        // status 1 with an amount of "0" ETH.
        IBContractUtil.sendTransaction(AuctionConfigurateActivity.this, TransferUtil.getWeb3j(), mCredentials,
                mGasPrice, mGasLimit, factoryAddress, BigInteger.valueOf(0), encodedFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String resData) {
                        KLog.e("交易发送成功：" + resData);
                        mTxHash = resData;
                        paddingTransaction(1, getString(R.string.message_status_1), false,
                                contractAddress, factoryAddress, "0", "ETH");
                    }

                    @Override
                    protected void failure(HLError error) {
                        KLog.e("交易发送失败：" + error);
                    }
                });
    }

    /**
     * 交易阶段数据库及消息中心保存
     *
     * @param msgStatus 消息状态（1 执行合约、7 授权、8 取消授权、16 转入等）
     * @param txType    交易类型
     * @param isPending 交易是否执行完成：true（未执行完成）
     */
    private void paddingTransaction(int msgStatus, String txType, boolean isPending, String contractAddress,
                                    String factoryAddress, String optionAmount, String tokenType) {
        // saveMessageAndPush comes from the base activity and receives these values along with the
        // hash just stored in mTxHash.
        saveMessageAndPush(false, mContractId, mTxHash, 1, msgStatus, isPending, contractAddress,
                factoryAddress, optionAmount, tokenType, 2);
        Intent it = new Intent(this, TxRecordDetailAct.class);
        it.putExtra("txType", txType);
        it.putExtra("txHash", mTxHash);
        it.putExtra("navigateType", 2); //2 拍卖合约
        it.putExtra("contractAddress", contractAddress);
        // This extra reads the factoryAddress field, not the parameter of the same name. For
        // approvals, the extra holds the factory while the parameter holds the token address.
        it.putExtra("factoryContractAddress", this.factoryAddress);
        it.putExtra("msgStatus", msgStatus);
        it.putExtra("optionAmount", optionAmount);
        it.putExtra("tokenType", tokenType);
        startActivity(it);

    }

    /**
     * Converts an integer string in base units to a token amount: divide by 10^decimals, cut to
     * `scale` places rounded down, then drop trailing zeros. Dividing by a power of ten is
     * always exact, so no scale is needed. E.g. ("1234500000000000000", 18, 2) gives "1.23".
     */
    private String fromWei(String wei, int decimals, int scale) {
        return new BigDecimal(wei).divide(BigDecimal.valueOf(10).pow(decimals)).setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * 交易确认弹框
     *
     * @param title      交易方式（合约部署、转账、授权等）
     * @param amount     交易数量
     * @param contractor 交易对象（智能合约、拍卖合约等）
     * @param isEnough   是否可发送交易
     */
    private void transferConfirm(String status, String title, String amount, String contractor, boolean isEnough) {
        // Opens the shared confirm popup for approve, cancel or transfer. It fills in the title,
        // amount and target, then starts balance checks whose results, together with isEnough,
        // decide whether confirm is enabled. Confirm dismisses the popup and asks for the password
        // with the same status.
        PopupWindow popTransfer = PopupWindowUtil.contracTransactionPopupWindow(this);
        View popView = popTransfer.getContentView();
        TextView tvTransferType = popView.findViewById(R.id.transfer_type);
        tvTransferType.setText(title);
        TextView tvTransferAmount = popView.findViewById(R.id.transfer_amount);
        tvTransferAmount.setText(amount);
        // "----" means there is no target address, so the address line keeps its layout text.
        if (!contractor.equals("----")) {
            TextView tvTransferAddress = popView.findViewById(R.id.transfer_address);
            tvTransferAddress.setText(CommomUtil.splitWalletAddress(contractor));
        }
        Button btnSure = popView.findViewById(R.id.btn_action);
        // The starting state comes from the estimate result. The balance callbacks and the seek
        // bar may switch confirm off later, and can switch it back on only as far as isEnough
        // allows.
        btnSure.setEnabled(isEnough);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popTransfer.dismiss();
                invokePasswordInput(status);
            }
        });
        SeekBar sb = popView.findViewById(R.id.seek_bar);
        TextView tv_show_gas_prise = popView.findViewById(R.id.show_gas_prise);
        TextView tv_eth_available_amount = popView.findViewById(R.id.eth_available_amount);
        TextView tv_gas_amount = popView.findViewById(R.id.gas_amount);
        TextView token_available = popView.findViewById(R.id.token_available);
        // Approve and transfer require the wallet to hold at least the auction amount of the
        // token. A cancel moves no tokens, so no token check runs and token_available keeps its
        // layout state.
        if (status.equals(APPROVE) || status.equals(TRANSFER_INTO)) {
            String tokenValue = CommomUtil.getTokenValue(AuctionConfigurateActivity.this, contractBean.getAuctionToken(), contractBean.getAuctionTokenAmount());
            getAuctionTokenBalance(token_available, btnSure, contractBean.getAuctionToken(), auctionTokenSymbol, Double.valueOf(tokenValue), isEnough);
        }
        // Starts the chain: the ETH balance, then the gas price, then progress 20. Each request
        // starts only after the previous one succeeds.
        getEthBanlance(tv_eth_available_amount, sb, btnSure);
        // Stays disabled until getEthPrice has a base price.
        sb.setEnabled(false);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mGasPrice = gasPrice.multiply(new BigInteger("" + progress)).divide(new BigInteger("10")).add(gasPrice);
                tv_show_gas_prise.setText(Convert.fromWei("" + String.valueOf(mGasPrice),
                        Convert.Unit.GWEI) + " Gwei");
                if (mGasLimit == null) {
                    return;
                }
                BigDecimal fee = Convert.fromWei("" + mGasLimit.multiply(mGasPrice),
                        Convert.Unit.ETHER);
                tv_gas_amount.setText(getString(R.string.eth_amount, fee));
                KLog.i("mGasPrice = " + String.valueOf(mGasPrice) + " mGasLimit = " + String.valueOf(mGasLimit));
                // The fee must be strictly less than the formatted ETH balance.
                if (new BigDecimal(mEthBalance).compareTo(fee) == 1) {
                    tv_eth_available_amount.setEnabled(true);
                } else {
                    tv_eth_available_amount.setEnabled(false);
                }
                // Confirm needs ETH for the fee and, where a token check ran, enough tokens. It
                // never goes beyond the estimate result isEnough.
                if (tv_eth_available_amount.isEnabled() && token_available.isEnabled()) {
                    btnSure.setEnabled(isEnough);
                } else {
                    btnSure.setEnabled(false);
                }
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                tv_show_gas_prise.measure(measureSpec, measureSpec);
                int cw = tv_show_gas_prise.getMeasuredWidth();
                measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                tv_show_gas_prise.measure(measureSpec, measureSpec);
                int sw = seekBar.getMeasuredWidth();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_show_gas_prise.getLayoutParams();
                double valueDouble = progress;
                // Same placement as the deploy dialog: (progress / max) × (bar width − label width), so
                // the label never overhangs the bar's right end.
                lp.leftMargin = (int) ((valueDouble / seekBar.getMax() * sw) - cw * valueDouble / seekBar.getMax());
                tv_show_gas_prise.setLayoutParams(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        sb.setOnSeekBarChangeListener(listener);
        popTransfer.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 获取拍卖标的资产余额
     *
     * @param tvBalance    余额显示控件
     * @param btnSure      交易按钮
     * @param assetAddress 拍卖标的合约地址
     * @param type         资产类型
     * @param minValue     最小需要拥有的资产值
     * @param isEnough     是否可发送交易
     */
    private void getAuctionTokenBalance(TextView tvBalance, Button btnSure, String assetAddress, String type, Double minValue, boolean isEnough) {
        // The balance is compared as doubles with >=, so holding exactly minValue counts as
        // enough. E.g. minValue 1000.0 and a balance of 1000 enable confirm, up to isEnough.
        IBContractUtil.getTokenBalance(TransferUtil.getWeb3j(), currentWalletaddress, assetAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String res) {
                        String balance = CommomUtil.decimalTo4Point(res);
                        tvBalance.setText(getString(R.string.current_token_amount, type, balance));
                        if (new BigDecimal(res).doubleValue() >= minValue) {
                            tvBalance.setEnabled(true);
                            btnSure.setEnabled(isEnough);
                        } else {
                            tvBalance.setEnabled(false);
                            btnSure.setEnabled(false);
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        tvBalance.setEnabled(false);
                        btnSure.setEnabled(false);
                        KLog.e("查询余额失败" + error);
                    }
                });
    }

    private void getEthBanlance(TextView tvBalance, SeekBar sb, Button btnSure) {
        // Fetches the ETH balance on a new thread and, on success, chains to getEthPrice.
        Flowable.just(1)
                .flatMap(__ -> IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(), currentWalletaddress))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HLSubscriber<String>(this, true) {
                    @Override
                    protected void success(String value) {
                        mEthBalance = CommomUtil.decimalTo4Point(value);
                        tvBalance.setText(getString(R.string.available_amount, getString(R.string.eth), mEthBalance));
                        // The gas price is fetched only after the balance arrives, and the seek
                        // bar is enabled only then. So the listener's comparison with mEthBalance
                        // never runs before mEthBalance is set. If the balance request fails,
                        // the seek bar stays disabled and confirm is disabled.
                        getEthPrice(sb);
                    }

                    @Override
                    protected void failure(HLError error) {
                        // Without a balance, confirm is disabled and the gas bar is never enabled.
                        btnSure.setEnabled(false);
                    }
                });
    }

    private void getEthPrice(SeekBar sb) {
        // Sets gasPrice with a floor of 1 Gwei (10^9 wei), then enables the bar and moves it to
        // 20. The listener then prices at three times the base.
        Flowable.just(1)
                .flatMap(__ -> IBContractUtil.getEthGasPrice(TransferUtil.getWeb3j()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HLSubscriber<BigInteger>(this, false) {
                    @Override
                    protected void success(BigInteger value) {
                        KLog.w("EthPrice = " + value);
                        // A compareTo result of -1 means the price is below 1 Gwei. A node price
                        // of 0.5 Gwei becomes 1 Gwei, while 20 Gwei stays 20.
                        if (value.compareTo(new BigInteger("1000000000")) == -1) {
                            gasPrice = new BigInteger("1000000000");
                        } else {
                            gasPrice = value;
                        }
                        sb.setEnabled(true);
                        sb.setProgress(20);
                    }

                    @Override
                    protected void failure(HLError error) {
                        // If the price query fails, the 1 Gwei floor is used, so the bar still
                        // opens at 3 Gwei with progress 20.
                        gasPrice = new BigInteger("1000000000");
                        sb.setEnabled(true);
                        sb.setProgress(20);
                    }
                });
    }
}
