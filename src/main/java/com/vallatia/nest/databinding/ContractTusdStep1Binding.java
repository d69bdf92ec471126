/*
 * Abstract base for the contract_tusd_step_1 layout binding. It exposes eight non-null TextView
 * fields, set once by the constructor, plus static inflate and bind factories. The non-deprecated
 * factories supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.contract_tusd_step_1 to ViewDataBinding, which builds the concrete subclass. The
 * subclass constructor has to pass the eight views in the exact parameter order declared here.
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

public abstract class ContractTusdStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextView actualArrival;

  @NonNull
  public final TextView borrowingAmount;

  @NonNull
  public final TextView borrowingCycle;

  @NonNull
  public final TextView borrowingInterest;

  @NonNull
  public final TextView deployState;

  @NonNull
  public final TextView duePayment;

  @NonNull
  public final TextView handlingFee;

  @NonNull
  public final TextView stateText;

  protected ContractTusdStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualArrival,
      TextView borrowingAmount,
      TextView borrowingCycle,
      TextView borrowingInterest,
      TextView deployState,
      TextView duePayment,
      TextView handlingFee,
      TextView stateText) {
    // ViewDataBinding is initialised before the view fields are assigned; the fields are final, so
    // they are set only here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualArrival = actualArrival;
    this.borrowingAmount = borrowingAmount;
    this.borrowingCycle = borrowingCycle;
    this.borrowingInterest = borrowingInterest;
    this.deployState = deployState;
    this.duePayment = duePayment;
    this.handlingFee = handlingFee;
    this.stateText = stateText;
  }

  @NonNull
  public static ContractTusdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractTusdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build; that binding's constructor
    // fills the eight TextView fields.
    return ViewDataBinding.<ContractTusdStep1Binding>inflateInternal(inflater, R.layout.contract_tusd_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ContractTusdStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractTusdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContractTusdStep1Binding>inflateInternal(inflater, R.layout.contract_tusd_step_1, null, false, component);
  }

  public static ContractTusdStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractTusdStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from contract_tusd_step_1; a view from another layout
    // yields a different binding, and the cast throws.
    return (ContractTusdStep1Binding)bind(component, view, R.layout.contract_tusd_step_1);
  }
}
