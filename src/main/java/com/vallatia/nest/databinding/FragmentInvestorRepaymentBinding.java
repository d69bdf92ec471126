/*
 * Declares the typed view handles for the investor repayment fragment layout and the static
 * factories that inflate or bind it. Each factory ends in inflateInternal or bind with
 * R.layout.fragment_investor_repayment. The library then creates the concrete binding subclass,
 * which supplies the five views to the protected constructor. Overloads without a component
 * argument use DataBindingUtil's default component; the overloads that take a component are
 * deprecated.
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

public abstract class FragmentInvestorRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRepayment;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOverdueAvailable;

  @NonNull
  public final TextView tvRepaymentTime;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Receives views that the subclass has already located. The final fields are assigned only here,
   * so each handle refers to the same view for the life of the binding.
   */
  protected FragmentInvestorRepaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRepayment, TextView tvEndTime, TextView tvOverdueAvailable,
      TextView tvRepaymentTime, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRepayment = btnRepayment;
    this.tvEndTime = tvEndTime;
    this.tvOverdueAvailable = tvOverdueAvailable;
    this.tvRepaymentTime = tvRepaymentTime;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root is used
   * only to build the layout parameters of the inflated root.
   */
  @NonNull
  public static FragmentInvestorRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestorRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, cast to this type through the
    // generic argument.
    return ViewDataBinding.<FragmentInvestorRepaymentBinding>inflateInternal(inflater, R.layout.fragment_investor_repayment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentInvestorRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestorRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed, layout attributes on the XML root are not resolved against a
    // container.
    return ViewDataBinding.<FragmentInvestorRepaymentBinding>inflateInternal(inflater, R.layout.fragment_investor_repayment, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout, such as one given to an adapter. The cast
   * depends on that layout id.
   */
  @NonNull
  public static FragmentInvestorRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestorRepaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding class for this layout, not for
    // whatever the view might be.
    return (FragmentInvestorRepaymentBinding)bind(component, view, R.layout.fragment_investor_repayment);
  }
}
