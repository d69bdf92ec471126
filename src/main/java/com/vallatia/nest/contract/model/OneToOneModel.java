/*
 * Fills a two-column list from local contract rows, a page at a time, and brings one row up to
 * date from the chain when asked. The constructor only stores the context, the list and the
 * binding. initRecyclerView must run before loadData or any load-more, because loadPage calls
 * quickAdapter, which is null until then. loadData and the load-more listener both go through
 * loadPage, which edits mDataList in place and switches between the list and the empty view. A
 * poll tap fetches the contract's current data; if its state has changed, the new data is written
 * through DBUtil and replaces that entry in mDataList.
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
import com.vallatia.nest.contract.BorrowLoanActivity;
import com.vallatia.nest.contract.bean.ContractBean;
import com.vallatia.nest.databinding.FragmentOneToOneBinding;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the one-to-one contracts stored in the local database as a two-column grid, 20 a page
 * with load-more; a row's poll icon checks it against the chain, and a tap opens it.
 */
public class OneToOneModel {

    Context mContext;
    public QuickAdapter quickAdapter;
    /**
     * The same list object is handed to the adapter. loadPage and the poll callback change it in
     * place, so the adapter sees every change once it is notified. Replacing the reference would
     * cut that link.
     */
    public List<ContractBean> mDataList;
    private FragmentOneToOneBinding mFragmentContractBinding;
    /**
     * Page index passed to DBUtil.queryContractsByOffset. loadData sets it to 0, and each
     * load-more adds 1 before querying, so the second load-more asks for page 2.
     */
    private int offset;

    /**
     * Stores references only and builds no views. initRecyclerView has to follow before any page
     * is loaded.
     */
    public OneToOneModel(Context context, List<ContractBean> dataSource, FragmentOneToOneBinding databinding) {
        this.mContext = context;
        this.mDataList = dataSource;
        this.mFragmentContractBinding = databinding;
    }

