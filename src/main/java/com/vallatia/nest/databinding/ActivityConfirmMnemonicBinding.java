/*
 * Gives typed access to the mnemonic confirmation layout, holding its error text, reset button,
 * RecyclerView and title bar as final fields that the constructor sets once. Every inflate
 * overload ends in inflateInternal with the same layout resource. The overloads without a
 * component fall back to the default binding component. bind wraps a view that is already inflated
 * instead of inflating a new one.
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
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityConfirmMnemonicBinding extends ViewDataBinding {
  @NonNull
  public final TextView mnemonicErrorWarn;

  @NonNull
  public final Button reset;

  @NonNull
  public final RecyclerView rvMnemonic;

  @NonNull
  public final TitlebarView titlebar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already found and cast by the subclass.
   */
  protected ActivityConfirmMnemonicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mnemonicErrorWarn, Button reset, RecyclerView rvMnemonic, TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mnemonicErrorWarn = mnemonicErrorWarn;
    this.reset = reset;
    this.rvMnemonic = rvMnemonic;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityConfirmMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<ActivityConfirmMnemonicBinding>inflateInternal(inflater, R.layout.activity_confirm_mnemonic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated unattached.
    return ViewDataBinding.<ActivityConfirmMnemonicBinding>inflateInternal(inflater, R.layout.activity_confirm_mnemonic, null, false, component);
  }

  public static ActivityConfirmMnemonicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmMnemonicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_confirm_mnemonic.
    return (ActivityConfirmMnemonicBinding)bind(component, view, R.layout.activity_confirm_mnemonic);
  }
}
