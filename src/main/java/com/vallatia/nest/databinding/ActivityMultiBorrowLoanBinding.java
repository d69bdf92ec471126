/*
 * Holds typed references to the 28 id'd views of activity_multi_borrow_loan, and provides static
 * inflate and bind factories for that layout. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call the
 * ViewDataBinding base with R.layout.activity_multi_borrow_loan.
 * ActivityMultiBorrowLoanBindingImpl finds the views and passes them to the protected constructor,
 * so every field is fixed once a factory returns.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class ActivityMultiBorrowLoanBinding extends ViewDataBinding {
  /**
   * The two LinearLayout fields are containers; in the Impl, llBottomBorrower sits in slot 12, and
   * tvBorrow0 through viewBorrow4 fill slots 13 to 22.
   */
  @NonNull
  public final LinearLayout llBottomBorrower;

  @NonNull
  public final LinearLayout llBottomLoan;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the support-library Toolbar, not the platform one, so code reading it needs the v7
   * API.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The tvBorrow0 to tvBorrow4 TextViews pair with viewBorrow0 to viewBorrow4 in the layout,
   * alternating slots 13, 14, 15 and so on in the Impl.
   */
  @NonNull
  public final TextView tvBorrow0;

  @NonNull
  public final TextView tvBorrow1;

  @NonNull
  public final TextView tvBorrow2;

  @NonNull
  public final TextView tvBorrow3;

  @NonNull
  public final TextView tvBorrow4;

  @NonNull
  public final TextView tvBorrowAmount;

  @NonNull
  public final TextView tvCompletedAmount;

  @NonNull
  public final TextView tvCompletedTag;

  @NonNull
  public final TextView tvContractAddress;

  @NonNull
  public final TextView tvCycle;

  /**
   * tvLoan0 and tvLoan1 pair with viewLoan0 and viewLoan1 the same way, in slots 24 to 27 after
   * llBottomLoan at 23.
   */
  @NonNull
  public final TextView tvLoan0;

  @NonNull
  public final TextView tvLoan1;

  @NonNull
  public final TextView tvMortgageTag;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTag;

  /**
   * These are plain View references, so only View-level calls apply without a cast.
   */
  @NonNull
  public final View viewBorrow0;

  @NonNull
  public final View viewBorrow1;

  @NonNull
  public final View viewBorrow2;

  @NonNull
  public final View viewBorrow3;

  @NonNull
  public final View viewBorrow4;

  @NonNull
  public final View viewLoan0;

  @NonNull
  public final View viewLoan1;

  /**
   * The support ViewPager takes the last slot, 28, so the layout's id'd views number 28 plus the
   * root.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical field order; callers must match that order, not the layout
   * order.
   */
  protected ActivityMultiBorrowLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomBorrower,
      LinearLayout llBottomLoan,
      ProgressBar progressBar,
      Toolbar toolbar,
      TextView tvBorrow0,
      TextView tvBorrow1,
      TextView tvBorrow2,
      TextView tvBorrow3,
      TextView tvBorrow4,
      TextView tvBorrowAmount,
      TextView tvCompletedAmount,
      TextView tvCompletedTag,
      TextView tvContractAddress,
      TextView tvCycle,
      TextView tvLoan0,
      TextView tvLoan1,
      TextView tvMortgageTag,
      TextView tvRate,
      TextView tvTotalAmount,
      TextView tvTotalTag,
      View viewBorrow0,
      View viewBorrow1,
      View viewBorrow2,
      View viewBorrow3,
      View viewBorrow4,
      View viewLoan0,
      View viewLoan1,
      ViewPager viewPager) {
    // The base is set up first; every field below is then assigned exactly once from the matching
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomBorrower = llBottomBorrower;
    this.llBottomLoan = llBottomLoan;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvBorrow0 = tvBorrow0;
    this.tvBorrow1 = tvBorrow1;
    this.tvBorrow2 = tvBorrow2;
    this.tvBorrow3 = tvBorrow3;
    this.tvBorrow4 = tvBorrow4;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvCompletedAmount = tvCompletedAmount;
    this.tvCompletedTag = tvCompletedTag;
    this.tvContractAddress = tvContractAddress;
    this.tvCycle = tvCycle;
    this.tvLoan0 = tvLoan0;
    this.tvLoan1 = tvLoan1;
    this.tvMortgageTag = tvMortgageTag;
    this.tvRate = tvRate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTag = tvTotalTag;
    this.viewBorrow0 = viewBorrow0;
    this.viewBorrow1 = viewBorrow1;
    this.viewBorrow2 = viewBorrow2;
    this.viewBorrow3 = viewBorrow3;
    this.viewBorrow4 = viewBorrow4;
    this.viewLoan0 = viewLoan0;
    this.viewLoan1 = viewLoan1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMultiBorrowLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiBorrowLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<ActivityMultiBorrowLoanBinding>inflateInternal(inflater, R.layout.activity_multi_borrow_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiBorrowLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so attachToRoot is false and layout parameters come from the layout
    // file alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiBorrowLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false, using the component the caller
    // passes.
    return ViewDataBinding.<ActivityMultiBorrowLoanBinding>inflateInternal(inflater, R.layout.activity_multi_borrow_loan, null, false, component);
  }

  public static ActivityMultiBorrowLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiBorrowLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityMultiBorrowLoanBinding)bind(component, view, R.layout.activity_multi_borrow_loan);
  }
}
