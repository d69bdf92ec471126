/*
 * Shows a paged auction list with two sortable headers and a token filter whose drawer belongs to
 * the parent MarketFrag. Each listing request goes through HttpUtil on an IO thread, comes back on
 * the main thread and is tied to this fragment's lifecycle by AutoDispose. Its success handler
 * replaces or extends mDataList and redraws quickAdapter, or swaps in the empty view. The fields
 * page, freshState, sort and selectedtList form the request state. Headers, pull-to-refresh,
 * load-more and the drawer's buttons change that state before calling sortedLoad. The filter grid
 * exists only once initFilterRecylerView is called, and that call needs the parentFragment that
 * initView sets.
 */
package com.vallatia.nest.market;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatia.common.base.QuickAdapter;
import com.vallatia.common.utils.DateUtils;
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.language.MultiLanguageUtil;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.auction.AuctionDetailActivity;
import com.vallatia.nest.databinding.FragmentAuctionMarketBinding;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.market.bean.AuctionFilterBean;
import com.vallatia.nest.market.bean.AuctionRespone;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.wallet.bean.TokenProfileBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

//拍卖行
public class AuctionMarketFragment extends BaseFragment {

    /**
     * Data-binding handle for this fragment's layout, set in initView; the list, refresh layout,
     * headers and empty view are all reached through it.
     */
    private FragmentAuctionMarketBinding binding;
    /**
     * Adapter for the auction rows, built by initRecyclerView over mDataList.
     */
    private QuickAdapter quickAdapter;
    /**
     * Adapter for the token filter grid; it stays null until initFilterRecylerView runs, which is
     * why loadFilter and reset check it before notifying.
     */
    private QuickAdapter filterAdapter;
    /**
     * Zero-based page index sent with every list request. Reset to 0 by pull-to-refresh, a sort
     * and the filter's confirm button, incremented by load-more, and decremented again when that
     * load-more fails or is refused.
     */
    private int page = 0;
    /**
     * 0 for the first load, a sort or a filter, 1 after pull-to-refresh, 2 after load-more. Only 2
     * makes a response append to mDataList.
     */
    private int freshState;
    /**
     * Order flag sent with every list request; it starts at 0, and changeSort sets it to 0 or 1
     * from whichever header's direction flag was just toggled.
     */
    private int sort = 0;
    /**
     * Rows shown by quickAdapter. The field is never reassigned, only cleared and appended to, so
     * the adapter built over it sees each change once notified.
     */
    private List<AuctionRespone.DataBean> mDataList = new ArrayList<>();
    /**
     * The enclosing MarketFrag, whose binding holds the filter drawer, its grid and its confirm
     * and reset buttons.
     */
    private MarketFrag parentFragment;

