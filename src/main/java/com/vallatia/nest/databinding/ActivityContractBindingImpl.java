/*
 * Binds the contract screen layout, whose root FrameLayout (slot 0) wraps a LinearLayout (slot 1).
 * That LinearLayout holds seven included step layouts, with child bindings in slots 2 to 8, and
 * fourteen id-mapped views sit in slots 9 to 22. The two static tables drive mapBindings, which
 * fills one 23-slot array that the private constructor casts into the superclass fields. No
 * variables are declared and no view properties are written here. Instead, invalidation, pending
 * checks, the lifecycle owner and execution are passed on to all seven child bindings, and a
 * whole-object change in any child sets one bit of mDirtyFlags.
 */
package com.vallatia.nest.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vallatia.nest.BR;

public class ActivityContractBindingImpl extends ActivityContractBinding  {

    /**
     * Tells mapBindings which layouts are included inside which parent slot; it is sized to the
     * same 23 slots that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        // All seven includes sit inside slot 1, and the three arrays are parallel: the include tag
        // at position i becomes the binding in slot 2+i, inflated from the layout at position i.
        // For example, "contract_step_2" at position 3 lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"contract_base_address", "contract_step_1", "contract_mortgage_approve", "contract_step_2", "contract_step_3", "contract_step_4", "contract_step_5"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.vallatia.nest.R.layout.contract_base_address, com.vallatia.nest.R.layout.contract_step_1, com.vallatia.nest.R.layout.contract_mortgage_approve, com.vallatia.nest.R.layout.contract_step_2, com.vallatia.nest.R.layout.contract_step_3, com.vallatia.nest.R.layout.contract_step_4, com.vallatia.nest.R.layout.contract_step_5});
        // Maps plain view ids to array slots. Slots 0 to 8 are absent because they are the root,
        // the include parent and the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallatia.nest.R.id.titlebar, 9);
        sViewsWithIds.put(com.vallatia.nest.R.id.iv_menu, 10);
        sViewsWithIds.put(com.vallatia.nest.R.id.scrollView, 11);
        sViewsWithIds.put(com.vallatia.nest.R.id.arrow_step_1, 12);
        sViewsWithIds.put(com.vallatia.nest.R.id.arrow_step_approve, 13);
        sViewsWithIds.put(com.vallatia.nest.R.id.arrow_step_2, 14);
        sViewsWithIds.put(com.vallatia.nest.R.id.arrow_step_3, 15);
        sViewsWithIds.put(com.vallatia.nest.R.id.arrow_step_4, 16);
        sViewsWithIds.put(com.vallatia.nest.R.id.user_layout, 17);
        sViewsWithIds.put(com.vallatia.nest.R.id.read_confirm, 18);
        sViewsWithIds.put(com.vallatia.nest.R.id.user_agreement, 19);
        sViewsWithIds.put(com.vallatia.nest.R.id.ll_publish_to_market, 20);
        sViewsWithIds.put(com.vallatia.nest.R.id.cb_publish, 21);
        sViewsWithIds.put(com.vallatia.nest.R.id.btn_action, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Maps the root's view tree into a 23-element array and hands it to the private constructor.
     */
    public ActivityContractBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed upward is the local field count, one per included binding, matching ids 0 to 6
     * in onFieldChange. Arguments follow the superclass parameter order rather than slot order, so
     * each cast must pair the right slot with the right type; for example, slot 12 is the first
     * arrow ImageView and slot 22 is the Button.
     */
    private ActivityContractBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (com.vallatia.nest.databinding.ContractBaseAddressBinding) bindings[2]
            , (com.vallatia.nest.databinding.ContractStep1Binding) bindings[3]
            , (com.vallatia.nest.databinding.ContractStep2Binding) bindings[5]
            , (com.vallatia.nest.databinding.ContractStep3Binding) bindings[6]
            , (com.vallatia.nest.databinding.ContractStep4Binding) bindings[7]
            , (com.vallatia.nest.databinding.ContractStep5Binding) bindings[8]
            , (com.vallatia.nest.databinding.ContractMortgageApproveBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[11]
            , (com.vallatia.nest.custom.TitlebarView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Slots 0 and 1 are kept privately, and their tags are cleared so the markers used during
        // mapping do not stay on the views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later, then
        // marks everything dirty to schedule the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which lies above the seven per-child bits 0x1 to 0x40. It then
     * invalidates each child before requesting a single rebind, so the whole tree refreshes
     * together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        contractBaseAddress.invalidateAll();
        contractStep1.invalidateAll();
        contractStepApprove.invalidateAll();
        contractStep2.invalidateAll();
        contractStep3.invalidateAll();
        contractStep4.invalidateAll();
        contractStep5.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any child has work. Its own flags are checked under
     * the lock first, then the children in a fixed order; the result is false only when all eight
     * are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contractBaseAddress.hasPendingBindings()) {
            return true;
        }
        if (contractStep1.hasPendingBindings()) {
            return true;
        }
        if (contractStepApprove.hasPendingBindings()) {
            return true;
        }
        if (contractStep2.hasPendingBindings()) {
            return true;
        }
        if (contractStep3.hasPendingBindings()) {
            return true;
        }
        if (contractStep4.hasPendingBindings()) {
            return true;
        }
        if (contractStep5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the owner here and then passes the same owner to every included binding, so the
     * children observe with the parent's lifecycle.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contractBaseAddress.setLifecycleOwner(lifecycleOwner);
        contractStep1.setLifecycleOwner(lifecycleOwner);
        contractStepApprove.setLifecycleOwner(lifecycleOwner);
        contractStep2.setLifecycleOwner(lifecycleOwner);
        contractStep3.setLifecycleOwner(lifecycleOwner);
        contractStep4.setLifecycleOwner(lifecycleOwner);
        contractStep5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field 0 to 6 to the handler for that included binding; any other id
     * reports no change. Field order differs from the include order: field 0 is step 2 (bit 0x1)
     * while field 6 is step 1 (bit 0x40).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContractStep2((com.vallatia.nest.databinding.ContractStep2Binding) object, fieldId);
            case 1 :
                return onChangeContractBaseAddress((com.vallatia.nest.databinding.ContractBaseAddressBinding) object, fieldId);
            case 2 :
                return onChangeContractStep3((com.vallatia.nest.databinding.ContractStep3Binding) object, fieldId);
            case 3 :
                return onChangeContractStepApprove((com.vallatia.nest.databinding.ContractMortgageApproveBinding) object, fieldId);
            case 4 :
                return onChangeContractStep4((com.vallatia.nest.databinding.ContractStep4Binding) object, fieldId);
            case 5 :
                return onChangeContractStep5((com.vallatia.nest.databinding.ContractStep5Binding) object, fieldId);
            case 6 :
                return onChangeContractStep1((com.vallatia.nest.databinding.ContractStep1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks this binding dirty. It ORs in 0x1 and returns
     * true, so the base class requests a rebind; any other field id returns false and leaves the
     * flags alone. The six handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeContractStep2(com.vallatia.nest.databinding.ContractStep2Binding ContractStep2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractBaseAddress(com.vallatia.nest.databinding.ContractBaseAddressBinding ContractBaseAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep3(com.vallatia.nest.databinding.ContractStep3Binding ContractStep3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStepApprove(com.vallatia.nest.databinding.ContractMortgageApproveBinding ContractStepApprove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: with flags at 0x80 after invalidateAll, a whole change on step 4 gives 0x80 | 0x10
     * = 0x90.
     */
    private boolean onChangeContractStep4(com.vallatia.nest.databinding.ContractStep4Binding ContractStep4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep5(com.vallatia.nest.databinding.ContractStep5Binding ContractStep5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep1(com.vallatia.nest.databinding.ContractStep1Binding ContractStep1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and resets them to 0 inside the lock, so a change arriving during execution
     * sets fresh bits for the next pass. It then runs each included binding's pending work in
     * include order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contractBaseAddress);
        executeBindingsOn(contractStep1);
        executeBindingsOn(contractStepApprove);
        executeBindingsOn(contractStep2);
        executeBindingsOn(contractStep3);
        executeBindingsOn(contractStep4);
        executeBindingsOn(contractStep5);
    }

    /**
     * No layout variables exist, so nothing is stored, and every id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
