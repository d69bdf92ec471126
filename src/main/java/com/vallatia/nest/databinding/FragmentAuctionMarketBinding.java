/*
 * Exposes six views of R.layout.fragment_auction_market as public final fields: an ImageView, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews. The protected constructor
 * assigns each field once, from views that a subclass has found in the inflated tree. The static
 * inflate overloads expand that layout through inflateInternal, and the bind overloads attach to
 * an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated forms that accept one.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAuctionMarketBinding extends ViewDataBinding {
  /**
   * Like every field here, it is assigned only in the constructor and cannot change afterwards.
   */
  @NonNull
  public final ImageView choose;

  /**
   * Holds the LinearLayout that the subclass passes second.
   */
  @NonNull
  public final LinearLayout contractNull;

  /**
   * Holds the list view that the subclass passes third.
   */
  @NonNull
  public final RecyclerView marketRecyclerview;

  /**
   * Holds the refresh container that the subclass passes fourth.
   */
  @NonNull
  public final SmartRefreshLayout marketRefresh;

  /**
   * The first of the two TextViews. It must not be swapped with tvMarketPrice, because both have
   * the same type and a wrong order would still compile.
   */
  @NonNull
  public final TextView tvMarketAmount;

  /**
   * The second TextView, passed last.
   */
  @NonNull
  public final TextView tvMarketPrice;

  /**
   * Stores the views in parameter order without checking them, so a subclass must pass them in
   * exactly this order. _localFieldCount goes to the superclass as the number of observables to
   * track.
   */
  protected FragmentAuctionMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView choose,
      LinearLayout contractNull,
      RecyclerView marketRecyclerview,
      SmartRefreshLayout marketRefresh,
      TextView tvMarketAmount,
      TextView tvMarketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose = choose;
    this.contractNull = contractNull;
    this.marketRecyclerview = marketRecyclerview;
    this.marketRefresh = marketRefresh;
    this.tvMarketAmount = tvMarketAmount;
    this.tvMarketPrice = tvMarketPrice;
  }

  @NonNull
  public static FragmentAuctionMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAuctionMarketBinding>inflateInternal(inflater, R.layout.fragment_auction_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAuctionMarketBinding>inflateInternal(inflater, R.layout.fragment_auction_market, null, false, component);
  }

  public static FragmentAuctionMarketBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the arguments are ordered component, view, layout id, this call reaches
    // ViewDataBinding's static bind rather than these overloads. The result is cast to this type.
    return (FragmentAuctionMarketBinding)bind(component, view, R.layout.fragment_auction_market);
  }
}
