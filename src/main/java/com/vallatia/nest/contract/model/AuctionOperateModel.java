/*
 * Backs a screen that lists stored auction contracts in a two-column grid, where the user ticks
 * rows and then either exports them or deletes them, chosen by the operate type given at
 * construction. initRecyclerView must run before loadData, because loadData notifies the adapter
 * that initRecyclerView creates; initRefresh wires paging and initClick wires the cancel and
 * operate buttons. mDataList is shared with the adapter, and mSelectedList holds one tick flag per
 * row at the same index; getmSelectedDataList joins the two to give the ticked beans. Row amounts
 * are worked out on an io thread and written back on the main thread only if the holder still
 * shows the same bean.
 */
package com.vallatia.nest.contract.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatia.common.base.QuickAdapter;
import com.vallatia.common.utils.DateUtils;
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.Singleton;
import com.vallatia.nest.R;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.custom.CenterDialog;
import com.vallatia.nest.databinding.ActivityContractOperateBinding;
import com.vallatia.nest.dialog.DeleteDialog;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.ShareUtil;
import com.vallatia.nest.utils.SnackbarUtil;
import com.vallatia.nest.wallet.bean.TokenProfileBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍卖管理 viewmodel
 */

public class AuctionOperateModel {

    ActivityContractOperateBinding mContractOperateBinding;

    /**
     * Null until initRecyclerView runs.
     */
    public QuickAdapter quickAdapter;
    /**
     * The caller's list, kept by reference: loadData clears and fills it in place, and the adapter
     * reads this same list.
     */
    private List<AuctionContractBean> mDataList;
    /**
     * Scratch list reused by getmSelectedDataList, which clears and refills it on each call, so a
     * list it returned earlier changes on the next call.
     */
    private List<AuctionContractBean> mSelectedDataList = new ArrayList<>();
    /**
     * One flag per entry of mDataList at the same index; convert reads it by position, so it must
     * be as long as mDataList whenever rows bind.
     */
    private List<Boolean> mSelectedList = new ArrayList<>();

    Context mContext;

    /**
     * Read once from the wallet that is current at construction; a later wallet switch is not seen
     * by this model.
     */
    private final String mAddress;
    /**
     * Page counter passed to the DB query as is: set to 0 on refresh and raised by one on each
     * load-more.
     */
    private int offset;
    /**
     * 2 means load-more, which appends; any other value, including the initial 0, makes loadData
     * replace the list.
     */
    private int freshState;
    /**
     * "export" selects the export icon and export action; any other value selects the delete icon
     * and delete action.
     */
    private String mOperateType;

    public AuctionOperateModel(Context context, List<AuctionContractBean> dataList, ActivityContractOperateBinding binding, String type) {
        mContext = context;
        mDataList = dataList;
        mContractOperateBinding = binding;
        mOperateType = type;
        mAddress = HLWalletManager.shared().getCurrentWallet(context).getAddress();
    }

    public void initRecyclerView() {
        quickAdapter = new QuickAdapter<AuctionContractBean>(mDataList) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_contract_operate;
            }

