/*
 * Detects soft-keyboard changes by comparing the height of the window's visible frame on each
 * global layout pass with the last height it accepted. The first pass only records that baseline;
 * after that, a large drop reports a show, a large rise reports a hide, and each report resets the
 * baseline.
 */
package com.vallatia.nest.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Tells when the soft keyboard opens or closes over an activity, and its height. */
public class SoftKeyBoardListenerUtils {

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        // A one-element array lets the lambda update the baseline it captured.
        int[] visibleHeight = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            int height = frame.height();
            if (visibleHeight[0] == 0) {
                visibleHeight[0] = height;
            } else if (visibleHeight[0] - height > 200) {
                listener.keyBoardShow(visibleHeight[0] - height);
                visibleHeight[0] = height;
            } else if (height - visibleHeight[0] > 200) {
                listener.keyBoardHide(height - visibleHeight[0]);
                visibleHeight[0] = height;
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
