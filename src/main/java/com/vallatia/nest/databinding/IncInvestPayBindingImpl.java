/*
 * Builds the concrete binding for inc_invest_pay: mapBindings collects the root and ten views with
 * ids into an eleven-slot array, and the constructor casts each slot and hands it to the parent in
 * that class's parameter order. The root LinearLayout is kept in a private field. Without
 * variables or observable fields, the dirty-flag cycle only records and clears a pending rebind.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vallatia.nest.R;

public class IncInvestPayBindingImpl extends IncInvestPayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the ten ids take slots 1 to 10 and the array size is 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 1);
        sViewsWithIds.put(R.id.invest_amount, 2);
        sViewsWithIds.put(R.id.gas_amount, 3);
        sViewsWithIds.put(R.id.show_gas_prise, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.eth_available_amount, 6);
        sViewsWithIds.put(R.id.need_pay, 7);
        sViewsWithIds.put(R.id.need_pay_eth, 8);
        sViewsWithIds.put(R.id.current_eth_balance, 9);
        sViewsWithIds.put(R.id.sure_pay, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public IncInvestPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncInvestPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: currentEthBalance, the first parameter, is slot
        // 9, and textView30, the last, is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used to find the root now that the reference is held.
        this.mboundView0.setTag(null);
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
