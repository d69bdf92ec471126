/*
 * Exposes the ten views of the item_contract layout as public final fields, including a
 * ShadowImageView and the RelativeLayout rlAssetsDetail, which the subclass takes from the root
 * slot. Static factories inflate or bind that layout. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Those overloads
 * pass R.layout.item_contract to the library, which creates the concrete subclass whose
 * constructor fills these fields.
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
import com.vallatia.nest.custom.ShadowImageView;

public abstract class ItemContractBinding extends ViewDataBinding {
    @NonNull
    public final TextView contractAddress;
    /**
     * Typed as the app's ShadowImageView, so the view under this id must be that class or the
     * subclass's cast fails.
     */
    @NonNull
    public final ShadowImageView contractLogo;
    @NonNull
    public final TextView contractState;
    @NonNull
    public final TextView contractTime;
    @NonNull
    public final TextView contractType;
    @NonNull
    public final TextView contractValue;
    @NonNull
    public final ImageView redVerticalLine;
    @NonNull
    public final RelativeLayout rlAssetsDetail;
    @NonNull
    public final TextView tvContractAddress;
    /**
     * A plain View, so only generic View calls are available without a further cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * The subclass passes views in this parameter order; rlAssetsDetail comes eighth here but is
     * slot 0 in the subclass.
     */
    protected ItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount

            , TextView contractAddress

            , ShadowImageView contractLogo

            , TextView contractState

            , TextView contractTime

            , TextView contractType

            , TextView contractValue

            , ImageView redVerticalLine

            , RelativeLayout rlAssetsDetail

            , TextView tvContractAddress

            , View viewLine

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractAddress = contractAddress;
        this.contractLogo = contractLogo;
        this.contractState = contractState;
        this.contractTime = contractTime;
        this.contractType = contractType;
        this.contractValue = contractValue;
        this.redVerticalLine = redVerticalLine;
        this.rlAssetsDetail = rlAssetsDetail;
        this.tvContractAddress = tvContractAddress;
        this.viewLine = viewLine;
    }

    /**
     * root supplies layout parameters and, only when attachToRoot is true, also receives the
     * inflated tree as a child.
     */
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemContractBinding>inflateInternal(inflater, R.layout.item_contract, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the new root gets no layout parameters from a container.
        return ViewDataBinding.<ItemContractBinding>inflateInternal(inflater, R.layout.item_contract, null, false, bindingComponent);
    }

    public static ItemContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContractBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated item_contract tree; the library's result
        // is cast to this class.
        return (ItemContractBinding) bind(bindingComponent, view, R.layout.item_contract);
    }
}
