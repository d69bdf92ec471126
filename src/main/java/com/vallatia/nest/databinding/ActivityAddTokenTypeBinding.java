/*
 * Typed holder for the six views of activity_add_token_type: a SearchEditText, a RecyclerView, a
 * back image, and an empty-state LinearLayout with its image and text. The static inflate and bind
 * overloads pass the layout resource to the data binding runtime. The runtime builds the concrete
 * subclass and hands the located views to the protected constructor. The overloads without a
 * component use DataBindingUtil's default one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.SearchEditText;

public abstract class ActivityAddTokenTypeBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView ivRecordNull;

  @NonNull
  public final RecyclerView rvTokenType;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final LinearLayout searchEmpty;

  @NonNull
  public final TextView tvRecordNull;

  /**
   * The views arrive already found by the subclass. The base constructor stores the component, the
   * root and the count of observed fields, which the subclass passes as zero for this layout.
   */
  protected ActivityAddTokenTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSearch, ImageView ivRecordNull, RecyclerView rvTokenType,
      ImageView searchBack, LinearLayout searchEmpty, TextView tvRecordNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivRecordNull = ivRecordNull;
    this.rvTokenType = rvTokenType;
    this.searchBack = searchBack;
    this.searchEmpty = searchEmpty;
    this.tvRecordNull = tvRecordNull;
  }

  @NonNull
  public static ActivityAddTokenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTokenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_token_type and returns its binding, cast by inference
    // to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_token_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTokenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTokenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<ActivityAddTokenTypeBinding>inflateInternal(inflater, R.layout.activity_add_token_type, null, false, component);
  }

  public static ActivityAddTokenTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTokenTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_add_token_type layout for the runtime to
    // produce a binding of this type.
    return (ActivityAddTokenTypeBinding)bind(component, view, R.layout.activity_add_token_type);
  }
}
