/*
 * Lists the records DBUtil.queryEarningRecords returns, loaded on each initData, with an
 * empty-state text in place of the list when there are none. Its package-level recordAdapter is
 * also used by IncomeActivity, so both screens render their rows the same way through
 * MessageCenterAct.bindRecord.
 */
package com.vallatia.nest.wallet;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vallatia.common.base.QuickAdapter;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.MessageCenterAct;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityEarningsBinding;
import com.vallatia.nest.utils.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益: the current wallet's records of mining, prediction and prediction
 * rewards from the message store, newest first; an empty state when there are none.
 */
public class MyEarningActivity extends BaseActivity {
    private ActivityEarningsBinding binding;
    private final List<MessageCenterBean> records = new ArrayList<>();

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_earnings);
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(TitlebarView.finishOnBack(this));
        binding.rvEarning.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEarning.setAdapter(recordAdapter(this, records));
    }

    @Override
    protected void initData() {
        // The list is refilled in place, so it stays the one recordAdapter was built with.
        records.clear();
        records.addAll(DBUtil.queryEarningRecords());
        binding.rvEarning.getAdapter().notifyDataSetChanged();
        binding.tvEarningNull.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // Only one of the empty text and the list is visible at a time.
        binding.rvEarning.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The rows of earnings records: kind, amount, time and status, as the message center shows them. */
    static QuickAdapter<MessageCenterBean> recordAdapter(Context context, List<MessageCenterBean> records) {
        // Every row uses the message center's item layout and is bound by MessageCenterAct, so a
        // change there changes this list and IncomeActivity's too.
        return new QuickAdapter<MessageCenterBean>(records) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_message_center;
            }

            @Override
            public void convert(VH holder, MessageCenterBean data, int position) {
                MessageCenterAct.bindRecord(context, holder, data);
            }
        };
    }
}
