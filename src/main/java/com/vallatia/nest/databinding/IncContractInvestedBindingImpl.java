/*
 * Builds the concrete binding for inc_contract_invested by collecting the views into a slot array
 * and handing them to IncContractInvestedBinding in its constructor's order. Two slots hold
 * ViewStub views, which are wrapped in ViewStubProxy and linked back to this binding. With no
 * variables or observable fields, a rebind only clears the dirty flag and then forwards execution
 * to any layouts the stubs have already inflated.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.View;
import android.view.ViewStub;

import com.vallatia.nest.R;

public class IncContractInvestedBindingImpl extends IncContractInvestedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot map; slot 0 is the root LinearLayout, which has no id here, so ids fill slots 1
     * to 6 and mapBindings gets a size of 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.four_time, 1);
        sViewsWithIds.put(R.id.three_time, 2);
        sViewsWithIds.put(R.id.borrow_address, 3);
        sViewsWithIds.put(R.id.layout_agree, 4);
        sViewsWithIds.put(R.id.agree, 5);
        sViewsWithIds.put(R.id.user_agreement, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public IncContractInvestedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncContractInvestedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: agree is slot 5 and comes
        // first, borrowAddress is slot 3 and comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[1])
            , (android.widget.LinearLayout) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (android.widget.TextView) bindings[6]
            );
        // Linking each stub proxy to this binding lets the layout it later inflates be tied to
        // this one.
        this.fourTime.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.threeTime.setContainingBinding(this);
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
        // getBinding stays null until the stub is inflated, so an uninflated stub is skipped
        // rather than dereferenced.
        if (fourTime.getBinding() != null) {
            executeBindingsOn(fourTime.getBinding());
        }
        if (threeTime.getBinding() != null) {
            executeBindingsOn(threeTime.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
