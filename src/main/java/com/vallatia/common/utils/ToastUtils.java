/*
 * Shows short toasts through a stored application context; init must run first, or sContext is
 * null.
 */
package com.vallatia.common.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toasts from anywhere, once the application context is set. */
public class ToastUtils {
    private static Context sContext;

    public static void init(Context context) {
        // The application context, so no activity is kept alive.
        sContext = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        showShort(sContext.getString(resId));
    }
}
