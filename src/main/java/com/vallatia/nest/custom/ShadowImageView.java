package com.vallatia.nest.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An image that casts a shadow below it. */
public class ShadowImageView extends AppCompatImageView {
    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(getResources().getDisplayMetrics().density * 4);
    }
}
