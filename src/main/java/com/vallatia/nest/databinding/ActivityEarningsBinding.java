/*
 * Abstract typed handle for the activity_earnings layout, holding its list, title bar and a text
 * view as final fields that a subclass constructor sets once. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_earnings. The
 * non-deprecated overloads only add DataBindingUtil's default component and forward.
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
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityEarningsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEarning;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvEarningNull;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the views
   * arrive already cast by the caller.
   */
  protected ActivityEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEarning,
      TitlebarView titlebar,
      TextView tvEarningNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEarning = rvEarning;
    this.titlebar = titlebar;
    this.tvEarningNull = tvEarningNull;
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, adds it there when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ActivityEarningsBinding>inflateInternal(inflater, R.layout.activity_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and gets no
    // parent layout params.
    return ViewDataBinding.<ActivityEarningsBinding>inflateInternal(inflater, R.layout.activity_earnings, null, false, component);
  }

  public static ActivityEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_earnings tree; the generic result is cast to this
    // type.
    return (ActivityEarningsBinding)bind(component, view, R.layout.activity_earnings);
  }
}
