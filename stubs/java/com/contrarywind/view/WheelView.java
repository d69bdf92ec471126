/*
 * Stand-in for Android-PickerView 4.x's com.contrarywind.view.WheelView (not served): draws itemsVisible rows,
 * the current item in the highlighted centre; dragging, flinging or a tap settles on a row and tells the listener.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Keeps the wheel's place as a fractional row position. Touch moves that position directly.
 * scrollToRow and fling drive the shared Scroller in pixels, where pixels are position times
 * itemHeight. The animation Runnable converts the scroller's pixels back to rows on each frame.
 * When the scroller stops, the wheel snaps to getCurrentItem and tells the listener.
 */
public class WheelView extends View {
    /** Rows drawn (made odd); callers set it by reflection, by this name. The library's 11 rows on
     * a drum take about the height of 7 flat rows. */
    private int itemsVisible = 7;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    /** Position in rows: the item at the centre is its rounding. */
    private float position;
    private int itemHeight;
    private float downY;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintOuterText.setTextSize(textSize);
        paintOuterText.setColor(0xFFA8A8A8);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setColor(0xFF2A2A2A);
        paintIndicator.setColor(0xFFD5D5D5);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        position = clamp(Math.round(position));
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        int index = Math.round(position);
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setCurrentItem(int currentItem) {
        stopAnimation();
        position = clamp(currentItem);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        position = clamp(Math.round(position));
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenterText.setColor(textColorCenter);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int rows() {
        return itemsVisible % 2 == 0 ? itemsVisible + 1 : itemsVisible;
    }

    private float clamp(float rowPosition) {
        if (isLoop || count() == 0) return rowPosition;
        return Math.max(0, Math.min(count() - 1, rowPosition));
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        int textHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
        int width = 0;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            for (int i = 0; i < count(); i++) width = Math.max(width, (int) paintCenterText.measureText(text(i)));
        }
        width = resolveSize(width + textHeight + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // 1.6 times the text height per row, as the library's default line spacing.
        int height = resolveSize((int) (textHeight * 1.6f) * rows(), heightMeasureSpec);
        itemHeight = Math.max(1, height / rows());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paintIndicator);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paintIndicator);
        if (count == 0) return;
        int center = Math.round(position);
        float offset = position - center;
        int half = rows() / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = center + i;
            if (isLoop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = i == 0 ? paintCenterText : paintOuterText;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            String text = text(index);
            // Each row is drawn at full size, itemHeight apart on a flat line, without the
            // library's drum projection of the rows toward the edges.
            float rowCenterY = centerY + (i - offset) * itemHeight;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f,
                    rowCenterY - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0 || itemHeight == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(event.getY() - downY) > touchSlop) dragged = true;
                if (dragged) {
                    position = clamp(position + (lastY - event.getY()) / itemHeight);
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (!dragged) {
                    scrollToRow(Math.round(position) + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    fling(velocity);
                } else {
                    scrollToRow(Math.round(position));
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollToRow(Math.round(position));
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void scrollToRow(int row) {
        int startY = Math.round(position * itemHeight);
        scroller.startScroll(0, startY, 0, Math.round(clamp(row)) * itemHeight - startY, 250);
        removeCallbacks(animation);
        postOnAnimation(animation);
    }

    private void fling(float velocity) {
        int startY = Math.round(position * itemHeight);
        int min = isLoop ? Integer.MIN_VALUE / 2 : 0;
        int max = isLoop ? Integer.MAX_VALUE / 2 : (count() - 1) * itemHeight;
        scroller.fling(0, startY, 0, (int) -velocity, 0, 0, min, max);
        scroller.setFinalY(Math.round(clamp(Math.round(scroller.getFinalY() / (float) itemHeight))) * itemHeight);
        removeCallbacks(animation);
        postOnAnimation(animation);
    }

    /** Moves the items along the scroller each frame, then settles on the row it ends at. */
    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = scroller.getCurrY() / (float) itemHeight;
                invalidate();
                postOnAnimation(this);
                return;
            }
            position = getCurrentItem();
            invalidate();
            // The library posts this call through a handler about 200 ms later; here it runs at
            // once, on the frame where the wheel stops.
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    };

    private void stopAnimation() {
        scroller.forceFinished(true);
        removeCallbacks(animation);
    }
}
