/*
 * Declares the public view handles for the auction detail layout, together with the static
 * factories that produce them. The inflate overloads inflate R.layout.activity_auction_detail,
 * either detached or under a given parent, and the bind overloads wrap a view already inflated
 * from that layout. The overloads without a component take the default component from
 * DataBindingUtil and delegate to the deprecated forms. The concrete subclass assigns all 32
 * handles through the protected constructor, matching arguments by position.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;

/**
 * Every handle is public and final, set once in the constructor, so callers read views straight
 * from the binding without searching the tree.
 */
public abstract class ActivityAuctionDetailBinding extends ViewDataBinding {

    /**
     * Handles are declared alphabetically rather than in layout order; the subclass reorders its
     * slots to match.
     */
    public final android.widget.Button btnAuction;
    public final android.widget.ImageView ivAuctorAward;
    public final android.widget.ImageView ivBiddingLogo;
    /**
     * By the subclass's numbering, ivPointer takes the slot right after rlProcess and before the
     * time views.
     */
    public final android.widget.ImageView ivPointer;
    public final android.widget.ImageView ivPoolAward;
    public final android.widget.LinearLayout llAuction;
    public final android.widget.LinearLayout llAvailable;
    /**
     * readConfirm and userAgreement are plain TextViews, numbered inside userLayout's range just
     * before btnAuction.
     */
    public final android.widget.TextView readConfirm;
    public final android.widget.RelativeLayout rlProcess;
    public final com.vallatia.nest.custom.TitlebarView titlebar;
    public final android.widget.TextView tvAuctionAmount;
    public final android.widget.TextView tvAuctionAmountText;
    public final android.widget.TextView tvAuctionAssetAmount;
    public final android.widget.TextView tvAuctionAssetText;
    public final android.widget.TextView tvAuctorAddress;
    public final android.widget.TextView tvAuctorAmount;
    public final android.widget.TextView tvAuctorAward;
    public final android.widget.TextView tvAuctorAwardText;
    public final android.widget.TextView tvAuctorNumber;
    public final android.widget.TextView tvAvailableAmount;
    public final android.widget.TextView tvAvailableText;
    public final android.widget.TextView tvCommunityAward;
    public final android.widget.TextView tvContractAddress;
    public final android.widget.TextView tvPoolAwardText;
    public final android.widget.TextView tvPoolSaved;
    public final android.widget.TextView tvStartPrice;
    public final android.widget.TextView tvStartPriceText;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTimeText;
    public final android.widget.TextView tvTotalAward;
    public final android.widget.TextView userAgreement;
    /**
     * The last parameter, which takes slot 29 in the subclass.
     */
    public final android.widget.LinearLayout userLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view parameters are matched by
     * position, so any change to their order must be mirrored in the subclass's argument list.
     */
    protected ActivityAuctionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAuction
        , android.widget.ImageView ivAuctorAward
        , android.widget.ImageView ivBiddingLogo
        , android.widget.ImageView ivPointer
        , android.widget.ImageView ivPoolAward
        , android.widget.LinearLayout llAuction
        , android.widget.LinearLayout llAvailable
        , android.widget.TextView readConfirm
        , android.widget.RelativeLayout rlProcess
        , com.vallatia.nest.custom.TitlebarView titlebar
        , android.widget.TextView tvAuctionAmount
        , android.widget.TextView tvAuctionAmountText
        , android.widget.TextView tvAuctionAssetAmount
        , android.widget.TextView tvAuctionAssetText
        , android.widget.TextView tvAuctorAddress
        , android.widget.TextView tvAuctorAmount
        , android.widget.TextView tvAuctorAward
        , android.widget.TextView tvAuctorAwardText
        , android.widget.TextView tvAuctorNumber
        , android.widget.TextView tvAvailableAmount
        , android.widget.TextView tvAvailableText
        , android.widget.TextView tvCommunityAward
        , android.widget.TextView tvContractAddress
        , android.widget.TextView tvPoolAwardText
        , android.widget.TextView tvPoolSaved
        , android.widget.TextView tvStartPrice
        , android.widget.TextView tvStartPriceText
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeText
        , android.widget.TextView tvTotalAward
        , android.widget.TextView userAgreement
        , android.widget.LinearLayout userLayout
    ) {
        // Runs the base constructor before any handle is stored, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuction = btnAuction;
        this.ivAuctorAward = ivAuctorAward;
        this.ivBiddingLogo = ivBiddingLogo;
        this.ivPointer = ivPointer;
        this.ivPoolAward = ivPoolAward;
        this.llAuction = llAuction;
        this.llAvailable = llAvailable;
        this.readConfirm = readConfirm;
        this.rlProcess = rlProcess;
        this.titlebar = titlebar;
        this.tvAuctionAmount = tvAuctionAmount;
        this.tvAuctionAmountText = tvAuctionAmountText;
        this.tvAuctionAssetAmount = tvAuctionAssetAmount;
        this.tvAuctionAssetText = tvAuctionAssetText;
        this.tvAuctorAddress = tvAuctorAddress;
        this.tvAuctorAmount = tvAuctorAmount;
        this.tvAuctorAward = tvAuctorAward;
        this.tvAuctorAwardText = tvAuctorAwardText;
        this.tvAuctorNumber = tvAuctorNumber;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvAvailableText = tvAvailableText;
        this.tvCommunityAward = tvCommunityAward;
        this.tvContractAddress = tvContractAddress;
        this.tvPoolAwardText = tvPoolAwardText;
        this.tvPoolSaved = tvPoolSaved;
        this.tvStartPrice = tvStartPrice;
        this.tvStartPriceText = tvStartPriceText;
        this.tvTime = tvTime;
        this.tvTimeText = tvTimeText;
        this.tvTotalAward = tvTotalAward;
        this.userAgreement = userAgreement;
        this.userLayout = userLayout;
    }

    /**
     * Inflates the layout with no parent and without attaching it, using DataBindingUtil's default
     * component.
     */
    public static ActivityAuctionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means LayoutInflater gives the root no container layout params.
     */
    @Deprecated
    public static ActivityAuctionDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityAuctionDetailBinding>inflateInternal(inflater, R.layout.activity_auction_detail, null, false, bindingComponent);
    }
    /**
     * When attachToRoot is true, the inflated view is added to root; when it is false, root only
     * supplies layout params.
     */
    public static ActivityAuctionDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Shares the layout id with the detached form, so both yield the same binding type.
     */
    @Deprecated
    public static ActivityAuctionDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityAuctionDetailBinding>inflateInternal(inflater, R.layout.activity_auction_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view already inflated from activity_auction_detail; it uses the default component.
     */
    public static ActivityAuctionDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuctionDetailBinding bind(View view, Object bindingComponent) {
        // The layout id selects which binding to build; the cast holds only while that id maps to
        // this class.
        return (ActivityAuctionDetailBinding)bind(bindingComponent, view, R.layout.activity_auction_detail);
    }
}
