/*
 * Stand-in for com.wx.wheelview 1.x's WheelView (not served): a ListView wheel; the middle visible row is the
 * selection, scrolling snaps to a row, and a joined wheel is refilled with the list under the selected item.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public class WheelView<T> extends ListView {

    public enum Skin {
        /** No frame around the selected row. */
        None
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /** Colours and sizes of the rows' text. A selectedTextSize of 0 keeps the row's own size, and a
     * backgroundColor of 0 keeps the view's own background. */
    public static class WheelViewStyle {
        public int backgroundColor;
        public int textColor = 0xFF999999;
        public int selectedTextColor = 0xFF333333;
        public int selectedTextSize;
        public float textAlpha = 1f;
    }

    private final RowAdapter mRows = new RowAdapter();
    private final Map<TextView, Float> mTextSizes = new WeakHashMap<>();
    private BaseWheelAdapter<T> mWheelAdapter;
    private List<T> mList = Collections.emptyList();
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mWheelSize = 3;
    private boolean mLoop;
    private boolean mClickable;
    private int mItemH;
    private int mSelection;
    /** True until the listener has been told the current item. */
    private boolean mNotifyPending;
    private OnWheelItemSelectedListener<T> mListener;
    private WheelView mJoinWheel;
    private HashMap<String, List<T>> mJoinDatas;
    private Object mJoinedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) snap();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                refreshSelection();
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // A tapped row scrolls to the middle; the snap then selects it.
                int dy = row.getTop() - mWheelSize / 2 * mItemH;
                if (mClickable && dy != 0) smoothScrollBy(dy, 200);
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        adapter.setData(mList);
        mItemH = 0;
        setAdapter(mRows);
        showSelection();
    }

    public void setWheelSize(int size) {
        if (size < 1 || size % 2 == 0) throw new IllegalArgumentException("wheel size must be odd");
        mWheelSize = size;
        mRows.notifyDataSetChanged();
        showSelection();
        requestLayout();
    }

    /** Shows the list from its first item; null shows an empty wheel. */
    public void setWheelData(List<T> list) {
        mList = list == null ? Collections.<T>emptyList() : list;
        if (mWheelAdapter != null) mWheelAdapter.setData(mList);
        mSelection = 0;
        mItemH = 0;
        mNotifyPending = true;
        mRows.notifyDataSetChanged();
        showSelection();
        requestLayout();
    }

    public void setSkin(Skin skin) {
        // None, the only skin, draws nothing over the rows.
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        mRows.notifyDataSetChanged();
        showSelection();
    }

    public void setWheelClickable(boolean clickable) {
        mClickable = clickable;
    }

    /** The index in the data of the middle row (0 while the wheel is empty). */
    public int getSelection() {
        return mSelection;
    }

    /** The item in the middle row (null while the wheel is empty). */
    public T getSelectionItem() {
        return mList.isEmpty() ? null : mList.get(mSelection);
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        if (style.backgroundColor != 0) setBackgroundColor(style.backgroundColor);
        mItemH = 0;
        mRows.notifyDataSetChanged();
        showSelection();
        requestLayout();
    }

    /** The joined wheel is refilled from joinDatas when this wheel's selection changes. */
    public void join(WheelView wheelView) {
        mJoinWheel = wheelView;
    }

    public void joinDatas(HashMap<String, List<T>> datas) {
        mJoinDatas = datas;
        mJoinedItem = mList.isEmpty() ? null : mList.get(mSelection);
    }

    /** The listener hears the current item after layout and each time the selection changes. */
    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
        mNotifyPending = true;
        if (!isLayoutRequested()) refreshSelection();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowH = itemHeight();
        if (rowH > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(rowH * mWheelSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        refreshSelection();
    }

    /** The height of a row: a selected data row's own height, measured once per data and style. */
    private int itemHeight() {
        if (mItemH == 0 && mWheelAdapter != null && !mList.isEmpty()) {
            View row = mWheelAdapter.getView(0, null, this);
            style(row, true);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            row.measure(unspecified, unspecified);
            mItemH = row.getMeasuredHeight();
            if (mItemH == 0) mItemH = Math.round(40 * getResources().getDisplayMetrics().density);
        }
        return mItemH;
    }

    /** Index in the data of a list row, or -1 for the blank rows above and below the data. */
    private int dataIndex(int position) {
        if (mList.isEmpty()) return -1;
        if (mLoop) return position % mList.size();
        int index = position - mWheelSize / 2;
        return index >= 0 && index < mList.size() ? index : -1;
    }

    /** Scrolls without animation so that the selected item is in the middle row. */
    private void showSelection() {
        if (mList.isEmpty()) return;
        int top = mSelection;
        if (mLoop) top += (Integer.MAX_VALUE / 2 / mList.size()) * mList.size() - mWheelSize / 2;
        setSelectionFromTop(top, 0);
    }

    /** Scrolls a row that is partly out of view to the nearer row boundary. */
    private void snap() {
        View top = getChildAt(0);
        if (top == null) return;
        final int dy = -top.getTop() * 2 > top.getHeight() ? top.getBottom() : top.getTop();
        if (dy == 0) return;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollBy(dy, 150);
            }
        });
    }

    /** Takes the middle row as the selection, restyles the rows, refills the joined wheel and tells
     * the listener when it changed. */
    private void refreshSelection() {
        View top = getChildAt(0);
        if (mList.isEmpty() || top == null || mItemH == 0) return;
        int first = getFirstVisiblePosition();
        if (-top.getTop() * 2 > top.getHeight()) first++;
        int index = dataIndex(first + mWheelSize / 2);
        if (index < 0) return;
        if (index != mSelection) {
            mSelection = index;
            mNotifyPending = true;
            int position = getFirstVisiblePosition();
            for (int i = 0; i < getChildCount(); i++) {
                int rowIndex = dataIndex(position + i);
                if (rowIndex >= 0) style(getChildAt(i), rowIndex == mSelection);
            }
        }
        if (!mNotifyPending) return;
        T item = mList.get(mSelection);
        if (mJoinWheel != null && mJoinDatas != null && !Objects.equals(item, mJoinedItem)) {
            mJoinedItem = item;
            mJoinWheel.setWheelData(mJoinDatas.get(item));
        }
        if (mListener != null) {
            mNotifyPending = false;
            mListener.onItemSelected(mSelection, item);
        }
    }

    /** Styles the first TextView of a row as selected or not. */
    private void style(View row, boolean selected) {
        TextView text = findTextView(row);
        if (text == null) return;
        Float size = mTextSizes.get(text);
        if (size == null) {
            size = text.getTextSize();
            mTextSizes.put(text, size);
        }
        if (selected) {
            text.setTextColor(mStyle.selectedTextColor);
            text.setAlpha(1f);
            if (mStyle.selectedTextSize > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mStyle.selectedTextSize);
            } else {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        } else {
            text.setTextColor(mStyle.textColor);
            text.setAlpha(mStyle.textAlpha);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findTextView(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** The list's rows: the data rows of the wheel adapter, in a loop or between blank rows that let
     * the first and last items reach the middle. */
    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (mWheelAdapter == null || mList.isEmpty()) return 0;
            return mLoop ? Integer.MAX_VALUE : mList.size() + mWheelSize / 2 * 2;
        }

        @Override
        public Object getItem(int position) {
            int index = dataIndex(position);
            return index < 0 ? null : mList.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return dataIndex(position) < 0 ? 1 : 0;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return dataIndex(position) >= 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = dataIndex(position);
            View row;
            if (index < 0) {
                row = convertView != null ? convertView : new View(getContext());
            } else {
                row = mWheelAdapter.getView(index, convertView, parent);
                style(row, index == mSelection);
            }
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight()));
            return row;
        }
    }
}
