/*
 * Declares the typed binding for inc_invest_pay, exposing eight text views, a SeekBar and a Button
 * as public final fields. Callers either inflate the layout, with or without a parent, or bind an
 * already inflated view; each short factory adds DataBindingUtil's default component and delegates
 * to a deprecated overload that calls into ViewDataBinding, casting the result to this type.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class IncInvestPayBinding extends ViewDataBinding {
    public final TextView currentEthBalance;
    public final TextView ethAvailableAmount;
    public final TextView gasAmount;
    public final TextView investAmount;
    public final TextView needPay;
    public final TextView needPayEth;
    public final SeekBar seekBar;
    public final TextView showGasPrise;
    public final Button surePay;
    public final TextView textView30;
    /**
     * The ten views arrive in alphabetical order of field name, which the subclass must follow
     * when passing its slots; swapping two TextView arguments would compile but bind the wrong
     * views.
     */
    protected IncInvestPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentEthBalance, TextView ethAvailableAmount, TextView gasAmount
        , TextView investAmount, TextView needPay, TextView needPayEth, SeekBar seekBar
        , TextView showGasPrise, Button surePay, TextView textView30) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentEthBalance = currentEthBalance;
        this.ethAvailableAmount = ethAvailableAmount;
        this.gasAmount = gasAmount;
        this.investAmount = investAmount;
        this.needPay = needPay;
        this.needPayEth = needPayEth;
        this.seekBar = seekBar;
        this.showGasPrise = showGasPrise;
        this.surePay = surePay;
        this.textView30 = textView30;
    }
    public static IncInvestPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag pass through unchanged; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncInvestPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The binding type is valid only because the resource is inc_invest_pay.
        return ViewDataBinding.<IncInvestPayBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_invest_pay, root, attachToRoot, bindingComponent);
    }
    public static IncInvestPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncInvestPayBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false return a detached root for the caller to place.
        return ViewDataBinding.<IncInvestPayBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_invest_pay, null, false, bindingComponent);
    }
    public static IncInvestPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncInvestPayBinding bind(View view, Object bindingComponent) {
        // A view whose binding is not an IncInvestPayBinding makes this cast throw
        // ClassCastException.
        return (IncInvestPayBinding)bind(bindingComponent, view, com.vallatia.nest.R.layout.inc_invest_pay);
    }
}
