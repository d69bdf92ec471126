/*
 * Gives typed access to the views of the wallet settings layout
 * (R.layout.activity_wallet_setting). A caller gets an instance in one of two ways: an inflate
 * overload builds a new view tree, and bind attaches to a tree that is already inflated. Both
 * routes go through ViewDataBinding, which returns this layout's concrete subclass. That subclass
 * sets every final view field once in the constructor, so all fields can be read as soon as
 * inflate or bind returns.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityWalletSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlBackupKeystore;

  @NonNull
  public final RelativeLayout rlExportPrivateKey;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlWalletName;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvDeleteWallet;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvWalletName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects to track, and the subclass
   * passes 0. Parameters follow field-name order, not layout order. The subclass maps each one
   * from its bindings array by slot number, so adding a view means changing both places.
   */
  protected ActivityWalletSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, LinearLayout llRoot, RelativeLayout rlBackupKeystore,
      RelativeLayout rlExportPrivateKey, RelativeLayout rlModifyPwd, RelativeLayout rlWalletName,
      TitlebarView titlebar, TextView tvDeleteWallet, TextView tvWalletAddress,
      TextView tvWalletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.llRoot = llRoot;
    this.rlBackupKeystore = rlBackupKeystore;
    this.rlExportPrivateKey = rlExportPrivateKey;
    this.rlModifyPwd = rlModifyPwd;
    this.rlWalletName = rlWalletName;
    this.titlebar = titlebar;
    this.tvDeleteWallet = tvDeleteWallet;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletName = tvWalletName;
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default DataBindingComponent. This is null unless the app set
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached. The caller
    // must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityWalletSettingBinding>inflateInternal(inflater, R.layout.activity_wallet_setting, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the new tree is added to root. A non-null root also supplies the
    // layout params for the inflated top view.
    return ViewDataBinding.<ActivityWalletSettingBinding>inflateInternal(inflater, R.layout.activity_wallet_setting, root, attachToRoot, _bindingComponent);
  }

  public static ActivityWalletSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletSettingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view should be the top of a tree inflated from activity_wallet_setting. The cast to this
    // type depends on the library finding a binding for that layout id.
    return (ActivityWalletSettingBinding)bind(_bindingComponent, view, R.layout.activity_wallet_setting);
  }
}
