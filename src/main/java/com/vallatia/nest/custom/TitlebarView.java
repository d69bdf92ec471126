/*
 * A RelativeLayout that inflates the view_titlebar layout into itself and takes its title,
 * right-hand text and right-hand icon from XML attributes. Clicks on the left icon, the right text
 * and the right icon are passed to one onViewClick listener, if one is set. setRightWidgetVisible
 * keeps a right-hand widget hidden when it has no text or no image. finishOnBack supplies a
 * listener for screens whose bar only goes back.
 */
package com.vallatia.nest.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

/**
 * The screens' title bar: a back icon on the left (shown by showLeftDrawable), the title in the
 * middle, and a text and an icon on the right (shown by setRightWidgetVisible).
 */
public class TitlebarView extends RelativeLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    private onViewClick onViewClick;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's views are attached to this view itself, so the lookups below find them as
        // its children.
        LayoutInflater.from(context).inflate(R.layout.view_titlebar, this, true);
        ivLeft = findViewById(R.id.titlebar_left);
        tvTitle = findViewById(R.id.titlebar_title);
        tvRight = findViewById(R.id.titlebar_right_text);
        ivRight = findViewById(R.id.titlebar_right_img);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView);
        tvTitle.setText(a.getString(R.styleable.TitlebarView_titleText));
        tvRight.setText(a.getString(R.styleable.TitlebarView_rightText));
        // The right icon is set only when the attribute is present, so setRightWidgetVisible can
        // tell from a null drawable that there is no icon.
        if (a.hasValue(R.styleable.TitlebarView_rightDrawable)) {
            ivRight.setImageDrawable(a.getDrawable(R.styleable.TitlebarView_rightDrawable));
        }
        // The TypedArray is returned to the pool once every attribute has been read.
        a.recycle();
        // Each listener checks for null, so clicks before setOnViewClick, or after it is given
        // null, do nothing.
        ivLeft.setOnClickListener(v -> {
            if (onViewClick != null) onViewClick.leftClick();
        });
        tvRight.setOnClickListener(v -> {
            if (onViewClick != null) onViewClick.rightTextClick();
        });
        ivRight.setOnClickListener(v -> {
            if (onViewClick != null) onViewClick.rightImgClick();
        });
    }

    public void showLeftDrawable() {
        ivLeft.setVisibility(VISIBLE);
    }

    public void setRightWidgetVisible(int visibility) {
        // A widget with no content stays GONE whatever is asked. For example, VISIBLE with an
        // empty right text shows only the icon, if it has one.
        tvRight.setVisibility(tvRight.length() > 0 ? visibility : GONE);
        ivRight.setVisibility(ivRight.getDrawable() != null ? visibility : GONE);
    }

    public void setOnViewClick(onViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    /** The clicks of a screen whose bar only goes back: the back icon finishes activity. */
    public static onViewClick finishOnBack(Activity activity) {
        // Only the back click does anything; the two right-hand clicks are no-ops.
        return new onViewClick() {
            @Override
            public void leftClick() {
                activity.finish();
            }

            @Override
            public void rightImgClick() {
            }

            @Override
            public void rightTextClick() {
            }
        };
    }

    /**
     * Any listener must handle all three clicks, even those its screen does not use.
     */
    public interface onViewClick {
        void leftClick();

        void rightImgClick();

        void rightTextClick();
    }
}
