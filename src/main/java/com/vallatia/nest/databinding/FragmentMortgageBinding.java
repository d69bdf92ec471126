/*
 * Typed base for the mortgage layout. It holds two Buttons and two TextViews supplied by a
 * subclass through the protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_mortgage, and the bind overloads attach to a view already inflated from that
 * layout. Calls that take no component use DataBindingUtil.getDefaultComponent(), while the
 * overloads that take one are marked deprecated.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class FragmentMortgageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnTransferMortgage;

  @NonNull
  public final TextView tvMortgageAmount;

  @NonNull
  public final TextView tvMortgageRate;

  /**
   * Subclasses must pass the views in exactly this order. The two Buttons share a type, so a swap
   * would compile but would bind the wrong view to each field.
   */
  protected FragmentMortgageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApprove,
      Button btnTransferMortgage,
      TextView tvMortgageAmount,
      TextView tvMortgageRate) {
    // Initializes the parent first, then fixes each final view field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnTransferMortgage = btnTransferMortgage;
    this.tvMortgageAmount = tvMortgageAmount;
    this.tvMortgageRate = tvMortgageRate;
  }

  @NonNull
  public static FragmentMortgageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component. root becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortgageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the view from fragment_mortgage and returns its binding, typed to this class.
    return ViewDataBinding.<FragmentMortgageBinding>inflateInternal(inflater, R.layout.fragment_mortgage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortgageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with false, so the view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMortgageBinding>inflateInternal(inflater, R.layout.fragment_mortgage, null, false, component);
  }

  public static FragmentMortgageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMortgageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view and casts the result. The view should come from fragment_mortgage for
    // the cast to hold.
    return (FragmentMortgageBinding)bind(component, view, R.layout.fragment_mortgage);
  }
}
