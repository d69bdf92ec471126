/*
 * Runs the main screen. initViews binds the layout and wires the four bottom entries to
 * changeTabStatus. initData, which relies on that binding, sends the user to wallet import and
 * finishes when HLWalletManager has no current wallet, and opens tab 0 otherwise. changeTabStatus
 * marks the chosen entry and swaps fragments in main_frame: tabs caches one fragment per slot,
 * created on the first visit and afterwards only hidden and shown so each keeps its state, and
 * currentTab records which one is visible.
 */
package com.vallatia.nest.lauch;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.ContractFrag;
import com.vallatia.nest.databinding.ActivityMainBinding;
import com.vallatia.nest.earning.EarningFragment;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.market.MarketFrag;
import com.vallatia.nest.wallet.ImportWalletAct;
import com.vallatia.nest.wallet.WalletFragment;

/**
 * The main screen: four bottom entries (contract, market, earnings, wallet), each showing its
 * tab in main_frame. With no wallet stored it opens the import screen instead.
 */
public class MainAct extends BaseActivity {
    private ActivityMainBinding binding;
    /**
     * Slot i holds the fragment for entry i and stays null until that tab is first opened.
     */
    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first switch hides nothing.
     */
    private int currentTab = -1;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        View[] entries = {binding.lyFirst, binding.lySecond, binding.lyThird, binding.lyFour};
        for (int i = 0; i < entries.length; i++) {
            // A final copy of i is captured because the lambda cannot capture the changing loop
            // variable.
            final int index = i;
            entries[i].setOnClickListener(v -> changeTabStatus(index));
        }
    }

    @Override
    protected void initData() {
        if (HLWalletManager.shared().getCurrentWallet(this) == null) {
            startActivity(new Intent(this, ImportWalletAct.class));
            // The return skips changeTabStatus, so no fragment is added to an activity that is
            // finishing.
            finish();
            return;
        }
        changeTabStatus(0);
    }

    /** Shows tab index (0 contract, 1 market, 2 earnings, 3 wallet) and marks its entry. */
    public void changeTabStatus(int index) {
        View[] icons = {binding.imgBottomFirst, binding.imgBottomSecond, binding.imgBottomThird, binding.imgBottomFour};
        View[] texts = {binding.txBottomFirst, binding.txBottomSecond, binding.txBottomThird, binding.txBottomFour};
        for (int i = 0; i < icons.length; i++) {
            // Selection is updated before the early return, so tapping the current tab still marks
            // its entry.
            icons[i].setSelected(i == index);
            texts[i].setSelected(i == index);
        }
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]);
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(R.id.main_frame, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, but that change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new ContractFrag();
            case 1:
                return new MarketFrag();
            case 2:
                return new EarningFragment();
            case 3:
                return new WalletFragment();
            default:
                return new Fragment();
        }
    }
}
