/*
 * Base type for the binding of the inc_all_contract_filter layout; it exposes no view fields and
 * adds static factories. The inflate overloads create the view tree from
 * R.layout.inc_all_contract_filter, optionally under a parent, and bind attaches to an existing
 * tree. Each overload that lacks a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;

public abstract class IncAllContractFilterBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; subclasses hold any views.
   */
  protected IncAllContractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncAllContractFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncAllContractFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncAllContractFilterBinding>inflateInternal(inflater, R.layout.inc_all_contract_filter, root, attachToRoot, component);
  }

  @NonNull
  public static IncAllContractFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncAllContractFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so the view
    // is not attached anywhere.
    return ViewDataBinding.<IncAllContractFilterBinding>inflateInternal(inflater, R.layout.inc_all_contract_filter, null, false, component);
  }

  public static IncAllContractFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncAllContractFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base class can pick the binding for the view.
    return (IncAllContractFilterBinding)bind(component, view, R.layout.inc_all_contract_filter);
  }
}
