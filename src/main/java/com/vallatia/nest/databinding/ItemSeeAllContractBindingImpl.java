/*
 * Concrete binding for item_see_all_contract, with no variables and no observed fields. The
 * constructor maps the single root view, stores this binding on the root and marks itself dirty.
 * executeBindings only reads and clears the dirty flags, because no view property is bound.
 * invalidateAll sets the flags and hasPendingBindings reports whether any are still set.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemSeeAllContractBindingImpl extends ItemSeeAllContractBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings locates the root through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSeeAllContractBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 sizes the bindings array for the one bound view, the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSeeAllContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the view, and setRootTag then
        // records this binding on the root so later bind calls return it.
        this.seeAllContract.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass even though that pass has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports it as set, without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the same lock that invalidateAll uses, so a request made
        // during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
