/*
 * Stand-in for com.gs.utils.DisplayUtils of the com.gs.keyboard library (not served): dp to pixels.
 */
package com.gs.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dp2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
