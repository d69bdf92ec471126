/*
 * Concrete binding for activity_language_switch. mapBindings gathers eight views, the LinearLayout
 * root in slot 0 and seven id views in slots 1 to 7, and the private constructor routes them into
 * the parent's fields. A single long, read and written only under synchronized(this), tracks
 * whether a rebind is pending. invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings tests it against zero, and executeBindings resets it.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityLanguageSwitchBindingImpl extends ActivityLanguageSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order. For example, R.id.english is 5, so bindings[5] becomes the
        // english RelativeLayout, the first argument below.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.simplified_chinese, 2);
        sViewsWithIds.put(R.id.tv_simplified_chinese, 3);
        sViewsWithIds.put(R.id.iv_simplified_chinese, 4);
        sViewsWithIds.put(R.id.english, 5);
        sViewsWithIds.put(R.id.tv_english, 6);
        sViewsWithIds.put(R.id.iv_english, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLanguageSwitchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus the seven ids; it must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the parent's alphabetical parameter order, which takes slots 5, 7, 4, 2, 1,
        // 6, 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.vallatia.nest.custom.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; hasPendingBindings treats any nonzero word as pending.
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
        // Returns true for every variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap to zero under the lock means a later hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
