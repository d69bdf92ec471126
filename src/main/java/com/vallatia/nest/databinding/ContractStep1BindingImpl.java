/*
 * Concrete binding for the contract_step_1 layout. mapBindings walks the root and fills a
 * fourteen-slot array: slot 0 for the root LinearLayout, and slots 1 to 13 from sViewsWithIds in
 * layout order. The private constructor casts each slot into the base-class parameter of the same
 * name, whose order differs from the slot order. The layout has no expressions, so the dirty flag
 * only marks a pending rebind, and executeBindings just resets it.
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

public class ContractStep1BindingImpl extends ContractStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because the root takes slot 0. Thirteen ids plus the root gives
        // the size 14 passed to mapBindings.
        sViewsWithIds.put(R.id.state_bar, 1);
        sViewsWithIds.put(R.id.state_text, 2);
        sViewsWithIds.put(R.id.deploy_state, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.borrowing_amount, 5);
        sViewsWithIds.put(R.id.cycle_text, 6);
        sViewsWithIds.put(R.id.borrowing_cycle, 7);
        sViewsWithIds.put(R.id.interest_text, 8);
        sViewsWithIds.put(R.id.borrowing_interest, 9);
        sViewsWithIds.put(R.id.handling_fee_text, 10);
        sViewsWithIds.put(R.id.handling_fee, 11);
        sViewsWithIds.put(R.id.actual_arrival_text, 12);
        sViewsWithIds.put(R.id.actual_arrival, 13);
    }

    public ContractStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A wrong size here would leave slots unfilled or out of range, so it must stay one more
        // than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContractStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: actual_arrival is slot 13 and is the first parameter; handling_fee is
        // slot 11 and is the tenth. Each cast must match the view type declared in the layout for
        // its id.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's marker tag from slot 0. setRootTag then stores this binding on the
        // root view.
        this.contractDeploy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to a single pending bit under the lock shared with executeBindings, then
                // schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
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
            // Reads and resets the flags in one locked step. No view updates follow, because no
            // expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
