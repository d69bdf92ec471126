package com.vallatia.common.utils.qumi;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/** Lets the screen draw under a status bar of the given colour. */
public class QMUIStatusBarHelper {
    public static void translucent(Activity activity, int colorOn5x) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(colorOn5x);
    }
}
