/*
 * Exposes three views of the activity_share layout as typed final fields, and supplies static
 * inflate and bind factories for it. The component-free overloads fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.activity_share to the ViewDataBinding base. ActivityShareBindingImpl supplies the views
 * through the protected constructor.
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

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityShareBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor, from arguments given in alphabetical field order.
   */
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TitlebarView titlebar;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare,
      ImageView ivPic,
      TitlebarView titlebar) {
    // The base class is set up before any field is assigned, with _localFieldCount observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivPic = ivPic;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise root just
    // shapes the layout parameters.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the layout file alone decides the root's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false, using the caller's component.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for R.layout.activity_share, and the cast narrows it
    // to ActivityShareBinding.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
