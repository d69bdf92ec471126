/*
 * Exposes the four views of the fragment_unlock_privatekey layout, a Button and three EditTexts,
 * as public final fields. It also gives static entry points for getting a binding for that layout:
 * inflate builds a new tree, and bind attaches to an existing view. The shorter overloads pass
 * DataBindingUtil's default component on to the longer ones. FragmentUnlockPrivatekeyBindingImpl
 * fills the fields through the protected constructor.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.vallatia.nest.R;

public abstract class FragmentUnlockPrivatekeyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImport;

  @NonNull
  public final EditText etPrivateKey;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etPsdAgain;

  /**
   * Views arrive already found and cast, and _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentUnlockPrivatekeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnImport,
      EditText etPrivateKey,
      EditText etPsd,
      EditText etPsdAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImport = btnImport;
    this.etPrivateKey = etPrivateKey;
    this.etPsd = etPsd;
    this.etPsdAgain = etPsdAgain;
  }

  @NonNull
  public static FragmentUnlockPrivatekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockPrivatekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnlockPrivatekeyBinding>inflateInternal(inflater, R.layout.fragment_unlock_privatekey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnlockPrivatekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockPrivatekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<FragmentUnlockPrivatekeyBinding>inflateInternal(inflater, R.layout.fragment_unlock_privatekey, null, false, component);
  }

  /**
   * Uses the default component, as the two-argument inflate overloads do.
   */
  public static FragmentUnlockPrivatekeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnlockPrivatekeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnlockPrivatekeyBinding)bind(component, view, R.layout.fragment_unlock_privatekey);
  }
}
