/*
 * Builds an ItemContractBinding from an inflated item_contract tree. Nine ids get slots 1 to 9,
 * and mapBindings fills a ten-slot array with the root in slot 0. The private constructor casts
 * each slot into the matching base field, tags the root and marks itself dirty. A rebind only
 * clears mDirtyFlags under the lock; no variable or observed field reaches the views.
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
import com.vallatia.nest.custom.ShadowImageView;

public class ItemContractBindingImpl extends ItemContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_contract_address takes slot 1 and contract_time slot 9; slot 0 is the root, hence the
        // count of 10 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_contract_address, 1);
        sViewsWithIds.put(R.id.contract_address, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.red_vertical_line, 4);
        sViewsWithIds.put(R.id.contract_logo, 5);
        sViewsWithIds.put(R.id.contract_type, 6);
        sViewsWithIds.put(R.id.contract_value, 7);
        sViewsWithIds.put(R.id.contract_state, 8);
        sViewsWithIds.put(R.id.contract_time, 9);
    }

    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow base parameter order, not slot order: contractAddress is slot 2,
        // contractLogo is slot 5 cast to ShadowImageView, and rlAssetsDetail is slot 0, the root.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ShadowImageView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        // rlAssetsDetail is the root itself, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.rlAssetsDetail.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first pass;
        // hasPendingBindings stays true until it runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock ends the pending state; the pass writes no view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
