/*
 * Gives typed access to the views of the mortgage approval layout, contract_mortgage_approve. An
 * inflate overload builds the tree, or bind wraps one that already exists. Either way
 * ViewDataBinding returns this layout's concrete subclass. Its constructor sets all six final
 * fields, so they are usable as soon as the factory method returns.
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

public abstract class ContractMortgageApproveBinding extends ViewDataBinding {
  @NonNull
  public final TextView approveAmount;

  @NonNull
  public final TextView approveState;

  @NonNull
  public final TextView approveText;

  /**
   * Holds the layout's root; the subclass takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final LinearLayout contractApprove;

  @NonNull
  public final LinearLayout stateBar;

  @NonNull
  public final TextView stateText;

  /**
   * Parameters are in field-name order. The subclass pulls each from a numbered slot, for example
   * approveAmount from slot 5 and stateBar from slot 1.
   */
  protected ContractMortgageApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView approveAmount, TextView approveState, TextView approveText,
      LinearLayout contractApprove, LinearLayout stateBar, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveAmount = approveAmount;
    this.approveState = approveState;
    this.approveText = approveText;
    this.contractApprove = contractApprove;
    this.stateBar = stateBar;
    this.stateText = stateText;
  }

  @NonNull
  public static ContractMortgageApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractMortgageApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false. getRoot() must then be placed
    // into a container by the caller.
    return ViewDataBinding.<ContractMortgageApproveBinding>inflateInternal(inflater, R.layout.contract_mortgage_approve, null, false, _bindingComponent);
  }

  @NonNull
  public static ContractMortgageApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractMortgageApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null root provides layout params. The tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ContractMortgageApproveBinding>inflateInternal(inflater, R.layout.contract_mortgage_approve, root, attachToRoot, _bindingComponent);
  }

  public static ContractMortgageApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractMortgageApproveBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view should be the top of a contract_mortgage_approve tree, since the cast assumes the
    // library found that layout's binding.
    return (ContractMortgageApproveBinding)bind(_bindingComponent, view, R.layout.contract_mortgage_approve);
  }
}
