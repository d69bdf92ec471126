/*
 * Declares typed, public view handles for the auction configuration layout, along with the static
 * entry points that produce a binding. The inflate overloads inflate
 * R.layout.activity_auction_configurate, either detached or under a given parent. The bind
 * overloads wrap a view already inflated from that layout. The overloads without a component
 * delegate to the deprecated ones, passing the default component from DataBindingUtil. The library
 * builds the concrete subclass, and that subclass's constructor fills every handle by position
 * through the protected constructor here.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;

/**
 * Fields are public and final, so callers reach views directly; each is assigned once, in the
 * constructor, and none can be replaced later.
 */
public abstract class ActivityAuctionConfigurateBinding extends ViewDataBinding {

    /**
     * By the id numbering in the subclass, arrowStep1 falls between the deploy and approve groups,
     * and arrowStep2 falls between approve and mortgage.
     */
    public final android.widget.ImageView arrowStep1;
    public final android.widget.ImageView arrowStep2;
    public final android.widget.Button btnAction;
    public final android.widget.LinearLayout llApprove;
    public final android.widget.LinearLayout llDeploy;
    public final android.widget.LinearLayout llMortgage;
    /**
     * One state bar per step; with the matching tv…State and tv…StateText fields these form the
     * same trio for the deploy, approve and mortgage steps.
     */
    public final android.widget.RelativeLayout rlApproveStateBar;
    public final android.widget.RelativeLayout rlDeployStateBar;
    public final android.widget.RelativeLayout rlMortgageStateBar;
    public final com.vallatia.nest.custom.TitlebarView titlebar;
    public final android.widget.TextView tvApproveAmount;
    public final android.widget.TextView tvApproveState;
    public final android.widget.TextView tvApproveStateText;
    public final android.widget.TextView tvApproveText;
    public final android.widget.TextView tvAuctionAmount;
    public final android.widget.TextView tvAuctionText;
    public final android.widget.TextView tvAuctionTime;
    public final android.widget.TextView tvAuctionTimeText;
    public final android.widget.TextView tvContractAddress;
    public final android.widget.TextView tvDeployState;
    public final android.widget.TextView tvDeployStateText;
    public final android.widget.TextView tvMortgageAmount;
    public final android.widget.TextView tvMortgageState;
    public final android.widget.TextView tvMortgageStateText;
    public final android.widget.TextView tvMortgageText;
    public final android.widget.TextView tvStartAmount;
    public final android.widget.TextView tvStartAmountText;

    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding; the view
     * arguments arrive by position, so adding or reordering a parameter means changing the
     * subclass's argument list in the same way.
     */
    protected ActivityAuctionConfigurateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowStep1
        , android.widget.ImageView arrowStep2
        , android.widget.Button btnAction
        , android.widget.LinearLayout llApprove
        , android.widget.LinearLayout llDeploy
        , android.widget.LinearLayout llMortgage
        , android.widget.RelativeLayout rlApproveStateBar
        , android.widget.RelativeLayout rlDeployStateBar
        , android.widget.RelativeLayout rlMortgageStateBar
        , com.vallatia.nest.custom.TitlebarView titlebar
        , android.widget.TextView tvApproveAmount
        , android.widget.TextView tvApproveState
        , android.widget.TextView tvApproveStateText
        , android.widget.TextView tvApproveText
        , android.widget.TextView tvAuctionAmount
        , android.widget.TextView tvAuctionText
        , android.widget.TextView tvAuctionTime
        , android.widget.TextView tvAuctionTimeText
        , android.widget.TextView tvContractAddress
        , android.widget.TextView tvDeployState
        , android.widget.TextView tvDeployStateText
        , android.widget.TextView tvMortgageAmount
        , android.widget.TextView tvMortgageState
        , android.widget.TextView tvMortgageStateText
        , android.widget.TextView tvMortgageText
        , android.widget.TextView tvStartAmount
        , android.widget.TextView tvStartAmountText
    ) {
        // The base constructor runs first, before any handle is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowStep1 = arrowStep1;
        this.arrowStep2 = arrowStep2;
        this.btnAction = btnAction;
        this.llApprove = llApprove;
        this.llDeploy = llDeploy;
        this.llMortgage = llMortgage;
        this.rlApproveStateBar = rlApproveStateBar;
        this.rlDeployStateBar = rlDeployStateBar;
        this.rlMortgageStateBar = rlMortgageStateBar;
        this.titlebar = titlebar;
        this.tvApproveAmount = tvApproveAmount;
        this.tvApproveState = tvApproveState;
        this.tvApproveStateText = tvApproveStateText;
        this.tvApproveText = tvApproveText;
        this.tvAuctionAmount = tvAuctionAmount;
        this.tvAuctionText = tvAuctionText;
        this.tvAuctionTime = tvAuctionTime;
        this.tvAuctionTimeText = tvAuctionTimeText;
        this.tvContractAddress = tvContractAddress;
        this.tvDeployState = tvDeployState;
        this.tvDeployStateText = tvDeployStateText;
        this.tvMortgageAmount = tvMortgageAmount;
        this.tvMortgageState = tvMortgageState;
        this.tvMortgageStateText = tvMortgageStateText;
        this.tvMortgageText = tvMortgageText;
        this.tvStartAmount = tvStartAmount;
        this.tvStartAmountText = tvStartAmountText;
    }

    /**
     * Inflates the layout with no parent and without attaching it, using the default binding
     * component.
     */
    public static ActivityAuctionConfigurateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent, LayoutInflater does not resolve the root's layout params against any
     * container.
     */
    @Deprecated
    public static ActivityAuctionConfigurateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // This fails with ClassCastException if the inflated layout produces a binding of
        // another type.
        return ViewDataBinding.<ActivityAuctionConfigurateBinding>inflateInternal(inflater, R.layout.activity_auction_configurate, null, false, bindingComponent);
    }
    /**
     * When attachToRoot is true, the inflated view is added to root; when it is false, root still
     * supplies layout params.
     */
    public static ActivityAuctionConfigurateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuctionConfigurateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Uses the same layout id as the detached overloads, so both paths yield a binding of the
        // same type.
        return ViewDataBinding.<ActivityAuctionConfigurateBinding>inflateInternal(inflater, R.layout.activity_auction_configurate, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view already inflated from activity_auction_configurate; it returns the binding for
     * that view.
     */
    public static ActivityAuctionConfigurateBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuctionConfigurateBinding bind(View view, Object bindingComponent) {
        // The layout id tells the library which binding to build for the view; the cast depends on
        // that id mapping to this class.
        return (ActivityAuctionConfigurateBinding)bind(bindingComponent, view, R.layout.activity_auction_configurate);
    }
}
