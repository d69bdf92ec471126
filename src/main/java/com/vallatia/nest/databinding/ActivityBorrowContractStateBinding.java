/*
 * Exposes the title bar and the binding of the included status layout for
 * activity_borrow_contract_state, with static inflate and bind entry points. The included binding
 * is registered as contained, so its rebind requests are routed through this outer binding rather
 * than scheduled on their own. Overloads that take no component use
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

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityBorrowContractStateBinding extends ViewDataBinding {
  @NonNull
  public final IncStatusBinding include;

  @NonNull
  public final TitlebarView titlebar;

  protected ActivityBorrowContractStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncStatusBinding include, TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Must follow the assignment, since it passes the field; it makes this binding the container
    // of include, so include.requestRebind() forwards here.
    setContainedBinding(this.include);
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityBorrowContractStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout parameters for the inflated view even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowContractStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type holds only because inflateInternal builds the binding registered for this layout
    // id.
    return ViewDataBinding.<ActivityBorrowContractStateBinding>inflateInternal(inflater, R.layout.activity_borrow_contract_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBorrowContractStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowContractStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBorrowContractStateBinding>inflateInternal(inflater, R.layout.activity_borrow_contract_state, null, false, component);
  }

  public static ActivityBorrowContractStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowContractStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBorrowContractStateBinding)bind(component, view, R.layout.activity_borrow_contract_state);
  }
}
