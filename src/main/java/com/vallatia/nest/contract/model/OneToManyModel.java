/*
 * Backs a two-column contract list screen. Rows are one-to-many contracts, read page by page from
 * the local database and bound into a grid. Each card's colors, labels and timestamp come from the
 * contract state and from whether the current wallet is the borrower. initRecyclerView builds the
 * adapter that loadData and refershContract both use, and initRefresh wires paging to loadData
 * through the shared offset and freshState fields. Per-row work runs on RxJava io threads and
 * lands on the main thread: token amount lookups, an on-chain state poll that rewrites a changed
 * row, and a sweep over stored contracts that writes changed states back and refreshes once every
 * reply is in; publishContract posts an address to the market service and reports the result in a
 * snackbar.
 */
package com.vallatia.nest.contract.model;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatia.common.base.QuickAdapter;
import com.vallatia.common.utils.DateUtils;
import com.vallatia.common.utils.KLog;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseBean;
import com.vallatia.nest.contract.bean.ContractBean;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.databinding.FragmentOneToManyBinding;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.utils.SnackbarUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.MultiBorrowLoanActivity;
import com.vallatia.nest.wallet.bean.TokenProfileBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds the row list, the view binding and the paging state for one screen; the subscriber
 * callbacks touch mDataList and the views only after observeOn the main thread.
 */
public class OneToManyModel {


    Context mContext;
    /**
     * Built by initRecyclerView and null until then; loadData's notifyListData and the last reply
     * of refershContract both call notifyDataSetChanged on it.
     */
    public QuickAdapter quickAdapter;
    /**
     * Replies still awaited from the current refershContract sweep; set to the number of stored
     * contracts and decremented by replyCounted.
     */
    private long mSize;
    /**
     * Rows the adapter binds; loadData clears and appends to it, and a state poll replaces one
     * entry in place.
     */
    public List<OneToManyContractBean> mDataList;
    private FragmentOneToManyBinding mFragmentContractBinding;
    /**
     * 0 before any paging callback, 1 after a pull-to-refresh, 2 after a load-more; loadData reads
     * it to choose between replacing and appending.
     */
    private  int freshState;
    /**
     * Passed to the database page query; refresh resets it to 0 and each load-more raises it by
     * one.
     */
    private int offset;


    /**
     * Only stores its arguments; nothing is bound or queried until initRecyclerView and loadData
     * are called.
     */
    public OneToManyModel(Context context, List<OneToManyContractBean> dataSource, FragmentOneToManyBinding databinding) {

        this.mContext = context;
        this.mDataList = dataSource;
        this.mFragmentContractBinding = databinding;
    }


