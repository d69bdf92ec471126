/*
 * Holds six views of the fragment_borrow1 layout as public final fields. Its static factories
 * either inflate that layout or attach to a view that is already inflated. Every factory ends in
 * the library's inflateInternal or bind with R.layout.fragment_borrow1, and the library builds the
 * concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component; the overloads that take one are deprecated.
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

public abstract class FragmentBorrow1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRetrieve;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvCanBeRetrieve;

  @NonNull
  public final TextView tvCompensate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHadAchieved;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass its casted
   * views in exactly that order, or fields receive the wrong views.
   */
  protected FragmentBorrow1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetrieve,
      TextView tvActualArrival,
      TextView tvCanBeRetrieve,
      TextView tvCompensate,
      TextView tvFee,
      TextView tvHadAchieved) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetrieve = btnRetrieve;
    this.tvActualArrival = tvActualArrival;
    this.tvCanBeRetrieve = tvCanBeRetrieve;
    this.tvCompensate = tvCompensate;
    this.tvFee = tvFee;
    this.tvHadAchieved = tvHadAchieved;
  }

  @NonNull
  public static FragmentBorrow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBorrow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_borrow1 through the given component and returns
    // the binding created for that layout.
    return ViewDataBinding.<FragmentBorrow1Binding>inflateInternal(inflater, R.layout.fragment_borrow1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBorrow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBorrow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false is the same as the three-argument form with no parent and no attach.
    return ViewDataBinding.<FragmentBorrow1Binding>inflateInternal(inflater, R.layout.fragment_borrow1, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_borrow1 layout.
   */
  public static FragmentBorrow1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBorrow1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding.
    return (FragmentBorrow1Binding)bind(component, view, R.layout.fragment_borrow1);
  }
}
