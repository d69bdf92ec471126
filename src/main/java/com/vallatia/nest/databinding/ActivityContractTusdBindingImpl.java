/*
 * Wires the TUSD contract screen: sixteen id'd views, a root FrameLayout, an inner LinearLayout
 * and nine included layouts, each given a fixed slot in a 27-entry array. This binding sets no
 * view values itself. Its work is to coordinate the nine included bindings: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all fan out to them in one fixed
 * order. mDirtyFlags has one bit per included binding plus a tenth bit for a full invalidate.
 * onFieldChange maps each observed local field id to its bit.
 */
package com.vallatia.nest.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.BR;
import com.vallatia.nest.R;

public class ActivityContractTusdBindingImpl extends ActivityContractTusdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root FrameLayout, 1 the inner LinearLayout, 2 to 10 the includes, and
        // 11 to 26 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The includes are children of the slot-1 view. The three arrays run in parallel: entry k
        // of each gives one include's tag name, slot and layout, for example
        // "contract_mortgage_approve" goes to slot 4 with R.layout.contract_mortgage_approve.
        // Adding an include means extending all three arrays together.
        sIncludes.setIncludes(1, 
            new String[] {"contract_base_address", "contract_tusd_step_1", "contract_mortgage_approve", "contract_tusd_step_2", "contract_tusd_step_3", "contract_tusd_step_4", "contract_tusd_step_5", "contract_tusd_step_6", "contract_tusd_step_7"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.contract_base_address, R.layout.contract_tusd_step_1, R.layout.contract_mortgage_approve, R.layout.contract_tusd_step_2, R.layout.contract_tusd_step_3, R.layout.contract_tusd_step_4, R.layout.contract_tusd_step_5, R.layout.contract_tusd_step_6, R.layout.contract_tusd_step_7});
        // Id slots begin at 11 because slots 0 to 10 are already taken by the two containers and
        // the nine includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 11);
        sViewsWithIds.put(R.id.iv_menu, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.arrow_step_1, 14);
        sViewsWithIds.put(R.id.arrow_step_1_approve, 15);
        sViewsWithIds.put(R.id.arrow_step_2, 16);
        sViewsWithIds.put(R.id.arrow_step_3, 17);
        sViewsWithIds.put(R.id.arrow_step_4, 18);
        sViewsWithIds.put(R.id.arrow_step_5, 19);
        sViewsWithIds.put(R.id.arrow_step_6, 20);
        sViewsWithIds.put(R.id.user_layout, 21);
        sViewsWithIds.put(R.id.read_confirm, 22);
        sViewsWithIds.put(R.id.user_agreement, 23);
        sViewsWithIds.put(R.id.ll_publish_to_market, 24);
        sViewsWithIds.put(R.id.cb_publish, 25);
        sViewsWithIds.put(R.id.btn_action, 26);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityContractTusdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings stores a binding object, not a view, at each include slot, so slots 2 to 10
        // hold bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityContractTusdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields, one for each include, matching ids 0 to 8 in onFieldChange. The
        // casts follow the superclass parameter order: arrowStep1 comes first and is at slot 14,
        // while contractBaseAddress is at slot 2.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[26]
            , (android.widget.CheckBox) bindings[25]
            , (com.vallatia.nest.databinding.ContractBaseAddressBinding) bindings[2]
            , (com.vallatia.nest.databinding.ContractTusdStep1Binding) bindings[3]
            , (com.vallatia.nest.databinding.ContractMortgageApproveBinding) bindings[4]
            , (com.vallatia.nest.databinding.ContractTusdStep2Binding) bindings[5]
            , (com.vallatia.nest.databinding.ContractTusdStep3Binding) bindings[6]
            , (com.vallatia.nest.databinding.ContractTusdStep4Binding) bindings[7]
            , (com.vallatia.nest.databinding.ContractTusdStep5Binding) bindings[8]
            , (com.vallatia.nest.databinding.ContractTusdStep6Binding) bindings[9]
            , (com.vallatia.nest.databinding.ContractTusdStep7Binding) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[13]
            , (com.vallatia.nest.custom.TitlebarView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both container views lose their mapping tags, and then setRootTag records this binding
        // on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, just above the nine per-include bits 0x1 to 0x100. Assignment
                // clears any include bits already set, since a full rebind covers them.
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated too, so a full rebind here also refreshes the
        // included layouts; requestRebind comes after so one pass sees all of them dirty.
        contractBaseAddress.invalidateAll();
        contractStep1.invalidateAll();
        contractStep1Approve.invalidateAll();
        contractStep2.invalidateAll();
        contractStep3.invalidateAll();
        contractStep4.invalidateAll();
        contractStep5.invalidateAll();
        contractStep6.invalidateAll();
        contractStep7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include in a fixed order; the method stops at
            // the first one that is pending and returns false only when none are.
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
        if (contractStep1Approve.hasPendingBindings()) {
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
        if (contractStep6.hasPendingBindings()) {
            return true;
        }
        if (contractStep7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are handled; every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, then the owner is handed to each include so their
        // lifecycle-aware observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        contractBaseAddress.setLifecycleOwner(lifecycleOwner);
        contractStep1.setLifecycleOwner(lifecycleOwner);
        contractStep1Approve.setLifecycleOwner(lifecycleOwner);
        contractStep2.setLifecycleOwner(lifecycleOwner);
        contractStep3.setLifecycleOwner(lifecycleOwner);
        contractStep4.setLifecycleOwner(lifecycleOwner);
        contractStep5.setLifecycleOwner(lifecycleOwner);
        contractStep6.setLifecycleOwner(lifecycleOwner);
        contractStep7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in field order: id 0 is contractStep6 and id 8 is contractStep1.
        // An id outside 0 to 8 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContractStep6((com.vallatia.nest.databinding.ContractTusdStep6Binding) object, fieldId);
            case 1 :
                return onChangeContractStep2((com.vallatia.nest.databinding.ContractTusdStep2Binding) object, fieldId);
            case 2 :
                return onChangeContractStep1Approve((com.vallatia.nest.databinding.ContractMortgageApproveBinding) object, fieldId);
            case 3 :
                return onChangeContractStep4((com.vallatia.nest.databinding.ContractTusdStep4Binding) object, fieldId);
            case 4 :
                return onChangeContractStep7((com.vallatia.nest.databinding.ContractTusdStep7Binding) object, fieldId);
            case 5 :
                return onChangeContractBaseAddress((com.vallatia.nest.databinding.ContractBaseAddressBinding) object, fieldId);
            case 6 :
                return onChangeContractStep3((com.vallatia.nest.databinding.ContractTusdStep3Binding) object, fieldId);
            case 7 :
                return onChangeContractStep5((com.vallatia.nest.databinding.ContractTusdStep5Binding) object, fieldId);
            case 8 :
                return onChangeContractStep1((com.vallatia.nest.databinding.ContractTusdStep1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContractStep6(com.vallatia.nest.databinding.ContractTusdStep6Binding object, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, marks this binding dirty. For
        // example, id 0 sets 0x1. Any other fieldId returns false and leaves the flags as they
        // were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep2(com.vallatia.nest.databinding.ContractTusdStep2Binding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep1Approve(com.vallatia.nest.databinding.ContractMortgageApproveBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep4(com.vallatia.nest.databinding.ContractTusdStep4Binding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep7(com.vallatia.nest.databinding.ContractTusdStep7Binding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractBaseAddress(com.vallatia.nest.databinding.ContractBaseAddressBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Base address owns bit 5, 0x20, even though it is the first include by slot.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep3(com.vallatia.nest.databinding.ContractTusdStep3Binding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep5(com.vallatia.nest.databinding.ContractTusdStep5Binding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep1(com.vallatia.nest.databinding.ContractTusdStep1Binding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Step 1 owns the highest per-include bit, 0x100, just below the
                    // invalidate-all bit 0x200.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock so hasPendingBindings sees this binding's
            // part as done; the includes' own pending state is cleared by the calls below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding runs its pending work in this fixed order; the calls run whichever
        // flag bits were set.
        executeBindingsOn(contractBaseAddress);
        executeBindingsOn(contractStep1);
        executeBindingsOn(contractStep1Approve);
        executeBindingsOn(contractStep2);
        executeBindingsOn(contractStep3);
        executeBindingsOn(contractStep4);
        executeBindingsOn(contractStep5);
        executeBindingsOn(contractStep6);
        executeBindingsOn(contractStep7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contractStep6
        flag 1 (0x2L): contractStep2
        flag 2 (0x4L): contractStep1Approve
        flag 3 (0x8L): contractStep4
        flag 4 (0x10L): contractStep7
        flag 5 (0x20L): contractBaseAddress
        flag 6 (0x40L): contractStep3
        flag 7 (0x80L): contractStep5
        flag 8 (0x100L): contractStep1
        flag 9 (0x200L): null
    flag mapping end*/
}
