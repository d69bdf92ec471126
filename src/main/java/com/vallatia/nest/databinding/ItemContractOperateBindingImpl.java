/*
 * Builds an ItemContractOperateBinding from an inflated item_contract_operate tree. Fifteen ids
 * get slots 1 to 15, and mapBindings fills a sixteen-slot array whose slot 0, a RelativeLayout
 * root, is kept in the private mboundView0. The private constructor casts the other slots into the
 * base fields, tags the root and marks itself dirty. mDirtyFlags is set by invalidateAll and
 * cleared by executeBindings under this object's lock; nothing else changes it.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public class ItemContractOperateBindingImpl extends ItemContractOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // rl_assets_detail takes slot 1 and contract_operate_select slot 15; slot 0 is the root,
        // hence the count of 16 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_assets_detail, 1);
        sViewsWithIds.put(R.id.item_contract_top, 2);
        sViewsWithIds.put(R.id.item_contract_status, 3);
        sViewsWithIds.put(R.id.item_contract_polling, 4);
        sViewsWithIds.put(R.id.item_contract_type, 5);
        sViewsWithIds.put(R.id.item_contract_token_logo, 6);
        sViewsWithIds.put(R.id.item_contract_publish, 7);
        sViewsWithIds.put(R.id.item_contract_coins_value, 8);
        sViewsWithIds.put(R.id.item_contract_coins_type, 9);
        sViewsWithIds.put(R.id.item_contract_token_value, 10);
        sViewsWithIds.put(R.id.tv_interest_type, 11);
        sViewsWithIds.put(R.id.item_contract_maturity_interest, 12);
        sViewsWithIds.put(R.id.item_contract_time_type, 13);
        sViewsWithIds.put(R.id.item_contract_time, 14);
        sViewsWithIds.put(R.id.contract_operate_select, 15);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContractOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemContractOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow base parameter order, not slot order: contractOperateSelect is slot 15,
        // itemContractTop slot 2 as RelativeLayout, and rlAssetsDetail slot 1 as LinearLayout.
        // Swapping those two indexes throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (ImageView) bindings[6]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[11]
        );
        // The root is stored only here, because no public field of the base class refers to slot
        // 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock before the rebind is requested, and the request is
        // made outside the lock.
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
        // Nothing is stored; any id and any value, null included, is reported as set.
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
        // Taking and zeroing the flags in one locked step makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
