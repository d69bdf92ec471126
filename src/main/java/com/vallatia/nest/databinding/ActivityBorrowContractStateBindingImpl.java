/*
 * Concrete binding for activity_borrow_contract_state that holds the root LinearLayout, the title
 * bar and an included status binding, and keeps that nested binding in step with its own state.
 * Invalidation, pending-binding checks and lifecycle owner changes are each passed on to the
 * include, and each rebind clears this binding's flags, then runs the include's pending bindings.
 * Bit 0x1 marks a change reported by the include, 0x2 a full invalidation.
 */
package com.vallatia.nest.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.BR;
import com.vallatia.nest.R;

public class ActivityBorrowContractStateBindingImpl extends ActivityBorrowContractStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Three slots: 0 the root, 1 the status binding, 2 the title bar; this records that the root
    // at slot 0 contains one include tagged inc_status whose binding goes to slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"inc_status"},
        new int[] {1},
        new int[] {R.layout.inc_status});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBorrowContractStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBorrowContractStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.vallatia.nest.databinding.IncStatusBinding) bindings[1]
        , (com.vallatia.nest.custom.TitlebarView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so a full rebind also redoes its views.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the include counts as pending here, even when this binding's own flags
    // are clear.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.vallatia.nest.databinding.IncStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.vallatia.nest.databinding.IncStatusBinding Include, int fieldId) {
    switch (fieldId) {
      // Only the whole-object change id marks the include dirty; any other field id is ignored and
      // returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared and regardless of which bits were set, so the include is
    // rebound on every pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
