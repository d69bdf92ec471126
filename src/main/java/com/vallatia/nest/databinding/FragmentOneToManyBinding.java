/*
 * Typed base for the one-to-many list layout. It holds an empty-state LinearLayout, two Buttons, a
 * RecyclerView and a SmartRefreshLayout, all supplied by a subclass through the protected
 * constructor. Every inflate overload reaches inflateInternal with R.layout.fragment_one_to_many,
 * and the bind overloads attach to an existing view from that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Unlike the invest list binding,
 * contractNull here is a plain LinearLayout rather than a ViewStubProxy, so it exists as soon as
 * the layout is inflated.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.vallatia.nest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOneToManyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contractNull;

  @NonNull
  public final Button deployContract;

  @NonNull
  public final Button marketLook;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order fixes how subclasses pass views. deployContract and marketLook are both
   * Buttons, so swapping them would compile but would cross the fields.
   */
  protected FragmentOneToManyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contractNull,
      Button deployContract,
      Button marketLook,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Sets up the parent before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractNull = contractNull;
    this.deployContract = deployContract;
    this.marketLook = marketLook;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOneToManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. root receives the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneToManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_one_to_many and returns its binding as this type.
    return ViewDataBinding.<FragmentOneToManyBinding>inflateInternal(inflater, R.layout.fragment_one_to_many, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneToManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneToManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentOneToManyBinding>inflateInternal(inflater, R.layout.fragment_one_to_many, null, false, component);
  }

  public static FragmentOneToManyBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneToManyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from fragment_one_to_many.
    return (FragmentOneToManyBinding)bind(component, view, R.layout.fragment_one_to_many);
  }
}
