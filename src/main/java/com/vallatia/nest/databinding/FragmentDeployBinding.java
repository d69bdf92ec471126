/*
 * Exposes six views of the fragment_deploy layout as public final fields: one button and five text
 * views. Static factories create the binding by inflating that layout or by binding an already
 * inflated root. Each path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_deploy, and the library constructs the concrete subclass. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(); the overloads with one are deprecated.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class FragmentDeployBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfigure;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvInvestDuration;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRate;

  /**
   * Five parameters share the type TextView, so only the order (field names, alphabetical) keeps
   * each view in the right field; the subclass must follow it.
   */
  protected FragmentDeployBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfigure,
      TextView tvAmount,
      TextView tvCycle,
      TextView tvInvestDuration,
      TextView tvPercent,
      TextView tvRate) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigure = btnConfigure;
    this.tvAmount = tvAmount;
    this.tvCycle = tvCycle;
    this.tvInvestDuration = tvInvestDuration;
    this.tvPercent = tvPercent;
    this.tvRate = tvRate;
  }

  @NonNull
  public static FragmentDeployBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true makes the tree a child of root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeployBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_deploy and returns the matching binding.
    return ViewDataBinding.<FragmentDeployBinding>inflateInternal(inflater, R.layout.fragment_deploy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeployBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeployBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDeployBinding>inflateInternal(inflater, R.layout.fragment_deploy, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_deploy layout.
   */
  public static FragmentDeployBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeployBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's ViewDataBinding return type.
    return (FragmentDeployBinding)bind(component, view, R.layout.fragment_deploy);
  }
}
