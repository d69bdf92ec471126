/*
 * Concrete binding for the wallet settings layout. The static table sViewsWithIds gives each view
 * with an id a slot in the array that mapBindings fills while walking the root view, with slot 0
 * kept for the root itself. The private constructor then casts each slot into the matching
 * base-class field. The layout has no variables or expressions, so the dirty-flag methods only
 * record whether a rebind is pending, and executeBindings clears that record without touching any
 * view.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public class ActivityWalletSettingBindingImpl extends ActivityWalletSettingBinding  {

    /**
     * Null means the layout has no include tags to expand into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root at slot 0. That is why the array size
        // passed below is 10: nine ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tv_wallet_address, 2);
        sViewsWithIds.put(R.id.rl_wallet_name, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
        sViewsWithIds.put(R.id.tv_wallet_name, 5);
        sViewsWithIds.put(R.id.rl_modify_pwd, 6);
        sViewsWithIds.put(R.id.rl_backup_keystore, 7);
        sViewsWithIds.put(R.id.rl_export_private_key, 8);
        sViewsWithIds.put(R.id.tv_delete_wallet, 9);
    }

    public ActivityWalletSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: tv_wallet_address maps to slot 2, so bindings[2] becomes the tvWalletAddress
        // argument of the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWalletSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TitlebarView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root view so the library can look it up again later.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, which reads and resets the same field, so a request
        // made on another thread is not lost between the read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Takes a snapshot of the flags and resets them under the lock. No expressions exist for
        // this layout, so nothing is applied afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
