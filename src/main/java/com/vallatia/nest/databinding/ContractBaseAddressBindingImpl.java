/*
 * Concrete binding for the contract_base_address layout. mapBindings walks the root and fills a
 * four-slot array: slot 0 is the root LinearLayout, and slots 1 to 3 come from sViewsWithIds. The
 * private constructor turns those slots into the base-class fields. The layout has no variables,
 * so the dirty flag only marks a pending rebind, and executeBindings just clears it.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public class ContractBaseAddressBindingImpl extends ContractBaseAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the ids take slots 1 to 3 and the array size passed
        // below is 4.
        sViewsWithIds.put(R.id.contract_address, 1);
        sViewsWithIds.put(R.id.borrow_address, 2);
        sViewsWithIds.put(R.id.invest_address, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContractBaseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: borrow_address maps to slot 2, so bindings[2] fills the first superclass
        // argument, borrowAddress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContractBaseAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The base class has no field for the root, so it is kept here only long enough to clear
        // its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings matched. setRootTag then attaches this binding
        // to the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that executeBindings uses, so a rebind request made
                // between its read and its reset is not dropped.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together. With no expressions, there are no view updates
            // to perform afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
