/*
 * Constructs the multi-borrow-loan binding by collecting 28 id'd views plus the LinearLayout root
 * into a 29-slot array, then casting each slot to the type the parent constructor expects. A
 * single dirty bit tracks whether a rebind is due: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it. No variables or observed fields exist here, so a pass changes no
 * view.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityMultiBorrowLoanBindingImpl extends ActivityMultiBorrowLoanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 28 follow the views' order in the layout; slot 0 is kept for the root, so the
    // table has no entry for it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_contract_address, 2);
    sViewsWithIds.put(R.id.tv_total_tag, 3);
    sViewsWithIds.put(R.id.tv_total_amount, 4);
    sViewsWithIds.put(R.id.tv_completed_tag, 5);
    sViewsWithIds.put(R.id.tv_completed_amount, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.tv_mortgage_tag, 8);
    sViewsWithIds.put(R.id.tv_borrow_amount, 9);
    sViewsWithIds.put(R.id.tv_cycle, 10);
    sViewsWithIds.put(R.id.tv_rate, 11);
    sViewsWithIds.put(R.id.ll_bottom_borrower, 12);
    sViewsWithIds.put(R.id.tv_borrow0, 13);
    sViewsWithIds.put(R.id.view_borrow0, 14);
    sViewsWithIds.put(R.id.tv_borrow1, 15);
    sViewsWithIds.put(R.id.view_borrow1, 16);
    sViewsWithIds.put(R.id.tv_borrow2, 17);
    sViewsWithIds.put(R.id.view_borrow2, 18);
    sViewsWithIds.put(R.id.tv_borrow3, 19);
    sViewsWithIds.put(R.id.view_borrow3, 20);
    sViewsWithIds.put(R.id.tv_borrow4, 21);
    sViewsWithIds.put(R.id.view_borrow4, 22);
    sViewsWithIds.put(R.id.ll_bottom_loan, 23);
    sViewsWithIds.put(R.id.tv_loan0, 24);
    sViewsWithIds.put(R.id.view_loan0, 25);
    sViewsWithIds.put(R.id.tv_loan1, 26);
    sViewsWithIds.put(R.id.view_loan1, 27);
    sViewsWithIds.put(R.id.view_pager, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMultiBorrowLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 29 passed in must be one more than the highest slot in the table, 28, or mapBindings has
    // no room for the last view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityMultiBorrowLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order because the parent takes fields alphabetically; for example
    // llBottomBorrower is slot 12 but the first argument, and toolbar is slot 1 but the fourth.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ProgressBar) bindings[7]
        , (android.support.v7.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[27]
        , (android.support.v4.view.ViewPager) bindings[28]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so 0x1 marks the whole binding dirty.
        mDirtyFlags = 0x1L;
    }
    // The lock is released before the rebind is scheduled, so a pass can later take it to clear
    // the flags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings first runs, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Nothing is stored; true is returned for any variable id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so there is no field to react to and false is always
    // returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are swapped to zero under the lock used by invalidateAll, so a concurrent
      // invalidate is not overwritten halfway.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
