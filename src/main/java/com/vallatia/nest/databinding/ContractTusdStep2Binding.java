/*
 * Abstract base for the contract_tusd_step_2 layout binding. It exposes five non-null TextView
 * fields that the constructor sets once, plus static inflate and bind factories. The plain
 * factories add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * give R.layout.contract_tusd_step_2 to ViewDataBinding, which creates the concrete subclass and
 * fills these fields.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class ContractTusdStep2Binding extends ViewDataBinding {
  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView mortgageAmount;

  @NonNull
  public final TextView mortgageDiscountRate;

  @NonNull
  public final TextView mortgageState;

  @NonNull
  public final TextView stateText;

  /**
   * A subclass must supply the five views in this parameter order; swapping two TextViews compiles
   * but binds the wrong views to the fields.
   */
  protected ContractTusdStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exchangeRate,
      TextView mortgageAmount,
      TextView mortgageDiscountRate,
      TextView mortgageState,
      TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeRate = exchangeRate;
    this.mortgageAmount = mortgageAmount;
    this.mortgageDiscountRate = mortgageDiscountRate;
    this.mortgageState = mortgageState;
    this.stateText = stateText;
  }

  @NonNull
  public static ContractTusdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractTusdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library uses this layout id to pick the concrete binding whose constructor populates the
    // five fields.
    return ViewDataBinding.<ContractTusdStep2Binding>inflateInternal(inflater, R.layout.contract_tusd_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static ContractTusdStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractTusdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached to
    // any hierarchy.
    return ViewDataBinding.<ContractTusdStep2Binding>inflateInternal(inflater, R.layout.contract_tusd_step_2, null, false, component);
  }

  public static ContractTusdStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractTusdStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ContractTusdStep2Binding)bind(component, view, R.layout.contract_tusd_step_2);
  }
}
