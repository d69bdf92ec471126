/*
 * Gives typed access to the contract detail layout. It holds two nested bindings for included
 * layouts and two ViewStubProxy wrappers for stubs that may inflate later. The constructor assigns
 * each field and links each nested binding to this one through setContainedBinding. The inflate
 * and bind overloads all resolve to activity_constract_detail, and those without a component use
 * the default one.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityConstractDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualAmount;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final IncContractDetailCenterBinding includeCenter;

  @NonNull
  public final IncContractDetailHeadBinding includeHead;

  @NonNull
  public final LinearLayout llBorrowCenter;

  @NonNull
  public final RelativeLayout llContractDetail;

  @NonNull
  public final TextView poundage;

  @NonNull
  public final TitlebarView titlebar;

  /**
   * A stub's binding exists only after the stub inflates; until then getBinding on the proxy
   * returns null.
   */
  @NonNull
  public final ViewStubProxy vsBorrow;

  @NonNull
  public final ViewStubProxy vsInvest;

  protected ActivityConstractDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualAmount, TextView bottomBtn,
      IncContractDetailCenterBinding includeCenter, IncContractDetailHeadBinding includeHead,
      LinearLayout llBorrowCenter, RelativeLayout llContractDetail, TextView poundage,
      TitlebarView titlebar, ViewStubProxy vsBorrow, ViewStubProxy vsInvest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmount = actualAmount;
    this.bottomBtn = bottomBtn;
    this.includeCenter = includeCenter;
    // Linking the included binding to this one routes its rebind requests through this binding, so
    // both refresh together.
    setContainedBinding(this.includeCenter);
    this.includeHead = includeHead;
    setContainedBinding(this.includeHead);
    this.llBorrowCenter = llBorrowCenter;
    this.llContractDetail = llContractDetail;
    this.poundage = poundage;
    this.titlebar = titlebar;
    this.vsBorrow = vsBorrow;
    this.vsInvest = vsInvest;
  }

  @NonNull
  public static ActivityConstractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConstractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<ActivityConstractDetailBinding>inflateInternal(inflater, R.layout.activity_constract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConstractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConstractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated unattached.
    return ViewDataBinding.<ActivityConstractDetailBinding>inflateInternal(inflater, R.layout.activity_constract_detail, null, false, component);
  }

  public static ActivityConstractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstractDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_constract_detail.
    return (ActivityConstractDetailBinding)bind(component, view, R.layout.activity_constract_detail);
  }
}
