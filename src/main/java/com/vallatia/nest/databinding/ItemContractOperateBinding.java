/*
 * Exposes the fifteen views of the item_contract_operate layout as public final fields: four
 * ImageViews, nine TextViews, a RelativeLayout and a LinearLayout. Static factories inflate that
 * layout or bind an existing tree. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes R.layout.item_contract_operate to the library, which creates the concrete subclass. The
 * subclass then calls the protected constructor with the views it found, in the parameter order
 * below.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class ItemContractOperateBinding extends ViewDataBinding {
    /**
     * contractOperateSelect is one of four ImageView fields, with itemContractPolling,
     * itemContractPublish and itemContractTokenLogo.
     */
    @NonNull
    public final ImageView contractOperateSelect;
    @NonNull
    public final TextView itemContractCoinsType;
    @NonNull
    public final TextView itemContractCoinsValue;
    @NonNull
    public final TextView itemContractMaturityInterest;
    @NonNull
    public final ImageView itemContractPolling;
    @NonNull
    public final ImageView itemContractPublish;
    @NonNull
    public final TextView itemContractStatus;
    @NonNull
    public final TextView itemContractTime;
    @NonNull
    public final TextView itemContractTimeType;
    @NonNull
    public final ImageView itemContractTokenLogo;
    @NonNull
    public final TextView itemContractTokenValue;
    /**
     * A RelativeLayout inside the tree, not the root; the root is kept only by the subclass.
     */
    @NonNull
    public final RelativeLayout itemContractTop;
    @NonNull
    public final TextView itemContractType;
    /**
     * Unlike ItemContractBinding's field of the same name, this rlAssetsDetail is a LinearLayout
     * and is not the root view, so code shared between the two bindings cannot treat it the same
     * way.
     */
    @NonNull
    public final LinearLayout rlAssetsDetail;
    @NonNull
    public final TextView tvInterestType;

    /**
     * Parameters arrive in alphabetical field order, which differs from slot order, so the
     * subclass has to cast each slot to the matching position and type.
     */
    protected ItemContractOperateBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ImageView contractOperateSelect

            , TextView itemContractCoinsType

            , TextView itemContractCoinsValue

            , TextView itemContractMaturityInterest

            , ImageView itemContractPolling

            , ImageView itemContractPublish

            , TextView itemContractStatus

            , TextView itemContractTime

            , TextView itemContractTimeType

            , ImageView itemContractTokenLogo

            , TextView itemContractTokenValue

            , RelativeLayout itemContractTop

            , TextView itemContractType

            , LinearLayout rlAssetsDetail

            , TextView tvInterestType

    ) {
        // The base class receives the root and the count of observed fields before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contractOperateSelect = contractOperateSelect;
        this.itemContractCoinsType = itemContractCoinsType;
        this.itemContractCoinsValue = itemContractCoinsValue;
        this.itemContractMaturityInterest = itemContractMaturityInterest;
        this.itemContractPolling = itemContractPolling;
        this.itemContractPublish = itemContractPublish;
        this.itemContractStatus = itemContractStatus;
        this.itemContractTime = itemContractTime;
        this.itemContractTimeType = itemContractTimeType;
        this.itemContractTokenLogo = itemContractTokenLogo;
        this.itemContractTokenValue = itemContractTokenValue;
        this.itemContractTop = itemContractTop;
        this.itemContractType = itemContractType;
        this.rlAssetsDetail = rlAssetsDetail;
        this.tvInterestType = tvInterestType;
    }

    /**
     * root supplies layout parameters and, only when attachToRoot is true, also receives the
     * inflated tree as a child.
     */
    public static ItemContractOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContractOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_contract_operate under root and returns the binding typed
        // as this class.
        return ViewDataBinding.<ItemContractOperateBinding>inflateInternal(inflater, R.layout.item_contract_operate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContractOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContractOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the new root gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<ItemContractOperateBinding>inflateInternal(inflater, R.layout.item_contract_operate, null, false, bindingComponent);
    }

    public static ItemContractOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContractOperateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated item_contract_operate tree; the library's
        // result is cast to this class.
        return (ItemContractOperateBinding) bind(bindingComponent, view, R.layout.item_contract_operate);
    }
}
