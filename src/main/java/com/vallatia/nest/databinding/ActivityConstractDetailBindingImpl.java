/*
 * Binds the contract detail layout, whose inner LinearLayout holds two included layouts and which
 * also carries two view stubs. The constructor maps 11 slots and passes typed views, nested
 * bindings and stub proxies to the superclass. It then links the stubs back to this binding. The
 * two nested bindings are observed as fields 0 and 1, and a change in either sets its own dirty
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both nested bindings. executeBindings also reaches a stub's binding, but only once that stub has
 * inflated.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;

import com.vallatia.nest.BR;
import com.vallatia.nest.R;

public class ActivityConstractDetailBindingImpl extends ActivityConstractDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, contains inc_contract_detail_head in slot 2 and
        // inc_contract_detail_center in slot 3. With the root in slot 0 and seven id-marked views
        // in slots 4 to 10, the array holds 11 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"inc_contract_detail_head", "inc_contract_detail_center"},
            new int[] {2, 3},
            new int[] { R.layout.inc_contract_detail_head,
                R.layout.inc_contract_detail_center});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.ll_borrow_center, 5);
        sViewsWithIds.put(R.id.poundage, 6);
        sViewsWithIds.put(R.id.actual_amount, 7);
        sViewsWithIds.put(R.id.vs_invest, 8);
        sViewsWithIds.put(R.id.vs_borrow, 9);
        sViewsWithIds.put(R.id.bottom_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityConstractDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConstractDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed fields, the nested bindings, which onFieldChange numbers 0
        // for center and 1 for head. Slots 9 and 8 are raw ViewStubs wrapped in proxies, and slot
        // 0, the root, becomes llContractDetail.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.vallatia.nest.databinding.IncContractDetailCenterBinding) bindings[3]
            , (com.vallatia.nest.databinding.IncContractDetailHeadBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.vallatia.nest.custom.TitlebarView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[8])
            );
        this.llContractDetail.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties a binding created when either stub inflates to this binding.
        this.vsBorrow.setContainingBinding(this);
        this.vsInvest.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit; 0x1 and 0x2 belong to the center and head
                // bindings.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches the views of both
        // included layouts.
        includeHead.invalidateAll();
        includeCenter.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        if (includeCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included bindings follow the same lifecycle; the stub
        // bindings are not given it here.
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.includeCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is includeCenter and field 1 is includeHead; any other id is ignored.
            case 0 :
                return onChangeIncludeCenter((com.vallatia.nest.databinding.IncContractDetailCenterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHead((com.vallatia.nest.databinding.IncContractDetailHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCenter(com.vallatia.nest.databinding.IncContractDetailCenterBinding IncludeCenter, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole nested binding changed, and only that id sets bit 0x1.
            // Returning true asks for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHead(com.vallatia.nest.databinding.IncContractDetailHeadBinding IncludeHead, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change in the head binding sets 0x2, kept separate from the center's
                        // 0x1.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held, and every id reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock; the nested bindings still run their own
        // pending work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
        executeBindingsOn(includeCenter);
        // A stub that has not inflated has no binding and is skipped; once it has inflated, its
        // binding runs on every pass.
        if (vsBorrow.getBinding() != null) {
            executeBindingsOn(vsBorrow.getBinding());
        }
        if (vsInvest.getBinding() != null) {
            executeBindingsOn(vsInvest.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
