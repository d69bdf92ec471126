/*
 * Exposes eight views of the activity_income_detail layout as non-null final fields, among them a
 * SmartRefreshLayout wrapping a RecyclerView, a title bar, text views and image views. The inflate
 * overloads and bind all resolve to R.layout.activity_income_detail. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. A
 * subclass supplies the views through the protected constructor, after which the fields never
 * change.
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
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsAmount;

  @NonNull
  public final ImageView assetsLogo;

  @NonNull
  public final ImageView ivRecordNull;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAssetsDetaile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvRecordNull;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass must pick
   * each view from the matching slot, since every argument is stored as is.
   */
  protected ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetsAmount, ImageView assetsLogo, ImageView ivRecordNull,
      SmartRefreshLayout refreshLayout, RecyclerView rvAssetsDetaile, TextView title,
      TitlebarView titlebar, TextView tvRecordNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsAmount = assetsAmount;
    this.assetsLogo = assetsLogo;
    this.ivRecordNull = ivRecordNull;
    this.refreshLayout = refreshLayout;
    this.rvAssetsDetaile = rvAssetsDetaile;
    this.title = title;
    this.titlebar = titlebar;
    this.tvRecordNull = tvRecordNull;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed straight to inflateInternal together with the
    // fixed layout id.
    return ViewDataBinding.<ActivityIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the overload above, the root is always null and attachToRoot always false.
    return ViewDataBinding.<ActivityIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, null, false, component);
  }

  public static ActivityIncomeDetailBinding bind(@NonNull View view) {
    // Binds to an existing view tree inflated from activity_income_detail instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for the fixed layout id.
    return (ActivityIncomeDetailBinding)bind(component, view, R.layout.activity_income_detail);
  }
}
