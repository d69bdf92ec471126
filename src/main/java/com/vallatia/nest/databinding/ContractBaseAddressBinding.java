/*
 * Gives typed access to three address text views in the contract_base_address layout. Instances
 * come from an inflate overload, which builds the tree, or from bind, which reuses an existing
 * tree. Both delegate to ViewDataBinding and receive this layout's concrete subclass, which fills
 * the three final fields once during construction.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallatia.nest.R;

public abstract class ContractBaseAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView borrowAddress;

  @NonNull
  public final TextView contractAddress;

  @NonNull
  public final TextView investAddress;

  /**
   * The arguments arrive in field-name order. The subclass maps them from its bindings array
   * slots, where borrowAddress is slot 2 and contractAddress is slot 1.
   */
  protected ContractBaseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView borrowAddress, TextView contractAddress, TextView investAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borrowAddress = borrowAddress;
    this.contractAddress = contractAddress;
    this.investAddress = investAddress;
  }

  @NonNull
  public static ContractBaseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which stays null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractBaseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ContractBaseAddressBinding>inflateInternal(inflater, R.layout.contract_base_address, null, false, _bindingComponent);
  }

  @NonNull
  public static ContractBaseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractBaseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. A non-null root also supplies
    // layout params.
    return ViewDataBinding.<ContractBaseAddressBinding>inflateInternal(inflater, R.layout.contract_base_address, root, attachToRoot, _bindingComponent);
  }

  public static ContractBaseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractBaseAddressBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects the top view of a contract_base_address tree; the cast depends on the library
    // matching that layout id.
    return (ContractBaseAddressBinding)bind(_bindingComponent, view, R.layout.contract_base_address);
  }
}
