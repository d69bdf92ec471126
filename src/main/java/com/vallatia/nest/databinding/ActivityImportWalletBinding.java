/*
 * Gives typed access to three views of the activity_import_wallet layout: a tab layout, a title
 * bar and a view pager. Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * that single layout id, passing either the caller's component or
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final fields once, from views it has
 * already located.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityImportWalletBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this, with the three views already found; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityImportWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitlebarView titlebar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so this behaves like the four-argument form
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportWalletBinding>inflateInternal(inflater, R.layout.activity_import_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached, the same as passing a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImportWalletBinding>inflateInternal(inflater, R.layout.activity_import_wallet, null, false, component);
  }

  public static ActivityImportWalletBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_import_wallet rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImportWalletBinding)bind(component, view, R.layout.activity_import_wallet);
  }
}
