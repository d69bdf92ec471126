/*
 * Declares the typed views and nested bindings of the TUSD contract screen, along with static
 * inflate and bind entry points for R.layout.activity_contract_tusd. Nine of the fields are
 * bindings of included layouts rather than views. The constructor registers each of them with the
 * superclass as a contained binding, so the included layouts take part in this binding's rebind
 * cycle. The overloads without a binding component fall back to DataBindingUtil's default
 * component, and the library builds the concrete subclass that calls the protected constructor.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityContractTusdBinding extends ViewDataBinding {
    /**
     * One image per step separator; arrowStep1Approve sits beside the separate approve step rather
     * than in the numbered sequence.
     */
    public final ImageView arrowStep1;
    public final ImageView arrowStep1Approve;
    public final ImageView arrowStep2;
    public final ImageView arrowStep3;
    public final ImageView arrowStep4;
    public final ImageView arrowStep5;
    public final ImageView arrowStep6;
    public final Button btnAction;
    public final CheckBox cbPublish;
    /**
     * The nine fields from here through contractStep7 hold bindings of included layouts, not plain
     * views; contractStep1Approve uses the shared mortgage-approve layout.
     */
    public final ContractBaseAddressBinding contractBaseAddress;
    public final ContractTusdStep1Binding contractStep1;
    public final ContractMortgageApproveBinding contractStep1Approve;
    public final ContractTusdStep2Binding contractStep2;
    public final ContractTusdStep3Binding contractStep3;
    public final ContractTusdStep4Binding contractStep4;
    public final ContractTusdStep5Binding contractStep5;
    public final ContractTusdStep6Binding contractStep6;
    public final ContractTusdStep7Binding contractStep7;
    public final ImageView ivMenu;
    /**
     * The publish-to-market row, whose checkbox is cbPublish.
     */
    public final LinearLayout llPublishToMarket;
    public final TextView readConfirm;
    public final ScrollView scrollView;
    public final TitlebarView titlebar;
    public final TextView userAgreement;
    public final LinearLayout userLayout;
    /**
     * localFieldCount is handed to the superclass to size its table of observed fields; the
     * concrete class passes 9, one for each included binding.
     */
    protected ActivityContractTusdBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrowStep1
        , ImageView arrowStep1Approve
        , ImageView arrowStep2
        , ImageView arrowStep3
        , ImageView arrowStep4
        , ImageView arrowStep5
        , ImageView arrowStep6
        , Button btnAction
        , CheckBox cbPublish
        , ContractBaseAddressBinding contractBaseAddress
        , ContractTusdStep1Binding contractStep1
        , ContractMortgageApproveBinding contractStep1Approve
        , ContractTusdStep2Binding contractStep2
        , ContractTusdStep3Binding contractStep3
        , ContractTusdStep4Binding contractStep4
        , ContractTusdStep5Binding contractStep5
        , ContractTusdStep6Binding contractStep6
        , ContractTusdStep7Binding contractStep7
        , ImageView ivMenu
        , LinearLayout llPublishToMarket
        , TextView readConfirm
        , ScrollView scrollView
        , TitlebarView titlebar
        , TextView userAgreement
        , LinearLayout userLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowStep1 = arrowStep1;
        this.arrowStep1Approve = arrowStep1Approve;
        this.arrowStep2 = arrowStep2;
        this.arrowStep3 = arrowStep3;
        this.arrowStep4 = arrowStep4;
        this.arrowStep5 = arrowStep5;
        this.arrowStep6 = arrowStep6;
        this.btnAction = btnAction;
        this.cbPublish = cbPublish;
        this.contractBaseAddress = contractBaseAddress;
        // setContainedBinding links the included binding to this one so its rebind requests go
        // through this binding. It runs after the field assignment because it reads the field;
        // called earlier, it would receive null.
        setContainedBinding(this.contractBaseAddress);
        this.contractStep1 = contractStep1;
        setContainedBinding(this.contractStep1);
        this.contractStep1Approve = contractStep1Approve;
        setContainedBinding(this.contractStep1Approve);
        this.contractStep2 = contractStep2;
        setContainedBinding(this.contractStep2);
        this.contractStep3 = contractStep3;
        setContainedBinding(this.contractStep3);
        this.contractStep4 = contractStep4;
        setContainedBinding(this.contractStep4);
        this.contractStep5 = contractStep5;
        setContainedBinding(this.contractStep5);
        this.contractStep6 = contractStep6;
        setContainedBinding(this.contractStep6);
        this.contractStep7 = contractStep7;
        setContainedBinding(this.contractStep7);
        // Plain views need no registration and are only stored.
        this.ivMenu = ivMenu;
        this.llPublishToMarket = llPublishToMarket;
        this.readConfirm = readConfirm;
        this.scrollView = scrollView;
        this.titlebar = titlebar;
        this.userAgreement = userAgreement;
        this.userLayout = userLayout;
    }
    //Inflate
    public static ActivityContractTusdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree is added to root or
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContractTusdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id selects the concrete binding the library builds, which is why the generic
        // cast holds.
        return ViewDataBinding.<ActivityContractTusdBinding>inflateInternal(inflater, R.layout.activity_contract_tusd, root, attachToRoot, bindingComponent);
    }
    public static ActivityContractTusdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContractTusdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and attachToRoot false: the tree comes back detached, without a parent's
        // layout parameters.
        return ViewDataBinding.<ActivityContractTusdBinding>inflateInternal(inflater, R.layout.activity_contract_tusd, null, false, bindingComponent);
    }
    public static ActivityContractTusdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContractTusdBinding bind(android.view.View view, Object bindingComponent) {
        // view must be the root of an inflated activity_contract_tusd layout; the lookup and cast
        // are keyed to that layout id.
        return (ActivityContractTusdBinding)bind(bindingComponent, view, R.layout.activity_contract_tusd);
    }
}
