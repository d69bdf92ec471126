package com.vallatia.nest.earning;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Keeps the views passed in and forwards a click, together with the clicked view, to the activity
 * method.
 */
public final class ShowPredictDialogClickListener implements View.OnClickListener {
    private final EarnPredictActivity activity;
    private final ViewPager pager;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final SeekBar seekBar;
    private final Button button;
    private final TextView fourthText;

    /**
     * Arguments are stored in order: daos, mDaosAmountInETH and daoxs become the first three
     * texts, and p_token_name becomes the fourth.
     */
    public ShowPredictDialogClickListener(EarnPredictActivity task, ViewPager pager, TextView daos, TextView mDaosAmountInETH, TextView daoxs, SeekBar mRateSeekBar, Button eFCPredeicate, TextView p_token_name) {
        this.activity = task;
        this.pager = pager;
        this.firstText = daos;
        this.secondText = mDaosAmountInETH;
        this.thirdText = daoxs;
        this.seekBar = mRateSeekBar;
        this.button = eFCPredeicate;
        this.fourthText = p_token_name;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showConfirmPage(this.pager, this.firstText, this.secondText, this.thirdText, this.seekBar, this.button, this.fourthText, view);
    }
}
