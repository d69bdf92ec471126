/*
 * Declares the binding type for R.layout.inc_contract_detail_center, which has no view fields,
 * along with its factory methods. Two inflate forms create a fresh tree, with or without a parent,
 * and bind wraps an already inflated view. The forms without a component argument use
 * DataBindingUtil's default component and call the deprecated forms, which pass it through to
 * ViewDataBinding.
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

public abstract class IncContractDetailCenterBinding extends ViewDataBinding {
  /**
   * Subclasses supply the root view and the count of observed fields.
   */
  protected IncContractDetailCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncContractDetailCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncContractDetailCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<IncContractDetailCenterBinding>inflateInternal(inflater, R.layout.inc_contract_detail_center, root, attachToRoot, component);
  }

  @NonNull
  public static IncContractDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncContractDetailCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncContractDetailCenterBinding>inflateInternal(inflater, R.layout.inc_contract_detail_center, null, false, component);
  }

  public static IncContractDetailCenterBinding bind(@NonNull View view) {
    // The view should be the root of an inc_contract_detail_center tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncContractDetailCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncContractDetailCenterBinding)bind(component, view, R.layout.inc_contract_detail_center);
  }
}
