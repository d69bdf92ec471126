/*
 * Declares typed view references for the contract operate screen, a list screen built from a
 * support RecyclerView inside a SmartRefreshLayout. It also declares the static ways to obtain
 * those references. Each inflate and bind overload resolves to the layout
 * activity_contract_operate, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the ten final view fields once,
 * through the protected constructor.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContractOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;
  @NonNull
  public final LinearLayout contractNull;
  @NonNull
  public final TextView contractOperate;
  @NonNull
  public final LinearLayout contractOperateBottom;
  /**
   * Support-library RecyclerView, so the layout must use that class for the cast in the subclass
   * to succeed.
   */
  @NonNull
  public final RecyclerView contractOperateRecyclerview;
  /**
   * Refresh container from the smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout contractOperateRefreshLayout;
  @NonNull
  public final TextView contractOperateTitle;
  @NonNull
  public final ImageView contractStatePicture;
  @NonNull
  public final TextView contractStateWarn;
  @NonNull
  public final RelativeLayout title;

  /**
   * Stores each view exactly as passed; _localFieldCount goes to the base class to size its
   * observer storage.
   */
  protected ActivityContractOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout contractNull, TextView contractOperate,
      LinearLayout contractOperateBottom, RecyclerView contractOperateRecyclerview,
      SmartRefreshLayout contractOperateRefreshLayout, TextView contractOperateTitle,
      ImageView contractStatePicture, TextView contractStateWarn, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.contractNull = contractNull;
    this.contractOperate = contractOperate;
    this.contractOperateBottom = contractOperateBottom;
    this.contractOperateRecyclerview = contractOperateRecyclerview;
    this.contractOperateRefreshLayout = contractOperateRefreshLayout;
    this.contractOperateTitle = contractOperateTitle;
    this.contractStatePicture = contractStatePicture;
    this.contractStateWarn = contractStateWarn;
    this.title = title;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ActivityContractOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_contract_operate and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityContractOperateBinding>inflateInternal(inflater, R.layout.activity_contract_operate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @NonNull
  public static ActivityContractOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractOperateBinding>inflateInternal(inflater, R.layout.activity_contract_operate, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_contract_operate layout.
   */
  @NonNull
  public static ActivityContractOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is narrowed to this type.
    return (ActivityContractOperateBinding)bind(component, view, R.layout.activity_contract_operate);
  }
}
