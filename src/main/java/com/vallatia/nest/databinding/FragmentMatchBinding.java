/*
 * Declares the typed view handles and the static inflate and bind factories for the match fragment
 * layout. The handles cover a RelativeLayout, four image views and six text views. Each factory
 * ends in inflateInternal or bind with R.layout.fragment_match, which builds the concrete
 * subclass. That subclass supplies the located views to the protected constructor, and callers
 * then reach the views through these public final fields.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers must use text methods on it, not image methods.
   */
  @NonNull
  public final TextView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivComplete;

  /**
   * The RelativeLayout that groups the animated image views.
   */
  @NonNull
  public final RelativeLayout rlAnimate;

  @NonNull
  public final TextView tvAchieveRate;

  @NonNull
  public final TextView tvHadMatched;

  @NonNull
  public final TextView tvLockAsset;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvWaitEndTime;

  /**
   * Takes eleven views in alphabetical field order. The subclass casts each mapped slot to the
   * type declared for its parameter here.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iv, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivComplete,
      RelativeLayout rlAnimate, TextView tvAchieveRate, TextView tvHadMatched,
      TextView tvLockAsset, TextView tvMatchStatus, TextView tvWaitEndTime) {
    // The local field count passed up sizes the base binding's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivComplete = ivComplete;
    this.rlAnimate = rlAnimate;
    this.tvAchieveRate = tvAchieveRate;
    this.tvHadMatched = tvHadMatched;
    this.tvLockAsset = tvLockAsset;
    this.tvMatchStatus = tvMatchStatus;
    this.tvWaitEndTime = tvWaitEndTime;
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_match and returns its binding, typed by the generic argument.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, attributes on the layout root are not resolved against a
    // container.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_match instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from this layout id.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
