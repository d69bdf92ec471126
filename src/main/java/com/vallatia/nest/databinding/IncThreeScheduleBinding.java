/*
 * Holds the five views of the inc_three_schedule layout as public final fields and gives static
 * ways to inflate a new tree or bind an existing one. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * names R.layout.inc_three_schedule, so the library can create the concrete binding for that
 * layout, which then calls the protected constructor with the views it found.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;

public abstract class IncThreeScheduleBinding extends ViewDataBinding {
    @NonNull
    public final View firstCircle;
    @NonNull
    public final View firstLine;
    @NonNull
    public final View secondCircle;
    @NonNull
    public final View secondLine;
    @NonNull
    public final View thirdCircle;

    /**
     * Subclasses pass the found views in this fixed order; _localFieldCount is how many observed
     * fields the subclass tracks, and is handed straight to ViewDataBinding.
     */
    protected IncThreeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount

            , View firstCircle

            , View firstLine

            , View secondCircle

            , View secondLine

            , View thirdCircle

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCircle = firstCircle;
        this.firstLine = firstLine;
        this.secondCircle = secondCircle;
        this.secondLine = secondLine;
        this.thirdCircle = thirdCircle;
    }

    /**
     * root supplies layout parameters for the inflated root and, only when attachToRoot is true,
     * also receives the tree as a child.
     */
    public static IncThreeScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncThreeScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<IncThreeScheduleBinding>inflateInternal(inflater, R.layout.inc_three_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncThreeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncThreeScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the new root gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<IncThreeScheduleBinding>inflateInternal(inflater, R.layout.inc_three_schedule, null, false, bindingComponent);
    }

    public static IncThreeScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncThreeScheduleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated inc_three_schedule tree; the library's
        // result is cast to this class.
        return (IncThreeScheduleBinding) bind(bindingComponent, view, R.layout.inc_three_schedule);
    }
}
