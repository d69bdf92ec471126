/*
 * Click listener that holds a pager and the confirm page's views. On click, it hands them, along
 * with the clicked view, to the activity's showConfirmPage. Everything is captured at
 * construction, so one instance always fills the same views.
 */
package com.vallatia.nest.earning;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public final class ShowPredictDialogClickListener implements View.OnClickListener {
    /**
     * All fields are final and are only read in onClick.
     */
    private final EarnPredictActivity activity;
    private final ViewPager pager;
    private final TextView amountText;
    private final TextView typeText;
    private final TextView addressText;
    private final SeekBar seekBar;
    private final Button button;
    private final TextView gasPriceText;

    /**
     * Arguments are stored in order: amountText, typeText and addressText become the first three
     * texts, and gasPriceText becomes the fourth.
     */
    public ShowPredictDialogClickListener(EarnPredictActivity activity, ViewPager pager, TextView amountText, TextView typeText, TextView addressText, SeekBar seekBar, Button button, TextView gasPriceText) {
        this.activity = activity;
        this.pager = pager;
        this.amountText = amountText;
        this.typeText = typeText;
        this.addressText = addressText;
        this.seekBar = seekBar;
        this.button = button;
        this.gasPriceText = gasPriceText;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last, after the seven captured references.
        this.activity.showConfirmPage(this.pager, this.amountText, this.typeText, this.addressText, this.seekBar, this.button, this.gasPriceText, view);
    }
}
