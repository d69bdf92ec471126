package com.vallatia.nest.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** A blurred picture of the screen, for a dialog's background. */
public class FastBlurUtil {
    private static final int SCALE = 8;

    /** The activity's window, drawn small and scaled back up, which blurs it. */
    public static Bitmap getBlurBackgroundDrawer(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(1, decor.getWidth() / SCALE);
        int height = Math.max(1, decor.getHeight() / SCALE);
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(1f / SCALE, 1f / SCALE);
        decor.draw(canvas);
        return Bitmap.createScaledBitmap(small, width * SCALE, height * SCALE, true);
    }
}
