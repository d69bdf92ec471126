/*
 * Typed holder for activity_all_contract. Its views include a TitlebarView, the choose,
 * createDate, interestRate and timeLimit texts, a DrawerLayout, and a SmartRefreshLayout wrapping
 * a RecyclerView. It also exposes the included inc_all_contract_filter layout as its own binding.
 * The static inflate and bind overloads pass the layout resource to the data binding runtime,
 * which builds the concrete subclass. Unlike a plain view holder, the constructor also registers
 * the included binding as a child, so the child's rebinds are driven from this binding.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAllContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView choose;

  @NonNull
  public final DrawerLayout contractFilter;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final RelativeLayout drawerLayout;

  /**
   * Holds the binding of the included inc_all_contract_filter layout rather than a view, so the
   * filter's views are reached through this object.
   */
  @Nullable
  public final IncAllContractFilterBinding include;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final TitlebarView titlebar;

  /**
   * View arguments are stored as given. The include argument is also registered as a contained
   * binding before the remaining fields are set.
   */
  protected ActivityAllContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choose, DrawerLayout contractFilter, TextView createDate, RelativeLayout drawerLayout,
      IncAllContractFilterBinding include, TextView interestRate, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView timeLimit, TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose = choose;
    this.contractFilter = contractFilter;
    this.createDate = createDate;
    this.drawerLayout = drawerLayout;
    this.include = include;
    // setContainedBinding makes this binding the container of the included one, so the child's
    // rebind requests are routed through this binding's schedule.
    setContainedBinding(this.include);
    this.interestRate = interestRate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.timeLimit = timeLimit;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityAllContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_all_contract and returns its binding, which the runtime
    // builds together with the included filter binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityAllContractBinding>inflateInternal(inflater, R.layout.activity_all_contract, null, false, component);
  }

  public static ActivityAllContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllContractBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_all_contract layout for the runtime to return
    // a binding of this type.
    return (ActivityAllContractBinding)bind(component, view, R.layout.activity_all_contract);
  }
}
