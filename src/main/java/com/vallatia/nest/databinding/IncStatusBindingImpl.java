/*
 * Ties the status layout's views to an IncStatusBinding: a static table gives five view ids their
 * array slots, mapBindings walks the root view into a six-slot array, and the private constructor
 * passes those views up and marks the binding dirty. mDirtyFlags is read and written under this
 * object's lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variable or observed field feeds it, so a pass changes no view.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatia.nest.R;

public class IncStatusBindingImpl extends IncStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 5 and mapBindings is asked for 6;
        // a new id would need slot 6 and a count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_picture, 1);
        sViewsWithIds.put(R.id.status_content, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.status_hash_address, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are tracked. The casts follow the base constructor's parameter
        // order, not slot order, so address comes from slot 3 and statusPicture from slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (Button) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
