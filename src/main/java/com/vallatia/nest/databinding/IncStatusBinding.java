/*
 * Declares the typed binding for inc_status, exposing three text views, a Button and an ImageView
 * as public final fields. Instances come from inflating the layout or binding an inflated view;
 * the short factories pass DataBindingUtil's default component to deprecated overloads that call
 * ViewDataBinding and cast the result.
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

public abstract class IncStatusBinding extends ViewDataBinding {
    public final TextView address;
    public final Button btnAction;
    public final TextView statusContent;
    public final TextView statusHashAddress;
    public final ImageView statusPicture;
    /**
     * Each field is set once from the views passed by the caller, which must follow the
     * alphabetical parameter order.
     */
    protected IncStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address, Button btnAction, TextView statusContent, TextView statusHashAddress
        , ImageView statusPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btnAction = btnAction;
        this.statusContent = statusContent;
        this.statusHashAddress = statusHashAddress;
        this.statusPicture = statusPicture;
    }
    public static IncStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag go through unchanged; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The binding type depends on the resource being inc_status.
        return ViewDataBinding.<IncStatusBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_status, root, attachToRoot, bindingComponent);
    }
    public static IncStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncStatusBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach flag return the root unattached.
        return ViewDataBinding.<IncStatusBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_status, null, false, bindingComponent);
    }
    public static IncStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncStatusBinding bind(View view, Object bindingComponent) {
        // If the view's binding is of another class, this cast throws ClassCastException.
        return (IncStatusBinding)bind(bindingComponent, view, com.vallatia.nest.R.layout.inc_status);
    }
}
