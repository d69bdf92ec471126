/*
 * Declares typed handles to the views of the activity_borrowing layout, together with static
 * factories that inflate or bind that layout. Each inflate or bind overload called without a
 * component passes DataBindingUtil's default component. The inflate overloads end in
 * inflateInternal with the layout resource, and the bind overloads end in ViewDataBinding.bind
 * with the same resource. The fields are set once by the protected constructor from views that a
 * subclass finds, and they hold no data of their own.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityBorrowingBinding extends ViewDataBinding {
  public final TextView actualArrival;

  public final TextView balanceAmount;

  public final TextView borrowingAmount;

  public final TextView borrowingCycle;

  public final TextView borrowingInterest;

  public final LinearLayout calculationResult;

  public final Button createContract;

  public final TextView duePayment;

  public final TextView exchangeRate;

  public final TextView exchangeRateType;

  public final TextView handlingFee;

  public final TextView mortgageAssetsAmount;

  public final TextView mortgageAssetsEquivalent;

  public final TextView mortgageAssetsType;

  public final TextView mortgageDiscountRate;

  public final TextView readConfirm;

  public final TitlebarView titlebar;

  public final TextView userAgreement;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The view arguments
   * must arrive in exactly this order, because the subclass passes them by position.
   */
  protected ActivityBorrowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualArrival, TextView balanceAmount, TextView borrowingAmount,
      TextView borrowingCycle, TextView borrowingInterest, LinearLayout calculationResult,
      Button createContract, TextView duePayment, TextView exchangeRate, TextView exchangeRateType,
      TextView handlingFee, TextView mortgageAssetsAmount, TextView mortgageAssetsEquivalent,
      TextView mortgageAssetsType, TextView mortgageDiscountRate, TextView readConfirm,
      TitlebarView titlebar, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualArrival = actualArrival;
    this.balanceAmount = balanceAmount;
    this.borrowingAmount = borrowingAmount;
    this.borrowingCycle = borrowingCycle;
    this.borrowingInterest = borrowingInterest;
    this.calculationResult = calculationResult;
    this.createContract = createContract;
    this.duePayment = duePayment;
    this.exchangeRate = exchangeRate;
    this.exchangeRateType = exchangeRateType;
    this.handlingFee = handlingFee;
    this.mortgageAssetsAmount = mortgageAssetsAmount;
    this.mortgageAssetsEquivalent = mortgageAssetsEquivalent;
    this.mortgageAssetsType = mortgageAssetsType;
    this.mortgageDiscountRate = mortgageDiscountRate;
    this.readConfirm = readConfirm;
    this.titlebar = titlebar;
    this.userAgreement = userAgreement;
  }

  public static ActivityBorrowingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when it is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityBorrowingBinding>inflateInternal(inflater, R.layout.activity_borrowing, root, attachToRoot, component);
  }

  public static ActivityBorrowingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowingBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, giving a standalone view tree.
    return inflate(inflater, null, false, component);
  }

  public static ActivityBorrowingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowingBinding bind(View view,
      Object component) {
    // The cast relies on bind returning a binding that was built for activity_borrowing.
    return (ActivityBorrowingBinding)bind(component, view, R.layout.activity_borrowing);
  }
}
