/*
 * Shows the earnings records read from DBUtil, in a list built with MyEarningActivity's shared row
 * adapter, and the current wallet's token balance fetched for the NEST address through web3j.
 * initViews wires the list and the refresh layout once. initData runs again on every pull-down: it
 * reloads the list synchronously from DBUtil, then requests the balance on an io thread and
 * delivers the result on the main thread.
 */
package com.vallatia.nest.wallet;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vallatia.common.utils.KLog;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityIncomeDetailBinding;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入明细: the current wallet's NEST balance from the chain in the header, and its records of the
 * mining and prediction from the message store; an empty state when there are none. Pulling down reloads.
 */
public class IncomeActivity extends BaseActivity {
    private static final String NEST = "0x04abeda201850ac0124161f037efd70c74ddc74c";
    private ActivityIncomeDetailBinding binding;
    private final List<MessageCenterBean> records = new ArrayList<>();

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income_detail);
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(TitlebarView.finishOnBack(this));
        binding.rvAssetsDetaile.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAssetsDetaile.setAdapter(MyEarningActivity.recordAdapter(this, records));
        // Only pull-to-refresh is enabled; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
    }

    @Override
    protected void initData() {
        // The list passed to the adapter at setup is cleared and refilled in place rather than
        // replaced, and then the adapter is notified.
        records.clear();
        records.addAll(DBUtil.queryEarningRecords());
        binding.rvAssetsDetaile.getAdapter().notifyDataSetChanged();
        // With no records, the empty image and text show and the whole refresh layout is hidden.
        int empty = records.isEmpty() ? View.VISIBLE : View.GONE;
        binding.ivRecordNull.setVisibility(empty);
        binding.tvRecordNull.setVisibility(empty);
        binding.refreshLayout.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        // AutoDispose ends the subscription with the activity's lifecycle, so no callback touches
        // the views after the activity is gone.
        IBContractUtil.getTokenBalance(TransferUtil.getWeb3j(), HLWalletManager.shared().getCurrentWallet(this).getAddress(), NEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<String>() {
                    @Override
                    protected void success(String balance) {
                        // Both outcomes stop the refresh spinner; a failure only logs and leaves
                        // the balance that was shown before.
                        binding.refreshLayout.finishRefresh();
                        binding.assetsAmount.setText(CommomUtil.doubleFormat(balance));
                    }

                    @Override
                    protected void failure(HLError error) {
                        binding.refreshLayout.finishRefresh();
                        KLog.e("NEST 余额：" + error);
                    }
                });
    }
}
