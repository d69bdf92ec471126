/*
 * Typed base for the invest form layout. It holds eight view references, two Buttons and six
 * TextViews, that a subclass supplies through the protected constructor. Static methods create or
 * attach an instance. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_invest1, and both bind overloads pass an existing view to ViewDataBinding with
 * that same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(); the ones that take a component are marked deprecated.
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

public abstract class FragmentInvest1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnInvest;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInvestAmount;

  /**
   * The parameter order here fixes the order in which a subclass must pass its cast views;
   * swapping two same-typed arguments would silently swap the fields.
   */
  protected FragmentInvest1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApprove,
      Button btnInvest,
      TextView tvAvailable,
      TextView tvDiscountTag,
      TextView tvDiscountValue,
      TextView tvEndTime,
      TextView tvInterest,
      TextView tvInvestAmount) {
    // The parent is set up first. Each field below is final and assigned once here, so it refers
    // to the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnInvest = btnInvest;
    this.tvAvailable = tvAvailable;
    this.tvDiscountTag = tvDiscountTag;
    this.tvDiscountValue = tvDiscountValue;
    this.tvEndTime = tvEndTime;
    this.tvInterest = tvInterest;
    this.tvInvestAmount = tvInvestAmount;
  }

  @NonNull
  public static FragmentInvest1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the new view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvest1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvest1Binding>inflateInternal(inflater, R.layout.fragment_invest1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvest1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvest1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentInvest1Binding>inflateInternal(inflater, R.layout.fragment_invest1, null, false, component);
  }

  public static FragmentInvest1Binding bind(@NonNull View view) {
    // Uses the default component for a view already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvest1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from fragment_invest1 and casts the result to this type.
    return (FragmentInvest1Binding)bind(component, view, R.layout.fragment_invest1);
  }
}
