/*
 * Serves a fixed list of fragments to a ViewPager by position, with optional page titles that run
 * in parallel.
 */
package com.vallatia.nest.wallet.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.vallatia.nest.base.BaseFragment;

import java.util.List;

/** Pages of fragments, with titles for a tab bar where it has them. */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;
    private final List<String> titles;

    /**
     * Without titles, getPageTitle returns null for every page, so a linked tab bar shows no text.
     */
    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        this(fm, fragments, null);
    }

    /**
     * titles, when given, needs at least one entry per fragment, or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a page has no fragment in the manager yet, so
        // the stored instances are reused rather than rebuilt.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position);
    }
}
