/*
 * Typed holder for the views of the activity_about_nest layout, so callers reach each view through
 * a final field instead of looking it up. The static inflate and bind methods pass the layout
 * resource to the data binding runtime. The runtime builds the concrete subclass and hands every
 * located view to the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it. The class declares no
 * layout variables, only view references.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.RoundImageView;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityAboutNestBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor, so a binding stays tied to the
   * one view tree it was built from.
   */
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlTelegram;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout rlWebsite;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWechat;

  /**
   * The base constructor records the component, the root view and the number of observed local
   * fields. The views arrive already located by the subclass, so this constructor only stores them
   * in parameter order.
   */
  protected ActivityAboutNestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivIcon, RelativeLayout rlEmail, RelativeLayout rlTelegram,
      RelativeLayout rlTwitter, RelativeLayout rlWebsite, RelativeLayout rlWechat,
      TitlebarView titlebar, TextView tvEmail, TextView tvTelegram, TextView tvTwitter,
      TextView tvVersion, TextView tvWebsite, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlEmail = rlEmail;
    this.rlTelegram = rlTelegram;
    this.rlTwitter = rlTwitter;
    this.rlWebsite = rlWebsite;
    this.rlWechat = rlWechat;
    this.titlebar = titlebar;
    this.tvEmail = tvEmail;
    this.tvTelegram = tvTelegram;
    this.tvTwitter = tvTwitter;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivityAboutNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflater still uses root to build layout params for the new
    // tree, but does not add the tree as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed by inference to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_nest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutNestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAboutNestBinding>inflateInternal(inflater, R.layout.activity_about_nest, null, false, component);
  }

  public static ActivityAboutNestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutNestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about_nest layout, because the cast relies
    // on the runtime returning a binding for that layout id.
    return (ActivityAboutNestBinding)bind(component, view, R.layout.activity_about_nest);
  }
}