    /**
     * Creates the adapter whose convert binds one card, then attaches it to the binding's
     * RecyclerView with a two-column grid and an item animator.
     */
    public void initRecyclerView() {

        quickAdapter = new QuickAdapter<OneToManyContractBean>(mDataList) {

            // Binds one card in stages: visibility and tag, token logo, state-driven styling,
            // click handlers, the mine label, and last an async amount lookup that fills four text
            // views when it returns.
            @Override
            public void convert(VH vh, final OneToManyContractBean bean, final int position) {

                // A switch on a null String throws NullPointerException, so rows with no state are
                // left unbound, and hidden, so a recycled holder shows no texts of its previous row
                // and takes no taps for it.
                vh.itemView.setVisibility(bean.getContractState() == null ? View.INVISIBLE : View.VISIBLE);
                // Marks the row the holder shows now; a late amount lookup of an earlier row is
                // dropped.
                vh.itemView.setTag(bean);
                if (bean.getContractState() == null) return;
                // True when the current wallet's address matches the borrower address, ignoring
                // case; it flips colors and labels in the state switch below.
                final boolean isBorrower = HLWalletManager.shared().getCurrentWallet(mContext).getAddress().equalsIgnoreCase(bean.getBorrowerAddress());
                // The interest label is a fixed literal, set the same way for every state.
                vh.setText(R.id.tv_interest_type,"投资本息");
                final ImageView logo = vh.getView(R.id.item_contract_token_logo);
                // Either literal marker for the native coin gets the bundled ETH icon; any other
                // token address looks up its profile and loads a per-address image from the app
                // assets.
                if (bean.getLenderToken().equalsIgnoreCase("0xethereum") || bean.getLenderToken().equalsIgnoreCase("0x0000000000000000000000000000000000000000")) {
                    logo.setImageResource(R.drawable.ic_eth);
                } else {
                    // If the token profile lookup or the image load throws, the error is only
                    // printed, the logo shows the default icon and the row still binds.
                    try {
                        TokenProfileBean profile = CommomUtil.getTokenProfileBeanByAddress(bean.getLenderToken());
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.ic_default_eth);
                        Glide.with(mContext).load("file:///android_asset/images/" + profile.getAddress() + ".png")
                                .apply(options).into(logo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        logo.setImageResource(R.drawable.ic_default_eth);
                    }
                }


                // A recycled holder may come from an ended row: the polling icon and the plain card
                // come back first. The state codes "0" to "5" then pick the background, the status
                // label and which timestamp is shown. Any other value leaves the other views as they
                // were last bound.
                vh.getView(R.id.item_contract_polling).setVisibility(View.VISIBLE);
                vh.getView(R.id.rl_assets_detail).setBackgroundResource(R.color.c_card_bg);
                switch (bean.getContractState()) {
                    // State 0: the top color depends on the role and the creation time is shown.
                    case "0":
                        vh.getView(R.id.item_contract_top).setBackgroundResource(isBorrower ? R.drawable.item_contract_c3_bg : R.drawable.item_contract_c2_bg);
                        vh.setText(R.id.item_contract_status, mContext.getString(R.string.status_1));
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_1));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getCreateTime()));
                        break;
                    // State 1: borrower and lender get the top colors swapped relative to state 0,
                    // the deadline from getWaitEndTime is shown, and the publish view is hidden.
                    case "1":

