/*
 * Maps the market layout onto the fields of FragmentMarketBinding. Here the DrawerLayout root is
 * itself a public field, so no private root field is kept. The constructor fills ten slots with
 * mapBindings and passes all of them as typed views to the superclass. It then clears the root's
 * tag, tags the root with this binding and invalidates to schedule a first pass. No variables or
 * observable fields exist, so a pass only resets the dirty mask.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public class FragmentMarketBindingImpl extends FragmentMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These nine ids take slots 1 to 9 in layout order, while slot 0 is the root and needs no
        // id entry.
        sViewsWithIds.put(R.id.market_banner_viewpager, 1);
        sViewsWithIds.put(R.id.transaction_record, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.market_drawer_layout, 5);
        sViewsWithIds.put(R.id.mortgaged_assets_type, 6);
        sViewsWithIds.put(R.id.mortgage_type_recyclerView, 7);
        sViewsWithIds.put(R.id.reset, 8);
        sViewsWithIds.put(R.id.sure, 9);
    }

    public FragmentMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root slot plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as contractFilter, so every slot is handed to the
        // superclass. The other casts follow alphabetical order: for example, viewpager is last
        // and reads slot 4, and sure reads slot 9.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (ViewPager) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TabLayout) bindings[3]
            , (TextView) bindings[2]
            , (ViewPager) bindings[4]
            );
        // Clears the root's tag through the field, because the root is stored only as
        // contractFilter.
        this.contractFilter.setTag(null);
        setRootTag(root);
        // Sets the mask to 1 and requests a rebind, so a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones starting mask, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so every id reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every notification returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock shared with invalidateAll keeps reading and clearing the mask atomic, so a
        // racing invalidate is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
