/*
 * Declares the typed view handles and factory methods for the loan market fragment layout. The
 * handles cover a tab bar, four text views, an image view, a refresh layout wrapping a recycler
 * view, and a LinearLayout. The static inflate and bind overloads all reach inflateInternal or
 * bind with R.layout.fragment_loan_market. Through those calls the concrete subclass is created,
 * and it passes the located views into the protected constructor. Callers read the public final
 * fields after inflation to attach adapters, listeners and text.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLoanMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView choose;

  /**
   * Unlike the invest layout, where the element with this id is a view stub, here the field is a
   * plain LinearLayout that is present from inflation onward.
   */
  @NonNull
  public final LinearLayout contractNull;

  @NonNull
  public final TextView marketBorrowAmount;

  @NonNull
  public final TextView marketCycle;

  @NonNull
  public final TextView marketInterestRate;

  @NonNull
  public final TextView marketMortgageRate;

  @NonNull
  public final RecyclerView marketRecyclerview;

  /**
   * The SmartRefreshLayout holding the recycler view; refresh and load callbacks are registered on
   * it from outside this class.
   */
  @NonNull
  public final SmartRefreshLayout marketRefresh;

  @NonNull
  public final RelativeLayout marketTabBar;

  /**
   * Takes the views in alphabetical field order. The subclass is responsible for casting each slot
   * to the type declared here, and a wrong cast fails at construction.
   */
  protected FragmentLoanMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView choose, LinearLayout contractNull, TextView marketBorrowAmount,
      TextView marketCycle, TextView marketInterestRate, TextView marketMortgageRate,
      RecyclerView marketRecyclerview, SmartRefreshLayout marketRefresh,
      RelativeLayout marketTabBar) {
    // Passes the local field count to the base binding, which uses it to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.choose = choose;
    this.contractNull = contractNull;
    this.marketBorrowAmount = marketBorrowAmount;
    this.marketCycle = marketCycle;
    this.marketInterestRate = marketInterestRate;
    this.marketMortgageRate = marketMortgageRate;
    this.marketRecyclerview = marketRecyclerview;
    this.marketRefresh = marketRefresh;
    this.marketTabBar = marketTabBar;
  }

  /**
   * With attachToRoot true the tree joins root. With false, root only supplies layout parameters,
   * which suits a fragment's onCreateView where the framework attaches the view.
   */
  @NonNull
  public static FragmentLoanMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is produced, and the generic argument types the
    // returned result.
    return ViewDataBinding.<FragmentLoanMarketBinding>inflateInternal(inflater, R.layout.fragment_loan_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoanMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means attributes on the layout root are not resolved against any container.
    return ViewDataBinding.<FragmentLoanMarketBinding>inflateInternal(inflater, R.layout.fragment_loan_market, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_loan_market instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentLoanMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from this layout id.
    return (FragmentLoanMarketBinding)bind(component, view, R.layout.fragment_loan_market);
  }
}
