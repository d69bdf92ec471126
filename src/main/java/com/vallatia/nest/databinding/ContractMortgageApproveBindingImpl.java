/*
 * Concrete binding for the mortgage approval layout. mapBindings fills a six-slot array from the
 * root: slot 0 is the root, and slots 1 to 5 follow sViewsWithIds. The private constructor hands
 * those slots to the base class as typed fields. With no variables, the dirty flag only signals a
 * pending rebind, and executeBindings clears it without changing any view.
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

public class ContractMortgageApproveBindingImpl extends ContractMortgageApproveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because the root takes slot 0, which gives the array size 6 used below.
        sViewsWithIds.put(R.id.state_bar, 1);
        sViewsWithIds.put(R.id.state_text, 2);
        sViewsWithIds.put(R.id.approve_state, 3);
        sViewsWithIds.put(R.id.approve_text, 4);
        sViewsWithIds.put(R.id.approve_amount, 5);
    }

    public ContractMortgageApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: approve_state maps to slot 3, so bindings[3] becomes the approveState argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContractMortgageApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects exist to watch.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // contractApprove is the root (slot 0). Its marker tag is cleared before setRootTag
        // records this binding on the root.
        this.contractApprove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock as executeBindings, so a new request cannot slip
                // between that method's read and reset.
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
            // Reads and resets the flags atomically. Nothing is applied to the views because the
            // layout binds no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
