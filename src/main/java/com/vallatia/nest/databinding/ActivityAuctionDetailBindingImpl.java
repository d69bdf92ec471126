/*
 * Binds the auction detail layout. A static table maps 32 view ids to slots in an array that the
 * library fills by walking the inflated tree. The constructor casts each slot and passes it, in
 * the superclass's parameter order, so the abstract binding can store its public handles. With no
 * variables or observed fields, the only mutable state is the lock-guarded dirty flags: they are
 * set at construction, reported by hasPendingBindings, and cleared by executeBindings.
 */
package com.vallatia.nest.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class ActivityAuctionDetailBindingImpl extends ActivityAuctionDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 32 in the order listed, from titlebar at 1 to btn_auction at 32;
        // slot 0 is read below as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tv_contract_address, 2);
        sViewsWithIds.put(R.id.tv_auction_amount, 3);
        sViewsWithIds.put(R.id.tv_auction_amount_text, 4);
        sViewsWithIds.put(R.id.tv_auction_asset_text, 5);
        sViewsWithIds.put(R.id.tv_auction_asset_amount, 6);
        sViewsWithIds.put(R.id.tv_start_price_text, 7);
        sViewsWithIds.put(R.id.tv_start_price, 8);
        sViewsWithIds.put(R.id.rl_process, 9);
        sViewsWithIds.put(R.id.iv_pointer, 10);
        sViewsWithIds.put(R.id.tv_time_text, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_pool_award_text, 13);
        sViewsWithIds.put(R.id.iv_pool_award, 14);
        sViewsWithIds.put(R.id.tv_total_award, 15);
        sViewsWithIds.put(R.id.tv_auctor_number, 16);
        sViewsWithIds.put(R.id.tv_auctor_address, 17);
        sViewsWithIds.put(R.id.ll_auction, 18);
        sViewsWithIds.put(R.id.tv_auctor_amount, 19);
        sViewsWithIds.put(R.id.ll_available, 20);
        sViewsWithIds.put(R.id.tv_available_amount, 21);
        sViewsWithIds.put(R.id.tv_available_text, 22);
        sViewsWithIds.put(R.id.iv_auctor_award, 23);
        sViewsWithIds.put(R.id.tv_community_award, 24);
        sViewsWithIds.put(R.id.tv_pool_saved, 25);
        sViewsWithIds.put(R.id.tv_auctor_award_text, 26);
        sViewsWithIds.put(R.id.tv_auctor_award, 27);
        sViewsWithIds.put(R.id.iv_bidding_logo, 28);
        sViewsWithIds.put(R.id.user_layout, 29);
        sViewsWithIds.put(R.id.read_confirm, 30);
        sViewsWithIds.put(R.id.user_agreement, 31);
        sViewsWithIds.put(R.id.btn_auction, 32);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit is set from the start, so the binding is pending until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuctionDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 slots: 32 mapped ids plus slot 0 for the root, which makes 32 the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAuctionDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots; for example, btn_auction
        // maps to 32, so bindings[32] comes first and becomes btnAuction, while bindings[29] comes
        // last as userLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.vallatia.nest.custom.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares a lock with executeBindings so that a flag write and a clear never interleave.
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
        // The flags are taken and zeroed together under the lock, so a rebind requested after this
        // point sets them again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
