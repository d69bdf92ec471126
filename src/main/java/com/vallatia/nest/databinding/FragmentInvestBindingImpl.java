/*
 * Connects the invest fragment layout to the typed fields declared in FragmentInvestBinding. That
 * layout has a LinearLayout root holding a refresh layout, a banner, a recycler view and a view
 * stub. The constructor maps the inflated tree once into a slot array, passes the typed views to
 * the superclass, tags the root and marks everything dirty so a first binding pass is scheduled.
 * No variables or observable fields are declared, so each pass only clears the dirty mask and runs
 * whatever binding exists for the stub's inflated layout.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.vallatia.nest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentInvestBindingImpl extends FragmentInvestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills. Slot 0 is reserved for the root, so
        // these four ids take slots 1 to 4 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.contract_null, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInvestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root slot plus the four mapped ids; a size smaller than the
        // highest slot plus one would leave a view unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are read by position, so R.id.banner, mapped to 2 above, arrives as bindings[2]
     * and is cast to Banner for the banner field.
     */
    private FragmentInvestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        // Registers this binding as the stub's parent, so the layout the stub later inflates can
        // be bound as a child of this one.
        this.contractNull.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty mask to 1 and requests a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones starting mask; any nonzero value means a pass
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own dirty bits, reading them under the same lock that
        // invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under one lock, so an invalidate that arrives during the pass
        // sets a new bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remainder of mapped children bindings
        if (contractNull.getBinding() != null) {
            // Runs the stub's child binding within this same pass, but only once the stub has been
            // inflated and that binding exists.
            executeBindingsOn(contractNull.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
