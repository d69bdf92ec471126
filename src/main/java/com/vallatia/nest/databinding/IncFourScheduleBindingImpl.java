/*
 * Builds the concrete binding for inc_four_schedule: mapBindings fills an eight-slot array, a
 * private field keeps the root LinearLayout, and the seven schedule views are cast and passed to
 * the parent. With no variables and no observable fields, binding work is limited to setting and
 * clearing a dirty flag under the object's lock.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vallatia.nest.R;

public class IncFourScheduleBindingImpl extends IncFourScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the seven ids map to slots 1 to 7; fouth_circle takes the last slot,
     * 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_circle, 1);
        sViewsWithIds.put(R.id.first_line, 2);
        sViewsWithIds.put(R.id.second_circle, 3);
        sViewsWithIds.put(R.id.second_line, 4);
        sViewsWithIds.put(R.id.third_circle, 5);
        sViewsWithIds.put(R.id.third_line, 6);
        sViewsWithIds.put(R.id.fouth_circle, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public IncFourScheduleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncFourScheduleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: slot 7 goes third as fouthCircle, then
        // slots 3 to 6 follow.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks one flag bit dirty and asks for a rebind; the field starts with all bits set, and the
     * constructor ends by calling this.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