                        vh.getView(R.id.item_contract_top).setBackgroundResource(isBorrower ? R.drawable.item_contract_c2_bg : R.drawable.item_contract_c3_bg);
                        vh.setText(R.id.item_contract_status, isBorrower ? mContext.getString(R.string.matching) : mContext.getString(R.string.invest));
                        vh.setText(R.id.item_contract_time_type, "投资截止");
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getWaitEndTime()));
                        vh.getView(R.id.item_contract_publish).setVisibility(View.GONE);
                        break;
                    // State 2: both roles share one top color; the borrower's status is a literal
                    // label and the expiry time is shown.
                    case "2":
                        vh.getView(R.id.item_contract_top).setBackgroundResource(R.drawable.item_contract_c3_bg);
                        vh.setText(R.id.item_contract_status, isBorrower ? "还款" : mContext.getString(R.string.status_3));
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_3));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getExpiryTime()));
                        break;
                    // State 3: the later top-background call overrides the role-based one, so both
                    // roles end on c1; the polling icon is hidden and the ended card background is
                    // used.
                    case "3":
                        vh.getView(R.id.item_contract_top).setBackgroundResource(isBorrower ? R.drawable.item_contract_c1_bg : R.drawable.item_contract_c3_bg);
                        vh.setText(R.id.item_contract_status, isBorrower ? mContext.getString(R.string.status_5) : "领取本息");
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_5));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getEndTime()));
                        vh.getView(R.id.item_contract_polling).setVisibility(View.GONE);
                        vh.getView(R.id.rl_assets_detail).setBackgroundResource(R.drawable.item_contract_end_bg);
                        vh.getView(R.id.item_contract_top).setBackgroundResource(R.drawable.item_contract_c1_bg);
                        break;
                    // State 4: only the borrower gets the ended look, while the lender sees a
                    // literal label on the c3 top and keeps the polling icon; both show the expiry
                    // time.
                    case "4":
                        if (isBorrower) {
                            vh.setText(R.id.item_contract_status, mContext.getString(R.string.status_4));
                            vh.getView(R.id.item_contract_top).setBackgroundResource(R.drawable.item_contract_c1_bg);
                            vh.getView(R.id.rl_assets_detail).setBackgroundResource(R.drawable.item_contract_end_bg);

                        } else {
                            vh.setText(R.id.item_contract_status, "领取抵押资产");
                            vh.getView(R.id.item_contract_top).setBackgroundResource(R.drawable.item_contract_c3_bg);
                        }
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_4));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getExpiryTime()));
                        break;

                    // State 5 looks the same for both roles: ended card, no polling icon, end time
                    // shown.
                    case "5":
                        vh.getView(R.id.item_contract_top).setBackgroundResource(R.drawable.item_contract_c1_bg);
                        vh.setText(R.id.item_contract_status, mContext.getString(R.string.status_6));
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_6));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getEndTime()));

                        vh.getView(R.id.item_contract_polling).setVisibility(View.GONE);
                        vh.getView(R.id.rl_assets_detail).setBackgroundResource(R.drawable.item_contract_end_bg);
                        vh.getView(R.id.item_contract_top).setBackgroundResource(R.drawable.item_contract_c1_bg);

                        break;
                    default:
                        break;
                }


                // Tapping the polling icon spins it and asks the chain for this contract's current
                // state; both callbacks stop the animation and clear the selected flag.
                final ImageView imageView = vh.getView(R.id.item_contract_polling);
                imageView.setOnClickListener(v -> {
                    Animation loading = AnimationUtils.loadAnimation(mContext, R.anim.contract_status_loading);
                    loading.setInterpolator(new LinearInterpolator());
                    imageView.startAnimation(loading);
                    imageView.setSelected(true);
                    // The query uses the current wallet's address and runs on an io thread; its
                    // result comes back on the main thread, where the list and views may be
                    // touched.
                    IBContractUtil.getOneToManyComntractInfo(TransferUtil.getWeb3j(), HLWalletManager.shared().getCurrentWallet(mContext).getAddress(), bean.getContractAddress())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HLSubscriber<OneToManyContractBean>() {

                                @Override
                                protected void success(OneToManyContractBean newBean) {

                                    KLog.i("链上合约状态===" + newBean.getContractState());

                                    KLog.i("本地数据库合约状态===" + bean.getContractState());

                                    // Only the state strings are compared, so a chain bean whose
                                    // other fields differ while its state matches is neither
                                    // stored nor shown.
                                    boolean isMatch = bean.getContractState().equals(newBean.getContractState());
                                    KLog.i("链上合约状态是否和本地数据库合约状态相同===" + isMatch);
                                    imageView.setSelected(false);
                                    imageView.clearAnimation();
                                    if (!isMatch) {

                                        // The chain bean takes the stored row's id before it is
                                        // written and swapped in, so both steps refer to the
                                        // contract of the tapped row.
                                        newBean.setContractId(bean.getContractId());

                                        DBUtil.update(newBean);
                                        // The position captured at bind time selects the entry to
                                        // replace; notifyItemChanged then rebinds just that card.
                                        mDataList.set(position, newBean);
                                        notifyItemChanged(position);
                                    }


                                }

                                @Override
                                protected void failure(HLError error) {
                                    imageView.setSelected(false);
                                    imageView.clearAnimation();
                                    // Any failure of the poll shows the same literal message,
                                    // whatever the error.
                                    SnackbarUtil.DefaultSnackbar(mFragmentContractBinding.getRoot(), "网络拥堵请稍后重试").show();
                                }
                            });
                });


                // Tapping the card body opens the detail screen, passing the contract id under the
                // ContractId key.
                vh.getView(R.id.rl_assets_detail).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MultiBorrowLoanActivity.class);
                    intent.putExtra("ContractId", bean.getContractId());
                    mContext.startActivity(intent);
                });


                // Contracts where the current wallet is the borrower get the gray "mine" label, and
                // other contracts none.
                if (HLWalletManager.shared().getCurrentWallet(mContext).getAddress().equalsIgnoreCase(bean.getBorrowerAddress())) {
                    // Either branch sets the label's visibility, so a recycled holder never keeps
                    // the previous row's label.
                    vh.setText(R.id.item_contract_type, mContext.getString(R.string.mine));
                    vh.setTextBackground(R.id.item_contract_type, R.drawable.contract_label_gray_bg);
                    vh.getView(R.id.item_contract_type).setVisibility(View.VISIBLE);
                } else {
                    vh.getView(R.id.item_contract_type).setVisibility(View.GONE);
                }


                // Flowable.just(1) only starts the chain, so the symbol and value lookups inside
                // flatMap run on the io scheduler instead of during binding.
                Flowable.just(1)
                        .flatMap(integer -> {
                            String lenderSymbol = CommomUtil.getTokenSymbolByAddress(bean.getLenderToken());
                            // The loaned amount is converted with the lender token and cut to four
                            // decimals; the collateral below uses the borrower token and a
                            // different formatter.
                            String lenderAmount = CommomUtil.getTokenValue(mContext, bean.getLenderToken(), bean.getAmount());
                            String formatLenderAmount = CommomUtil.decimalTo4Point(lenderAmount);

                            String borrowSymbol = CommomUtil.getTokenSymbolByAddress(bean.getBorrowerToken());
                            String borrowAmount = CommomUtil.getTokenValue(mContext, bean.getBorrowerToken(), bean.getMortgage());
                            String formatBorrowAmount = CommomUtil.doubleFormat(borrowAmount);

                            // The borrower's payable is converted with the lender token, which is
                            // why it is later shown with the lender symbol.
                            String borrowPayable = CommomUtil.getTokenValue(mContext, bean.getLenderToken(), bean.getBorrowerPayable());
                            String formatBorrowPayable = CommomUtil.decimalTo4Point(borrowPayable);

                            // Slots: 0 lender symbol, 1 loaned amount, 2 borrower symbol, 3
                            // collateral, 4 payable.
                            String[] info = new String[5];
                            info[0] = lenderSymbol;
                            info[1] = formatLenderAmount;
                            info[2] = borrowSymbol;
                            info[3] = formatBorrowAmount;
                            info[4] = formatBorrowPayable;

                            return Flowable.just(info);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HLSubscriber<String[]>() {
                            @Override
                            protected void success(String[] info) {
                                if (vh.itemView.getTag() != bean) {
                                    return;
                                }

                                KLog.w("lenderSymbol = " + info[0] + " lenderToken = " + bean.getLenderToken() + " borrowSymbol = " + info[2] + " borrowToken = " + bean.getBorrowerToken() + " formatBorrowAmount = " + info[3]);

                                vh.setText(R.id.item_contract_coins_value, info[1]);
                                vh.setText(R.id.item_contract_coins_type, info[0]);
                                // Amount and symbol are joined by a space, so a collateral of 1.5
                                // in a token with symbol S reads "1.5 S".
                                vh.setText(R.id.item_contract_token_value, info[3] + " " + info[2]);
                                // The maturity line pairs the payable from slot 4 with the lender
                                // symbol from slot 0.
                                vh.setText(R.id.item_contract_maturity_interest, info[4] + " " + info[0]);
                            }

                            // With no amounts for this row, those of a row shown before are
                            // cleared.
                            @Override
                            protected void failure(HLError error) {
                                if (vh.itemView.getTag() == bean) {
                                    vh.setText(R.id.item_contract_coins_value, "");
                                    vh.setText(R.id.item_contract_coins_type, "");
                                    vh.setText(R.id.item_contract_token_value, "");
                                    vh.setText(R.id.item_contract_maturity_interest, "");
                                }
                            }
                        });
            }

            @Override
            public int getLayoutId(int viewType) {
                // Every row uses one layout, whatever the view type.
                return R.layout.item_management_contract;
            }
        };

        // Two cards per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mFragmentContractBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mFragmentContractBinding.recyclerView.setAdapter(quickAdapter);
        // The animator is set here so the cast below finds a SimpleItemAnimator; turning off its
        // change animations lets notifyItemChanged rebind a polled card without a cross-fade.
        mFragmentContractBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) mFragmentContractBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


    }

    /**
     * Pull-to-refresh is switched off here, which leaves load-more as the paging trigger; the
     * refresh listener still resets the paging state if refresh is switched on.
     */
    public void initRefresh() {
        mFragmentContractBinding.refreshLayout.setEnableRefresh(false);
        mFragmentContractBinding.refreshLayout.setEnableLoadMore(true);

        mFragmentContractBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh starts again from offset 0 and sets freshState to 1, so loadData replaces
            // the list.
            offset = 0;
            freshState = 1;
            loadData();
        });

        mFragmentContractBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more moves to the next offset and sets freshState to 2, so loadData appends.
            offset++;
            freshState = 2;
            KLog.w("刷新1 offset = " + offset + " freshState = " + freshState);
            loadData();
        });
    }


    /**
     * Reads one page at offset from the database, merges it into mDataList according to
     * freshState, and ends both spinners of the refresh layout on every call.
     */
    public void loadData() {

        List<OneToManyContractBean> list = DBUtil.queryOneToManyContractsByOffset(offset);


        // Only a load with freshState 0 shows the empty view at this point; the branch below
        // handles empty results in every state.
        if (list.size() == 0 && freshState == 0)
            showContractEmptyView();


        // Anything but a load-more replaces the list, so a first load or a refresh never keeps
        // older rows.
        if (freshState != 2 && mDataList.size() != 0) {
            mDataList.clear();
        }
        // Both spinners are ended whichever one started this call.
        mFragmentContractBinding.refreshLayout.finishRefresh();
        mFragmentContractBinding.refreshLayout.finishLoadMore();
        if (list.size() != 0) {
            // The page is skipped only when every one of its rows is already present by equals;
            // otherwise all of it is appended, so a page of 20 with 19 rows already present is
            // appended whole.
            if (!mDataList.containsAll(list)) {
                mDataList.addAll(list);
            }
            notifyListData();
            // A page with fewer than 20 rows is taken as the last one; a page of 7 rows, for
            // example, stops further load-more.
            if (list.size() < 20)
                mFragmentContractBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // An empty first load or refresh shows the empty view, while an empty load-more only
            // ends paging.
            if (freshState != 2) {
                showContractEmptyView();
            } else {
                mFragmentContractBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    /**
     * Shows the list and hides the empty view before rebinding every row.
     */
    private void notifyListData() {
        mFragmentContractBinding.refreshLayout.setVisibility(View.VISIBLE);
        mFragmentContractBinding.contractNull.setVisibility(View.GONE);
        quickAdapter.notifyDataSetChanged();
    }

    /**
     * The reverse of notifyListData: hides the refresh layout with its list and shows the empty
     * view.
     */
    private void showContractEmptyView() {
        mFragmentContractBinding.refreshLayout.setVisibility(View.GONE);
        mFragmentContractBinding.contractNull.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the contract address to the market only for version code 2; any other version gets a
     * local message and no request.
     */
    public void publishContract(ContractBean bean) {


        String address = bean.getContractAddress();


        // Builds a JSON object with one address field, so address A gives {"address": "A"} with a
        // newline and a tab around the pair.
        String dataJsonObject =
                "{" + "\n" + "\t" + "\"address\": " + "\"" + address + "\"" +
                        "\n" + "}";


        if (bean.getVersionCode() == 2) {

            HttpUtil.publishToMarket(dataJsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HLSubscriber<BaseBean>(mContext, true) {
                        @Override
                        protected void success(BaseBean baseBean) {


                            // Reply codes are compared as strings: 200 shows success, 202 the
                            // existed message, 12005 a literal message, and any other code a
                            // generic failure.
                            if (baseBean.getCode().equals("200")) {
                                SnackbarUtil.DefaultSnackbar(mFragmentContractBinding.getRoot(), mContext.getString(R.string.contract_publish_success)).show();
                            } else if (baseBean.getCode().equals("202")) {
                                SnackbarUtil.DefaultSnackbar(mFragmentContractBinding.getRoot(), mContext.getString(R.string.contract_contract_existed)).show();

                            } else if (baseBean.getCode().equals("12005")) {
                                SnackbarUtil.DefaultSnackbar(mFragmentContractBinding.getRoot(), "抵押率过高或过低").show();

                            } else {
                                SnackbarUtil.DefaultSnackbar(mFragmentContractBinding.getRoot(), mContext.getString(R.string.contract_publish_fail)).show();

                            }


                        }

                        @Override
                        protected void failure(HLError error) {
                            KLog.i(error.getMessage());
                            // Transport errors show a literal prefix followed by the error's
                            // string form.
                            SnackbarUtil.DefaultSnackbar(mFragmentContractBinding.getRoot(), "服务器异常" + error).show();
                        }
                    });
            return;
        } else {


            SnackbarUtil.DefaultSnackbar(mFragmentContractBinding.getRoot(), "合约版本过低").show();

        }


    }


    /**
     * Counts one reply of refershContract; the last one refreshes the list. With no stored
     * contracts none comes.
     */
    private void replyCounted() {
        mSize--;
        // The check is for exactly zero, so the refresh runs once, on the reply that brings the
        // count from 1 to 0.
        if (mSize == 0) {
            quickAdapter.notifyDataSetChanged();
            KLog.i("Refersh Data");
        }
    }

    /**
     * Checks every stored contract against the chain and writes back any whose state changed;
     * replies arrive in any order, and only mSize tells when all are in.
     */
    public void refershContract() {
        List<ContractBean> datas = DBUtil.queryContracts();
        // The counter starts at the number of requests about to be made, one per stored contract.
        mSize = datas.size();
        for (ContractBean data : datas) {
            // Version 2 contracts use one chain reader and every other version uses the other.
            if (data.getVersionCode() == 2) {
                IBContractUtil.getStrongerComntractInfo(TransferUtil.getWeb3j(), HLWalletManager.shared().getCurrentWallet(mContext).getAddress(), data.getContractAddress())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HLSubscriber<ContractBean>() {
                            @Override
                            protected void success(ContractBean contractBean) {
                                KLog.i("Ethereum :" + contractBean.getContractState());
                                KLog.i("Local :" + data.getContractState());

                                boolean isMatch = contractBean.getContractState().equals(data.getContractState());
                                KLog.i("isMatch :" + isMatch);
                                if (!isMatch) {
                                    // Before writing, the row is re-read by id and is updated only
                                    // if it still holds the same address, ignoring case.
                                    ContractBean queryBean = DBUtil.queryContractById(data.getContractId());

                                    if (queryBean.getContractAddress().equalsIgnoreCase(contractBean.getContractAddress())) {
                                        // The chain bean takes the stored id before it is passed
                                        // to DBUtil.update.
                                        contractBean.setContractId(data.getContractId());
                                        DBUtil.update(contractBean);
                                        KLog.i("Format Data :" + contractBean.getContractAddress());
                                    }
                                }
                                // Every reply counts down, a failed one too.
                                replyCounted();
                            }

                            @Override
                            protected void failure(HLError error) {
                                replyCounted();
                            }
                        });
            } else {
                // Here the reader itself is called inside flatMap, so the call, not only the
                // subscription, runs on a new thread.
                Flowable.just(1).flatMap(integer -> {
                    return IBContractUtil.getTUSDContractInfo(TransferUtil.getWeb3j(), HLWalletManager.shared().getCurrentWallet(mContext).getAddress(), data.getContractAddress());
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HLSubscriber<ContractBean>() {
                            @Override
                            protected void success(ContractBean contractBean) {
                                KLog.i("Ethereum :" + contractBean.getContractState());
                                KLog.i("Local :" + data.getContractState());

                                boolean isMatch = contractBean.getContractState().equals(data.getContractState());
                                KLog.i("isMatch :" + isMatch);
                                if (!isMatch) {
                                    ContractBean queryBean = DBUtil.queryContractById(data.getContractId());

                                    if (queryBean.getContractAddress().equalsIgnoreCase(contractBean.getContractAddress())) {
                                        contractBean.setContractId(data.getContractId());
                                        DBUtil.update(contractBean);
                                        KLog.i("Format Data :" + contractBean.getContractAddress());
                                    }
                                }
                                replyCounted();

                            }

                            @Override
                            protected void failure(HLError error) {

                                // A failed read is logged and still counted, so the final refresh
                                // is not held back.
                                KLog.w(error.getMessage());
                                replyCounted();
                            }
                        });
            }
        }


    }
}
