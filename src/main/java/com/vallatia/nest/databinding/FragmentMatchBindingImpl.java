/*
 * Binds the match status layout. A single tree walk fills a twelve-slot array: the root
 * LinearLayout in slot 0, and the eleven ids from the static block in slots 1 to 11. The
 * constructor passes those views, cast to ImageView, RelativeLayout or TextView, to the parent
 * constructor in its own order. With no variables or observable fields, a binding pass only clears
 * the single dirty bit in mDirtyFlags, which the three flag methods read or write under the
 * instance lock.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Eleven ids take slots 1 to 11 in call order; slot 0 stays for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_match_status, 1);
    sViewsWithIds.put(R.id.rl_animate, 2);
    sViewsWithIds.put(R.id.iv_1, 3);
    sViewsWithIds.put(R.id.iv_2, 4);
    sViewsWithIds.put(R.id.iv_3, 5);
    sViewsWithIds.put(R.id.iv_complete, 6);
    sViewsWithIds.put(R.id.iv, 7);
    sViewsWithIds.put(R.id.tv_wait_end_time, 8);
    sViewsWithIds.put(R.id.tv_had_matched, 9);
    sViewsWithIds.put(R.id.tv_achieve_rate, 10);
    sViewsWithIds.put(R.id.tv_lock_asset, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the highest slot, 11, plus one. A smaller count would push the last ids out of the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. bindings[7] goes first, slots
    // 3 to 6 follow as four ImageViews, and slot 2 is passed as the RelativeLayout. TextViews from
    // slots 10, 9, 11, 1 and 8 come last, so tv_match_status from slot 1 is the fourth of those.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after the root is kept in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1, replacing the all-ones start value, and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Ignores every id and value; no variable exists to store them in.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False tells the caller that no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Both steps sit inside the lock, so a concurrent invalidateAll cannot be lost between the
      // read and the reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
