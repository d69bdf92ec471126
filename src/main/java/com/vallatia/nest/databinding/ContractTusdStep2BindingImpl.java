/*
 * Binds a view tree whose root is a LinearLayout holding five TextViews that are found by id. The
 * constructor maps the tree into an array of slots and passes the TextViews to the superclass by
 * slot. It keeps the root, tags it with this binding and marks everything dirty. No variables or
 * observable fields are tracked, so a rebind only takes and clears the single dirty bit.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class ContractTusdStep2BindingImpl extends ContractTusdStep2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so these ids take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.state_text, 1);
    sViewsWithIds.put(R.id.mortgage_state, 2);
    sViewsWithIds.put(R.id.mortgage_amount, 3);
    sViewsWithIds.put(R.id.exchange_rate, 4);
    sViewsWithIds.put(R.id.mortgage_discount_rate, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ContractTusdStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 6 entries: the root in slot 0 plus the five id slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ContractTusdStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 4, 3, 5, 2, 1. For example, exchange_rate sits in slot 4 and
    // becomes the first TextView argument. The 0 means no observable field is watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once the root is held in mboundView0.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Sets the dirty bit and queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use, so setting it marks the whole layout as stale.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending. That includes the all-ones starting value, which the
      // constructor replaces with 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Stores nothing and returns true for every id and value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the same lock that invalidateAll uses, so
      // hasPendingBindings is false afterwards. No view is set here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
