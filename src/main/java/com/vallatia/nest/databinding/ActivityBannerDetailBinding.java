/*
 * Exposes the WebView of the banner-detail layout as a typed field and gives static ways to obtain
 * the binding, by inflating R.layout.activity_banner_detail or by binding a view already inflated
 * from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so each path reaches inflateInternal or the base bind
 * with a component that may be null.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vallatia.nest.R;

public abstract class ActivityBannerDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Subclasses call this after locating the WebView in the inflated tree; the field is final, so
   * the view can't be swapped later.
   */
  protected ActivityBannerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type holds only because inflateInternal builds the binding registered for this layout
    // id.
    return ViewDataBinding.<ActivityBannerDetailBinding>inflateInternal(inflater, R.layout.activity_banner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityBannerDetailBinding>inflateInternal(inflater, R.layout.activity_banner_detail, null, false, component);
  }

  public static ActivityBannerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBannerDetailBinding)bind(component, view, R.layout.activity_banner_detail);
  }
}
