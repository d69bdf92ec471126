/*
 * Creates the concrete binding for inc_contract_null by letting mapBindings fill a five-slot array
 * and casting each slot into the parent's fields. The root LinearLayout sits in slot 0 and is
 * exposed as llContractNull rather than kept in a private field. No variables or observable fields
 * exist, so the rebind cycle only sets and clears a dirty flag.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vallatia.nest.R;

public class IncContractNullBindingImpl extends IncContractNullBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 4 because slot 0 holds the root, which gives the array size of 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contract_state_picture, 1);
        sViewsWithIds.put(R.id.contract_state_warn, 2);
        sViewsWithIds.put(R.id.deploy_new_contract, 3);
        sViewsWithIds.put(R.id.market_look, 4);
    }

    public IncContractNullBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncContractNullBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root was found through its tag, which is cleared once the reference is held.
        this.llContractNull.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty flags under the lock, so hasPendingBindings reports false
     * afterwards; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
