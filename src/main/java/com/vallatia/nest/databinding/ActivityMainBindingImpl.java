/*
 * Fills the ActivityMainBinding fields from an inflated tree. mapBindings sorts the root and
 * fourteen id-mapped views into a fifteen-slot array. The private constructor casts each slot to
 * its widget type and passes them in the base constructor's parameter order. The fourteen views
 * are a frame, a LinearLayout, and four sets each made of a layout, an image and a text view. One
 * dirty bit under this object's lock marks a pending pass, and executeBindings only clears it.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot, and each set's three ids take consecutive slots: ly_second,
    // img_bottom_second and tx_bottom_second take slots 6 to 8.
    sViewsWithIds.put(R.id.main_frame, 1);
    sViewsWithIds.put(R.id.main_bottom, 2);
    sViewsWithIds.put(R.id.ly_first, 3);
    sViewsWithIds.put(R.id.img_bottom_first, 4);
    sViewsWithIds.put(R.id.tx_bottom_first, 5);
    sViewsWithIds.put(R.id.ly_second, 6);
    sViewsWithIds.put(R.id.img_bottom_second, 7);
    sViewsWithIds.put(R.id.tx_bottom_second, 8);
    sViewsWithIds.put(R.id.ly_third, 9);
    sViewsWithIds.put(R.id.img_bottom_third, 10);
    sViewsWithIds.put(R.id.tx_bottom_third, 11);
    sViewsWithIds.put(R.id.ly_four, 12);
    sViewsWithIds.put(R.id.img_bottom_four, 13);
    sViewsWithIds.put(R.id.tx_bottom_four, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root plus the fourteen ids; the highest slot read is bindings[14].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ: the second argument is bindings[13], img_bottom_four,
    // and bindings[1], the frame, comes tenth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the requested rebind runs against a fully built object.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll from
      // being lost.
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
