/*
 * Maps the investor repayment layout onto the typed fields of FragmentInvestorRepaymentBinding.
 * The layout has a FrameLayout root with four text views and a button. The constructor finds the
 * views once through mapBindings, passes them up, tags the root and invalidates to schedule a
 * first pass. With no variables and no observable fields, executeBindings only resets the dirty
 * mask, so the views are filled from outside through the public fields.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public class FragmentInvestorRepaymentBindingImpl extends FragmentInvestorRepaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 1 to 5 in layout order, and slot 0 holds the FrameLayout root.
        sViewsWithIds.put(R.id.tv_end_time, 1);
        sViewsWithIds.put(R.id.tv_total_amount, 2);
        sViewsWithIds.put(R.id.tv_overdue_available, 3);
        sViewsWithIds.put(R.id.tv_repayment_time, 4);
        sViewsWithIds.put(R.id.btn_repayment, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentInvestorRepaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInvestorRepaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order follows the field names alphabetically, not slot order. For example,
        // btnRepayment comes first but reads slot 5, while tvTotalAmount comes last and reads slot
        // 2.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping has used it; the root is kept privately and not
        // exposed as a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 1 and requests a rebind, so hasPendingBindings reports true until that
        // pass runs.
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
            // Any nonzero mask, including the all-ones value set when the field is initialised,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no local field is observed, and false tells the caller that no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock shared with invalidateAll, so an invalidate
        // that races with this pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
