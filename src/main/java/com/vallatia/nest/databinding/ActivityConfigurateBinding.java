/*
 * Declares typed handles to the views of the activity_configurate layout, including a support
 * Toolbar, together with static factories that inflate or bind that layout. Overloads called
 * without a component fall back to DataBindingUtil's default component, and the inflate overloads
 * finish in inflateInternal with the layout id. inflate with only an inflater builds a tree with
 * no parent. The protected constructor stores each handle once, so a subclass must find the views
 * and pass them in the declared parameter order.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class ActivityConfigurateBinding extends ViewDataBinding {
  public final Button btnCommit;

  public final ImageView ivRightArrow1;

  public final ImageView ivRightArrow2;

  public final ImageView ivRightArrow3;

  public final ImageView ivRightArrow4;

  public final ImageView ivRightArrow5;

  public final RelativeLayout rlBorrowAmount;

  public final RelativeLayout rlCycle;

  public final RelativeLayout rlPercent;

  public final RelativeLayout rlRate;

  public final RelativeLayout rlTime;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView tvBorrowAmount;

  public final TextView tvConversion;

  public final TextView tvCycle;

  public final TextView tvDiscount;

  public final TextView tvExpire;

  public final TextView tvMortgageAmount;

  public final TextView tvMortgageRate;

  public final TextView tvPercent;

  public final TextView tvRate;

  public final TextView tvTime;

  /**
   * Twenty-three views follow the count in a fixed order: the button, five arrow images, five row
   * layouts, the toolbar and its title, then ten text views. Swapping two arguments of the same
   * type still compiles but points the handles at the wrong views.
   */
  protected ActivityConfigurateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, ImageView ivRightArrow1, ImageView ivRightArrow2, ImageView ivRightArrow3,
      ImageView ivRightArrow4, ImageView ivRightArrow5, RelativeLayout rlBorrowAmount,
      RelativeLayout rlCycle, RelativeLayout rlPercent, RelativeLayout rlRate,
      RelativeLayout rlTime, Toolbar toolbar, TextView toolbarTitle, TextView tvBorrowAmount,
      TextView tvConversion, TextView tvCycle, TextView tvDiscount, TextView tvExpire,
      TextView tvMortgageAmount, TextView tvMortgageRate, TextView tvPercent, TextView tvRate,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivRightArrow1 = ivRightArrow1;
    this.ivRightArrow2 = ivRightArrow2;
    this.ivRightArrow3 = ivRightArrow3;
    this.ivRightArrow4 = ivRightArrow4;
    this.ivRightArrow5 = ivRightArrow5;
    this.rlBorrowAmount = rlBorrowAmount;
    this.rlCycle = rlCycle;
    this.rlPercent = rlPercent;
    this.rlRate = rlRate;
    this.rlTime = rlTime;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvConversion = tvConversion;
    this.tvCycle = tvCycle;
    this.tvDiscount = tvDiscount;
    this.tvExpire = tvExpire;
    this.tvMortgageAmount = tvMortgageAmount;
    this.tvMortgageRate = tvMortgageRate;
    this.tvPercent = tvPercent;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  public static ActivityConfigurateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigurateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed here by the
    // explicit type argument.
    return ViewDataBinding.<ActivityConfigurateBinding>inflateInternal(inflater, R.layout.activity_configurate, root, attachToRoot, component);
  }

  public static ActivityConfigurateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigurateBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false gives a tree that is not added to any parent.
    return inflate(inflater, null, false, component);
  }

  public static ActivityConfigurateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigurateBinding bind(View view,
      Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, then casts the result to this type.
    return (ActivityConfigurateBinding)bind(component, view, R.layout.activity_configurate);
  }
}
