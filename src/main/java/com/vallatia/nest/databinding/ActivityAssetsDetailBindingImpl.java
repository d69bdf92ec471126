/*
 * Binds the assets detail layout to typed view handles. A static table maps fourteen view ids to
 * slots in an array that the library fills by walking the inflated view tree. The constructor
 * casts those slots and passes them to the superclass constructor. There are no variables and no
 * observed fields, so the only state is a dirty-flag word guarded by the instance lock: the
 * constructor marks it dirty and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityAssetsDetailBindingImpl extends ActivityAssetsDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; the ids take slots 1 to 14,
        // and slot 0 is read below as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.rl_wallet_assets, 4);
        sViewsWithIds.put(R.id.assets_logo, 5);
        sViewsWithIds.put(R.id.assets_name, 6);
        sViewsWithIds.put(R.id.assets_amount, 7);
        sViewsWithIds.put(R.id.iv_record_null, 8);
        sViewsWithIds.put(R.id.tv_record_null, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rv_assets_detaile, 11);
        sViewsWithIds.put(R.id.bottom_linear, 12);
        sViewsWithIds.put(R.id.turn_out, 13);
        sViewsWithIds.put(R.id.switch_to, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll in the
     * constructor narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssetsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: one for each of the 14 ids in sViewsWithIds plus slot 0 for the root, so the
        // largest index read below is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAssetsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the casts follow the superclass
        // constructor's parameter order, not slot order, so slot 7 comes first and slot 1 comes
        // twelfth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's plain tag before setRootTag attaches this binding to root, so a
        // later bind or lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with executeBindings, which reads and zeroes
        // the same flags.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so hasPendingBindings returns false as
        // soon as a pass begins.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
