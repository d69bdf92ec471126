/*
 * Exposes two TextViews and an ImageView from R.layout.inc_contract_immediately_invest as public
 * final fields, with static ways to obtain the binding. inflate builds a new tree from the layout,
 * and bind wraps a tree that is already inflated. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to the deprecated overload, which reaches
 * ViewDataBinding with this layout id. A subclass finds the views and passes them to the protected
 * constructor.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class IncContractImmediatelyInvestBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeCreateWallet;

  @NonNull
  public final ImageView ivAgreeCreateWallet;

  @NonNull
  public final TextView txType;

  /**
   * The three views are stored once and never reassigned, so they stay tied to this root for the
   * binding's life.
   */
  protected IncContractImmediatelyInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeCreateWallet,
      ImageView ivAgreeCreateWallet,
      TextView txType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCreateWallet = agreeCreateWallet;
    this.ivAgreeCreateWallet = ivAgreeCreateWallet;
    this.txType = txType;
  }

  @NonNull
  public static IncContractImmediatelyInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncContractImmediatelyInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncContractImmediatelyInvestBinding>inflateInternal(inflater, R.layout.inc_contract_immediately_invest, root, attachToRoot, component);
  }

  @NonNull
  public static IncContractImmediatelyInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncContractImmediatelyInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated tree gets no parent and is not attached.
    return ViewDataBinding.<IncContractImmediatelyInvestBinding>inflateInternal(inflater, R.layout.inc_contract_immediately_invest, null, false, component);
  }

  public static IncContractImmediatelyInvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncContractImmediatelyInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout.
    return (IncContractImmediatelyInvestBinding)bind(component, view, R.layout.inc_contract_immediately_invest);
  }
}
