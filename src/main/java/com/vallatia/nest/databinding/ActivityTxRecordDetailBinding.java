/*
 * Exposes nine views of the activity_tx_record_detail layout as typed final fields, and provides
 * static inflate and bind factories for that layout. The overloads without a component argument
 * call DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins. Those pass
 * R.layout.activity_tx_record_detail to the ViewDataBinding base, which creates the concrete
 * binding for the layout. The protected constructor is the only way the fields get their values,
 * and each is assigned exactly once.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityTxRecordDetailBinding extends ViewDataBinding {
  /**
   * llContract and llFactory are containers, so showing or hiding one affects every view inside
   * it, not just a single TextView.
   */
  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llFactory;

  /**
   * TitlebarView is the app's own view class in com.vallatia.nest.custom, not a platform widget.
   */
  @NonNull
  public final TitlebarView titlebar;

  /**
   * Each TextView field points at a view from the inflated tree; writing to it changes what is
   * displayed directly, since no binding expressions manage these views.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContractAddress;

  @NonNull
  public final TextView tvFactoryAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxHash;

  @NonNull
  public final TextView tvTxType;

  /**
   * Parameters arrive in alphabetical field order, which a concrete subclass must follow when
   * passing its mapped views.
   */
  protected ActivityTxRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContract,
      LinearLayout llFactory,
      TitlebarView titlebar,
      TextView tvAmount,
      TextView tvContractAddress,
      TextView tvFactoryAddress,
      TextView tvStatus,
      TextView tvTxHash,
      TextView tvTxType) {
    // The base constructor stores the component and root and sizes field observation by
    // _localFieldCount, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContract = llContract;
    this.llFactory = llFactory;
    this.titlebar = titlebar;
    this.tvAmount = tvAmount;
    this.tvContractAddress = tvContractAddress;
    this.tvFactoryAddress = tvFactoryAddress;
    this.tvStatus = tvStatus;
    this.tvTxHash = tvTxHash;
    this.tvTxType = tvTxType;
  }

  @NonNull
  public static ActivityTxRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; if attachToRoot is false, a non-null root only supplies layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<ActivityTxRecordDetailBinding>inflateInternal(inflater, R.layout.activity_tx_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so attachToRoot is false and layout parameters come only
    // from the layout file.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTxRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, using the component supplied by the
    // caller.
    return ViewDataBinding.<ActivityTxRecordDetailBinding>inflateInternal(inflater, R.layout.activity_tx_record_detail, null, false, component);
  }

  public static ActivityTxRecordDetailBinding bind(@NonNull View view) {
    // Use this on a view already inflated from activity_tx_record_detail; it forwards with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to
    // ActivityTxRecordDetailBinding.
    return (ActivityTxRecordDetailBinding)bind(component, view, R.layout.activity_tx_record_detail);
  }
}
