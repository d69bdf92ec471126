/*
 * Concrete binding for activity_all_contract that also drives the included filter layout.
 * mapBindings fills 11 slots: 0 is the root, 1 is the RelativeLayout hosting the include, 2 is the
 * included IncAllContractFilterBinding, and 3 to 10 are the id'd views. The include is observed as
 * local field 0, and a change in it sets dirty flag 0x1, while 0x2 marks a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * include, so parent and child stay in step.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.BR;

public class ActivityAllContractBindingImpl extends ActivityAllContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Example: setIncludes(1, ...) says the view in slot 1 contains one include named
        // inc_all_contract_filter, whose binding goes into slot 2. The size of 11 matches the slot
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"inc_all_contract_filter"},
            new int[] {2},
            new int[] {com.vallatia.nest.R.layout.inc_all_contract_filter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallatia.nest.R.id.titlebar, 3);
        sViewsWithIds.put(com.vallatia.nest.R.id.create_date, 4);
        sViewsWithIds.put(com.vallatia.nest.R.id.interest_rate, 5);
        sViewsWithIds.put(com.vallatia.nest.R.id.time_limit, 6);
        sViewsWithIds.put(com.vallatia.nest.R.id.choose, 7);
        sViewsWithIds.put(com.vallatia.nest.R.id.contract_filter, 8);
        sViewsWithIds.put(com.vallatia.nest.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.vallatia.nest.R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAllContractBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.refreshLayout maps to 9, so bindings[9] becomes refreshLayout, and
        // bindings[2] arrives as the include's binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAllContractBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the include, observed as local field 0, which is why onFieldChange
        // handles localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.widget.DrawerLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vallatia.nest.databinding.IncAllContractFilterBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.vallatia.nest.custom.TitlebarView) bindings[3]
            );
        // Slot 1 has no entry in the id table, so mapBindings found it by its tag, which is
        // cleared here as the root's is.
        this.drawerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, leaving 0x1 for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a single call refreshes both layouts.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind still outstanding in the include also counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so any id is reported as set and nothing is kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the include lets it defer or resume its rebinds along the same
        // lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.vallatia.nest.databinding.IncAllContractFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.vallatia.nest.databinding.IncAllContractFilterBinding Include, int fieldId) {
        switch (fieldId) {
            // BR._all signals that every property of the include changed, and returning true asks
            // the base class for a rebind. Other field ids fall through to false and trigger
            // nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions bind in this layout, so the pass consists of running the include's own
        // pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
