/*
 * An AppCompatImageView clipped to an oval that fills its bounds, so a square view shows a circle.
 */
package com.vallatia.nest.custom;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/** An image cut to a circle. */
public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval is read from the view's current size each time an outline is needed, so
                // it follows later size changes.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this, the outline would only shape the shadow and the image would not be
        // clipped.
        setClipToOutline(true);
    }
}
