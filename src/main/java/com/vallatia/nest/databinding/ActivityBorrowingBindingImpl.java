/*
 * Fills in the borrowing screen's binding, which has no expressions to evaluate. A static table
 * gives each of eighteen views with ids a slot in the bindings array, and the constructor passes
 * those slots to the superclass handles. A single dirty bit only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityBorrowingBindingImpl extends ActivityBorrowingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots run from 1 to 18 and slot 0 is the root LinearLayout, which gives the array size
        // of 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.borrowing_amount, 2);
        sViewsWithIds.put(R.id.borrowing_interest, 3);
        sViewsWithIds.put(R.id.borrowing_cycle, 4);
        sViewsWithIds.put(R.id.due_payment, 5);
        sViewsWithIds.put(R.id.mortgage_assets_type, 6);
        sViewsWithIds.put(R.id.exchange_rate, 7);
        sViewsWithIds.put(R.id.exchange_rate_type, 8);
        sViewsWithIds.put(R.id.mortgage_assets_amount, 9);
        sViewsWithIds.put(R.id.balance_amount, 10);
        sViewsWithIds.put(R.id.mortgage_discount_rate, 11);
        sViewsWithIds.put(R.id.mortgage_assets_equivalent, 12);
        sViewsWithIds.put(R.id.calculation_result, 13);
        sViewsWithIds.put(R.id.handling_fee, 14);
        sViewsWithIds.put(R.id.actual_arrival, 15);
        sViewsWithIds.put(R.id.read_confirm, 16);
        sViewsWithIds.put(R.id.user_agreement, 17);
        sViewsWithIds.put(R.id.create_contract, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1, its only
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityBorrowingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBorrowingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since no include or observable is watched, and onFieldChange returns
        // false for every id. The arguments follow the superclass parameter order; for example
        // actualArrival comes from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.vallatia.nest.custom.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind then queues one pass that clears the flag, and hasPendingBindings
                // stays true until that pass runs.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock matches the writer in invalidateAll, so a request
        // made during a pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is reported as handled and nothing is stored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
