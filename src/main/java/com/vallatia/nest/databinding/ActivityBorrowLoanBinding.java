/*
 * Holds typed references to the views of the activity_borrow_loan layout, 25 in all, and gives
 * static entry points that inflate that layout or bind a view already inflated from it. Nine of
 * the fields are bindings of included layouts; the constructor assigns each one and then registers
 * it as contained, so rebind requests from those nested bindings go through this outer binding.
 * The remaining fields are plain views. Entry points without a component argument use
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityBorrowLoanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowStep1;

  @NonNull
  public final ImageView arrowStep2;

  @NonNull
  public final ImageView arrowStep4;

  @NonNull
  public final ImageView arrowStep6;

  @NonNull
  public final ImageView arrowStepApprove1;

  @NonNull
  public final ImageView arrowStepApprove2;

  @NonNull
  public final ImageView arrowStepApprove3;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox cbPublish;

  /**
   * The nine fields of binding types hold bindings of included layouts; the views inside those
   * layouts are reached through these objects, not as fields of this class.
   */
  @NonNull
  public final ContractBaseAddressBinding contractBaseAddress;

  @NonNull
  public final ContractTusdStep1Binding contractStep1;

  @NonNull
  public final ContractTusdStep2Binding contractStep2;

  @NonNull
  public final ContractTusdStep4Binding contractStep4;

  @NonNull
  public final ContractTusdStep6Binding contractStep6;

  @NonNull
  public final ContractTusdStep7Binding contractStep7;

  @NonNull
  public final ContractMortgageApproveBinding contractStepApprove1;

  @NonNull
  public final ContractTusdStep3Binding contractStepApprove2;

  @NonNull
  public final ContractTusdStep5Binding contractStepApprove3;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llPublishToMarket;

  @NonNull
  public final TextView readConfirm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Only subclasses call this, passing already located views in parameter order; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityBorrowLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowStep1, ImageView arrowStep2, ImageView arrowStep4, ImageView arrowStep6,
      ImageView arrowStepApprove1, ImageView arrowStepApprove2, ImageView arrowStepApprove3,
      Button btnAction, CheckBox cbPublish, ContractBaseAddressBinding contractBaseAddress,
      ContractTusdStep1Binding contractStep1, ContractTusdStep2Binding contractStep2,
      ContractTusdStep4Binding contractStep4, ContractTusdStep6Binding contractStep6,
      ContractTusdStep7Binding contractStep7, ContractMortgageApproveBinding contractStepApprove1,
      ContractTusdStep3Binding contractStepApprove2,
      ContractTusdStep5Binding contractStepApprove3, ImageView ivMenu,
      LinearLayout llPublishToMarket, TextView readConfirm, ScrollView scrollView,
      TitlebarView titlebar, TextView userAgreement, LinearLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowStep1 = arrowStep1;
    this.arrowStep2 = arrowStep2;
    this.arrowStep4 = arrowStep4;
    this.arrowStep6 = arrowStep6;
    this.arrowStepApprove1 = arrowStepApprove1;
    this.arrowStepApprove2 = arrowStepApprove2;
    this.arrowStepApprove3 = arrowStepApprove3;
    this.btnAction = btnAction;
    this.cbPublish = cbPublish;
    this.contractBaseAddress = contractBaseAddress;
    // Each contained binding is registered right after its field is set, since setContainedBinding
    // is given the field; this makes the outer binding the one that schedules the nested binding's
    // rebinds.
    setContainedBinding(this.contractBaseAddress);
    this.contractStep1 = contractStep1;
    setContainedBinding(this.contractStep1);
    this.contractStep2 = contractStep2;
    setContainedBinding(this.contractStep2);
    this.contractStep4 = contractStep4;
    setContainedBinding(this.contractStep4);
    this.contractStep6 = contractStep6;
    setContainedBinding(this.contractStep6);
    this.contractStep7 = contractStep7;
    setContainedBinding(this.contractStep7);
    this.contractStepApprove1 = contractStepApprove1;
    setContainedBinding(this.contractStepApprove1);
    this.contractStepApprove2 = contractStepApprove2;
    setContainedBinding(this.contractStepApprove2);
    this.contractStepApprove3 = contractStepApprove3;
    setContainedBinding(this.contractStepApprove3);
    // Plain views need no registration; they are only stored.
    this.ivMenu = ivMenu;
    this.llPublishToMarket = llPublishToMarket;
    this.readConfirm = readConfirm;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    this.userAgreement = userAgreement;
    this.userLayout = userLayout;
  }

  @NonNull
  public static ActivityBorrowLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false still gives the inflated root its layout
    // parameters from root, without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type holds only because inflateInternal builds the binding registered for this layout
    // id.
    return ViewDataBinding.<ActivityBorrowLoanBinding>inflateInternal(inflater, R.layout.activity_borrow_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBorrowLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityBorrowLoanBinding>inflateInternal(inflater, R.layout.activity_borrow_loan, null, false, component);
  }

  public static ActivityBorrowLoanBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from activity_borrow_loan, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowLoanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBorrowLoanBinding)bind(component, view, R.layout.activity_borrow_loan);
  }
}
