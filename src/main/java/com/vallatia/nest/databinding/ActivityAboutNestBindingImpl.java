/*
 * Concrete binding for activity_about_nest. The public constructor has mapBindings walk the
 * inflated tree and collect the root plus every view whose id is in sViewsWithIds into a 14-slot
 * array. The private constructor then casts those slots into the parent's typed fields. The layout
 * has no variables or observed fields, so the dirty flag only records whether the first rebind is
 * still due, and executeBindings just clears it.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityAboutNestBindingImpl extends ActivityAboutNestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 13 and mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallatia.nest.R.id.titlebar, 1);
        sViewsWithIds.put(com.vallatia.nest.R.id.iv_icon, 2);
        sViewsWithIds.put(com.vallatia.nest.R.id.tv_version, 3);
        sViewsWithIds.put(com.vallatia.nest.R.id.rl_website, 4);
        sViewsWithIds.put(com.vallatia.nest.R.id.tv_website, 5);
        sViewsWithIds.put(com.vallatia.nest.R.id.rl_email, 6);
        sViewsWithIds.put(com.vallatia.nest.R.id.tv_email, 7);
        sViewsWithIds.put(com.vallatia.nest.R.id.rl_twitter, 8);
        sViewsWithIds.put(com.vallatia.nest.R.id.tv_twitter, 9);
        sViewsWithIds.put(com.vallatia.nest.R.id.rl_telegram, 10);
        sViewsWithIds.put(com.vallatia.nest.R.id.tv_telegram, 11);
        sViewsWithIds.put(com.vallatia.nest.R.id.rl_wechat, 12);
        sViewsWithIds.put(com.vallatia.nest.R.id.tv_wechat, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAboutNestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.iv_icon maps to 2, so mapBindings stores that view in bindings[2], which
        // the private constructor passes on as ivIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAboutNestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the base class observes nothing for this layout. The casts
        // follow the parent constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.vallatia.nest.custom.RoundImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.vallatia.nest.custom.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings read to recognise the layout
        // root. setRootTag then stores this binding on the root view so it can later be looked up
        // from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the first bind as due, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, as the flag mapping below records.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a bind is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change callback can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock as invalidateAll means a
            // concurrent invalidation is kept for the next pass rather than lost.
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
