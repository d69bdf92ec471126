/*
 * Declares the typed binding for the inc_contract_invested layout: public final fields hold its
 * three text views, one linear layout and two view stubs wrapped in ViewStubProxy so they can be
 * inflated later. The static factories either inflate the layout or bind an already inflated view;
 * the short overloads pass DataBindingUtil's default component to the deprecated ones, which do
 * the work through ViewDataBinding.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class IncContractInvestedBinding extends ViewDataBinding {
    public final TextView agree;
    public final TextView borrowAddress;
    public final ViewStubProxy fourTime;
    public final LinearLayout layoutAgree;
    public final ViewStubProxy threeTime;
    public final TextView userAgreement;
    /**
     * Stores the views passed in by a subclass, which locates them in the inflated hierarchy;
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected IncContractInvestedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agree, TextView borrowAddress, ViewStubProxy fourTime, LinearLayout layoutAgree
        , ViewStubProxy threeTime, TextView userAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.borrowAddress = borrowAddress;
        this.fourTime = fourTime;
        this.layoutAgree = layoutAgree;
        this.threeTime = threeTime;
        this.userAgreement = userAgreement;
    }
    public static IncContractInvestedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncContractInvestedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The binding type holds only because this resource is inc_contract_invested; pointing it at
        // another layout breaks it.
        return ViewDataBinding.<IncContractInvestedBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_contract_invested, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root is not attached anywhere and must be added
     * by the caller to be shown.
     */
    public static IncContractInvestedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncContractInvestedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<IncContractInvestedBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_contract_invested, null, false, bindingComponent);
    }
    public static IncContractInvestedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncContractInvestedBinding bind(View view, Object bindingComponent) {
        // The cast assumes ViewDataBinding.bind produced a binding for this layout; a binding of
        // another type would raise ClassCastException here.
        return (IncContractInvestedBinding)bind(bindingComponent, view, com.vallatia.nest.R.layout.inc_contract_invested);
    }
}
