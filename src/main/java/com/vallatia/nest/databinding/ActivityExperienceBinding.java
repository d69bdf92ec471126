/*
 * Abstract typed handle for the activity_experience layout. It exposes a button, three
 * LinearLayouts, the title bar and four text views as final fields. A concrete subclass passes the
 * already-cast views into the protected constructor. The static inflate and bind overloads create
 * or attach that subclass through ViewDataBinding using R.layout.activity_experience, and the
 * non-deprecated forms take the component from DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityExperienceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDig;

  @NonNull
  public final LinearLayout sl1;

  @NonNull
  public final LinearLayout sl2;

  @NonNull
  public final LinearLayout sl3;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvContractAddress;

  @NonNull
  public final TextView tvDigNum1;

  @NonNull
  public final TextView tvDigNum2;

  @NonNull
  public final TextView tvDigNum3;

  /**
   * Parameters are positional: a subclass must pass the nine views in exactly this order, because
   * sl1 to sl3 and tvDigNum1 to tvDigNum3 share types and a swap would still compile.
   */
  protected ActivityExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDig,
      LinearLayout sl1,
      LinearLayout sl2,
      LinearLayout sl3,
      TitlebarView titlebar,
      TextView tvContractAddress,
      TextView tvDigNum1,
      TextView tvDigNum2,
      TextView tvDigNum3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDig = btnDig;
    this.sl1 = sl1;
    this.sl2 = sl2;
    this.sl3 = sl3;
    this.titlebar = titlebar;
    this.tvContractAddress = tvContractAddress;
    this.tvDigNum1 = tvDigNum1;
    this.tvDigNum2 = tvDigNum2;
    this.tvDigNum3 = tvDigNum3;
  }

  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so it behaves like the deprecated
    // overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityExperienceBinding>inflateInternal(inflater, R.layout.activity_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is returned unattached.
    return ViewDataBinding.<ActivityExperienceBinding>inflateInternal(inflater, R.layout.activity_experience, null, false, component);
  }

  public static ActivityExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_experience tree.
    return (ActivityExperienceBinding)bind(component, view, R.layout.activity_experience);
  }
}
