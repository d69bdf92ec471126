/*
 * Exposes the twelve views of the item_all_contract layout as public final fields, among them the
 * status image and the RelativeLayout rlAllContract, which the subclass takes from the root slot.
 * It also offers static factories to inflate that layout or bind an already inflated one.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which hand R.layout.item_all_contract to the library. The library creates
 * the concrete subclass, which finds the views and calls the protected constructor.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class ItemAllContractBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and holds the view the subclass found for
     * that id; contractStatus is the only ImageView.
     */
    @NonNull
    public final ImageView contractStatus;
    @NonNull
    public final TextView interestRate;
    @NonNull
    public final TextView investmentAmount;
    @NonNull
    public final TextView mortgageAssetsAmount;
    @NonNull
    public final TextView priceToEth;
    @NonNull
    public final RelativeLayout rlAllContract;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView timeLimit;

    /**
     * Parameters arrive in alphabetical field order, which differs from the layout's slot order,
     * so the subclass has to cast each slot to the matching parameter position.
     */
    protected ItemAllContractBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ImageView contractStatus

            , TextView interestRate

            , TextView investmentAmount

            , TextView mortgageAssetsAmount

            , TextView priceToEth

            , RelativeLayout rlAllContract

            , TextView textView32

            , TextView textView34

            , TextView textView35

            , TextView textView37

            , TextView textView38

            , TextView timeLimit

    ) {
        // The base class receives the root and the count of observed fields before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contractStatus = contractStatus;
        this.interestRate = interestRate;
        this.investmentAmount = investmentAmount;
        this.mortgageAssetsAmount = mortgageAssetsAmount;
        this.priceToEth = priceToEth;
        this.rlAllContract = rlAllContract;
        this.textView32 = textView32;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.timeLimit = timeLimit;
    }

    /**
     * Passing a parent with attachToRoot false gives the inflated root layout parameters from that
     * parent without adding it as a child.
     */
    public static ItemAllContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAllContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_all_contract under root and returns the binding typed as
        // this class.
        return ViewDataBinding.<ItemAllContractBinding>inflateInternal(inflater, R.layout.item_all_contract, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAllContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAllContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the inflated root carries no layout parameters from any container
        // until it is added to one.
        return ViewDataBinding.<ItemAllContractBinding>inflateInternal(inflater, R.layout.item_all_contract, null, false, bindingComponent);
    }

    public static ItemAllContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAllContractBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated item_all_contract tree; the library's
        // result is cast to this class.
        return (ItemAllContractBinding) bind(bindingComponent, view, R.layout.item_all_contract);
    }
}
