/*
 * Maps the loan market layout's views onto the fields of FragmentLoanMarketBinding. The layout
 * root is a LinearLayout. The constructor walks the inflated tree once with mapBindings, which
 * fills ten slots. It passes nine of them as typed views to the superclass, keeps the root
 * privately, tags it and invalidates to schedule a first pass. No variables or observable fields
 * are declared, so a binding pass only clears the dirty mask.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentLoanMarketBindingImpl extends FragmentLoanMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are numbered 1 to 9 in the order their views appear in the layout, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.market_tab_bar, 1);
        sViewsWithIds.put(R.id.market_mortgage_rate, 2);
        sViewsWithIds.put(R.id.market_interest_rate, 3);
        sViewsWithIds.put(R.id.market_cycle, 4);
        sViewsWithIds.put(R.id.market_borrow_amount, 5);
        sViewsWithIds.put(R.id.choose, 6);
        sViewsWithIds.put(R.id.market_refresh, 7);
        sViewsWithIds.put(R.id.market_recyclerview, 8);
        sViewsWithIds.put(R.id.contract_null, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLoanMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root slot plus nine ids. Adding an id to the map without
        // raising this size would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoanMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slot numbers with alphabetical parameters. For example, choose is first
        // and reads slot 6, contractNull reads slot 9, and marketTabBar is last and reads slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass by setting the mask to 1 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 overwrites the all-ones starting mask; the exact bit matters only in
                // that it is nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while a requested pass has not yet cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no rebind is ever requested from here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen under one lock, so an invalidate that arrives mid-pass
        // leaves a set bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
