/*
 * Concrete binding for the contract operate layout, with no included layouts, variables or
 * observed fields. Ten ids are mapped to slots 1 to 10, and mapBindings fills an 11-slot array
 * whose slot 0 is the root RelativeLayout. The constructor casts the slots into the inherited
 * fields and then marks the binding dirty. Because nothing is bound, the dirty flag only tracks
 * whether a pass is pending, and executeBindings clears it.
 */
package com.vallatia.nest.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityContractOperateBindingImpl extends ActivityContractOperateBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Each slot number here must match the cast in the constructor; for example,
        // contract_operate_recyclerview is slot 4 and is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallatia.nest.R.id.title, 1);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_operate_title, 2);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_operate_refreshLayout, 3);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_operate_recyclerview, 4);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_null, 5);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_state_picture, 6);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_state_warn, 7);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_operate_bottom, 8);
        sViewsWithIds.put(com.vallatia.nest.R.id.cancel, 9);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_operate, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityContractOperateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContractOperateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the superclass
        // field order, so slot 9 (cancel) comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is kept privately, with its mapping tag cleared, before the binding is attached
        // to it and marked dirty.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
     * True only between invalidateAll and the next executeBindings.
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

    /**
     * Always false, because no local fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock; no view is written here.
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
