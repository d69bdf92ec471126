/*
 * Gives typed access to the views of the contract_step_2 mortgage layout: a state bar with its
 * text, and the mortgage state, amount, hint and label text views. An inflate overload builds the
 * tree, or bind wraps an existing tree. Both go through ViewDataBinding, which returns this
 * layout's concrete subclass. The constructor sets all seven final fields once, so they are ready
 * when the factory method returns.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class ContractStep2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contractMortgage;

  @NonNull
  public final TextView mortgagState;

  @NonNull
  public final TextView mortgageAmount;

  @NonNull
  public final TextView mortgageHint;

  @NonNull
  public final TextView mortgageText;

  @NonNull
  public final LinearLayout stateBar;

  @NonNull
  public final TextView stateText;

  /**
   * Parameters follow field-name order, not layout order. A concrete subclass must pass each view
   * in exactly this position.
   */
  protected ContractStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contractMortgage, TextView mortgagState, TextView mortgageAmount,
      TextView mortgageHint, TextView mortgageText, LinearLayout stateBar, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractMortgage = contractMortgage;
    this.mortgagState = mortgagState;
    this.mortgageAmount = mortgageAmount;
    this.mortgageHint = mortgageHint;
    this.mortgageText = mortgageText;
    this.stateBar = stateBar;
    this.stateText = stateText;
  }

  @NonNull
  public static ContractStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which stays null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The tree is returned detached, because the parent is null and attachToRoot is false.
    // getRoot() has to be added to a container by the caller.
    return ViewDataBinding.<ContractStep2Binding>inflateInternal(inflater, R.layout.contract_step_2, null, false, _bindingComponent);
  }

  @NonNull
  public static ContractStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null root supplies layout params. Attachment to root happens only when attachToRoot is
    // true.
    return ViewDataBinding.<ContractStep2Binding>inflateInternal(inflater, R.layout.contract_step_2, root, attachToRoot, _bindingComponent);
  }

  public static ContractStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractStep2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Expects the top view of a contract_step_2 tree, since the cast relies on the library
    // returning that layout's binding.
    return (ContractStep2Binding)bind(_bindingComponent, view, R.layout.contract_step_2);
  }
}
