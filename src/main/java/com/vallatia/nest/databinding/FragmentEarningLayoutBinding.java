/*
 * Exposes nine views of the fragment_earning_layout layout as public final fields: four buttons,
 * an ImageView, two TextViews and two WebViews. Static factories create the binding by inflating
 * that layout or by binding an already inflated root. Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_earning_layout, and the library
 * creates the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class FragmentEarningLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDig;

  @NonNull
  public final Button btnEarn;

  @NonNull
  public final Button btnPredict;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvDigRate;

  @NonNull
  public final TextView tvEth;

  @NonNull
  public final WebView webviewDig;

  @NonNull
  public final WebView webviewEarn;

  /**
   * Parameters come in field-name order; four Buttons and two WebViews share types, so a subclass
   * passing them out of order would compile and still fill the wrong fields.
   */
  protected FragmentEarningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDig,
      Button btnEarn,
      Button btnPredict,
      Button btnRate,
      ImageView ivLeft,
      TextView tvDigRate,
      TextView tvEth,
      WebView webviewDig,
      WebView webviewEarn) {
    // _localFieldCount sets how many observable fields the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDig = btnDig;
    this.btnEarn = btnEarn;
    this.btnPredict = btnPredict;
    this.btnRate = btnRate;
    this.ivLeft = ivLeft;
    this.tvDigRate = tvDigRate;
    this.tvEth = tvEth;
    this.webviewDig = webviewDig;
    this.webviewEarn = webviewEarn;
  }

  @NonNull
  public static FragmentEarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_earning_layout and returns the binding built for
    // that layout.
    return ViewDataBinding.<FragmentEarningLayoutBinding>inflateInternal(inflater, R.layout.fragment_earning_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null root and attachToRoot false.
    return ViewDataBinding.<FragmentEarningLayoutBinding>inflateInternal(inflater, R.layout.fragment_earning_layout, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_earning_layout layout.
   */
  public static FragmentEarningLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarningLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (FragmentEarningLayoutBinding)bind(component, view, R.layout.fragment_earning_layout);
  }
}