    /**
     * Filter entries shown by filterAdapter, each carrying its own selected flag; like mDataList
     * it is only changed in place.
     */
    private List<AuctionFilterBean.DataBean> filterBeans = new ArrayList<>();
    /**
     * tokenNum values, as strings, of the filter entries the user has ticked; sent with every list
     * request and emptied by reset.
     */
    public List<String> selectedtList = new ArrayList<>();
    /**
     * Direction flag for the price header; toggled by changeSort(1) and cleared when the amount
     * header is chosen.
     */
    private boolean isSortPrice;
    /**
     * Direction flag for the amount header; it starts true, so the first amount tap flips it to
     * false and sends sort 1.
     */
    private boolean isSort = true;
    /**
     * The listing the last header tap chose (by end time until then); refresh, load-more and the
     * filter's confirm button load it again.
     */
    private Runnable sortedLoad = this::loadData;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list and refresh handlers are set up before the first listing and filter requests
        // are started. Those requests are asynchronous, so their handlers run after the views they
        // touch exist.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auction_market, container, false);
        // Resolved before anything touches the drawer, which lives in the parent's binding.
        parentFragment = (MarketFrag) getParentFragment();
        initRecyclerView();
        initRefresh();
        loadData();
        initClick();
        loadFilter();
        return binding.getRoot();
    }

    /**
     * Wires the filter icon and both sort headers. A header tap closes the drawer, resets page and
     * freshState through changeSort, remembers its request in sortedLoad and sends it at once.
     */
    private void initClick() {
        binding.choose.setOnClickListener(v -> switchDrawerLayout());

        binding.tvMarketAmount.setOnClickListener(v -> {

            // changeChooseStatus must run before changeSort. It puts the plain icon on both
            // headers and ic_filter_asc on this one, and changeSort then overwrites this header's
            // icon with the one for the new direction.
            changeChooseStatus(binding.tvMarketAmount);
            changeSort(0);
            hindDrawerLayout();
            // Header taps use the by-amount and by-price requests. Pull-to-refresh, load-more and
            // the drawer's confirm button repeat the last one chosen (sortedLoad), with the same
            // sort, page and selectedtList.
            sortedLoad = this::loadDataByAmount;
            loadDataByAmount();
        });
        binding.tvMarketPrice.setOnClickListener(v -> {
            changeChooseStatus(binding.tvMarketPrice);
            changeSort(1);
            hindDrawerLayout();
            sortedLoad = this::loadDataByPrice;
            loadDataByPrice();
        });
        KLog.e();
    }

    /**
     * Listing ordered by price, sent after the price header is tapped and repeated through
     * sortedLoad; its response handling is the same as loadData's.
     */
    private void loadDataByPrice() {
        HttpUtil.getAuctionListByPrice(sort,page, selectedtList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<AuctionRespone>() {
                    @Override
                    protected void success(AuctionRespone auctionRespone) {
                        if (auctionRespone != null && auctionRespone.getCode().equals("200")) {
                            binding.marketRefresh.finishRefresh();
                            binding.marketRefresh.finishLoadMore();
                            List<AuctionRespone.DataBean> data = auctionRespone.getData();

                            // As in loadData, an empty first page shows the empty view, and only a
                            // load-more keeps the rows already listed.
                            if (data.size() == 0 && page == 0) {
                                showContractEmptyView();
                            }
                            if (freshState != 2 && mDataList.size() != 0)
                                mDataList.clear();
                            if (data.size() != 0) {
                                mDataList.addAll(data);
                                notifyListData();
                                if (data.size() < 10) {
                                    binding.marketRefresh.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                if (freshState != 2) {
                                    showContractEmptyView();
                                } else {
                                    binding.marketRefresh.finishLoadMoreWithNoMoreData();
                                }
                            }

                        } else {
                            // A refused load-more steps page back so the next attempt asks for the
                            // same page.
                            if (freshState == 2)
                                page--;
                            binding.marketRefresh.finishLoadMore();
                            binding.marketRefresh.finishRefresh();
                            showContractEmptyView();
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        if (freshState == 2)
                            page--;
                        binding.marketRefresh.finishLoadMore();
                        binding.marketRefresh.finishRefresh();
                        showContractEmptyView();
                        KLog.i(error.getMessage());
                    }
                });
    }

    /**
     * Listing ordered by amount, sent after the amount header is tapped; its handlers match
     * loadData's.
     */
    private void loadDataByAmount() {
        HttpUtil.getAuctionListByAmount(sort,page, selectedtList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<AuctionRespone>() {
                    @Override
                    protected void success(AuctionRespone auctionRespone) {
                        if (auctionRespone != null && auctionRespone.getCode().equals("200")) {
                            binding.marketRefresh.finishRefresh();
                            binding.marketRefresh.finishLoadMore();
                            List<AuctionRespone.DataBean> data = auctionRespone.getData();

                            if (data.size() == 0 && page == 0) {
                                showContractEmptyView();
                            }
                            if (freshState != 2 && mDataList.size() != 0)
                                mDataList.clear();
                            if (data.size() != 0) {
                                mDataList.addAll(data);
                                notifyListData();
                                if (data.size() < 10) {
                                    binding.marketRefresh.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                if (freshState != 2) {
                                    showContractEmptyView();
                                } else {
                                    binding.marketRefresh.finishLoadMoreWithNoMoreData();
                                }
                            }

                        } else {
                            if (freshState == 2)
                                page--;
                            binding.marketRefresh.finishLoadMore();
                            binding.marketRefresh.finishRefresh();
                            showContractEmptyView();
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        // A failed load-more gives back the page it advanced to.
                        if (freshState == 2)
                            page--;
                        binding.marketRefresh.finishLoadMore();
                        binding.marketRefresh.finishRefresh();
                        showContractEmptyView();
                        KLog.i(error.getMessage());
                    }
                });
    }

    /**
     * Flips the tapped header's direction flag, derives sort from it and clears the other header's
     * flag. Trace from the start: an amount tap makes isSort false and sort 1 with the
     * ic_filter_desc icon, and a second amount tap gives sort 0 with ic_filter_asc. A price tap
     * then makes isSortPrice true and sort 0 and sets isSort false, so the next amount tap yields
     * sort 0 again.
     */
    private void changeSort(int type) {
        // A new order starts again from its first page.
        page = 0;
        freshState = 0;
        // Icons are fetched and sized on each call; setCompoundDrawables draws a drawable only
        // within bounds already set on it, hence setBounds.
        Drawable drawableUp = getActivity().getResources().getDrawable(R.drawable.ic_filter_desc);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        Drawable drawableDown = getActivity().getResources().getDrawable(R.drawable.ic_filter_asc);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());

        switch (type) {
            case 0:
                isSort = !isSort;
                sort = isSort ? 0 : 1;
                if (isSortPrice){
                    isSortPrice = false;
                }

                binding.tvMarketAmount.setCompoundDrawables(null, null,
                        isSort  ? drawableDown : drawableUp, null);
                break;
            case 1:
                isSortPrice =  !isSortPrice;
                sort = isSortPrice ? 0 : 1;
                if (isSort){
                    isSort = false;
                }
                binding.tvMarketPrice.setCompoundDrawables(null, null,
                        isSortPrice  ? drawableDown : drawableUp, null);
                break;
        }
    }

    /**
     * Marks one header as active: both lose their selected state and get the neutral icon, then
     * the given header is selected and given ic_filter_asc.
     */
    private void changeChooseStatus(TextView textView) {

        binding.tvMarketAmount.setSelected(false);
        binding.tvMarketPrice.setSelected(false);
        Drawable drawableNormal = getActivity().getResources().getDrawable(R.drawable.ic_filter_normal);
        drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
        Drawable drawableDown = getActivity().getResources().getDrawable(R.drawable.ic_filter_asc);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());

        binding.tvMarketAmount.setCompoundDrawables(null,null,drawableNormal,null);
        binding.tvMarketPrice.setCompoundDrawables(null,null,drawableNormal,null);

        textView.setCompoundDrawables(null, null, drawableDown, null);
        textView.setSelected(true);
    }


    /**
     * Enables both gestures. Pull-to-refresh restarts the current ordering at page 0 and also
     * reloads the filter entries, whose ticks loadFilter carries over.
     */
    private void initRefresh() {
        binding.marketRefresh.setEnableRefresh(true);
        binding.marketRefresh.setEnableLoadMore(true);

        binding.marketRefresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            freshState = 1;
            sortedLoad.run();
            loadFilter();
        });

        // page is advanced before the request (a failed or refused one takes it back), and
        // freshState 2 makes the response append rather than replace.
        binding.marketRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            KLog.d("合约列表 page = " + page);
            freshState = 2;
            sortedLoad.run();
        });
    }

    /**
     * Builds the filter grid inside the parent's drawer over filterBeans and wires the drawer's
     * confirm and reset buttons. It dereferences parentFragment, so it can only run after initView
     * has set it.
     */
    public void initFilterRecylerView() {

        filterAdapter = new QuickAdapter<AuctionFilterBean.DataBean>(filterBeans) {
            @Override
            public void convert(VH holder, AuctionFilterBean.DataBean mData, int position) {

                TextView textView = holder.getView(R.id.mortgage_type);

                textView.setText(mData.getTokenAbbreviation());

                // The cell's state is restored from the bean on each bind, so a recycled cell
                // shows the selection of the entry it now holds.
                holder.getView(R.id.mortgage_type).setSelected(filterBeans.get(position).isSelected());
                textView.setOnClickListener(v -> {

                    // A tap sets the view opposite to the bean's flag, then the view's new state
                    // decides whether the tokenNum is added to or removed from selectedtList, and
                    // the bean is updated to match. For example, tapping an unticked entry with
                    // tokenNum 5 adds "5". No request is sent here; the confirm button does that.
                    holder.getView(R.id.mortgage_type).setSelected(!filterBeans.get(position).isSelected());

                    if (textView.isSelected()) {
                        selectedtList.add(String.valueOf(mData.getTokenNum()));
                        filterBeans.get(position).setSelected(true);
                    } else {
                        // remove takes out one matching string, keeping the list in step with the
                        // bean flags.
                        selectedtList.remove(String.valueOf(mData.getTokenNum()));
                        filterBeans.get(position).setSelected(false);

                    }
                });

            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_mortgaged_type;
            }
        };

        // Two columns of token names.
        parentFragment.marketBinding.mortgageTypeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        parentFragment.marketBinding.mortgageTypeRecyclerView.setAdapter(filterAdapter);
        parentFragment.marketBinding.mortgageTypeRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The confirm button lives in the parent's drawer. It closes the drawer if it is open and
        // reloads the first page with the current filter selection.
        parentFragment.marketBinding.sure.setOnClickListener(v -> {
            if (parentFragment.marketBinding.contractFilter.isDrawerOpen(parentFragment.marketBinding.marketDrawerLayout)) {
                parentFragment.marketBinding.contractFilter.closeDrawer(parentFragment.marketBinding.marketDrawerLayout);
            }
            page = 0;
            freshState = 0;
            sortedLoad.run();
        });
        // reset only clears the selection; the listing is not reloaded until confirm or a refresh.
        parentFragment.marketBinding.reset.setOnClickListener(v -> reset());
    }


    /**
     * Binds each auction row: the wallet label, auction and bid amounts, token symbols and icon,
     * jackpot, countdown or closed state, and a tap that opens the detail screen.
     */
    private void initRecyclerView() {
        quickAdapter = new QuickAdapter<AuctionRespone.DataBean>(mDataList) {
            @Override
            public void convert(VH holder, AuctionRespone.DataBean mData, int position) {
                // The current wallet's address is read again on every bind and compared with the
                // row's creator and current bidder.
                String address = HLWalletManager.shared().getCurrentWallet(getActivity()).getAddress();
                // The creator check comes first, so a row the wallet both created and currently
                // bids on shows the mine label; other rows clear it. Addresses are compared
                // without regard to case.
                // Language type 1 picks the English drawables.
                if (mData.getAuctionAddress().equalsIgnoreCase(address)) {
                    if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                        holder.setImage(R.id.market_mine_label, R.drawable.ic_icon_mine_en);
                    } else {
                        holder.setImage(R.id.market_mine_label, R.drawable.ic_icon_mine);
                    }
                } else if (mData.getBiddingAddressNow().equalsIgnoreCase(address)) {
                    if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                        holder.setImage(R.id.market_mine_label, R.drawable.ic_bid_en);
                    } else {
                        holder.setImage(R.id.market_mine_label, R.drawable.ic_bid);
                    }
                } else {
                    holder.setImage(R.id.market_mine_label, 0);
                }
                // Auction amount: getTokenValue converts the raw value, the result is cut (not
                // rounded) to 8 decimals, stripped of trailing zeros and then shortened by
                // formatBigNumber. For example, 1.234567891 becomes 1.23456789 and 2.50000000
                // becomes 2.5 before formatting.
                String auctionAmount = CommomUtil.getTokenValue(getActivity(), mData.getAuctionToken(), mData.getAuctionTokenAmount());
                BigDecimal auctionDecimal = new BigDecimal(auctionAmount);
                auctionDecimal = auctionDecimal.setScale(8, RoundingMode.DOWN);
                auctionAmount = auctionDecimal.stripTrailingZeros().toPlainString();
                auctionAmount = CommomUtil.formatBigNumber(auctionAmount);

                holder.setText(R.id.tv_market_value, auctionAmount);
                // The current bid keeps 2 decimals, cut down: 12.3456 shows as 12.34 and 5.00 as
                // 5.
                String currentBid = CommomUtil.getTokenValue(getActivity(), mData.getBiddingToken(), mData.getBiddingAmountNow());
                BigDecimal currentBidDecimal = new BigDecimal(currentBid);
                currentBidDecimal = currentBidDecimal.setScale(2, RoundingMode.DOWN);
                currentBid = currentBidDecimal.stripTrailingZeros().toPlainString();
                holder.setText(R.id.tv_current_auction, currentBid);
                // Each symbol comes from its own token's address, so the bid unit and the auction
                // token can differ.
                holder.setText(R.id.tv_current_auction_unit, CommomUtil.getTokenSymbolByAddress(mData.getBiddingToken()));
                holder.setText(R.id.market_coins_type, CommomUtil.getTokenSymbolByAddress(mData.getAuctionToken()));
                ImageView imageView = holder.getView(R.id.market_eth_img);
                // Either of these two fixed token values gets the bundled ETH icon; any other
                // token loads a PNG from the app assets named after its profile address, with
                // ic_default_eth as placeholder.
                if (mData.getAuctionToken().equalsIgnoreCase("0xethereum") || mData.getAuctionToken().equalsIgnoreCase("0x0000000000000000000000000000000000000000")) {
                    imageView.setImageResource(R.drawable.ic_eth);
                } else {
                    // An exception during the profile lookup or image load is only printed, and
                    // the image view shows the placeholder rather than what it showed before.
                    try {
                        TokenProfileBean tokenProfileBean = CommomUtil.getTokenProfileBeanByAddress(mData.getAuctionToken());
                        RequestOptions options=new RequestOptions().placeholder(R.drawable.ic_default_eth);
                        Glide.with(getActivity()).load("file:///android_asset/images/"+tokenProfileBean.getAddress()+".png")
                             .apply(options).into(imageView);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        imageView.setImageResource(R.drawable.ic_default_eth);
                    }
                }
                // The jackpot is always converted with the same fixed token address, whatever the
                // row's tokens, and cut to a whole number. For example, 1500.9 becomes 1500;
                // stripTrailingZeros alone would hold it as 1.5E+3, but toPlainString prints 1500.
                String jackpot = CommomUtil.getTokenValue(getActivity(), "0x04abeda201850ac0124161f037efd70c74ddc74c", mData.getJackpotNest());
                BigDecimal jackpotDecimal = new BigDecimal(jackpot);
                jackpotDecimal = jackpotDecimal.setScale(0, RoundingMode.DOWN);
                jackpot = jackpotDecimal.stripTrailingZeros().toPlainString();
                holder.setText(R.id.tv_pool_award, jackpot);
                // End time is compared with the clock in whole seconds, so getEndTime is read as
                // epoch seconds. For example, an end of 1000 with the clock at 940 leaves 60 and
                // the row counts as live.
                long endtime = Long.parseLong(mData.getEndTime());
                long currTime = System.currentTimeMillis() / 1000;

                long timeDiff = endtime - currTime;
                if (timeDiff > 0) {
                    holder.setText(R.id.tv_time, DateUtils.timeDiff(mData.getEndTime(), currTime + ""));
                    // A live row uses the c6, c7 and c10 colors and the normal background, and a
                    // closed one greys the same nine fields with c5 and uses the overdue
                    // background. Because both branches set every field, a recycled row never
                    // keeps the other state's look.
                    holder.setTextColor(R.id.tv_market_value, getActivity().getResources().getColor(R.color.c7));
                    holder.setTextColor(R.id.tv_current_auction_text, getActivity().getResources().getColor(R.color.c6));
                    holder.setTextColor(R.id.tv_current_auction, getActivity().getResources().getColor(R.color.c10));
                    holder.setTextColor(R.id.tv_current_auction_unit, getActivity().getResources().getColor(R.color.c7));
                    holder.setTextColor(R.id.tv_time_text, getActivity().getResources().getColor(R.color.c6));
                    holder.setTextColor(R.id.tv_time, getActivity().getResources().getColor(R.color.c7));
                    holder.setTextColor(R.id.tv_pool_award_text, getActivity().getResources().getColor(R.color.c6));
                    holder.setTextColor(R.id.tv_pool_award, getActivity().getResources().getColor(R.color.c7));
                    holder.setTextColor(R.id.tv_pool_award_unit, getActivity().getResources().getColor(R.color.c7));
                    holder.getView(R.id.rl_all_contract).setBackgroundResource(R.drawable.item_market_contract_bg);
                } else {
                    // Closed rows show the closed string in place of the countdown.
                    holder.setText(R.id.tv_time, getString(R.string.closed));
                    holder.setTextColor(R.id.tv_market_value, getActivity().getResources().getColor(R.color.c5));
                    holder.setTextColor(R.id.tv_current_auction_text, getActivity().getResources().getColor(R.color.c5));
                    holder.setTextColor(R.id.tv_current_auction, getActivity().getResources().getColor(R.color.c5));
                    holder.setTextColor(R.id.tv_current_auction_unit, getActivity().getResources().getColor(R.color.c5));
                    holder.setTextColor(R.id.tv_time_text, getActivity().getResources().getColor(R.color.c5));
                    holder.setTextColor(R.id.tv_time, getActivity().getResources().getColor(R.color.c5));
                    holder.setTextColor(R.id.tv_pool_award_text, getActivity().getResources().getColor(R.color.c5));
                    holder.setTextColor(R.id.tv_pool_award, getActivity().getResources().getColor(R.color.c5));
                    holder.setTextColor(R.id.tv_pool_award_unit, getActivity().getResources().getColor(R.color.c5));
                    holder.getView(R.id.rl_all_contract).setBackgroundResource(R.drawable.item_market_contract_overdue_bg);
                }

                holder.getView(R.id.rl_all_contract).setOnClickListener(v -> {
                    // Opens the detail screen for the row's contract address, with ContractId
                    // fixed at -2.
                    Intent intent = new Intent(getActivity(), AuctionDetailActivity.class);
                    intent.putExtra("ContractId", -2L);
                    intent.putExtra("ContractAddress", mData.getContractAddress());
                    getActivity().startActivity(intent);
                });
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_market_auction;
            }
        };

        // Single vertical column of rows.
        binding.marketRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.marketRecyclerview.setAdapter(quickAdapter);
        binding.marketRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 加载竞拍列表
     */
    private void loadData() {
        // Default listing, used at start and until a header is tapped; like the other two it sends
        // sort, page and selectedtList.
        HttpUtil.getAuctionList(sort,page, selectedtList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<AuctionRespone>() {
                    @Override
                    protected void success(AuctionRespone auctionRespone) {
                        // Success needs a non-null body whose code is exactly "200"; anything else
                        // goes to the branch below.
                        if (auctionRespone != null && auctionRespone.getCode().equals("200")) {
                            binding.marketRefresh.finishRefresh();
                            binding.marketRefresh.finishLoadMore();
                            List<AuctionRespone.DataBean> data = auctionRespone.getData();
                            // An empty first page shows the empty view here, and the branch below
                            // may show it again, which leaves the same state.
                            if (data.size() == 0 && page == 0) {
                                showContractEmptyView();
                            }
                            // Only a load-more keeps the rows already shown; a first load, sort,
                            // filter or refresh replaces them.
                            if (freshState != 2 && mDataList.size() != 0)
                                mDataList.clear();
                            if (data.size() != 0) {
                                mDataList.addAll(data);
                                notifyListData();
                                // A page of fewer than 10 rows is taken as the last and turns off
                                // further load-more. For example, 7 rows appended after 20 give 27
                                // rows and no more paging.
                                if (data.size() < 10) {
                                    binding.marketRefresh.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // An empty page shows the empty view, except after a load-more,
                                // where it only marks the end of paging.
                                if (freshState != 2) {
                                    showContractEmptyView();
                                } else {
                                    binding.marketRefresh.finishLoadMoreWithNoMoreData();
                                }
                            }

                        } else {
                            // A non-200 code is handled like a failure: a load-more gives its page
                            // back, both spinners stop and the empty view is shown, even when
                            // earlier pages are already listed.
                            if (freshState == 2)
                                page--;
                            binding.marketRefresh.finishLoadMore();
                            binding.marketRefresh.finishRefresh();
                            showContractEmptyView();
                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        // A failed load-more gives back the page it advanced to, so page 3 becomes
                        // 2 again and the next attempt asks for page 3 once more.
                        if (freshState == 2)
                            page--;
                        binding.marketRefresh.finishLoadMore();
                        binding.marketRefresh.finishRefresh();
                        showContractEmptyView();
                        KLog.i(error.getMessage());
                    }
                });
    }

    /**
     * 加载筛选列表，保留已选状态
     */
    private void loadFilter() {
        HttpUtil.getAuctionFilterList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<AuctionFilterBean>() {
                    @Override
                    protected void success(AuctionFilterBean bean) {
                        // Unlike the listing handlers, this code check ignores case.
                        if (bean != null && bean.getCode().equalsIgnoreCase("200")) {

                            // The old entries are copied before clearing, since their selected
                            // flags are the only record of what was ticked.
                            List<AuctionFilterBean.DataBean> oldFilterBeans = new ArrayList<>(filterBeans);
                            if (filterBeans.size() != 0)
                                filterBeans.clear();

                            List<AuctionFilterBean.DataBean> data = bean.getData();
                            if (data.size() != 0){
                                filterBeans.addAll(data);
                                // filterBeans was empty before addAll, so index i in data is also
                                // index i in filterBeans. For example, an old ticked tokenNum 7
                                // with new data [3, 7] marks filterBeans[1] as selected. Entries
                                // no longer returned drop out, and selectedtList is left as it
                                // was.
                                for (AuctionFilterBean.DataBean oldFilterBean: oldFilterBeans) {
                                    for (int i = 0; i < data.size(); i++) {
                                        if (oldFilterBean.getTokenNum() == data.get(i).getTokenNum()){
                                            filterBeans.get(i).setSelected(oldFilterBean.isSelected());
                                        }
                                    }
                                }
                                // filterAdapter is created by initFilterRecylerView when the tab is
                                // shown; until then the grid is made from filterBeans at that time.
                                if (filterAdapter != null) {
                                    filterAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }

                    @Override
                    protected void failure(HLError error) {
                        // A failed filter request is only logged; filterBeans keeps its previous
                        // entries.
                        KLog.i(error.getMessage());
                    }
                });
    }

    /**
     * 显示合约空页面
     */
    private void showContractEmptyView() {
        // Only visibility changes; mDataList keeps its rows, and notifyListData brings the list
        // back.
        binding.marketRecyclerview.setVisibility(View.GONE);
        binding.contractNull.setVisibility(View.VISIBLE);
    }


    /**
     * Undoes showContractEmptyView, then redraws every row.
     */
    private void notifyListData() {

        binding.marketRecyclerview.setVisibility(View.VISIBLE);
        binding.contractNull.setVisibility(View.GONE);

        quickAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the filter icon; each tap flips the drawer between open and closed.
     */
    private void switchDrawerLayout() {
        if (!parentFragment.marketBinding.contractFilter.isDrawerOpen(parentFragment.marketBinding.marketDrawerLayout)) {
            parentFragment.marketBinding.contractFilter.openDrawer(parentFragment.marketBinding.marketDrawerLayout);
        } else {
            parentFragment.marketBinding.contractFilter.closeDrawer(parentFragment.marketBinding.marketDrawerLayout);
        }
    }


    /**
     * 重置
     */
    public void reset() {

        if (selectedtList.size() != 0) {
            selectedtList.clear();
        }

        for (int i = 0; i < filterBeans.size(); i++) {
            filterBeans.get(i).setSelected(false);
        }

        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 隐藏抽屉式布局
     */
    private void hindDrawerLayout(){
        // Closes the drawer only when it is open, so a header tap with the drawer shut changes
        // nothing here.
        if (parentFragment.getMarketBinding().contractFilter.isDrawerOpen(parentFragment.getMarketBinding().marketDrawerLayout)){
            parentFragment.getMarketBinding().contractFilter.closeDrawer(parentFragment.getMarketBinding().marketDrawerLayout);
        }
    }

}
