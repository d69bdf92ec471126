/*
 * Wires the borrow-loan layout to its binding object. A static table maps nine included
 * sub-layouts and sixteen views with ids to slots in the array that mapBindings fills, and the
 * constructor passes those slots on to the superclass fields. One long of dirty bits records which
 * included bindings changed: onFieldChange routes each include's change notice to a handler that
 * sets that include's bit. invalidateAll sets the extra bit 0x200 and forwards to every include,
 * and executeBindings clears the bits under the lock and then runs each include's pending
 * bindings. No variables exist, and lifecycle owner and pending-binding queries are forwarded to
 * all nine includes.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vallatia.nest.BR;
import com.vallatia.nest.R;

public class ActivityBorrowLoanBindingImpl extends ActivityBorrowLoanBinding {

    /**
     * Describes the layouts included inside the view at slot 1. Each include's name, its slot in
     * the bindings array and its layout resource sit at the same position in the three parallel
     * arrays; for example contract_tusd_step_1 goes to slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array: slots 0 and 1 hold the root and the container, 2
        // to 10 the includes, and 11 to 26 the views with ids. This count and the one passed to
        // mapBindings must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"contract_base_address", "contract_tusd_step_1", "contract_mortgage_approve", "contract_tusd_step_2", "contract_tusd_step_3", "contract_tusd_step_4", "contract_tusd_step_5", "contract_tusd_step_6", "contract_tusd_step_7"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.contract_base_address, R.layout.contract_tusd_step_1, R.layout.contract_mortgage_approve, R.layout.contract_tusd_step_2, R.layout.contract_tusd_step_3, R.layout.contract_tusd_step_4, R.layout.contract_tusd_step_5, R.layout.contract_tusd_step_6, R.layout.contract_tusd_step_7});
        // Maps view ids to bindings-array slots for views that are reached by id only, with no
        // bound expression; these slots continue after the last include slot, 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 11);
        sViewsWithIds.put(R.id.iv_menu, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.arrow_step_1, 14);
        sViewsWithIds.put(R.id.arrow_step_approve_1, 15);
        sViewsWithIds.put(R.id.arrow_step_2, 16);
        sViewsWithIds.put(R.id.arrow_step_approve_2, 17);
        sViewsWithIds.put(R.id.arrow_step_4, 18);
        sViewsWithIds.put(R.id.arrow_step_approve_3, 19);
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

    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x200. There is one bit per included binding plus one
     * for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityBorrowLoanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns an Object[27] indexed by the slots
        // declared above. The private constructor then casts each slot to its expected type, so a
        // view whose type differs from the cast throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityBorrowLoanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of locally observed fields, one per include, matching the ids 0 to 8 in
        // onFieldChange. The arguments follow the superclass constructor's parameter order, not
        // slot order; for example the first ImageView comes from slot 14.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[26]
            , (android.widget.CheckBox) bindings[25]
            , (com.vallatia.nest.databinding.ContractBaseAddressBinding) bindings[2]
            , (com.vallatia.nest.databinding.ContractTusdStep1Binding) bindings[3]
            , (com.vallatia.nest.databinding.ContractTusdStep2Binding) bindings[5]
            , (com.vallatia.nest.databinding.ContractTusdStep4Binding) bindings[7]
            , (com.vallatia.nest.databinding.ContractTusdStep6Binding) bindings[9]
            , (com.vallatia.nest.databinding.ContractTusdStep7Binding) bindings[10]
            , (com.vallatia.nest.databinding.ContractMortgageApproveBinding) bindings[4]
            , (com.vallatia.nest.databinding.ContractTusdStep3Binding) bindings[6]
            , (com.vallatia.nest.databinding.ContractTusdStep5Binding) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[13]
            , (com.vallatia.nest.custom.TitlebarView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the tags on the two unnamed views that mapBindings found; setRootTag below then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, marking this object and every include dirty before
        // anything else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any per-include bits are replaced by the full-rebind bit
        // 0x200. The lock guards the same field that executeBindings reads and clears.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated as well, because executeBindings only runs the includes' own
        // pending work and does not rebind their views itself.
        contractBaseAddress.invalidateAll();
        contractStep1.invalidateAll();
        contractStepApprove1.invalidateAll();
        contractStep2.invalidateAll();
        contractStepApprove2.invalidateAll();
        contractStep4.invalidateAll();
        contractStepApprove3.invalidateAll();
        contractStep6.invalidateAll();
        contractStep7.invalidateAll();
        // requestRebind queues executeBindings instead of running it at once, so several
        // invalidations before the next pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this object's own bits first, under the lock, and then asks each include in turn,
        // returning true at the first one that still has work.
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
        if (contractStepApprove1.hasPendingBindings()) {
            return true;
        }
        if (contractStep2.hasPendingBindings()) {
            return true;
        }
        if (contractStepApprove2.hasPendingBindings()) {
            return true;
        }
        if (contractStep4.hasPendingBindings()) {
            return true;
        }
        if (contractStepApprove3.hasPendingBindings()) {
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every include, so all of them observe under this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contractBaseAddress.setLifecycleOwner(lifecycleOwner);
        contractStep1.setLifecycleOwner(lifecycleOwner);
        contractStepApprove1.setLifecycleOwner(lifecycleOwner);
        contractStep2.setLifecycleOwner(lifecycleOwner);
        contractStepApprove2.setLifecycleOwner(lifecycleOwner);
        contractStep4.setLifecycleOwner(lifecycleOwner);
        contractStepApprove3.setLifecycleOwner(lifecycleOwner);
        contractStep6.setLifecycleOwner(lifecycleOwner);
        contractStep7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include whose change arrived. Each case casts the object to
        // that include's binding type and calls a handler that sets bit 1 << localFieldId; for
        // example case 3 sets 0x8 and case 8 sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeContractStepApprove2((com.vallatia.nest.databinding.ContractTusdStep3Binding) object, fieldId);
            case 1 :
                return onChangeContractStep6((com.vallatia.nest.databinding.ContractTusdStep6Binding) object, fieldId);
            case 2 :
                return onChangeContractStep2((com.vallatia.nest.databinding.ContractTusdStep2Binding) object, fieldId);
            case 3 :
                return onChangeContractStep4((com.vallatia.nest.databinding.ContractTusdStep4Binding) object, fieldId);
            case 4 :
                return onChangeContractStepApprove3((com.vallatia.nest.databinding.ContractTusdStep5Binding) object, fieldId);
            case 5 :
                return onChangeContractStepApprove1((com.vallatia.nest.databinding.ContractMortgageApproveBinding) object, fieldId);
            case 6 :
                return onChangeContractStep7((com.vallatia.nest.databinding.ContractTusdStep7Binding) object, fieldId);
            case 7 :
                return onChangeContractBaseAddress((com.vallatia.nest.databinding.ContractBaseAddressBinding) object, fieldId);
            case 8 :
                return onChangeContractStep1((com.vallatia.nest.databinding.ContractTusdStep1Binding) object, fieldId);
        }
        // Ids outside 0 to 8 report no change and leave every bit clear.
        return false;
    }
    private boolean onChangeContractStepApprove2(com.vallatia.nest.databinding.ContractTusdStep3Binding ContractStepApprove2, int fieldId) {
        // Only a notice that all properties changed (BR._all) marks this include dirty; a notice
        // about a single property returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                // The OR keeps bits already set by other includes until executeBindings clears
                // them all at once.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep6(com.vallatia.nest.databinding.ContractTusdStep6Binding ContractStep6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep2(com.vallatia.nest.databinding.ContractTusdStep2Binding ContractStep2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep4(com.vallatia.nest.databinding.ContractTusdStep4Binding ContractStep4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStepApprove3(com.vallatia.nest.databinding.ContractTusdStep5Binding ContractStepApprove3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStepApprove1(com.vallatia.nest.databinding.ContractMortgageApproveBinding ContractStepApprove1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep7(com.vallatia.nest.databinding.ContractTusdStep7Binding ContractStep7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractBaseAddress(com.vallatia.nest.databinding.ContractBaseAddressBinding ContractBaseAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStep1(com.vallatia.nest.databinding.ContractTusdStep1Binding ContractStep1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's own pending bindings in slot order, after this object's flags have
        // already been cleared.
        executeBindingsOn(contractBaseAddress);
        executeBindingsOn(contractStep1);
        executeBindingsOn(contractStepApprove1);
        executeBindingsOn(contractStep2);
        executeBindingsOn(contractStepApprove2);
        executeBindingsOn(contractStep4);
        executeBindingsOn(contractStepApprove3);
        executeBindingsOn(contractStep6);
        executeBindingsOn(contractStep7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): contractStepApprove2
        flag 1 (0x2L): contractStep6
        flag 2 (0x4L): contractStep2
        flag 3 (0x8L): contractStep4
        flag 4 (0x10L): contractStepApprove3
        flag 5 (0x20L): contractStepApprove1
        flag 6 (0x40L): contractStep7
        flag 7 (0x80L): contractBaseAddress
        flag 8 (0x100L): contractStep1
        flag 9 (0x200L): null
    flag mapping end*/
}
