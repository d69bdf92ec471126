/*
 * Abstract typed handle for the activity_ether_scan_web layout, exposing its title bar and WebView
 * as final fields that a subclass sets once. Its static inflate and bind overloads all resolve to
 * ViewDataBinding calls carrying R.layout.activity_ether_scan_web. The shorter overloads only add
 * DataBindingUtil's default component and forward.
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
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityEtherScanWebBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final WebView webview;

  /**
   * Both views are non-null per the field annotations; they are stored as passed and never
   * reassigned.
   */
  protected ActivityEtherScanWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarView titlebar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityEtherScanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtherScanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtherScanWebBinding>inflateInternal(inflater, R.layout.activity_ether_scan_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtherScanWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtherScanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityEtherScanWebBinding>inflateInternal(inflater, R.layout.activity_ether_scan_web, null, false, component);
  }

  public static ActivityEtherScanWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtherScanWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the generic result is cast to this type.
    return (ActivityEtherScanWebBinding)bind(component, view, R.layout.activity_ether_scan_web);
  }
}
