/*
 * Binds the configuration screen's layout. At construction it walks the inflated view tree once
 * and collects the root RelativeLayout and 23 id-marked views into an array. It then passes those
 * views to the superclass as typed references. The binding holds no variables or observed fields,
 * so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag and
 * changes no view.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityConfigurateBindingImpl extends ActivityConfigurateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // R.id.toolbar lands in slot 1 and R.id.btn_commit in slot 23, which is why the array size
        // passed to mapBindings is 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.rl_borrow_amount, 3);
        sViewsWithIds.put(R.id.iv_right_arrow1, 4);
        sViewsWithIds.put(R.id.tv_borrow_amount, 5);
        sViewsWithIds.put(R.id.rl_cycle, 6);
        sViewsWithIds.put(R.id.iv_right_arrow2, 7);
        sViewsWithIds.put(R.id.tv_cycle, 8);
        sViewsWithIds.put(R.id.rl_rate, 9);
        sViewsWithIds.put(R.id.iv_right_arrow3, 10);
        sViewsWithIds.put(R.id.tv_rate, 11);
        sViewsWithIds.put(R.id.rl_time, 12);
        sViewsWithIds.put(R.id.iv_right_arrow4, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.rl_percent, 15);
        sViewsWithIds.put(R.id.iv_right_arrow5, 16);
        sViewsWithIds.put(R.id.tv_percent, 17);
        sViewsWithIds.put(R.id.tv_expire, 18);
        sViewsWithIds.put(R.id.tv_mortgage_amount, 19);
        sViewsWithIds.put(R.id.tv_conversion, 20);
        sViewsWithIds.put(R.id.tv_mortgage_rate, 21);
        sViewsWithIds.put(R.id.tv_discount, 22);
        sViewsWithIds.put(R.id.btn_commit, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityConfigurateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns a 24-slot array filled using the id table above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's field order, not slot order, so
        // bindings[23] (btn_commit) comes first. The 0 means no observed fields. A cast throws
        // ClassCastException if the view at that id changes type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag from the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Queues the first binding pass, replacing the all-ones starting flag with 0x1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, and setting it marks the whole
                // binding for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored, and every id is reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses. A concurrent
        // invalidate is either consumed here or leaves a flag for the next pass. No view is
        // updated from the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
