package com.vallatia.nest.dialog;

import android.app.Dialog;
import android.widget.TextView;

import com.vallatia.nest.R;

/**
 * Asks before deleting, in a dialog whose content view is dlg_delete_wallet. Construction shows
 * it; confirm dismisses it and hands over to the listener, cancel only dismisses it.
 */
public class DeleteDialog {

    public DeleteDialog(Dialog dialog, String title, String content, BtnListener listener) {
        ((TextView) dialog.findViewById(R.id.delete_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.delete_content)).setText(content);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            dialog.dismiss();
            listener.sure();
        });
        dialog.show();
    }

    public interface BtnListener {
        void sure();
    }
}
