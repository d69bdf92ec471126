/*
 * Declares the typed view references for the contract-state screen and the static entry points
 * that produce them. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.activity_contract_state. The library then builds the concrete subclass, which
 * fills these final fields through the protected constructor. Overloads without a binding
 * component pass DataBindingUtil's default one.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityContractStateBinding extends ViewDataBinding {
    public final Button btnAction;
    public final ImageView contractProgress;
    public final ImageView contractStateImg;
    public final TextView contractStateTxt;
    public final TextView resultContent;
    public final TextView resultInfo;
    public final TextView terminationContract;
    public final TitlebarView titlebar;
    /**
     * Stores the eight views once; because the fields are final, a binding instance never points
     * at different views later. localFieldCount sizes the superclass's table of observed fields.
     */
    protected ActivityContractStateBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnAction
        , ImageView contractProgress
        , ImageView contractStateImg
        , TextView contractStateTxt
        , TextView resultContent
        , TextView resultInfo
        , TextView terminationContract
        , TitlebarView titlebar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.contractProgress = contractProgress;
        this.contractStateImg = contractStateImg;
        this.contractStateTxt = contractStateTxt;
        this.resultContent = resultContent;
        this.resultInfo = resultInfo;
        this.terminationContract = terminationContract;
        this.titlebar = titlebar;
    }
    //Inflate
    public static ActivityContractStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContractStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id fixes which concrete binding the library creates, so this cast result is
        // always the contract-state binding.
        return ViewDataBinding.<ActivityContractStateBinding>inflateInternal(inflater, R.layout.activity_contract_state, root, attachToRoot, bindingComponent);
    }
    public static ActivityContractStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContractStateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the returned tree is detached and the root
        // element's layout parameters are not resolved against a parent.
        return ViewDataBinding.<ActivityContractStateBinding>inflateInternal(inflater, R.layout.activity_contract_state, null, false, bindingComponent);
    }
    public static ActivityContractStateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContractStateBinding bind(android.view.View view, Object bindingComponent) {
        // view must be the root of an inflated activity_contract_state layout, because the lookup
        // and the cast are keyed to that layout id.
        return (ActivityContractStateBinding)bind(bindingComponent, view, R.layout.activity_contract_state);
    }
}
