/*
 * Gives typed entry points for the layout R.layout.contract_tusd_step_3. Each inflate overload
 * expands that layout through inflateInternal, and each bind overload attaches to a view that
 * already exists. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overloads that do take one.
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

public abstract class ContractTusdStep3Binding extends ViewDataBinding {
  /**
   * Declares no view fields. The subclass ContractTusdStep3BindingImpl keeps the root view itself.
   */
  protected ContractTusdStep3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContractTusdStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractTusdStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ContractTusdStep3Binding>inflateInternal(inflater, R.layout.contract_tusd_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static ContractTusdStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractTusdStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ContractTusdStep3Binding>inflateInternal(inflater, R.layout.contract_tusd_step_3, null, false, component);
  }

  public static ContractTusdStep3Binding bind(@NonNull View view) {
    // Fills in the default component for the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractTusdStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // Because the arguments are ordered component, view, layout id, this call resolves to
    // ViewDataBinding's static bind rather than to the overloads here. Its result is cast to this
    // type.
    return (ContractTusdStep3Binding)bind(component, view, R.layout.contract_tusd_step_3);
  }
}