            @Override
            public void convert(VH holder, AuctionContractBean data, int position) {
                // A row with no contract state returns before any of its views are bound, and is
                // hidden, so a recycled holder shows nothing of its previous row and takes no taps
                // for it.
                holder.itemView.setVisibility(data.getContractState() == null ? View.INVISIBLE : View.VISIBLE);
                // Marks the row the holder shows now; a late io result of an earlier row is dropped.
                holder.itemView.setTag(data);
                if (data.getContractState() == null) {
                    return;
                }
                // Case-insensitive, so the same hex address written in another letter case still
                // counts as the user's own auction.
                boolean isMyContract =  mAddress.equalsIgnoreCase(data.getAuctionAddress());
                ImageView icon = holder.getView(R.id.item_contract_token_logo);
                // Both of these token values get the bundled ETH icon without a profile lookup.
                if (data.getAuctionToken().equalsIgnoreCase("0xethereum") || data.getAuctionToken().equalsIgnoreCase("0x0000000000000000000000000000000000000000")) {
                    icon.setImageResource(R.drawable.ic_eth);
                } else {
                    // Any exception here, such as a token with no profile, is only logged and the
                    // icon shows the default image.
                    try {
                        TokenProfileBean tokenProfileBean = CommomUtil.getTokenProfileBeanByAddress(data.getAuctionToken());
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.ic_default_eth);
                        // The icon is loaded from the app assets by the profile's address, with
                        // the default image shown until it loads.
                        Glide.with(mContext)
                                .load("file:///android_asset/images/" + tokenProfileBean.getAddress() + ".png")
                                .apply(options)
                                .into(icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                        icon.setImageResource(R.drawable.ic_default_eth);
                    }
                }
                // The tag shows "mine" for the user's own auction, otherwise "bidding" when the
                // user is the current highest bidder, and is hidden for all other rows.
                if (isMyContract) {
                    holder.setText(R.id.item_contract_type, mContext.getString(R.string.mine));
                    holder.getView(R.id.item_contract_type).setVisibility(View.VISIBLE);
                } else {
                    String biddingAddressNow = data.getBiddingAddressNow(); // 最高出价的地址
                    if (mAddress.equalsIgnoreCase(biddingAddressNow)) {
                        holder.setText(R.id.item_contract_type, mContext.getString(R.string.bidding));
                        holder.getView(R.id.item_contract_type).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.item_contract_type).setVisibility(View.GONE);
                    }
                }
                holder.setText(R.id.tv_interest_type, "起拍金额");
                // 勾选框图标
                ImageView optionView = holder.getView(R.id.contract_operate_select);
                // Only the drawable differs between the two modes; the tick state itself comes
                // from mSelectedList further down.
                if (mOperateType.equals("export")) {
                    optionView.setImageResource(R.drawable.contract_export_selector);
                } else {
                    optionView.setImageResource(R.drawable.contract_delete_selector);
                }
                // Every state uses the same top background; only the status text and end time
                // differ. State "0" shows no end time, and states "1" and "2" format getEndTime.
                // Other values match no case.
                switch (data.getContractState()) {
                    case "0":
                        holder.setItemBackgroundColor(R.id.item_contract_top, R.drawable.item_contract_c2_bg);
                        holder.setText(R.id.item_contract_status, mContext.getString(R.string.status_1));
                        holder.setText(R.id.item_contract_time_type, "截止时间");
                        holder.setText(R.id.item_contract_time, "---");
                        break;
                    case "1":
                        holder.setItemBackgroundColor(R.id.item_contract_top, R.drawable.item_contract_c2_bg);
                        holder.setText(R.id.item_contract_status, "竞拍");
                        holder.setText(R.id.item_contract_time_type, "截止时间");
                        holder.setText(R.id.item_contract_time, DateUtils.timesTwo(data.getEndTime()));
                        break;
                    case "2":
                        // In state "2", an own auction with a bid count of "0" still shows the
                        // bidding text; any other own auction, and every auction of someone else,
                        // shows the done text.
                        if (isMyContract) {
                            if (data.getBiddingTimes().equalsIgnoreCase("0")) {
                                holder.setItemBackgroundColor(R.id.item_contract_top, R.drawable.item_contract_c2_bg);
                                holder.setText(R.id.item_contract_status, "竞拍");
                            } else {
                                holder.setItemBackgroundColor(R.id.item_contract_top, R.drawable.item_contract_c2_bg);
                                holder.setText(R.id.item_contract_status, "已完成");
                            }
                        } else {
                            holder.setItemBackgroundColor(R.id.item_contract_top, R.drawable.item_contract_c2_bg);
                            holder.setText(R.id.item_contract_status, "已完成");
                        }
                        holder.setText(R.id.item_contract_time_type, "截止时间");
                        holder.setText(R.id.item_contract_time, DateUtils.timesTwo(data.getEndTime()));
                        break;
                }
                // Symbol lookups and amount formatting run on an io thread. The result array is,
                // in order: auction token symbol, auction amount cut to 4 decimals, payment token
                // symbol, formatted start price.
                Flowable.just(1)
                        .flatMap(i -> {
                            String symbol = CommomUtil.getTokenSymbolByAddress(data.getAuctionToken());
                            String amount = CommomUtil.getTokenValue(mContext, data.getAuctionToken(), data.getAuctionTokenAmount());
                            String toSymbol = CommomUtil.getTokenSymbolByAddress(data.getPaymentToken());
                            // The start price, which is already the price of the whole auction.
                            String toAmount = CommomUtil.getTokenValue(mContext, data.getPaymentToken(), data.getBiddingTokenPrice());
                            return Flowable.just(new String[]{
                                    symbol,
                                    CommomUtil.decimalTo4Point(amount),
                                    toSymbol,
                                    CommomUtil.doubleFormat(toAmount)
                            });
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HLSubscriber<String[]>() {
                            @Override
                            protected void success(String[] strings) {
                                // The holder may have been rebound to another bean while the work
                                // ran; by reference check against the tag, the result is dropped
                                // in that case.
                                if (holder.itemView.getTag() != data) {
                                    return;
                                }
                                holder.setText(R.id.item_contract_coins_value, CommomUtil.formatBigNumber(strings[1]));
                                holder.setText(R.id.item_contract_coins_type, strings[0]);
                                holder.setText(R.id.item_contract_token_value, "拍卖资产");
                                // Shown as price then symbol, for example "1.5" and "ETH" give
                                // "1.5 ETH".
                                holder.setText(R.id.item_contract_maturity_interest, strings[3] + " " + strings[2]);
                            }

                            // On failure the value views are cleared, so they keep no text of a
                            // row shown before.
                            @Override
                            protected void failure(HLError hlError) {
                                if (holder.itemView.getTag() == data) {
                                    holder.setText(R.id.item_contract_coins_value, "");
                                    holder.setText(R.id.item_contract_coins_type, "");
                                    holder.setText(R.id.item_contract_maturity_interest, "");
                                }
                            }
                        });
                // Restores the tick from the flag of this position, since recycled holders keep
                // the previous row's selected state.
                optionView.setSelected(mSelectedList.get(position));
                // The listener captures the position of this bind; it toggles the tick only while
                // the icon is visible and stores the new state in the flag list.
                holder.getView(R.id.contract_operate_select).setOnClickListener(v -> {
                    if (optionView.getVisibility() == View.VISIBLE) {
                        optionView.setSelected(!optionView.isSelected());
                        mSelectedList.set(position, optionView.isSelected());
                    }
                    // The operate button is enabled only while at least one row is ticked; the
                    // ticked set is rebuilt by scanning every row.
                    mContractOperateBinding.contractOperate.setEnabled(getmSelectedDataList().size() == 0 ? false : true);
                });
                // 点击'拍卖资产明细'，
                holder.getView(R.id.rl_assets_detail).setOnClickListener(v -> {
                    // Taps on the asset detail area toggle the tick in the same way as the icon
                    // itself.
                    if (optionView.getVisibility() == View.VISIBLE) {
                        optionView.setSelected(!optionView.isSelected());
                        mSelectedList.set(position, optionView.isSelected());
                    }
                    mContractOperateBinding.contractOperate.setEnabled(getmSelectedDataList().size() == 0 ? false : true);
                });
            }
        };
        // Two rows per line.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mContractOperateBinding.contractOperateRecyclerview.setLayoutManager(manager);
        mContractOperateBinding.contractOperateRecyclerview.setAdapter(quickAdapter);
        mContractOperateBinding.contractOperateRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 刷新
     */
    public void initRefresh() {
        // Pull-to-refresh is turned off and only load-more is on; the refresh listener resets
        // paging to the first page.
        mContractOperateBinding.contractOperateRefreshLayout.setEnableRefresh(false);
        mContractOperateBinding.contractOperateRefreshLayout.setEnableLoadMore(true);
        mContractOperateBinding.contractOperateRefreshLayout.setOnRefreshListener(refreshLayout -> {
            offset = 0;
            freshState = 1;
            loadData();
        });
        mContractOperateBinding.contractOperateRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page and appends.
            offset++;
            freshState = 2;
            loadData();
        });
    }

    public void loadData() {
        // The query runs on the calling thread, which is the main thread when called from the
        // refresh listeners.
        List<AuctionContractBean> list = DBUtil.queryAuctionContractsByOffset(offset);
        // The first call, with freshState still 0, is treated as a refresh, so both the rows and
        // their tick flags are cleared before the new page is added.
        if (freshState != 2) {// 除去加载更多 所有的添加都是刷新
            if (mDataList.size() != 0) {
                mDataList.clear();
            }
            if (mSelectedList.size() != 0) {
                mSelectedList.clear();
            }
        }
        // Both finish calls are made whichever one started, so the layout stops its indicator in
        // either case.
        mContractOperateBinding.contractOperateRefreshLayout.finishRefresh();
        mContractOperateBinding.contractOperateRefreshLayout.finishLoadMore();
        // 加载到有数据
        if (list.size() != 0) {
            mDataList.addAll(list);
            notifyListData();
            // One false flag per new row keeps mSelectedList the same length as mDataList, which
            // convert and getmSelectedDataList rely on.
            for (int i = 0; i < list.size(); i++) {
                mSelectedList.add(false);
            }
            if (list.size() < 20) {
                mContractOperateBinding.contractOperateRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty first page shows the empty view and hides the list; an empty later page
            // only marks the end of the data.
            if (freshState != 2) {
                showContractEmptyView();
            } else {
                mContractOperateBinding.contractOperateRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void initClick() {
        // Cancel closes the host activity, which is why mContext must be an Activity.
        mContractOperateBinding.cancel.setOnClickListener(v -> {
            ((Activity) mContext).finish();
        });
        mContractOperateBinding.contractOperate.setOnClickListener(v -> {
            List<AuctionContractBean> datas = getmSelectedDataList();
            // Logs the ticked beans as JSON.
            KLog.i(Singleton.gson().toJson(datas));
            // With nothing ticked the tap does nothing, though the button is disabled in that case
            // anyway.
            if (datas.size() != 0) {
                if (mOperateType.equals("export")) {
                    // The QR image export runs on a new thread, and its result is shown as a
                    // snackbar on the main thread.
                    Flowable.just(1)
                            .flatMap(i -> ShareUtil.exportAuctionContractQRImg(mContext, datas))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HLSubscriber<Boolean>(mContext, true) {
                                @Override
                                protected void success(Boolean aBoolean) {
                                    // The screen closes 1000 ms after success, so the snackbar is
                                    // seen first; on failure the screen stays open.
                                    SnackbarUtil.DefaultSnackbar(mContractOperateBinding.getRoot(), mContext.getString(R.string.export_success)).show();
                                    // 延时
                                    new Handler().postDelayed(() -> ((Activity) mContext).finish(), 1000);
                                }

                                @Override
                                protected void failure(HLError hlError) {
                                    SnackbarUtil.DefaultSnackbar(mContractOperateBinding.getRoot(), mContext.getString(R.string.export_failed)).show();
                                }
                            });
                } else {
                    // Nothing is deleted until the user confirms in the dialog; the confirm
                    // callback then starts the deletion.
                    new DeleteDialog(new CenterDialog(R.layout.dlg_delete_wallet, mContext),
                            mContext.getString(R.string.delete_contract),
                            mContext.getString(R.string.delete_contract_warn),
                            () -> Flowable.just(1)
                                    .flatMap(i -> {
                                        // Rows are deleted one at a time on an io thread; a
                                        // failure partway leaves the earlier rows already deleted.
                                        for (AuctionContractBean data : datas) {
                                            DBUtil.delete(data);
                                        }
                                        return Flowable.just(datas);
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new HLSubscriber<List<AuctionContractBean>>() {
                                        @Override
                                        protected void success(List<AuctionContractBean> deleted) {
                                            SnackbarUtil.DefaultSnackbar(mContractOperateBinding.getRoot(), "删除成功").show();
                                            // Posts the deleted beans on the default event bus so
                                            // other subscribers can drop them, then closes the
                                            // screen after 1000 ms.
                                            EventBus.getDefault().post(deleted);
                                            // 延时
                                            new Handler().postDelayed(() -> ((Activity) mContext).finish(), 1000);
                                        }

                                        // Rows may be gone in part: the failure is told and
                                        // the list is read again.
                                        @Override
                                        protected void failure(HLError hlError) {
                                            SnackbarUtil.DefaultSnackbar(mContractOperateBinding.getRoot(), "删除失败").show();
                                            // Reloads from the first page as a refresh, which also
                                            // clears all tick flags.
                                            offset = 0;
                                            freshState = 1;
                                            loadData();
                                        }
                                    }));
                }
            }
        });
    }

    private void notifyListData() {
        // Shows the list and hides the empty view before telling the adapter that the data
        // changed.
        mContractOperateBinding.contractOperateRefreshLayout.setVisibility(View.VISIBLE);
        mContractOperateBinding.contractNull.setVisibility(View.GONE);
        quickAdapter.notifyDataSetChanged();
    }

    private void showContractEmptyView() {
        // Hides the whole refresh layout, so load-more is not reachable while the empty view
        // shows.
        mContractOperateBinding.contractOperateRefreshLayout.setVisibility(View.GONE);
        mContractOperateBinding.contractNull.setVisibility(View.VISIBLE);
    }

    /*获得用户勾选后的数据*/
    private List<AuctionContractBean> getmSelectedDataList() {
        // Clears the previous result in place, because the same list object is handed back each
        // time.
        if (mSelectedDataList.size() != 0) {
            mSelectedDataList.clear();
        }
        // Walks the rows by index and takes those whose flag is true, keeping list order; for
        // example, flags false, true, true give rows 1 and 2.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mSelectedList.get(i)) {
                mSelectedDataList.add(mDataList.get(i));
            }
        }
        return mSelectedDataList;
    }
}
