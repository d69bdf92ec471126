/*
 * Holds ten views of the activity_invest layout as non-null final fields: text views, a button, an
 * image view, a seek bar and a title bar. The static inflate and bind methods all name
 * R.layout.activity_invest. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload taking an Object
 * component. Field values come only through the protected constructor, which a subclass calls with
 * views it has already located.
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityInvestBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPayment;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView ethAvailableAmount;

  @NonNull
  public final TextView gasAmount;

  @NonNull
  public final TextView helpInfo;

  @NonNull
  public final TextView investAmount;

  @NonNull
  public final ImageView progressContractState;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView showGasPrise;

  @NonNull
  public final TitlebarView titlebar;

  /**
   * Ten views arrive in alphabetical order of field name, from actualPayment to titlebar. Swapping
   * two arguments of the same type, such as two TextViews, would still compile but would bind the
   * wrong widget.
   */
  protected ActivityInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPayment, Button btnPay, TextView ethAvailableAmount, TextView gasAmount,
      TextView helpInfo, TextView investAmount, ImageView progressContractState, SeekBar seekBar,
      TextView showGasPrise, TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPayment = actualPayment;
    this.btnPay = btnPay;
    this.ethAvailableAmount = ethAvailableAmount;
    this.gasAmount = gasAmount;
    this.helpInfo = helpInfo;
    this.investAmount = investAmount;
    this.progressContractState = progressContractState;
    this.seekBar = seekBar;
    this.showGasPrise = showGasPrise;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_invest via inflateInternal, typed to this binding; root and
    // attachToRoot go straight to the inflater.
    return ViewDataBinding.<ActivityInvestBinding>inflateInternal(inflater, R.layout.activity_invest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityInvestBinding>inflateInternal(inflater, R.layout.activity_invest, null, false, component);
  }

  public static ActivityInvestBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_invest; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the fixed layout id and casts the result.
    return (ActivityInvestBinding)bind(component, view, R.layout.activity_invest);
  }
}
