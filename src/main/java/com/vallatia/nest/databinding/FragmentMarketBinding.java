/*
 * Declares the typed view handles and factories for the market fragment layout. The handles cover
 * a drawer layout, two view pagers, a tab layout, a recycler view inside a relative layout, and
 * four text views. Every inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.fragment_market. Those calls create the concrete subclass, which passes the located
 * views into the protected constructor. Code that uses the binding pairs tablayout with viewpager
 * and drives the drawer through contractFilter, reading these fields after inflation.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, so getRoot() and this field refer to the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout contractFilter;

  @NonNull
  public final ViewPager marketBannerViewpager;

  /**
   * A RelativeLayout child of the drawer that holds the mortgage type list and the reset and sure
   * text views.
   */
  @NonNull
  public final RelativeLayout marketDrawerLayout;

  @NonNull
  public final RecyclerView mortgageTypeRecyclerView;

  @NonNull
  public final TextView mortgagedAssetsType;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView transactionRecord;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes ten views in alphabetical field order. The subclass decides which mapped slot feeds each
   * one.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout contractFilter, ViewPager marketBannerViewpager,
      RelativeLayout marketDrawerLayout, RecyclerView mortgageTypeRecyclerView,
      TextView mortgagedAssetsType, TextView reset, TextView sure, TabLayout tablayout,
      TextView transactionRecord, ViewPager viewpager) {
    // The local field count passed up sizes the base binding's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractFilter = contractFilter;
    this.marketBannerViewpager = marketBannerViewpager;
    this.marketDrawerLayout = marketDrawerLayout;
    this.mortgageTypeRecyclerView = mortgageTypeRecyclerView;
    this.mortgagedAssetsType = mortgagedAssetsType;
    this.reset = reset;
    this.sure = sure;
    this.tablayout = tablayout;
    this.transactionRecord = transactionRecord;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated DrawerLayout.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_market and returns its binding, cast to this type through the generic
    // argument.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place getRoot() into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, attributes on the DrawerLayout root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View view) {
    // Binds an existing view inflated from fragment_market instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching the view being bound.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
