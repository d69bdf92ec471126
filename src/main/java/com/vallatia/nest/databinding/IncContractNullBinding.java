/*
 * Declares the typed binding for the inc_contract_null layout, exposing an image view, three text
 * views and a LinearLayout as public final fields. Static factories inflate the layout or bind an
 * existing view; each short overload supplies DataBindingUtil's default component and defers to a
 * deprecated overload that calls into ViewDataBinding.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class IncContractNullBinding extends ViewDataBinding {
    public final ImageView contractStatePicture;
    public final TextView contractStateWarn;
    public final TextView deployNewContract;
    public final LinearLayout llContractNull;
    public final TextView marketLook;
    /**
     * Fields are assigned once here from views the subclass has already found in the hierarchy,
     * and cannot be reassigned afterwards since they are final.
     */
    protected IncContractNullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView contractStatePicture, TextView contractStateWarn, TextView deployNewContract
        , LinearLayout llContractNull, TextView marketLook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractStatePicture = contractStatePicture;
        this.contractStateWarn = contractStateWarn;
        this.deployNewContract = deployNewContract;
        this.llContractNull = llContractNull;
        this.marketLook = marketLook;
    }
    /**
     * Passes the caller's parent and attach flag unchanged; only the binding component is filled
     * in.
     */
    public static IncContractNullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncContractNullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The binding type relies on this resource id; a different layout would inflate a different
        // binding class.
        return ViewDataBinding.<IncContractNullBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_contract_null, root, attachToRoot, bindingComponent);
    }
    public static IncContractNullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncContractNullBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached.
        return ViewDataBinding.<IncContractNullBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_contract_null, null, false, bindingComponent);
    }
    public static IncContractNullBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncContractNullBinding bind(View view, Object bindingComponent) {
        // Casting succeeds only if the binding for the view is an IncContractNullBinding;
        // otherwise a ClassCastException is thrown.
        return (IncContractNullBinding)bind(bindingComponent, view, com.vallatia.nest.R.layout.inc_contract_null);
    }
}
