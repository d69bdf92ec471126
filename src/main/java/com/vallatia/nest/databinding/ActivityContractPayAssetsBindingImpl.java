/*
 * Ties the pay-assets screen layout to typed Java view references and tracks, with a single dirty
 * bit, whether a rebind is pending. A static table gives each of twelve view ids a slot. The
 * constructor has the library walk the inflated tree into a 13-slot array and passes the typed
 * views up to the superclass. No variables or observed fields are handled, so setVariable,
 * onFieldChange and executeBindings change no views; they only keep the dirty-flag protocol that
 * hasPendingBindings and the rebind scheduler use.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityContractPayAssetsBindingImpl extends ActivityContractPayAssetsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so id slots start at 1; the highest slot, 12,
        // is why mapBindings is asked for 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.progress_contract_state, 2);
        sViewsWithIds.put(R.id.contract_address, 3);
        sViewsWithIds.put(R.id.mortgage_assets_amount, 4);
        sViewsWithIds.put(R.id.balance_amount, 5);
        sViewsWithIds.put(R.id.help_info, 6);
        sViewsWithIds.put(R.id.gas_amount, 7);
        sViewsWithIds.put(R.id.show_gas_prise, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.eth_available_amount, 10);
        sViewsWithIds.put(R.id.pay_assets, 11);
        sViewsWithIds.put(R.id.termination_contract, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractPayAssetsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and stores each view whose id is in sViewsWithIds at that
        // id's slot; sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContractPayAssetsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass constructor's parameter order, not
        // slot order: R.id.balance_amount was given slot 5, so bindings[5] is the first TextView
        // argument. If a view's type in the layout changes without this list changing, the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.vallatia.nest.custom.TitlebarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view for mapping, then setRootTag attaches this
        // binding to root so later lookups by view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only bit this binding uses; it
                // also replaces the all-ones start value during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are recognised; the value is dropped and true is returned for every id.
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
            // Reading and zeroing inside the lock makes hasPendingBindings report false after a
            // pass, while an invalidateAll racing with it sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
