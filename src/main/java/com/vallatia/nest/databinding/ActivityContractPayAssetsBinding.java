/*
 * Declares typed view references for the contract asset payment screen and the static ways to
 * obtain them. It mirrors the deploy screen's shape, with a SeekBar, a gas display and a title
 * bar, and adds contract address, balance and termination views. Every inflate and bind overload
 * resolves to activity_contract_pay_assets, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The twelve final fields are set once, by the constructor
 * that a concrete subclass calls.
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

public abstract class ActivityContractPayAssetsBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceAmount;
  @NonNull
  public final TextView contractAddress;
  @NonNull
  public final TextView ethAvailableAmount;
  @NonNull
  public final TextView gasAmount;
  @NonNull
  public final TextView helpInfo;
  @NonNull
  public final TextView mortgageAssetsAmount;
  @NonNull
  public final Button payAssets;
  @NonNull
  public final ImageView progressContractState;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView showGasPrise;
  @NonNull
  public final TextView terminationContract;
  /**
   * Custom title bar type from this app's custom package, so the layout must declare that class
   * for the subclass cast to hold.
   */
  @NonNull
  public final TitlebarView titlebar;

  /**
   * _localFieldCount goes to the base class; the twelve views are stored unchanged, one per field,
   * in alphabetical parameter order.
   */
  protected ActivityContractPayAssetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceAmount, TextView contractAddress,
      TextView ethAvailableAmount, TextView gasAmount, TextView helpInfo,
      TextView mortgageAssetsAmount, Button payAssets, ImageView progressContractState,
      SeekBar seekBar, TextView showGasPrise, TextView terminationContract, TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceAmount = balanceAmount;
    this.contractAddress = contractAddress;
    this.ethAvailableAmount = ethAvailableAmount;
    this.gasAmount = gasAmount;
    this.helpInfo = helpInfo;
    this.mortgageAssetsAmount = mortgageAssetsAmount;
    this.payAssets = payAssets;
    this.progressContractState = progressContractState;
    this.seekBar = seekBar;
    this.showGasPrise = showGasPrise;
    this.terminationContract = terminationContract;
    this.titlebar = titlebar;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ActivityContractPayAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractPayAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_contract_pay_assets and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityContractPayAssetsBinding>inflateInternal(inflater, R.layout.activity_contract_pay_assets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @NonNull
  public static ActivityContractPayAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractPayAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractPayAssetsBinding>inflateInternal(inflater, R.layout.activity_contract_pay_assets, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_contract_pay_assets layout.
   */
  @NonNull
  public static ActivityContractPayAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractPayAssetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is narrowed to this type.
    return (ActivityContractPayAssetsBinding)bind(component, view, R.layout.activity_contract_pay_assets);
  }
}
