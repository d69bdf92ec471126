/*
 * Imports a wallet from a typed private key. The import button runs its checks in a fixed order,
 * and the first check that fails shows one toast and stops. Only when every check passes are the
 * key and password handed to HLWalletManager.importPrivateKey, which runs on an io thread. The
 * result comes back on the main thread through an HLSubscriber: on success it restarts MainAct as
 * a fresh task and finishes the host activity, and on failure it toasts the error's message.
 */
package com.vallatia.nest.wallet.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.databinding.FragmentUnlockPrivatekeyBinding;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;

import org.web3j.crypto.WalletUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Import by private key: the key and the password twice; the wallet is stored and becomes current. */
public class UnlockPrivatekeyFragment extends BaseFragment {
    private FragmentUnlockPrivatekeyBinding binding;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the root is returned to the caller rather than added to
        // container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_privatekey, container, false);
        binding.btnImport.setOnClickListener(v -> importWallet());
        return binding.getRoot();
    }

    private void importWallet() {
        // Only the key is trimmed. The password is kept exactly as typed, so leading or trailing
        // spaces count and must also appear in the confirm field.
        String privateKey = binding.etPrivateKey.getText().toString().trim();
        String password = binding.etPsd.getText().toString();
        if (privateKey.isEmpty()) {
            ToastUtils.showShort(R.string.private_key_empty);
        } else if (password.isEmpty()) {
            ToastUtils.showShort(R.string.wallet_psd_empty);
        } else if (!password.equals(binding.etPsdAgain.getText().toString())) {
            ToastUtils.showShort(R.string.wallet_psd_differ);
        } else if (!WalletUtils.isValidPrivateKey(privateKey)) {
            ToastUtils.showShort(R.string.private_key_error);
        } else {
            // fromCallable defers the import until subscription, so the key work runs on
            // Schedulers.io and the result is delivered on the main thread.
            Flowable.fromCallable(() -> HLWalletManager.shared().importPrivateKey(mActivity, privateKey, password))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HLSubscriber<HLWallet>(mActivity, true) {
                        @Override
                        protected void success(HLWallet wallet) {
                            Intent intent = new Intent(mActivity, MainAct.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity already in
                            // the task, so back does not return to the import screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        }

                        @Override
                        protected void failure(HLError error) {
                            ToastUtils.showShort(error.getMessage());
                        }
                    });
        }
    }
}
