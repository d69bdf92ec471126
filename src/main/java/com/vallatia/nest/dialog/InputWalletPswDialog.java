package com.vallatia.nest.dialog;

import android.widget.EditText;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.CenterDialog;

/** Asks for the wallet's password in the given dialog and shows it; confirm hands over to the listener. */
public class InputWalletPswDialog {
    private final EditText etPassword;

    public InputWalletPswDialog(CenterDialog dialog, BtnListener listener) {
        etPassword = dialog.getContentView().findViewById(R.id.et_wallet_psd);
        dialog.getContentView().findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.getContentView().findViewById(R.id.btn_sure).setOnClickListener(v -> {
            dialog.dismiss();
            listener.sure();
        });
        dialog.show();
    }

    public String getWalletPsd() {
        return etPassword.getText().toString();
    }

    public interface BtnListener {
        void sure();
    }
}
