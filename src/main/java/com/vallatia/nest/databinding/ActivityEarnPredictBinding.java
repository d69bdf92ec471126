/*
 * Abstract binding for the activity_earn_predict layout that exposes its action button, its list
 * and its TitlebarView as fields. The inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that take it. The concrete
 * subclass supplies the views through the protected constructor.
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
import android.widget.Button;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityEarnPredictBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final RecyclerView revList;

  @NonNull
  public final TitlebarView titlebar;

  /**
   * Subclasses pass the views they found in the root, and these are stored once as final fields.
   */
  protected ActivityEarnPredictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction,
      RecyclerView revList,
      TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.revList = revList;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityEarnPredictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, the default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnPredictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root group only supplies layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<ActivityEarnPredictBinding>inflateInternal(inflater, R.layout.activity_earn_predict, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnPredictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<ActivityEarnPredictBinding>inflateInternal(inflater, R.layout.activity_earn_predict, null, false, component);
  }

  /**
   * The view must have been inflated from activity_earn_predict, since bind looks the binding up
   * by that layout id.
   */
  public static ActivityEarnPredictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnPredictBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this type.
    return (ActivityEarnPredictBinding)bind(component, view, R.layout.activity_earn_predict);
  }
}
