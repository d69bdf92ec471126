/*
 * Exposes the button of the backup-wallet layout as a typed field and offers static ways to get
 * the binding, either by inflating R.layout.activity_backup_wallet or by binding a view already
 * inflated from it. Every inflate and bind variant without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and passes it on to the matching deprecated overload that
 * takes a component.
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

import com.vallatia.nest.R;

public abstract class ActivityBackupWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button backupWallet;

  /**
   * Only subclasses call this, passing the button they already located in the inflated tree;
   * backupWallet is final, so it is set once here and never replaced.
   */
  protected ActivityBackupWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backupWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupWallet = backupWallet;
  }

  @NonNull
  public static ActivityBackupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type holds only because inflateInternal builds the binding registered for this layout
    // id.
    return ViewDataBinding.<ActivityBackupWalletBinding>inflateInternal(inflater, R.layout.activity_backup_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupWalletBinding>inflateInternal(inflater, R.layout.activity_backup_wallet, null, false, component);
  }

  public static ActivityBackupWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackupWalletBinding)bind(component, view, R.layout.activity_backup_wallet);
  }
}
