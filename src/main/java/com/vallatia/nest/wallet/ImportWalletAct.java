/*
 * Sets up a titled screen whose ViewPager holds a single private-key unlock page, with a tab bar
 * built from that page's title.
 */
package com.vallatia.nest.wallet;

import android.databinding.DataBindingUtil;

import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityImportWalletBinding;
import com.vallatia.nest.wallet.adapter.FragmentAdapter;
import com.vallatia.nest.wallet.fragment.UnlockPrivatekeyFragment;

import java.util.Collections;
import java.util.List;

/** Imports a wallet; its one way in is the private key. */
public class ImportWalletAct extends BaseActivity {
    private ActivityImportWalletBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_import_wallet);
        binding.titlebar.setOnViewClick(TitlebarView.finishOnBack(this));
    }

    @Override
    protected void initData() {
        // Both lists are immutable singletons of equal length, which matches FragmentAdapter's
        // need for one title per page.
        List<BaseFragment> pages = Collections.singletonList(new UnlockPrivatekeyFragment());
        List<String> titles = Collections.singletonList(getString(R.string.private_key));
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), pages, titles));
        // setupWithViewPager creates the tab from the page title of the adapter set on the line
        // above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
