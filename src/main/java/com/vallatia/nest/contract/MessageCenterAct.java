/*
 * Lists the stored transaction records in a RecyclerView, refilled from DBUtil.queryMessages by
 * initData and again whenever a MessageCenterEventBean is posted. An empty-state view is swapped
 * in when there are none. Tapping a row opens TxRecordDetailAct with the record's fields as
 * extras. The helpers that turn msgStatus and status into text and colour are public and static,
 * so another screen can bind the same row layout.
 */
package com.vallatia.nest.contract;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vallatia.common.base.QuickAdapter;
import com.vallatia.common.utils.DateUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.contract.bean.MessageCenterEventBean;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityMessageCenterBinding;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.wallet.TxRecordDetailAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the current wallet's transaction records, newest first, each with its kind, amount,
 * time and status; a row opens its detail. The list follows the records' receipts.
 */
public class MessageCenterAct extends BaseActivity {
    private ActivityMessageCenterBinding binding;
    /**
     * The adapter holds this same list, so initData refills it in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private final List<MessageCenterBean> messages = new ArrayList<>();

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(TitlebarView.finishOnBack(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new QuickAdapter<MessageCenterBean>(messages) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_message_center;
            }

            @Override
            public void convert(VH holder, MessageCenterBean data, int position) {
                bindRecord(MessageCenterAct.this, holder, data);
                // Each bind sets a new listener capturing this row's record, so a recycled view
                // opens the record it now shows.
                holder.itemView.setOnClickListener(v -> openDetail(data));
            }
        });
        // Registered here and unregistered in onDestroy; events posted before this call are not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        messages.clear();
        messages.addAll(DBUtil.queryMessages());
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Exactly one of the empty view and the list is visible after each load.
        binding.messageNull.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageCenterEventBean event) {
        // Any posted event reloads the whole list from the database on the main thread; the
        // event's contents are not read.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void openDetail(MessageCenterBean data) {
        Intent intent = new Intent(this, TxRecordDetailAct.class);
        // txType carries the resolved label, while msgStatus below carries the raw number.
        intent.putExtra("txType", typeOf(this, data.getMsgStatus()));
        intent.putExtra("txHash", data.getTxHash());
        intent.putExtra("contractAddress", data.getContractAddress());
        intent.putExtra("factoryContractAddress", data.getFactoryContractAddress());
        intent.putExtra("msgStatus", data.getMsgStatus());
        intent.putExtra("optionAmount", data.getOptionAmount());
        intent.putExtra("tokenType", data.getTokenType());
        startActivity(intent);
    }

    /** Fills a row of item_message_center with a record's kind, amount, time and status. */
    public static void bindRecord(Context context, QuickAdapter.VH holder, MessageCenterBean data) {
        holder.setText(R.id.tv_type, typeOf(context, data.getMsgStatus()));
        holder.setText(R.id.tv_amount, data.getOptionAmount() + " " + data.getTokenType());
        holder.setText(R.id.tv_time, DateUtils.timesTwo(data.getTxCreateTime()));
        holder.setText(R.id.tv_status, context.getString(statusText(data.getStatus())));
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, statusColor(data.getStatus())));
    }

    /** The kind of a record (string message_status_N). */
    public static String typeOf(Context context, int msgStatus) {
        int id = context.getResources().getIdentifier("message_status_" + msgStatus, "string", context.getPackageName());
        // getIdentifier returns 0 when no string is named message_status_N, so an unknown kind
        // falls back to its number: msgStatus 9 with no such string shows "9".
        return id == 0 ? String.valueOf(msgStatus) : context.getString(id);
    }

    /**
     * Only STATUS_SUCCESS and STATUS_FAILED get their own text; STATUS_PENDING and any other
     * value, 0 included, read as pending.
     */
    public static int statusText(int status) {
        return status == MessageCenterBean.STATUS_SUCCESS ? R.string.tx_status_success
                : status == MessageCenterBean.STATUS_FAILED ? R.string.tx_status_failed : R.string.tx_status_pending;
    }

    /**
     * Uses the same three-way split as statusText, so text and colour always agree for a given
     * status.
     */
    public static int statusColor(int status) {
        return status == MessageCenterBean.STATUS_SUCCESS ? R.color.c_status_success
                : status == MessageCenterBean.STATUS_FAILED ? R.color.c_status_failed : R.color.c_status_pending;
    }
}
