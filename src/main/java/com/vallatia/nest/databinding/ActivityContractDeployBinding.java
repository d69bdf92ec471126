/*
 * Declares typed view references for the contract deploy screen and the static ways to obtain
 * them. Every inflate and bind overload resolves to the layout activity_contract_deploy, either by
 * inflating it through ViewDataBinding.inflateInternal or by binding an already inflated view. The
 * fifteen final fields are filled exactly once, by the constructor that a concrete subclass calls.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants that take one.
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityContractDeployBinding extends ViewDataBinding {
  /**
   * The fields are final and marked non-null, so the subclass must supply every view from its
   * mapped array when it calls the constructor.
   */
  @NonNull
  public final TextView actualArrival;
  @NonNull
  public final TextView assetsAmount;
  @NonNull
  public final TextView borrowingAmount;
  @NonNull
  public final TextView borrowingCycle;
  @NonNull
  public final TextView borrowingInterest;
  @NonNull
  public final Button deployContract;
  @NonNull
  public final TextView duePayment;
  @NonNull
  public final TextView ethAvailableAmount;
  @NonNull
  public final TextView gasAmount;
  @NonNull
  public final TextView handlingFee;
  @NonNull
  public final TextView helpInfo;
  @NonNull
  public final ImageView progressContractState;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView showGasPrise;
  @NonNull
  public final TitlebarView titlebar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments are stored unchanged, one to one with the fields.
   */
  protected ActivityContractDeployBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualArrival, TextView assetsAmount, TextView borrowingAmount,
      TextView borrowingCycle, TextView borrowingInterest, Button deployContract,
      TextView duePayment, TextView ethAvailableAmount, TextView gasAmount, TextView handlingFee,
      TextView helpInfo, ImageView progressContractState, SeekBar seekBar, TextView showGasPrise,
      TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualArrival = actualArrival;
    this.assetsAmount = assetsAmount;
    this.borrowingAmount = borrowingAmount;
    this.borrowingCycle = borrowingCycle;
    this.borrowingInterest = borrowingInterest;
    this.deployContract = deployContract;
    this.duePayment = duePayment;
    this.ethAvailableAmount = ethAvailableAmount;
    this.gasAmount = gasAmount;
    this.handlingFee = handlingFee;
    this.helpInfo = helpInfo;
    this.progressContractState = progressContractState;
    this.seekBar = seekBar;
    this.showGasPrise = showGasPrise;
    this.titlebar = titlebar;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ActivityContractDeployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDeployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_contract_deploy and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityContractDeployBinding>inflateInternal(inflater, R.layout.activity_contract_deploy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @NonNull
  public static ActivityContractDeployBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDeployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractDeployBinding>inflateInternal(inflater, R.layout.activity_contract_deploy, null, false, component);
  }

  /**
   * Wraps a view that already contains the inflated activity_contract_deploy layout instead of
   * inflating a new one.
   */
  @NonNull
  public static ActivityContractDeployBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDeployBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is narrowed to this type.
    return (ActivityContractDeployBinding)bind(component, view, R.layout.activity_contract_deploy);
  }
}
