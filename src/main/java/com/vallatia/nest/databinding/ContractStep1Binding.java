/*
 * Gives typed access to the fourteen views of the contract_step_1 layout. These are label and
 * value pairs such as borrowingAmount and amountText, plus a state bar. Instances come from an
 * inflate overload, which builds the tree, or from bind, which reuses an inflated tree. Both paths
 * go through ViewDataBinding, which returns this layout's concrete subclass. That subclass assigns
 * every final field once in its constructor.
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

public abstract class ContractStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextView actualArrival;

  @NonNull
  public final TextView actualArrivalText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView borrowingAmount;

  @NonNull
  public final TextView borrowingCycle;

  @NonNull
  public final TextView borrowingInterest;

  /**
   * The layout's root; the subclass reads it from slot 0 and clears its tag.
   */
  @NonNull
  public final LinearLayout contractDeploy;

  @NonNull
  public final TextView cycleText;

  @NonNull
  public final TextView deployState;

  @NonNull
  public final TextView handlingFee;

  @NonNull
  public final TextView handlingFeeText;

  @NonNull
  public final TextView interestText;

  /**
   * Slot 1 in the subclass, so it is the first view with an id after the root.
   */
  @NonNull
  public final LinearLayout stateBar;

  @NonNull
  public final TextView stateText;

  /**
   * The parameters are sorted by field name, while the slots follow layout order, so the two
   * orders differ. For example, actualArrival comes first here but is slot 13. The subclass's
   * explicit index list reconciles them, so any new view must be added in both places.
   */
  protected ContractStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualArrival, TextView actualArrivalText, TextView amountText,
      TextView borrowingAmount, TextView borrowingCycle, TextView borrowingInterest,
      LinearLayout contractDeploy, TextView cycleText, TextView deployState, TextView handlingFee,
      TextView handlingFeeText, TextView interestText, LinearLayout stateBar, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualArrival = actualArrival;
    this.actualArrivalText = actualArrivalText;
    this.amountText = amountText;
    this.borrowingAmount = borrowingAmount;
    this.borrowingCycle = borrowingCycle;
    this.borrowingInterest = borrowingInterest;
    this.contractDeploy = contractDeploy;
    this.cycleText = cycleText;
    this.deployState = deployState;
    this.handlingFee = handlingFee;
    this.handlingFeeText = handlingFeeText;
    this.interestText = interestText;
    this.stateBar = stateBar;
    this.stateText = stateText;
  }

  @NonNull
  public static ContractStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Produces a detached tree, with no parent and attachToRoot false. The caller must add
    // getRoot() to a container.
    return ViewDataBinding.<ContractStep1Binding>inflateInternal(inflater, R.layout.contract_step_1, null, false, _bindingComponent);
  }

  @NonNull
  public static ContractStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The tree is attached to root only when attachToRoot is true. A non-null root still supplies
    // layout params.
    return ViewDataBinding.<ContractStep1Binding>inflateInternal(inflater, R.layout.contract_step_1, root, attachToRoot, _bindingComponent);
  }

  public static ContractStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractStep1Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the top of a contract_step_1 tree for the library to find a binding to
    // cast.
    return (ContractStep1Binding)bind(_bindingComponent, view, R.layout.contract_step_1);
  }
}
