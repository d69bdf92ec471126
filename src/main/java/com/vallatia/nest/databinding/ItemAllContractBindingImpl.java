/*
 * Builds an ItemAllContractBinding from an inflated item_all_contract tree. Eleven ids map to
 * slots 1 to 11, mapBindings fills a twelve-slot array whose slot 0 is the root, and the private
 * constructor casts the slots into the base fields. The root here is the public rlAllContract
 * rather than a private field. mDirtyFlags records pending rebinds under this object's lock and is
 * set only by invalidateAll.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public class ItemAllContractBindingImpl extends ItemAllContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow layout order, not field order; adding an id means a new slot 12 and
        // a count of 13 in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.investment_amount, 1);
        sViewsWithIds.put(R.id.textView32, 2);
        sViewsWithIds.put(R.id.time_limit, 3);
        sViewsWithIds.put(R.id.textView34, 4);
        sViewsWithIds.put(R.id.textView35, 5);
        sViewsWithIds.put(R.id.interest_rate, 6);
        sViewsWithIds.put(R.id.textView37, 7);
        sViewsWithIds.put(R.id.textView38, 8);
        sViewsWithIds.put(R.id.mortgage_assets_amount, 9);
        sViewsWithIds.put(R.id.price_to_eth, 10);
        sViewsWithIds.put(R.id.contract_status, 11);
    }

    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAllContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemAllContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow base parameter order: contractStatus takes slot 11, interestRate slot 6,
        // investmentAmount slot 1, and rlAllContract slot 0, the root. A wrong index either throws
        // ClassCastException or binds the wrong TextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        // rlAllContract is the root view itself, so its tag is cleared here before setRootTag
        // stores this binding on it.
        this.rlAllContract.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests the first pass; hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step ends the pending state; no view is
        // updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
