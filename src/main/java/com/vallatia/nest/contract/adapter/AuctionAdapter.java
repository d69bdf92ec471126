/*
 * Binds auction contract beans to RecyclerView cards showing the token logo, a label relating the
 * contract to the current wallet, the auctioned amount, the current bid and a state-dependent
 * style. Each bind reads the current wallet address into a field, formats amounts on an io thread
 * and applies them only if the holder's tag still holds the same bean. Tapping the amount area
 * opens the configure screen for state "0" and the detail screen otherwise. Tapping the polling
 * icon spins it while the contract is fetched again, and a changed state goes to DBUtil.update,
 * into the list and back through a rebind.
 */
package com.vallatia.nest.contract.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatia.common.utils.DateUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.contract.auction.AuctionConfigurateActivity;
import com.vallatia.nest.contract.auction.AuctionDetailActivity;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.bean.TokenProfileBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AuctionAdapter extends RecyclerView.Adapter<AuctionAdapter.AuctionHolder> {

    private Context mContext;
    /**
     * The caller's list itself is kept, not a copy; a poll that finds a new state replaces the
     * entry at that position in place, so the caller sees the new bean as well.
     */
    List<AuctionContractBean> contracts;
    /**
     * Overwritten on each bind; the polling click reads it when tapped, so it holds whatever
     * address the latest bind of any item fetched.
     */
    private String currentWalletAddress;

    public AuctionAdapter(Context context, List<AuctionContractBean> auctionContracts) {
        mContext = context;
        this.contracts = auctionContracts;
    }

    @Override
    public AuctionAdapter.AuctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout's root params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_management_contract, parent, false);
        return new AuctionAdapter.AuctionHolder(view);
    }

    @Override
    public void onBindViewHolder(final AuctionAdapter.AuctionHolder holder, final int position) {

        // Fetched on every bind, so a wallet switch shows up as soon as items are bound again.
        currentWalletAddress = HLWalletManager.shared().getCurrentWallet(mContext).getAddress();
        final AuctionContractBean bean = contracts.get(position);

        // A bean with no state is not bound at all, and its card is hidden, so a recycled holder
        // shows no texts of its previous item and takes no clicks for it.
        holder.itemView.setVisibility(bean.getContractState() == null ? View.INVISIBLE : View.VISIBLE);
        // Marks the item the holder shows now; a late io result of an earlier item is dropped.
        holder.itemView.setTag(bean);
        if (bean.getContractState() == null) {
            return;
        }

        // Case-insensitive, so hex addresses that differ only in letter case still count as the
        // owner.
        boolean isMine = currentWalletAddress.equalsIgnoreCase(bean.getAuctionAddress());

        TokenProfileBean profileBean;
        // Two fixed token values get the built-in ETH icon without a profile lookup; any other
        // token address is looked up and its logo loaded from the app assets.
        if (bean.getAuctionToken().equalsIgnoreCase("0xethereum")) {
            holder.iv_logo.setImageResource(R.drawable.ic_eth);
        } else if (bean.getAuctionToken().equalsIgnoreCase("0x0000000000000000000000000000000000000000")) {
            holder.iv_logo.setImageResource(R.drawable.ic_eth);
        } else {
            // If no profile is found or the load fails, the exception is only logged and the logo
            // shows the default icon.
            try {
                profileBean = CommomUtil.getTokenProfileBeanByAddress(bean.getAuctionToken());
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_default_eth);
                // The asset file is named by the profile's address, as images/<address>.png, and
                // ic_default_eth shows while Glide loads it.
                Glide.with(mContext).load("file:///android_asset/images/" + profileBean.getAddress() + ".png").apply(options).into(holder.iv_logo);
            } catch (Exception e) {
                e.printStackTrace();
                holder.iv_logo.setImageResource(R.drawable.ic_default_eth);
            }
        }
        // The owner sees "mine" even if they are also the top bidder; otherwise the current top
        // bidder sees "bidding", and anyone else gets no label.
        if (isMine) {
            holder.tv_contract_type.setText(R.string.mine);
            holder.tv_contract_type.setBackgroundResource(R.drawable.contract_label_dark_bg);
            holder.tv_contract_type.setVisibility(View.VISIBLE);
        } else {
            String biddingAddressNow = bean.getBiddingAddressNow();
            if (currentWalletAddress.equalsIgnoreCase(biddingAddressNow)) {
                holder.tv_contract_type.setText(R.string.bidding);
                holder.tv_contract_type.setBackgroundResource(R.drawable.contract_label_dark_bg);
                holder.tv_contract_type.setVisibility(View.VISIBLE);
            } else {
                holder.tv_contract_type.setVisibility(View.GONE);
            }
        }

        holder.tv_interest_type.setText(mContext.getString(R.string.start_auction_amount));
        // Flowable.just(1) only starts the chain; the symbol and value lookups run on an io thread
        // and come back in fixed slots: 0 and 1 for the auctioned token's symbol and amount, 2 and
        // 3 for the payment token's symbol and current bid.
        Flowable.just(1).flatMap(i -> {
            String[] result = new String[4];
            result[0] = CommomUtil.getTokenSymbolByAddress(bean.getAuctionToken()); //左下角币种
            result[1] = CommomUtil.decimalTo4Point(CommomUtil.getTokenValue(mContext, bean.getAuctionToken(), bean.getAuctionTokenAmount())); //数量
            result[2] = CommomUtil.getTokenSymbolByAddress(bean.getPaymentToken()); //右下角币种
            result[3] = CommomUtil.doubleFormat(CommomUtil.getTokenValue(mContext, bean.getPaymentToken(), bean.getBiddingTokenPrice())); //当前出价

            return Flowable.just(result);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HLSubscriber<String[]>() {
            @Override
            protected void success(String[] values) {
                // The holder may have been rebound to another item while the lookups ran; its tag
                // then holds a different bean and this result is dropped.
                if (holder.itemView.getTag() != bean) {
                    return;
                }
                holder.tv_contract_coins_vale.setText(CommomUtil.formatBigNumber(values[1]));
                holder.tv_contract_coins_type.setText(values[0]);
                holder.tv_contract_token_value.setText(mContext.getString(R.string.auction_asset));
                // Price first, then symbol: a bid of "2.5" in a token with symbol "ABC" reads "2.5
                // ABC".
                holder.tv_contract_maturity_interest.setText(values[3] + " " + values[2]);
            }

            @Override
            protected void failure(HLError e) {
                // With no values for this item, those of an item shown before are cleared.
                if (holder.itemView.getTag() == bean) {
                    holder.tv_contract_coins_vale.setText("");
                    holder.tv_contract_coins_type.setText("");
                    holder.tv_contract_maturity_interest.setText("");
                }
            }
        });

        // A recycled holder may come from an ended card: the polling icon and the plain card
        // come back before the state's style is set.
        holder.iv_contract_polling.setVisibility(View.VISIBLE);
        holder.ll_assets_detail.setBackgroundResource(0);
        // The string state becomes an int; any value other than "0", "1" or "2" leaves -1, which
        // matches no case below, so the top background, status and time keep what the holder
        // showed before.
        int state = -1;
        // A switch on a null String throws, which the null check above rules out.
        switch (bean.getContractState()) {
            case "0":
                state = 0;
                break;
            case "1":
                state = 1;
                break;
            case "2":
                state = 2;
                break;
        }
        switch (state) {
            case 0: // 待转入拍卖资产
                // The owner's card and other users' cards use swapped top backgrounds here and in
                // state 1, so c3 marks the owner while assets are awaited and everyone else while
                // bidding runs.
                holder.rl_contract_top.setBackgroundResource(isMine ? R.drawable.item_contract_c3_bg : R.drawable.item_contract_c2_bg);
                holder.tv_contract_status.setText(mContext.getString(R.string.transfer_auction));
                holder.tv_contract_time_type.setText(mContext.getString(R.string.end_time));
                holder.tv_contract_time.setText("---");
                break;
            case 1: // 竞标中
                holder.rl_contract_top.setBackgroundResource(isMine ? R.drawable.item_contract_c2_bg : R.drawable.item_contract_c3_bg);
                holder.tv_contract_status.setText(mContext.getString(R.string.bidding));
                holder.tv_contract_time_type.setText(mContext.getString(R.string.end_time));
                holder.tv_contract_time.setText(DateUtils.timesTwo(bean.getEndTime()));
                break;
            // The card takes the ended look (c1 top, c1 label, no polling icon) once the relevant
            // receive flag is not "0": the owner's flag is getAuctionReceivebool, a bidder's is
            // getBiddingReceivebool, and a non-owner on an auction with zero bids gets the ended
            // look at once.
            case 2: // 完成竞标
                holder.tv_contract_time_type.setText(mContext.getString(R.string.end_time));
                holder.tv_contract_time.setText(DateUtils.timesTwo(bean.getEndTime()));
                if (isMine) {
                    // With zero bids the owner sees the auction_flow status; with any bids,
                    // completed.
                    if (bean.getBiddingTimes().equals("0")) {
                        if (bean.getAuctionReceivebool().equals("0")) { // 未结束
                            holder.rl_contract_top.setBackgroundResource(R.drawable.item_contract_c3_bg);
                        } else { // 结束
                            holder.rl_contract_top.setBackgroundResource(R.drawable.item_contract_c1_bg);
                            // Only this branch uses c1 for the asset area; the other ended
                            // branches use item_contract_end_bg.
                            holder.ll_assets_detail.setBackgroundResource(R.drawable.item_contract_c1_bg);
                            // A plain color replaces the label's drawable; the drawable is set
                            // again on a later bind only when the label is shown.
                            holder.tv_contract_type.setBackgroundColor(mContext.getResources().getColor(R.color.c1));
                            holder.iv_contract_polling.setVisibility(View.GONE);
                        }
                        holder.tv_contract_status.setText(mContext.getString(R.string.auction_flow));
                    } else {
                        if (bean.getAuctionReceivebool().equals("0")) { //未结束
                            holder.rl_contract_top.setBackgroundResource(R.drawable.item_contract_c3_bg);
                        } else { // 结束
                            holder.rl_contract_top.setBackgroundResource(R.drawable.item_contract_c1_bg);
                            holder.ll_assets_detail.setBackgroundResource(R.drawable.item_contract_end_bg);
                            holder.tv_contract_type.setBackgroundColor(mContext.getResources().getColor(R.color.c1));
                            holder.iv_contract_polling.setVisibility(View.GONE);
                        }
                        holder.tv_contract_status.setText(mContext.getString(R.string.completed));
                    }
                } else {
                    if (bean.getBiddingTimes().equals("0")) { // 结束了但是竞标者没投过标
                        holder.rl_contract_top.setBackgroundResource(R.drawable.item_contract_c1_bg);
                        holder.ll_assets_detail.setBackgroundResource(R.drawable.item_contract_end_bg);
                        holder.tv_contract_type.setBackgroundColor(mContext.getResources().getColor(R.color.c1));
                        holder.iv_contract_polling.setVisibility(View.GONE);
                    } else {
                        if (bean.getBiddingReceivebool().equals("0")) { //未结束
                            holder.rl_contract_top.setBackgroundResource(R.drawable.item_contract_c3_bg);
                        } else { // 结束
                            holder.rl_contract_top.setBackgroundResource(R.drawable.item_contract_c1_bg);
                            holder.ll_assets_detail.setBackgroundResource(R.drawable.item_contract_end_bg);
                            holder.tv_contract_type.setBackgroundColor(mContext.getResources().getColor(R.color.c1));
                            holder.iv_contract_polling.setVisibility(View.GONE);
                        }
                    }
                    // Non-owners see completed whether or not anyone bid.
                    holder.tv_contract_status.setText(mContext.getString(R.string.completed));
                }

                break;
        }
        // The state is read at tap time from the bean bound here, so a bean replaced by polling is
        // seen only after the rebind sets a new listener.
        holder.ll_assets_detail.setOnClickListener(v -> {
            // Both screens receive only the contract id, under the "ContractId" key.
            if (bean.getContractState().equalsIgnoreCase("0")) {
                Intent intent = new Intent(mContext, AuctionConfigurateActivity.class);
                intent.putExtra("ContractId", bean.getContractId());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, AuctionDetailActivity.class);
                intent.putExtra("ContractId", bean.getContractId());
                mContext.startActivity(intent);
            }
        });

        // The animation is loaded fresh on every tap and runs with a linear interpolator so the
        // spin has no ease in or out; selected stays true until the fetch ends either way.
        holder.iv_contract_polling.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.contract_status_loading);
            animation.setInterpolator(new LinearInterpolator());
            holder.iv_contract_polling.startAnimation(animation);
            holder.iv_contract_polling.setSelected(true);
            // subscribeOn applies to the whole chain wherever it sits, so the fetch runs on an io
            // thread while observeOn brings the result to the main thread.
            IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(),
                    currentWalletAddress, bean.getContractAddress())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new HLSubscriber<AuctionContractBean>() {
                        @Override
                        protected void success(AuctionContractBean newBean) {
                            holder.iv_contract_polling.setSelected(false);
                            holder.iv_contract_polling.clearAnimation();
                            String oldContractState = bean.getContractState();
                            // Only a change of state counts; a fetched bean with the same state
                            // but other new values is dropped and nothing is stored.
                            if (!newBean.getContractState().equals(oldContractState)) {
                                // The id is copied from the old bean so the stored row and the
                                // screens opened from the card keep the same id.
                                newBean.setContractId(bean.getContractId());
                                DBUtil.update(newBean);
                                // position is the one captured when this holder was bound;
                                // notifyItemChanged rebinds it, which restyles the card and sets
                                // new listeners.
                                contracts.set(position, newBean);
                                notifyItemChanged(position);
                            }
                        }

                        @Override
                        protected void failure(HLError e) {
                            // On failure only the spinner stops; the bean, the list and the
                            // database are left as they were.
                            holder.iv_contract_polling.setSelected(false);
                            holder.iv_contract_polling.clearAnimation();
                        }
                    });
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return contracts == null ? 0 : contracts.size();
    }

    /**
     * Looks up each view once per inflated card so every later bind reuses them.
     */
    static class AuctionHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_logo;
        private final RelativeLayout rl_contract_top;    //最顶层Layout，用于改变背景颜色
        private final TextView tv_contract_status;    //合约状态文本
        private final TextView tv_contract_time_type;    //时间类型
        private final TextView tv_contract_time;    //时间具体文本
        private final TextView tv_contract_type;    //我的/竞标中等标签
        private final TextView tv_contract_coins_vale;    //左下角数量
        private final TextView tv_contract_coins_type;    //左下角币种
        private final TextView tv_contract_token_value;    //右下角标题
        private final TextView tv_contract_maturity_interest;    //右下角出价及币种
        /**
         * Both the tap target that opens a contract and the area whose background marks an ended
         * contract.
         */
        private final LinearLayout ll_assets_detail;
        private final TextView tv_interest_type;
        /**
         * The refresh button: it spins and is selected while a fetch runs, and is hidden on ended
         * cards.
         */
        final ImageView iv_contract_polling;

        public AuctionHolder(View view) {
            super(view);
            iv_logo = view.findViewById(R.id.item_contract_token_logo);
            rl_contract_top = view.findViewById(R.id.item_contract_top);
            tv_contract_status = view.findViewById(R.id.item_contract_status);
            tv_contract_time_type = view.findViewById(R.id.item_contract_time_type);
            tv_contract_time = view.findViewById(R.id.item_contract_time);
            tv_contract_type = view.findViewById(R.id.item_contract_type);
            tv_contract_coins_vale = view.findViewById(R.id.item_contract_coins_value);
            tv_contract_coins_type = view.findViewById(R.id.item_contract_coins_type);
            tv_contract_token_value = view.findViewById(R.id.item_contract_token_value);
            tv_contract_maturity_interest = view.findViewById(R.id.item_contract_maturity_interest);
            tv_interest_type = view.findViewById(R.id.tv_interest_type);
            ll_assets_detail = view.findViewById(R.id.ll_assets_detail);
            iv_contract_polling = view.findViewById(R.id.item_contract_polling);
        }
    }
}
