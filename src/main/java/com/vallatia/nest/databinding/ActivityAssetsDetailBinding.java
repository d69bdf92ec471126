/*
 * Typed holder for the fourteen views of activity_assets_detail, among them the switchTo and
 * turnOut buttons, a SmartRefreshLayout, the rvAssetsDetaile list, and an empty-state image and
 * text. The static inflate and bind overloads hand the layout resource to the data binding
 * runtime. The runtime creates the concrete subclass and passes each located view to the protected
 * constructor. The overloads without a component use DataBindingUtil's default one. Callers reach
 * the views through the final fields, and the class declares no layout variables.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAssetsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsAmount;

  @NonNull
  public final ImageView assetsLogo;

  @NonNull
  public final TextView assetsName;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRecordNull;

  @NonNull
  public final ImageView ivRight;

  /**
   * The SmartRefreshLayout is held directly, so callers configure refresh and load behaviour on
   * this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlWalletAssets;

  @NonNull
  public final RecyclerView rvAssetsDetaile;

  @NonNull
  public final Button switchTo;

  /**
   * Here titlebar is a plain RelativeLayout, not the TitlebarView used by the other activity
   * bindings, so code written against TitlebarView methods does not apply to it.
   */
  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final Button turnOut;

  @NonNull
  public final TextView tvRecordNull;

  /**
   * Each view argument is stored unchanged, and the subclass decides which array slot each comes
   * from. Adding or removing a view means changing this parameter list and the subclass call
   * together.
   */
  protected ActivityAssetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetsAmount, ImageView assetsLogo, TextView assetsName,
      LinearLayout bottomLinear, ImageView ivLeft, ImageView ivRecordNull, ImageView ivRight,
      SmartRefreshLayout refreshLayout, RelativeLayout rlWalletAssets,
      RecyclerView rvAssetsDetaile, Button switchTo, RelativeLayout titlebar, Button turnOut,
      TextView tvRecordNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsAmount = assetsAmount;
    this.assetsLogo = assetsLogo;
    this.assetsName = assetsName;
    this.bottomLinear = bottomLinear;
    this.ivLeft = ivLeft;
    this.ivRecordNull = ivRecordNull;
    this.ivRight = ivRight;
    this.refreshLayout = refreshLayout;
    this.rlWalletAssets = rlWalletAssets;
    this.rvAssetsDetaile = rvAssetsDetaile;
    this.switchTo = switchTo;
    this.titlebar = titlebar;
    this.turnOut = turnOut;
    this.tvRecordNull = tvRecordNull;
  }

  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_assets_detail through DataBindingUtil and returns the
    // binding, cast by inference to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_assets_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, filled in with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<ActivityAssetsDetailBinding>inflateInternal(inflater, R.layout.activity_assets_detail, null, false, component);
  }

  public static ActivityAssetsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_assets_detail layout. The cast relies on the
    // runtime returning a binding for that layout id.
    return (ActivityAssetsDetailBinding)bind(component, view, R.layout.activity_assets_detail);
  }
}
