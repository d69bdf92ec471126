/*
 * Shows the current wallet's address (copied on tap), a share button that opens ShareActivity, and
 * the wallet's ETH balance. The wallet is read once when the view is built. The balance is fetched
 * again on every resume and whenever the fragment is shown after being hidden; each request runs
 * on an io thread and delivers its result to the main thread.
 */
package com.vallatia.nest.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.databinding.FragmentWalletBinding;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.TransferUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The wallet tab: the current wallet's address (tap copies it), its ETH balance, and sharing. */
public class WalletFragment extends BaseFragment {
    private FragmentWalletBinding binding;
    private HLWallet wallet;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        // The wallet is captured once per view creation; a wallet switched elsewhere is not picked
        // up until the view is rebuilt.
        wallet = HLWalletManager.shared().getCurrentWallet(mActivity);
        binding.tvAddress.setText(wallet.getAddress());
        binding.tvAddress.setOnClickListener(v -> CommomUtil.copy(mActivity, wallet.getAddress()));
        binding.tvShare.setOnClickListener(v -> startActivity(new Intent(mActivity, ShareActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }

    /**
     * Show and hide transactions do not trigger onResume, so both paths reload the balance.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadBalance();
        }
    }

    private void loadBalance() {
        IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(), wallet.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<String>() {
                    @Override
                    protected void success(String balance) {
                        binding.tvEthBalance.setText(CommomUtil.decimalTo4Point(balance) + " ETH");
                    }

                    @Override
                    protected void failure(HLError error) {
                        // On failure the error message replaces the balance text.
                        binding.tvEthBalance.setText(error.getMessage());
                    }
                });
    }
}
