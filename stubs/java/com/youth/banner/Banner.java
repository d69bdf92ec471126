/*
 * Stand-in for com.youth.banner 1.x (not served; 2.x needs androidx): a frame that the one
 * binding that types it holds. No app code sets pages on it.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
