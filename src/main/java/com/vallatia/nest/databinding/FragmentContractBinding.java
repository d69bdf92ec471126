/*
 * Exposes four views of the fragment_contract layout as public final fields: two image views, a
 * TabLayout and a ViewPager. Static factories build the binding by inflating that layout or by
 * binding an existing root view. Each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_contract. Overloads without a component pass DataBindingUtil's default; those
 * taking a component are deprecated.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallatia.nest.R;

public abstract class FragmentContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contractOperate;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field-name order; the subclass's casts must keep that order, since both
   * ImageView arguments have the same type and a swap would still compile.
   */
  protected FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contractOperate,
      ImageView ivLeft,
      TabLayout tabLayout,
      ViewPager viewPager) {
    // _localFieldCount sizes the superclass's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractOperate = contractOperate;
    this.ivLeft = ivLeft;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_contract and returns the binding the library
    // creates for it.
    return ViewDataBinding.<FragmentContractBinding>inflateInternal(inflater, R.layout.fragment_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and attachToRoot false.
    return ViewDataBinding.<FragmentContractBinding>inflateInternal(inflater, R.layout.fragment_contract, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_contract layout.
   */
  public static FragmentContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns ViewDataBinding, hence the cast.
    return (FragmentContractBinding)bind(component, view, R.layout.fragment_contract);
  }
}
