/*
 * Abstract data-binding class for the item_see_all_contract layout that exposes the layout's
 * single LinearLayout and offers static factories to inflate the layout or to wrap a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_see_all_contract. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallatia.nest.R;

@SuppressWarnings("all")
public abstract class ItemSeeAllContractBinding extends ViewDataBinding {

    /**
     * The layout's root view, assigned once in the constructor and not reassigned.
     */
    public final LinearLayout seeAllContract;

    /**
     * The LinearLayout argument is whatever the concrete subclass mapped out of the inflated view
     * tree.
     */
    protected ItemSeeAllContractBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout seeAllContract
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeAllContract = seeAllContract;
    }

    public static ItemSeeAllContractBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeeAllContractBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemSeeAllContractBinding>inflateInternal(inflater, R.layout.item_see_all_contract, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container itself.
     */
    public static ItemSeeAllContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeeAllContractBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        return ViewDataBinding.<ItemSeeAllContractBinding>inflateInternal(inflater, R.layout.item_see_all_contract, null, false, component);
    }

    /**
     * The view should be the root of an inflated item_see_all_contract layout, because the binding
     * is looked up by that layout id.
     */
    public static ItemSeeAllContractBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeeAllContractBinding bind(View view,
                                                 Object component) {
        return (ItemSeeAllContractBinding)bind(component, view, R.layout.item_see_all_contract);
    }
}
