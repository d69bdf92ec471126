/*
 * Gives typed access to the contract screen layout. The step arrows, action button, publish check
 * box, scroll container, title bar and agreement views are held as final fields. Beside them sit
 * seven nested bindings for included layouts: a base address, five steps and a
 * ContractMortgageApproveBinding. The constructor assigns each field once and links every nested
 * binding to this one through setContainedBinding. All inflate and bind overloads resolve to
 * activity_contract, using the default binding component unless one is passed.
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

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowStep1;

  @NonNull
  public final ImageView arrowStep2;

  @NonNull
  public final ImageView arrowStep3;

  @NonNull
  public final ImageView arrowStep4;

  @NonNull
  public final ImageView arrowStepApprove;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox cbPublish;

  /**
   * This and the six nested binding fields after it are linked in the constructor, so their rebind
   * requests are routed through this binding.
   */
  @NonNull
  public final ContractBaseAddressBinding contractBaseAddress;

  @NonNull
  public final ContractStep1Binding contractStep1;

  @NonNull
  public final ContractStep2Binding contractStep2;

  @NonNull
  public final ContractStep3Binding contractStep3;

  @NonNull
  public final ContractStep4Binding contractStep4;

  @NonNull
  public final ContractStep5Binding contractStep5;

  @NonNull
  public final ContractMortgageApproveBinding contractStepApprove;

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
   * The subclass supplies the views and nested bindings already cast. The constructor only assigns
   * them and links the nested ones, so the argument order must match the subclass call exactly.
   */
  protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowStep1, ImageView arrowStep2, ImageView arrowStep3, ImageView arrowStep4,
      ImageView arrowStepApprove, Button btnAction, CheckBox cbPublish,
      ContractBaseAddressBinding contractBaseAddress, ContractStep1Binding contractStep1,
      ContractStep2Binding contractStep2, ContractStep3Binding contractStep3,
      ContractStep4Binding contractStep4, ContractStep5Binding contractStep5,
      ContractMortgageApproveBinding contractStepApprove, ImageView ivMenu,
      LinearLayout llPublishToMarket, TextView readConfirm, ScrollView scrollView,
      TitlebarView titlebar, TextView userAgreement, LinearLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowStep1 = arrowStep1;
    this.arrowStep2 = arrowStep2;
    this.arrowStep3 = arrowStep3;
    this.arrowStep4 = arrowStep4;
    this.arrowStepApprove = arrowStepApprove;
    this.btnAction = btnAction;
    this.cbPublish = cbPublish;
    this.contractBaseAddress = contractBaseAddress;
    // Each nested binding is linked right after it is assigned, so all seven are linked before the
    // constructor returns and any binding pass can start.
    setContainedBinding(this.contractBaseAddress);
    this.contractStep1 = contractStep1;
    setContainedBinding(this.contractStep1);
    this.contractStep2 = contractStep2;
    setContainedBinding(this.contractStep2);
    this.contractStep3 = contractStep3;
    setContainedBinding(this.contractStep3);
    this.contractStep4 = contractStep4;
    setContainedBinding(this.contractStep4);
    this.contractStep5 = contractStep5;
    setContainedBinding(this.contractStep5);
    this.contractStepApprove = contractStepApprove;
    setContainedBinding(this.contractStepApprove);
    this.ivMenu = ivMenu;
    this.llPublishToMarket = llPublishToMarket;
    this.readConfirm = readConfirm;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    this.userAgreement = userAgreement;
    this.userLayout = userLayout;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated unattached.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  public static ActivityContractBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to activity_contract.
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }
}
