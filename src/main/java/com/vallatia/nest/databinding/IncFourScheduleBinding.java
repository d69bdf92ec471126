/*
 * Declares the typed binding for inc_four_schedule, whose seven fields are plain View references
 * named as four circles and three lines. The layout can be inflated with or without a parent, or
 * an existing view can be bound; the short factories add DataBindingUtil's default component and
 * delegate to deprecated overloads that call ViewDataBinding.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class IncFourScheduleBinding extends ViewDataBinding {
    public final View firstCircle;
    public final View firstLine;
    public final View fouthCircle;
    public final View secondCircle;
    public final View secondLine;
    public final View thirdCircle;
    public final View thirdLine;
    /**
     * Parameters come in alphabetical order, so fouthCircle sits between firstLine and
     * secondCircle rather than last.
     */
    protected IncFourScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstCircle, View firstLine, View fouthCircle, View secondCircle
        , View secondLine, View thirdCircle, View thirdLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCircle = firstCircle;
        this.firstLine = firstLine;
        this.fouthCircle = fouthCircle;
        this.secondCircle = secondCircle;
        this.secondLine = secondLine;
        this.thirdCircle = thirdCircle;
        this.thirdLine = thirdLine;
    }
    public static IncFourScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag; only the binding component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncFourScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The binding type is valid only for the inc_four_schedule resource.
        return ViewDataBinding.<IncFourScheduleBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_four_schedule, root, attachToRoot, bindingComponent);
    }
    public static IncFourScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncFourScheduleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent, so the result is not attached and no parent layout params
        // are applied to its root.
        return ViewDataBinding.<IncFourScheduleBinding>inflateInternal(inflater, com.vallatia.nest.R.layout.inc_four_schedule, null, false, bindingComponent);
    }
    public static IncFourScheduleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncFourScheduleBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the view's layout is inc_four_schedule; a binding of another
        // class fails with ClassCastException.
        return (IncFourScheduleBinding)bind(bindingComponent, view, com.vallatia.nest.R.layout.inc_four_schedule);
    }
}
