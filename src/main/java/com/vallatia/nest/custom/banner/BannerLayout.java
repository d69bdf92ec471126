package com.vallatia.nest.custom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The market's banner strip; MarketBannerAdapter reports a tapped banner through OnBannerItemClickListener. */
public class BannerLayout extends FrameLayout {

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
