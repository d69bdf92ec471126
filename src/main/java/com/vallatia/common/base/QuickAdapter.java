/*
 * A RecyclerView adapter in which a subclass supplies the row layout per view type and fills each
 * row through VH. onCreateViewHolder inflates that layout into a VH, and onBindViewHolder hands
 * convert the holder, the item and its position. VH caches each child view by id, so repeat binds
 * of a reused row skip findViewById.
 */
package com.vallatia.common.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/** A RecyclerView adapter over a list: a subclass names the row layout and fills a row. */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {
    /**
     * The caller's list itself is held, so changes to it show only after a notify call.
     */
    private final List<T> mDatas;

    public QuickAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void convert(VH holder, T data, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mDatas == null ? 0 : mDatas.size();
    }

    /** A row, with its views looked up once. */
    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Maps a view id to its child view, filled on first lookup.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        public VH(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            // Unchecked cast: asking for the wrong view type throws ClassCastException where the
            // result is assigned.
            return (V) view;
        }

        public void setText(int id, String text) {
            TextView view = getView(id);
            view.setText(text);
        }

        public void setTextColor(int id, int color) {
            TextView view = getView(id);
            view.setTextColor(color);
        }

        public void setImage(int id, int resId) {
            ImageView view = getView(id);
            view.setImageResource(resId);
        }

        /**
         * Takes a drawable or colour resource id, not a colour value.
         */
        public void setItemBackgroundColor(int id, int resId) {
            getView(id).setBackgroundResource(resId);
        }

        public void setTextBackground(int id, int resId) {
            getView(id).setBackgroundResource(resId);
        }
    }
}
