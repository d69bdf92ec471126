/*
 * A Dialog in the CenterDialog style whose content is one layout inflated from its id, centred and
 * 85% as wide as the screen. Callers reach its views through getContentView.
 */
package com.vallatia.nest.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vallatia.nest.R;

/** A dialog in the middle of the screen showing one layout. */
public class CenterDialog extends Dialog {
    private final View contentView;

    public CenterDialog(int layoutId, Context context) {
        super(context, R.style.CenterDialog);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The width follows the screen: on a 1080-pixel-wide display it is 918 pixels, and the
        // height wraps the content.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets callers find and wire views inside the inflated layout.
     */
    public View getContentView() {
        return contentView;
    }
}
