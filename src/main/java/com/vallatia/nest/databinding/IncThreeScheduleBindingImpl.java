/*
 * Fills IncThreeScheduleBinding with the five views found under the root and tracks whether a
 * rebind is pending. Construction maps ids to slots, passes the views up, tags the root and calls
 * invalidateAll. That call sets mDirtyFlags under this object's lock and asks the library for a
 * rebind. executeBindings later clears the flags under the same lock. setVariable and
 * onFieldChange store and watch nothing, so no pass changes a view.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vallatia.nest.R;

public class IncThreeScheduleBindingImpl extends IncThreeScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 5 and slot 0 holds the root, hence the count of 6 passed to
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_circle, 1);
        sViewsWithIds.put(R.id.first_line, 2);
        sViewsWithIds.put(R.id.second_circle, 3);
        sViewsWithIds.put(R.id.second_line, 4);
        sViewsWithIds.put(R.id.third_circle, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncThreeScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncThreeScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order happens to match the base parameter order: firstCircle is slot 1 and
        // thirdCircle is slot 5.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields and root tag are set, because it can start a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock before the rebind is requested, and the request is
        // made outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id and any value, null included, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is what turns hasPendingBindings false after a pass; no
        // view is written afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
