/*
 * Exposes fourteen views of the activity_main layout as non-null final fields: four ImageViews,
 * five LinearLayouts, one FrameLayout and four TextViews. Inflation and binding always use
 * R.layout.activity_main. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before reaching the deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind. A subclass supplies the views in one constructor call,
 * and the fields never change afterwards.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottomFirst;

  @NonNull
  public final ImageView imgBottomFour;

  @NonNull
  public final ImageView imgBottomSecond;

  @NonNull
  public final ImageView imgBottomThird;

  @NonNull
  public final LinearLayout lyFirst;

  @NonNull
  public final LinearLayout lyFour;

  @NonNull
  public final LinearLayout lySecond;

  @NonNull
  public final LinearLayout lyThird;

  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final TextView txBottomFirst;

  @NonNull
  public final TextView txBottomFour;

  @NonNull
  public final TextView txBottomSecond;

  @NonNull
  public final TextView txBottomThird;

  /**
   * Fourteen views arrive in alphabetical order of field name. Many share a type, such as five
   * LinearLayouts and four TextViews, so a misordered argument compiles but lands in the wrong
   * field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottomFirst, ImageView imgBottomFour, ImageView imgBottomSecond,
      ImageView imgBottomThird, LinearLayout lyFirst, LinearLayout lyFour, LinearLayout lySecond,
      LinearLayout lyThird, LinearLayout mainBottom, FrameLayout mainFrame, TextView txBottomFirst,
      TextView txBottomFour, TextView txBottomSecond, TextView txBottomThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottomFirst = imgBottomFirst;
    this.imgBottomFour = imgBottomFour;
    this.imgBottomSecond = imgBottomSecond;
    this.imgBottomThird = imgBottomThird;
    this.lyFirst = lyFirst;
    this.lyFour = lyFour;
    this.lySecond = lySecond;
    this.lyThird = lyThird;
    this.mainBottom = mainBottom;
    this.mainFrame = mainFrame;
    this.txBottomFirst = txBottomFirst;
    this.txBottomFour = txBottomFour;
    this.txBottomSecond = txBottomSecond;
    this.txBottomThird = txBottomThird;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight through with the fixed activity_main layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false for attachToRoot.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing activity_main view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is given the layout id, to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
