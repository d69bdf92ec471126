/*
 * Binds the auction configuration layout. A static table gives 27 view ids their slots in an array
 * that the library fills by walking the inflated tree. The constructor casts each slot to its
 * widget type and passes it, by position, to the abstract binding's constructor, which stores the
 * public handles. No variables or observed fields exist, so the only mutable state is the
 * lock-guarded dirty flags: the constructor sets them and requests a rebind, and executeBindings
 * clears them.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityAuctionConfigurateBindingImpl extends ActivityAuctionConfigurateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 27: titlebar 1, contract address 2, deploy group 3 to 6, auction
        // figures 7 to 12, approve group 14 to 19, mortgage group 21 to 26, button 27; arrows sit
        // at 13 and 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tv_contract_address, 2);
        sViewsWithIds.put(R.id.ll_deploy, 3);
        sViewsWithIds.put(R.id.rl_deploy_state_bar, 4);
        sViewsWithIds.put(R.id.tv_deploy_state_text, 5);
        sViewsWithIds.put(R.id.tv_deploy_state, 6);
        sViewsWithIds.put(R.id.tv_auction_text, 7);
        sViewsWithIds.put(R.id.tv_auction_amount, 8);
        sViewsWithIds.put(R.id.tv_start_amount_text, 9);
        sViewsWithIds.put(R.id.tv_start_amount, 10);
        sViewsWithIds.put(R.id.tv_auction_time_text, 11);
        sViewsWithIds.put(R.id.tv_auction_time, 12);
        sViewsWithIds.put(R.id.arrow_step_1, 13);
        sViewsWithIds.put(R.id.ll_approve, 14);
        sViewsWithIds.put(R.id.rl_approve_state_bar, 15);
        sViewsWithIds.put(R.id.tv_approve_state_text, 16);
        sViewsWithIds.put(R.id.tv_approve_state, 17);
        sViewsWithIds.put(R.id.tv_approve_text, 18);
        sViewsWithIds.put(R.id.tv_approve_amount, 19);
        sViewsWithIds.put(R.id.arrow_step_2, 20);
        sViewsWithIds.put(R.id.ll_mortgage, 21);
        sViewsWithIds.put(R.id.rl_mortgage_state_bar, 22);
        sViewsWithIds.put(R.id.tv_mortgage_state_text, 23);
        sViewsWithIds.put(R.id.tv_mortgage_state, 24);
        sViewsWithIds.put(R.id.tv_mortgage_text, 25);
        sViewsWithIds.put(R.id.tv_mortgage_amount, 26);
        sViewsWithIds.put(R.id.btn_action, 27);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1, so the
     * binding reads as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuctionConfigurateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 slots: 27 mapped ids plus slot 0 for the root; a smaller count would leave no room
        // for the btn_action slot at 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAuctionConfigurateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, tv_contract_address maps
        // to 2, so bindings[2] is passed nineteenth and becomes tvContractAddress.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.vallatia.nest.custom.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the same lock that executeBindings uses when it zeroes these flags.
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
        // Reading and zeroing in one locked step makes hasPendingBindings false as soon as a pass
        // takes the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
