/*
 * Shows a paged, sortable list of loan contracts fetched from the server, plus a drawer of
 * mortgage-token chips that lives in the parent MarketFrag's layout. The fields type, sort, token
 * and page hold the query. Sort headers, pull-to-refresh, load-more and closing the drawer each
 * change those fields and then call loadData. loadData turns them into a JSON body and, on the
 * main thread, either replaces or appends to mDataList depending on freshState. loadMortgageData
 * fills the chip list and carries each chip's selection over from the previous list by matching
 * token numbers.
 */
package com.vallatia.nest.market;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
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
import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.Singleton;
import com.vallatia.common.utils.language.MultiLanguageUtil;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.BorrowLoanActivity;
import com.vallatia.nest.databinding.FragmentLoanMarketBinding;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.market.bean.MarketContractBean;
import com.vallatia.nest.market.bean.MarketContractResponse;
import com.vallatia.nest.market.bean.MarketListRequest;
import com.vallatia.nest.market.bean.MortgagedAssetsResponse;
import com.vallatia.nest.market.bean.MortgagedfAssetsBean;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.wallet.bean.TokenProfileBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LoanMarketFragment extends BaseFragment {

    private FragmentLoanMarketBinding binding;
    private QuickAdapter quickAdapter;
    private List<MarketContractBean> mDataList = new ArrayList<>();
    /**
     * One-based page number sent to the server. Refresh, a sort change and a filter change set it
     * back to 1, and load-more raises it by one.
     */
    private int page = 1;
    /**
     * Sort column key sent to the server. The header clicks set it to one of four keys, and the
     * default matches the header that initClick highlights first.
     */
    private String type = "mortgageRate";
    private String sort = "asc";
    /**
     * 1 means refresh, 2 means load-more and 0 means a sort or filter reload. loadData appends
     * results only when this is 2 and replaces the list for any other value, including the initial
     * 0.
     */
    private int freshState; //上拉加载状态
    /**
     * Token numbers sent as the server-side filter. They are copied from the chip selection only
     * when the drawer closes, so toggling chips alone leaves the running query unchanged.
     */
    private List<String> token = new ArrayList<>();    //抵押币种搜索
    private List<MortgagedfAssetsBean> mMortgageList = new ArrayList<>();
    /**
     * Token numbers, as strings, of the chips currently switched on. The chip click handler and
     * reset() keep this list in step with each bean's selected flag.
     */
    public List<String> mMortgagedSelectedtList = new ArrayList<>();
    private QuickAdapter mortgageAdapter;
    private MarketFrag parentFragment;
    /**
     * One direction flag per sort header. For the mortgage-rate header true means "asc", while for
     * the other three true means "desc". changeSort flips the clicked column's flag and sets every
     * other flag to false.
     */
    private boolean isSort = true;
    private boolean isInterestRate;
    private boolean isTimeLimit;
    private boolean isNumber;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_market, container, false);
        // The hosting parent must be a MarketFrag, because the drawer, the chip list and the
        // buttons used below all belong to its binding.
        parentFragment = (MarketFrag) getParentFragment();
        // The adapters are created before the requests whose success callbacks notify them. The
        // mortgage callback calls mortgageAdapter.notifyDataSetChanged, so that adapter must
        // already exist when it runs.
        initRecyclerView();
        initRefresh();
        loadData();
        initClick();
        initMortgageRecyclerView();
        loadMortgageData();
        return binding.getRoot();
    }

    private void initRefresh() {
        binding.marketRefresh.setEnableRefresh(true);//启用下拉刷新功能
        binding.marketRefresh.setEnableLoadMore(true);//启用加载更多功能
        binding.marketRefresh.setOnRefreshListener(refreshlayout -> {//刷新
            // A refresh goes back to page 1 in replace mode and also reloads the chip list, which
            // keeps the existing chip selections.
            page = 1;
            freshState = 1;
            loadData();
            loadMortgageData();
        });
        binding.marketRefresh.setOnLoadMoreListener(refreshlayout -> {//加载更多
            // page is advanced before the request. The request body reads it when it is built, and
            // a load-more that fails or is refused takes it back.
            page++;
            KLog.d("合约列表 page = " + page);
            freshState = 2;
            loadData();
        });
    }

    private void initRecyclerView() {
        // The adapter is built over mDataList itself, so loadData changes that list in place and
        // then notifies the adapter instead of handing it a new list.
        quickAdapter = new QuickAdapter<MarketContractBean>(mDataList) {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_market_contract;
            }

            @Override
            public void convert(VH holder, MarketContractBean marketContractBean, int position) {
                // Borrower and wallet addresses are compared ignoring case, because hex addresses
                // can differ only in letter case. The label shows on the user's own contracts and
                // is cleared on others, since a holder keeps what it showed for another row.
                boolean isMyContract = marketContractBean.getBorrowAddress().equalsIgnoreCase(HLWalletManager.shared().getCurrentWallet(getActivity()).getAddress());
                //是否是我的合约
                if (isMyContract) {
                    // Language type 1 selects the ic_icon_mine_en drawable, and every other
                    // language type uses ic_icon_mine.
                    if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                        holder.setImage(R.id.market_mine_label, R.drawable.ic_icon_mine_en);
                    } else {
                        holder.setImage(R.id.market_mine_label, R.drawable.ic_icon_mine);
                    }
                } else {
                    holder.setImage(R.id.market_mine_label, 0);
                }
                //合约总额
                BigDecimal decimal = new BigDecimal(CommomUtil.getTokenValue(getActivity(), marketContractBean.getLenderToken(), marketContractBean.getAmount()));
                holder.setText(R.id.market_value, decimal.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                //抵押额度
                String tokenValue = CommomUtil.getTokenValue(getActivity(), marketContractBean.getTokenAddress(), marketContractBean.getMortgage());
                //抵押币种类型
                String mortgageToken = CommomUtil.getTokenSymbolByAddress(marketContractBean.getTokenAddress());
                //币种类型
                String lenderToken = CommomUtil.getTokenSymbolByAddress(marketContractBean.getLenderToken());
                // The mortgage amount uses the mortgage token's address for both the value
                // conversion and the symbol. The lender token drives the coin label instead.
                holder.setText(R.id.market_mortgage_amount, CommomUtil.doubleFormat(tokenValue) + " " + mortgageToken);
                holder.setText(R.id.market_coins_type, lenderToken);
                //合约类型icon
                ImageView ethImg = holder.getView(R.id.market_eth_img);
                // A lender token equal to either of these two fixed strings, compared without
                // case, uses the bundled ETH icon. Any other token loads an asset image named
                // after its profile address.
                if (marketContractBean.getLenderToken().equalsIgnoreCase("0xethereum") || marketContractBean.getLenderToken().equalsIgnoreCase("0x0000000000000000000000000000000000000000")) {
                    ethImg.setImageResource(R.drawable.ic_eth);
                } else {
                    // A failed profile lookup or image load is only logged. The icon view shows the
                    // placeholder rather than what it showed before.
                    try {
                        TokenProfileBean tokenProfileBean = CommomUtil.getTokenProfileBeanByAddress(marketContractBean.getLenderToken());
                        RequestOptions placeholder = new RequestOptions().placeholder(R.drawable.ic_default_eth);
                        Glide.with(getActivity())
                                .load("file:///android_asset/images/" + tokenProfileBean.getAddress() + ".png")
                                .apply(placeholder)
                                .into(ethImg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ethImg.setImageResource(R.drawable.ic_default_eth);
                    }
                }
                //借款期限（秒转换为天）
                String cycle = String.valueOf(Integer.parseInt(marketContractBean.getCycle()) / 86400);
                holder.setText(R.id.market_timelimit, cycle);
                //借款利率
                double interest = Double.parseDouble(marketContractBean.getInterest()) / 10;
                double fraction = interest % 1;
                if (fraction == 0) {
                    holder.setText(R.id.market_interest_rate, String.format("%s \u2030", String.valueOf(interest).substring(0, String.valueOf(interest).indexOf("."))));
                } else {
                    holder.setText(R.id.market_interest_rate, String.format("%s \u2030", String.valueOf(interest)));
                }
                //抵押率
                holder.setText(R.id.market_yesterday_value, String.format("%s\t%%", marketContractBean.getMortgageRate()));
                // The listener is set again on every bind, so a recycled row always opens the
                // contract it currently shows. The activity receives the fixed id -2 together with
                // this contract's address.
                holder.getView(R.id.rl_all_contract).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), BorrowLoanActivity.class);
                        intent.putExtra("ContractId", -2L);
                        intent.putExtra("ContractAddress", marketContractBean.getAddress());
                        getActivity().startActivity(intent);
                    }
                });
            }
        };
        binding.marketRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.marketRecyclerview.setAdapter(quickAdapter);
        binding.marketRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The body is built before subscribing, so it captures type, sort, token and page as they are
     * at call time. The request runs on the io scheduler and the result is handled on the main
     * thread.
     */
    public void loadData() {
        String body = setMarketListRequestBody();
        HttpUtil.getMarketList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<MarketContractResponse>(this.getActivity(), false) {
                    @Override
                    protected void success(MarketContractResponse response) {
                        if (response != null) {
                            // Both indicators are finished whichever action started the request,
                            // so the same callback serves refresh, load-more and sort or filter
                            // reloads.
                            binding.marketRefresh.finishRefresh();
                            binding.marketRefresh.finishLoadMore();
                            if (response.getCode().equals("200")) {
                                List<MarketContractBean> curlist = response.getData();
                                KLog.d("合约列表 size =" + curlist.size() + " page = " + page);
                                if (curlist.size() == 0 && page == 1) {
                                    showContractEmptyView();
                                }
                                // Any reload except load-more replaces the rows. For example,
                                // load-more of page 2 adds its 10 rows to page 1's 10 for a total
                                // of 20, while a sort reload clears the list first.
                                if (freshState != 2 && mDataList.size() != 0) {
                                    mDataList.clear();
                                }
                                if (curlist.size() != 0) {
                                    mDataList.addAll(curlist);
                                    notifyListData();
                                    // Ten is the page size sent as offset in the request body. A
                                    // page with fewer rows, for example 7, is taken as the last
                                    // page, so load-more is switched off.
                                    if (curlist.size() < 10) {
                                        binding.marketRefresh.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    // An empty result on a refresh or reload shows the empty view.
                                    // An empty load-more keeps the existing rows and only marks
                                    // that no more data remains.
                                    if (freshState != 2) {
                                        showContractEmptyView();
                                    } else {
                                        binding.marketRefresh.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } else {
                                // A refused load-more takes back the page++ made before the
                                // request. The empty view then covers the list, whatever rows are
                                // still in mDataList.
                                if (freshState == 2) {
                                    page--;
                                }
                                showContractEmptyView();
                            }
                        }
                    }

                    @Override
                    protected void failure(HLError e) {
                        // A failed load-more also rolls back the page number, so the next
                        // load-more asks for the same page again.
                        if (freshState == 2) {
                            page--;
                        }
                        binding.marketRefresh.finishLoadMore();
                        binding.marketRefresh.finishRefresh();
                        showContractEmptyView();
                        KLog.i(e.getMessage());
                    }
                });
    }

    public void initClick() {
        // The mortgage-rate header starts out highlighted to match the default type. Its direction
        // flag is not flipped until it is clicked.
        changeChooseStatus(binding.marketMortgageRate);
        binding.marketMortgageRate.setOnClickListener(v -> {
            type = "mortgageRate";
            changeChooseStatus(binding.marketMortgageRate);
            // changeSort runs before loadData, so page is back at 1 and sort holds the new
            // direction when loadData builds the body. It also replaces the ascending icon that
            // changeChooseStatus just set on this header.
            changeSort(0);
            hindDrawerLayout();
            loadData();
        });
        binding.marketInterestRate.setOnClickListener(v -> {
            type = "interest";
            changeChooseStatus(binding.marketInterestRate);
            changeSort(1);
            hindDrawerLayout();
            loadData();
        });
        binding.marketCycle.setOnClickListener(v -> {
            type = "cycle";
            changeChooseStatus(binding.marketCycle);
            changeSort(2);
            hindDrawerLayout();
            loadData();
        });
        binding.marketBorrowAmount.setOnClickListener(v -> {
            type = "amount";
            changeChooseStatus(binding.marketBorrowAmount);
            changeSort(3);
            hindDrawerLayout();
            loadData();
        });
        // The filter button opens the drawer when it is closed and closes it when it is open.
        binding.choose.setOnClickListener(v -> {
            switchDrawerLayout();
        });
        // The listener is added to the parent's DrawerLayout, so it receives that drawer's events
        // for as long as the parent exists.
        parentFragment.marketBinding.contractFilter.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // The token filter is applied only when the drawer closes. The "sure" button, the
                // sort headers and a swipe all close it, and each close while the drawer holds the
                // loan chips triggers a reload with the current chip selection.
                if (parentFragment.marketBinding.mortgageTypeRecyclerView.getAdapter() == mortgageAdapter) {
                    filterDataByToken(getmMortgagedSelectedtList());
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * 初始化tokens【】
     *
     * @param tokenSelected
     */
    private void filterDataByToken(List<String> tokenSelected) {
        if (tokenSelected == null) {
            return;
        }
        if (token.size() != 0) {
            token.clear();
        }
        if (tokenSelected.size() != 0) {
            token.addAll(tokenSelected);
        }
        page = 1;
        freshState = 0;
        loadData();
    }

    /**
     * Columns 0 to 3 are mortgage rate, interest, cycle and amount. Example: the first interest
     * click flips its flag to true, which gives "desc". A second interest click gives "asc".
     * Clicking interest also sets isSort to false, so a later mortgage-rate click flips it back to
     * true and gives "asc".
     */
    private void changeSort(int column) {
        // A new order starts again from its first page.
        page = 1;
        freshState = 0;
        // Bounds are set because setCompoundDrawables, unlike its intrinsic-bounds variant, draws
        // with the drawable's own bounds. Unbounded drawables would not show.
        Drawable descDrawable = getActivity().getResources().getDrawable(R.drawable.ic_filter_desc);
        descDrawable.setBounds(0, 0, descDrawable.getMinimumWidth(), descDrawable.getMinimumHeight());
        Drawable ascDrawable = getActivity().getResources().getDrawable(R.drawable.ic_filter_asc);
        ascDrawable.setBounds(0, 0, ascDrawable.getMinimumWidth(), ascDrawable.getMinimumHeight());
        if (column == 0) {
            isSort = !isSort;
            sort = isSort ? "asc" : "desc";
            if (isInterestRate) {
                isInterestRate = !isInterestRate;
            }
            if (isTimeLimit) {
                isTimeLimit = !isTimeLimit;
            }
            if (isNumber) {
                isNumber = !isNumber;
            }
            binding.marketMortgageRate.setCompoundDrawables(null, null, isSort ? ascDrawable : descDrawable, null);
        } else if (column == 1) {
            isInterestRate = !isInterestRate;
            sort = isInterestRate ? "desc" : "asc";
            if (isSort) {
                isSort = !isSort;
            }
            if (isTimeLimit) {
                isTimeLimit = !isTimeLimit;
            }
            if (isNumber) {
                isNumber = !isNumber;
            }
            binding.marketInterestRate.setCompoundDrawables(null, null, isInterestRate ? descDrawable : ascDrawable, null);
        } else if (column == 2) {
            isTimeLimit = !isTimeLimit;
            sort = isTimeLimit ? "desc" : "asc";
            if (isSort) {
                isSort = !isSort;
            }
            if (isInterestRate) {
                isInterestRate = !isInterestRate;
            }
            if (isNumber) {
                isNumber = !isNumber;
            }
            binding.marketCycle.setCompoundDrawables(null, null, isTimeLimit ? descDrawable : ascDrawable, null);
        } else if (column == 3) {
            isNumber = !isNumber;
            sort = isNumber ? "desc" : "asc";
            if (isSort) {
                isSort = !isSort;
            }
            if (isInterestRate) {
                isInterestRate = !isInterestRate;
            }
            if (isTimeLimit) {
                isTimeLimit = !isTimeLimit;
            }

            binding.marketBorrowAmount.setCompoundDrawables(null, null, isNumber ? descDrawable : ascDrawable, null);
        }
    }

    /**
     * 抵押物列表
     */
    public void loadMortgageData() {
        // The chip list is refreshed in place. Each chip that exists in both the old and the new
        // list keeps its selected flag.
        HttpUtil.getMortgagedAssets().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<MortgagedAssetsResponse>() {
                    @Override
                    protected void success(MortgagedAssetsResponse response) {
                        if (response != null) {
                            if (response.getCode().equals("200")) {
                                // The old list is copied before clearing, because mMortgageList is
                                // the adapter's backing list and is filled again in place.
                                List<MortgagedfAssetsBean> listTemp = new ArrayList<>(mMortgageList);
                                if (mMortgageList.size() != 0) {
                                    mMortgageList.clear();
                                }
                                List<MortgagedfAssetsBean> data = response.getData();
                                if (data.size() != 0) {
                                    mMortgageList.addAll(data);
                                    for (MortgagedfAssetsBean mortgagedfAssetsBean : listTemp) {
                                        for (int i = 0; i < data.size(); i++) {
                                            // Index i in data is also the index in mMortgageList,
                                            // because that list was cleared and then refilled from
                                            // data in the same order. For example, old chips A(1,
                                            // selected) and B(2) with new data B, C, A copy A's
                                            // selection to index 2.
                                            if (mortgagedfAssetsBean.getTokenNum() == data.get(i).getTokenNum()) {
                                                mMortgageList.get(i).setSelected(mortgagedfAssetsBean.isSelected());
                                            }
                                        }
                                    }

                                    mortgageAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.i(e.getMessage());
                    }
                });
    }

    //初始化抵押品类型
    public void initMortgageRecyclerView() {
        // The chips use a two-column grid in the parent's drawer list. onDrawerClosed compares
        // that list's adapter with this one before applying the filter.
        mortgageAdapter = new QuickAdapter<MortgagedfAssetsBean>(mMortgageList) {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_mortgaged_type;
            }

            @Override
            public void convert(VH holder, MortgagedfAssetsBean bean, int position) {
                final TextView view = holder.getView(R.id.mortgage_type);
                view.setText(bean.getTokenAbbreviation());

                // The selected state is read from the bean on every bind, so recycled chip views
                // show the right state.
                holder.getView(R.id.mortgage_type).setSelected(mMortgageList.get(position).isSelected());
                view.setOnClickListener(v -> {
                    // The view is set to the opposite of the bean's flag. The bean and the
                    // selected list are then updated to match, so each click alternates between
                    // adding the token number and removing it, and remove(Object) drops the
                    // matching string.
                    holder.getView(R.id.mortgage_type).setSelected(!mMortgageList.get(position).isSelected());
                    if (view.isSelected()) {
                        mMortgagedSelectedtList.add(String.valueOf(bean.getTokenNum()));
                        mMortgageList.get(position).setSelected(true);
                    } else {
                        mMortgagedSelectedtList.remove(String.valueOf(bean.getTokenNum()));
                        mMortgageList.get(position).setSelected(false);
                    }
                });

            }
        };
        parentFragment.marketBinding.mortgageTypeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        parentFragment.marketBinding.mortgageTypeRecyclerView.setAdapter(mortgageAdapter);
        parentFragment.marketBinding.mortgageTypeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The confirm button only closes the drawer, and onDrawerClosed then applies the chip
        // selection and reloads.
        parentFragment.marketBinding.sure.setOnClickListener(v -> {
            if (parentFragment.marketBinding.contractFilter.isDrawerOpen(parentFragment.marketBinding.marketDrawerLayout)) {
                parentFragment.marketBinding.contractFilter.closeDrawer(parentFragment.marketBinding.marketDrawerLayout);
            }
        });
        // Reset clears the selection without reloading. The cleared filter is sent with the next
        // drawer close as an empty token list.
        parentFragment.marketBinding.reset.setOnClickListener(v -> {
            reset();
        });
    }

    public void reset() {
        if (mMortgagedSelectedtList.size() != 0) {
            mMortgagedSelectedtList.clear();
        }
        for (int i = 0; i < mMortgageList.size(); i++) {
            mMortgageList.get(i).setSelected(false);
        }
        mortgageAdapter.notifyDataSetChanged();
    }

    private List<String> getmMortgagedSelectedtList() {
        return mMortgagedSelectedtList;
    }

    /**
     * All four headers are cleared to the neutral icon and unselected state. Then the given header
     * is marked selected with the ascending icon.
     */
    private void changeChooseStatus(TextView marketLatestView) {
        binding.marketMortgageRate.setSelected(false);
        binding.marketInterestRate.setSelected(false);
        binding.marketCycle.setSelected(false);
        binding.marketBorrowAmount.setSelected(false);
        Drawable normal = getActivity().getResources().getDrawable(R.drawable.ic_filter_normal);
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
        Drawable ascDrawable = getActivity().getResources().getDrawable(R.drawable.ic_filter_asc);
        ascDrawable.setBounds(0, 0, ascDrawable.getMinimumWidth(), ascDrawable.getMinimumHeight());
        binding.marketMortgageRate.setCompoundDrawables(null, null, normal, null);
        binding.marketInterestRate.setCompoundDrawables(null, null, normal, null);
        binding.marketCycle.setCompoundDrawables(null, null, normal, null);
        binding.marketBorrowAmount.setCompoundDrawables(null, null, normal, null);
        marketLatestView.setCompoundDrawables(null, null, ascDrawable, null);
        marketLatestView.setSelected(true);
    }

    /**
     * page and offset are sent as strings, with offset fixed at 10. Gson serializes the token
     * list, including an empty list when no filter is set.
     */
    private String setMarketListRequestBody() {
        MarketListRequest marketListRequest = new MarketListRequest();
        marketListRequest.setType(type);
        marketListRequest.setSort(sort);
        marketListRequest.setToken(token);
        marketListRequest.setOffset(String.valueOf(10));
        marketListRequest.setPage(String.valueOf(page));
        String body = Singleton.gson().toJson(marketListRequest);
        KLog.i(body);
        return body;
    }


    /**
     * The empty view and the list are shown one at a time. notifyListData is the only method here
     * that makes the list visible again.
     */
    private void showContractEmptyView() {
        binding.marketRecyclerview.setVisibility(View.GONE);
        binding.contractNull.setVisibility(View.VISIBLE);
    }

    private void notifyListData() {
        binding.marketRecyclerview.setVisibility(View.VISIBLE);
        binding.contractNull.setVisibility(View.GONE);
        quickAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏侧滑栏
     */
    private void hindDrawerLayout() {
        // With the drawer open on the chip list, this close also triggers onDrawerClosed, so a
        // header click then brings about a second reload once the drawer finishes closing.
        if (parentFragment.getMarketBinding().contractFilter.isDrawerOpen(parentFragment.getMarketBinding().marketDrawerLayout)) {
            parentFragment.getMarketBinding().contractFilter.closeDrawer(parentFragment.getMarketBinding().marketDrawerLayout);
        }
    }

    /**
     * 控制抽屉开关
     */
    private void switchDrawerLayout() {
        if (!parentFragment.marketBinding.contractFilter.isDrawerOpen(parentFragment.marketBinding.marketDrawerLayout)) {
            parentFragment.marketBinding.contractFilter.openDrawer(parentFragment.marketBinding.marketDrawerLayout);
        } else {
            parentFragment.marketBinding.contractFilter.closeDrawer(parentFragment.marketBinding.marketDrawerLayout);
        }
    }

}
