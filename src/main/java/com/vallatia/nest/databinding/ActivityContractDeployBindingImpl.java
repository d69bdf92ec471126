/*
 * Concrete binding for the contract deploy layout, which has no included layouts and no variables.
 * The static id table assigns fifteen views to slots 1 to 15, and mapBindings fills a 16-slot
 * array from the root. The private constructor then casts each slot into the inherited fields and
 * keeps slot 0 as the root LinearLayout. With nothing observed, the dirty flag only records that a
 * pass is due, and executeBindings simply clears it.
 */
package com.vallatia.nest.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityContractDeployBindingImpl extends ActivityContractDeployBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Slot numbers must stay in step with the constructor casts; for example, deploy_contract
        // maps to slot 15, which is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallatia.nest.R.id.titlebar, 1);
        sViewsWithIds.put(com.vallatia.nest.R.id.progress_contract_state, 2);
        sViewsWithIds.put(com.vallatia.nest.R.id.borrowing_amount, 3);
        sViewsWithIds.put(com.vallatia.nest.R.id.borrowing_interest, 4);
        sViewsWithIds.put(com.vallatia.nest.R.id.borrowing_cycle, 5);
        sViewsWithIds.put(com.vallatia.nest.R.id.due_payment, 6);
        sViewsWithIds.put(com.vallatia.nest.R.id.assets_amount, 7);
        sViewsWithIds.put(com.vallatia.nest.R.id.handling_fee, 8);
        sViewsWithIds.put(com.vallatia.nest.R.id.actual_arrival, 9);
        sViewsWithIds.put(com.vallatia.nest.R.id.help_info, 10);
        sViewsWithIds.put(com.vallatia.nest.R.id.gas_amount, 11);
        sViewsWithIds.put(com.vallatia.nest.R.id.show_gas_prise, 12);
        sViewsWithIds.put(com.vallatia.nest.R.id.seek_bar, 13);
        sViewsWithIds.put(com.vallatia.nest.R.id.eth_available_amount, 14);
        sViewsWithIds.put(com.vallatia.nest.R.id.deploy_contract, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 16 covers the root in slot 0 plus the fifteen id-mapped views.
     */
    public ActivityContractDeployBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityContractDeployBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // answers false. Arguments follow the superclass field order, not slot order, so slot 9
        // comes first as actualArrival.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.vallatia.nest.custom.TitlebarView) bindings[1]
            );
        // The root is kept privately, with its mapping tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flag is non-zero, that is, between invalidateAll and the next
     * executeBindings.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; no view is written here.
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
