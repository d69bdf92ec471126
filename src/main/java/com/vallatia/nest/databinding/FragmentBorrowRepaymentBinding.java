/*
 * Exposes six views of the fragment_borrow_repayment layout as public final fields: two buttons
 * and four text views. Static factories create the binding either by inflating that layout or by
 * binding to an already inflated root. All of them reach ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_borrow_repayment, and the library supplies the concrete subclass.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(); the overloads that take
 * one are deprecated.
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

public abstract class FragmentBorrowRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnRepayment;

  @NonNull
  public final TextView tvCanBeRetrieve;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRepayable;

  @NonNull
  public final TextView tvRepaymentTime;

  /**
   * The subclass passes views in this exact order (alphabetical by field name); swapping two of
   * the TextView arguments would compile but put the wrong view in each field.
   */
  protected FragmentBorrowRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApprove,
      Button btnRepayment,
      TextView tvCanBeRetrieve,
      TextView tvEndTime,
      TextView tvRepayable,
      TextView tvRepaymentTime) {
    // _localFieldCount sets how many observable fields the superclass tracks; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnRepayment = btnRepayment;
    this.tvCanBeRetrieve = tvCanBeRetrieve;
    this.tvEndTime = tvEndTime;
    this.tvRepayable = tvRepayable;
    this.tvRepaymentTime = tvRepaymentTime;
  }

  @NonNull
  public static FragmentBorrowRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; when true, the inflated
    // tree becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBorrowRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding are both done inside inflateInternal for
    // R.layout.fragment_borrow_repayment.
    return ViewDataBinding.<FragmentBorrowRepaymentBinding>inflateInternal(inflater, R.layout.fragment_borrow_repayment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBorrowRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBorrowRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentBorrowRepaymentBinding>inflateInternal(inflater, R.layout.fragment_borrow_repayment, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_borrow_repayment layout.
   */
  public static FragmentBorrowRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBorrowRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast, because the library method returns ViewDataBinding.
    return (FragmentBorrowRepaymentBinding)bind(component, view, R.layout.fragment_borrow_repayment);
  }
}
