/*
 * Builds a short-duration Snackbar on the given view; the caller still has to call show() on it.
 */
package com.vallatia.nest.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/** Snackbars in the app's look. */
public class SnackbarUtil {

    public static Snackbar DefaultSnackbar(View view, String message) {
        return Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
    }
}
