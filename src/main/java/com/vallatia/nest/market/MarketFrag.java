package com.vallatia.nest.market;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.MessageCenterAct;
import com.vallatia.nest.databinding.FragmentMarketBinding;

/**
 * The market tab: the loan market and the auction market as two pages, and the filter drawer
 * that the page on screen fills and whose reset / sure buttons act on that page's list.
 */
public class MarketFrag extends BaseFragment {
    FragmentMarketBinding marketBinding;
    private final LoanMarketFragment loanMarketFragment = new LoanMarketFragment();
    private final AuctionMarketFragment auctionMarketFragment = new AuctionMarketFragment();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pages reach the drawer through marketBinding as soon as their views are made.
        marketBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market, container, false);
        marketBinding.transactionRecord.setOnClickListener(v -> startActivity(new Intent(getActivity(), MessageCenterAct.class)));
        Fragment[] pages = {loanMarketFragment, auctionMarketFragment};
        int[] titles = {R.string.loan_market, R.string.auction_market};
        marketBinding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        marketBinding.tablayout.setupWithViewPager(marketBinding.viewpager);
        marketBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The loan page binds the drawer when its view is made; each tab change hands it over.
                if (position == 0) {
                    loanMarketFragment.initMortgageRecyclerView();
                } else {
                    auctionMarketFragment.initFilterRecylerView();
                }
            }
        });
        return marketBinding.getRoot();
    }

    public FragmentMarketBinding getMarketBinding() {
        return marketBinding;
    }
}