    public void initRecyclerView() {
        quickAdapter = new QuickAdapter<ContractBean>(mDataList) {

            @Override
            public void convert(VH vh, final ContractBean bean, final int position) {
                // Nothing is bound for a row whose state is null: no texts, no listeners and no
                // amounts.
                if (bean.getContractState() == null) return;
                // Compares the current wallet's address with the borrower's, ignoring case, so the
                // same address written in different letter case still matches. The result picks
                // colours and labels per state, and whether the "mine" tag is shown.
                final boolean isBorrower = HLWalletManager.shared().getCurrentWallet(mContext).getAddress().equalsIgnoreCase(bean.getBorrowerAddress());
                vh.setText(R.id.tv_interest_type, "投资本息");
                final ImageView logo = vh.getView(R.id.item_contract_token_logo);
                // Only the two listed token values use the built-in ic_eth image. Any other token
                // loads a PNG from the app assets named after the lower-cased token, and a
                // placeholder shows while it loads.
                if (bean.getLenderToken().equalsIgnoreCase("0xethereum") || bean.getLenderToken().equalsIgnoreCase("0x0000000000000000000000000000000000000000")) {
                    logo.setImageResource(R.drawable.ic_eth);
                } else {
                    Glide.with(mContext).load("file:///android_asset/images/" + bean.getLenderToken().toLowerCase() + ".png")
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_eth)).into(logo);
                }
                // Both of these are reset on every bind because states "3" and "5" hide the poll
                // icon and swap the card background. Without the reset, a recycled view from a
                // closed row would keep those looks on an active row.
                vh.getView(R.id.item_contract_polling).setVisibility(View.VISIBLE);
                vh.getView(R.id.rl_assets_detail).setBackgroundResource(R.color.c_card_bg);

                // The states as on the one-to-many rows: "0" waiting for the collateral, "1" for a
                // lender, "2" lent, "3" repaid, "4" overdue, "5" closed.
                switch (bean.getContractState()) {
                    case "0":
                        // State "0": the borrower sees the c3 background and everyone else sees
                        // c2. State "1" swaps the two. Both states show the creation time.
                        vh.getView(R.id.item_contract_top).setBackgroundResource(isBorrower ? R.drawable.item_contract_c3_bg : R.drawable.item_contract_c2_bg);
                        vh.setText(R.id.item_contract_status, mContext.getString(R.string.status_1));
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_1));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getCreateTime()));
                        break;
                    case "1":
                        vh.getView(R.id.item_contract_top).setBackgroundResource(isBorrower ? R.drawable.item_contract_c2_bg : R.drawable.item_contract_c3_bg);
                        vh.setText(R.id.item_contract_status, isBorrower ? mContext.getString(R.string.matching) : mContext.getString(R.string.invest));
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_1));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getCreateTime()));
                        break;
                    case "2":
                        vh.getView(R.id.item_contract_top).setBackgroundResource(R.drawable.item_contract_c3_bg);
                        // The borrower sees a fixed literal label; anyone else sees the status_3
                        // string. The time shown is the expiry time.
                        vh.setText(R.id.item_contract_status, isBorrower ? "还款" : mContext.getString(R.string.status_3));
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_3));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getExpiryTime()));
                        break;
                    case "3":
                    case "5":
                        vh.getView(R.id.item_contract_top).setBackgroundResource(R.drawable.item_contract_c1_bg);
                        // "3" and "5" share the ended look and differ only in the status and
                        // time-label strings. For example, "5" shows status_6 and time_6 with the
                        // end time.
                        boolean repaid = "3".equals(bean.getContractState());
                        vh.setText(R.id.item_contract_status, mContext.getString(repaid ? R.string.status_5 : R.string.status_6));
                        vh.setText(R.id.item_contract_time_type, mContext.getString(repaid ? R.string.time_5 : R.string.time_6));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getEndTime()));
                        vh.getView(R.id.item_contract_polling).setVisibility(View.GONE);
                        vh.getView(R.id.rl_assets_detail).setBackgroundResource(R.drawable.item_contract_end_bg);
                        break;
                    case "4":
                        // Overdue: the background and the label depend on the role, and the label
                        // is a fixed literal for the lender.
                        vh.getView(R.id.item_contract_top).setBackgroundResource(isBorrower ? R.drawable.item_contract_c1_bg : R.drawable.item_contract_c3_bg);
                        vh.setText(R.id.item_contract_status, isBorrower ? mContext.getString(R.string.status_4) : "领取抵押资产");
                        vh.setText(R.id.item_contract_time_type, mContext.getString(R.string.time_4));
                        vh.setText(R.id.item_contract_time, DateUtils.timesTwo(bean.getExpiryTime()));
                        break;
                    default:
                        break;
                }

                final ImageView imageView = vh.getView(R.id.item_contract_polling);
                // The listener is set again on every bind, so it always captures the current bean
                // and position. The icon spins and is marked selected until the chain query ends
                // on the main thread, whether it succeeds or fails.
                imageView.setOnClickListener(v -> {
                    Animation loading = AnimationUtils.loadAnimation(mContext, R.anim.contract_status_loading);
                    loading.setInterpolator(new LinearInterpolator());
                    imageView.startAnimation(loading);
                    imageView.setSelected(true);
                    // The query runs on the io scheduler with the current wallet address and the
                    // contract address. Its result comes back on the main thread, where the views
                    // may be touched.
                    IBContractUtil.getStrongerComntractInfo(TransferUtil.getWeb3j(), HLWalletManager.shared().getCurrentWallet(mContext).getAddress(), bean.getContractAddress())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HLSubscriber<ContractBean>() {
                                @Override
                                protected void success(ContractBean newBean) {
                                    imageView.setSelected(false);
                                    imageView.clearAnimation();
                                    // Only a changed state is written back, to the row it came from.
                                    if (!bean.getContractState().equals(newBean.getContractState())) {
                                        // The fetched bean takes the local row's id, so
                                        // DBUtil.update writes over that row and the opened screen
                                        // still finds it by ContractId.
                                        newBean.setContractId(bean.getContractId());
                                        DBUtil.update(newBean);
                                        // Only the changed entry is replaced and rebound. Change
                                        // animations are turned off below, so the swap does not
                                        // cross-fade.
                                        mDataList.set(position, newBean);
                                        notifyItemChanged(position);
                                    }
                                }

                                @Override
                                protected void failure(HLError error) {
                                    // On failure the spinner stops and the error is only logged.
                                    // The list and the database are left as they were.
                                    imageView.setSelected(false);
                                    imageView.clearAnimation();
                                    KLog.w(error.getMessage());
                                }
                            });
                });

                // A tap on the card opens BorrowLoanActivity, passing the local id and the
                // contract address as extras.
                vh.getView(R.id.rl_assets_detail).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, BorrowLoanActivity.class);
                    intent.putExtra("ContractId", bean.getContractId());
                    intent.putExtra("ContractAddress", bean.getContractAddress());
                    mContext.startActivity(intent);
                });

                // The "mine" tag shows only on the borrower's own contracts. Its text and
                // background are set only when it is visible.
                vh.getView(R.id.item_contract_type).setVisibility(isBorrower ? View.VISIBLE : View.GONE);
                if (isBorrower) {
                    vh.setText(R.id.item_contract_type, mContext.getString(R.string.mine));
                    vh.setTextBackground(R.id.item_contract_type, R.drawable.contract_label_gray_bg);
                }

                // Symbols and amounts are worked out off the main thread.
                Flowable.fromCallable(() -> new String[]{
                        CommomUtil.getTokenSymbolByAddress(bean.getLenderToken()),
                        CommomUtil.decimalTo4Point(CommomUtil.getTokenValue(mContext, bean.getLenderToken(), bean.getAmount())),
                        CommomUtil.getTokenSymbolByAddress(bean.getBorrowerToken()),
                        CommomUtil.doubleFormat(CommomUtil.getTokenValue(mContext, bean.getBorrowerToken(), bean.getMortgage())),
                        CommomUtil.decimalTo4Point(CommomUtil.getTokenValue(mContext, bean.getLenderToken(), bean.getExpire()))})
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HLSubscriber<String[]>() {
                            @Override
                            protected void success(String[] info) {
                                // Meaning of the result indexes: 0 is the lender token symbol, 1
                                // the amount to four decimals, 2 the borrower token symbol, 3 the
                                // mortgage, and 4 the expire value in the lender token. So index 4
                                // is shown with index 0's symbol.
                                vh.setText(R.id.item_contract_coins_value, info[1]);
                                vh.setText(R.id.item_contract_coins_type, info[0]);
                                vh.setText(R.id.item_contract_token_value, info[3] + " " + info[2]);
                                vh.setText(R.id.item_contract_maturity_interest, info[4] + " " + info[0]);
                            }

                            @Override
                            protected void failure(HLError error) {
                                // If the lookup fails, the amount texts keep whatever the layout
                                // or an earlier bind put there.
                                KLog.w(error.getMessage());
                            }
                        });
            }

            @Override
            public int getLayoutId(int viewType) {
                // Every row uses one layout, whatever the view type.
                return R.layout.item_management_contract;
            }
        };

        // Two columns per row; a page of 20 fills 10 grid rows.
        mFragmentContractBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mFragmentContractBinding.recyclerView.setAdapter(quickAdapter);
        // The next line turns off change animations so that notifyItemChanged after a poll redraws
        // the row in place.
        mFragmentContractBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) mFragmentContractBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void initRefresh() {
        // Pull-to-refresh is turned off, so load-more is the only gesture. A fresh first page
        // comes only from loadData.
        mFragmentContractBinding.refreshLayout.setEnableRefresh(false);
        mFragmentContractBinding.refreshLayout.setEnableLoadMore(true);
        mFragmentContractBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page index is advanced before the query, so the query fetches the next page and
            // loadPage(true) appends it.
            offset++;
            loadPage(true);
        });
    }

    /** Shows the first page again. */
    public void loadData() {
        // Resets the page index so that later load-mores continue from page 1.
        offset = 0;
        loadPage(false);
    }

    /** Loads page offset: appended for a load-more, else in place of the list (empty: the empty view). */
    private void loadPage(boolean more) {
        // The query runs synchronously on the calling thread, which is the main thread when it
        // comes from the load-more listener.
        List<ContractBean> list = DBUtil.queryContractsByOffset(offset);
        // A first-page load replaces the list; a load-more keeps what is there and appends.
        if (!more) {
            mDataList.clear();
        }
        mDataList.addAll(list);
        // A short page marks the end. For example, 7 rows stops load-more. Exactly 20 rows keeps
        // it on, even if that was the last page; the next load-more then gets 0 rows and stops.
        if (list.size() < 20) {
            mFragmentContractBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mFragmentContractBinding.refreshLayout.finishLoadMore();
        }
        // The whole list is tested, not just this page, so a load-more that returns 0 rows still
        // shows the list.
        boolean empty = mDataList.isEmpty();
        mFragmentContractBinding.refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        mFragmentContractBinding.contractNull.setVisibility(empty ? View.VISIBLE : View.GONE);
        // A full refresh is needed because a first-page load may have cleared and refilled every
        // position.
        quickAdapter.notifyDataSetChanged();
    }
}
