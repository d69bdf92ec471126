/*
 * Typed base for the invest list layout. It holds a Banner, a ViewStubProxy, a RecyclerView and a
 * SmartRefreshLayout, which a subclass passes in through the protected constructor. The static
 * inflate overloads all reach inflateInternal with R.layout.fragment_invest. The bind overloads
 * attach to a view already inflated from that layout. Calls made without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentInvestBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Wraps a ViewStub rather than a ready view. The stub's content exists only after it is
   * inflated, so callers should go through the proxy instead of assuming a view is there.
   */
  @NonNull
  public final ViewStubProxy contractNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ViewStubProxy contractNull,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Initializes the parent before the final fields are set, which fixes them for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.contractNull = contractNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_invest and returns the binding for it, cast to this type.
    return ViewDataBinding.<FragmentInvestBinding>inflateInternal(inflater, R.layout.fragment_invest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned detached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentInvestBinding>inflateInternal(inflater, R.layout.fragment_invest, null, false, component);
  }

  public static FragmentInvestBinding bind(@NonNull View view) {
    // Shortcut that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should come from fragment_invest, since the result is cast to this
    // layout's binding type.
    return (FragmentInvestBinding)bind(component, view, R.layout.fragment_invest);
  }
}
