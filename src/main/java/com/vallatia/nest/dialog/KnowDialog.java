/*
 * Fills a caller-supplied Dialog with a title and content, shows it during construction, and on a
 * tap of its warn_know view dismisses it and then calls BtnListener.iKnow. The Dialog must already
 * have a content view containing warn_know, warn_title and warn_content, because init looks them
 * up and uses them directly.
 */
package com.vallatia.nest.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.vallatia.nest.R;

public class KnowDialog implements View.OnClickListener {
    private BtnListener mListener;
    private Dialog mDialog;
    /**
     * Zero means the content keeps its layout gravity; only the five-argument constructor sets it.
     */
    private int mGravity;

    public KnowDialog(Dialog dialog, BtnListener listener, String title, String content) {
        mListener = listener;
        mDialog = dialog;
        init(title, content);
    }

    public KnowDialog(Dialog dialog, BtnListener listener, String title, String content, int gravity) {
        mListener = listener;
        mDialog = dialog;
        mGravity = gravity;
        // mGravity must be set before init, because init reads it.
        init(title, content);
    }

    private void init(String title, String content) {
        // Back cancels the dialog but an outside tap does not, and cancelling never reaches iKnow,
        // since only onClick calls it.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        TextView warn_know = mDialog.findViewById(R.id.warn_know);
        TextView warn_title = mDialog.findViewById(R.id.warn_title);
        TextView warn_content = mDialog.findViewById(R.id.warn_content);
        warn_title.setText(title);
        warn_content.setText(content);
        if (mGravity != 0) {
            warn_content.setGravity(mGravity);
        }
        warn_know.setOnClickListener(this);
        mDialog.show();
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.warn_know) {
            // Dismisses before the callback, so the listener runs with the dialog already closed;
            // a null listener just closes it.
            mDialog.dismiss();
            if (mListener != null) {
                mListener.iKnow();
            }
        }
    }

    public interface BtnListener {
        void iKnow();
    }
}
