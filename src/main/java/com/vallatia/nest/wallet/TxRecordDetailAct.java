/*
 * Fills a transaction detail screen from Intent extras, then watches the chain for the receipt.
 * initData sets the type, amount, hash and optional address rows, shows the pending status, and
 * starts TxReceiptUtil.waitForReceipt on an io thread. When the receipt arrives on the main
 * thread, the status switches to success or failed. txHash is kept in a field so the click handler
 * and the receipt poll read the same value.
 */
package com.vallatia.nest.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.MessageCenterAct;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityTxRecordDetailBinding;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.utils.TxReceiptUtil;

import org.web3j.protocol.core.methods.response.TransactionReceipt;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 交易详情: what the sender (or the message center) hands over, and the transaction's status as
 * the chain tells it, pending until its receipt comes. The hash opens the explorer's page.
 */
public class TxRecordDetailAct extends BaseActivity {
    private ActivityTxRecordDetailBinding binding;
    private String txHash;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tx_record_detail);
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(TitlebarView.finishOnBack(this));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        txHash = intent.getStringExtra("txHash");
        String txType = intent.getStringExtra("txType");
        // An explicit txType extra wins; otherwise the type text comes from MessageCenterAct using
        // msgStatus, which defaults to 0 when absent.
        binding.tvTxType.setText(txType != null ? txType : MessageCenterAct.typeOf(this, intent.getIntExtra("msgStatus", 0)));
        binding.tvAmount.setText(intent.getStringExtra("optionAmount") + " " + intent.getStringExtra("tokenType"));
        binding.tvTxHash.setText(txHash);
        // The hash opens the explorer with the flag false, while the address rows below pass true.
        binding.tvTxHash.setOnClickListener(v -> CommomUtil.navigateToEthScan(this, false, txHash));
        // The contract and factory rows are hidden when their extra is absent.
        showAddress(binding.llContract, binding.tvContractAddress, intent.getStringExtra("contractAddress"));
        showAddress(binding.llFactory, binding.tvFactoryAddress, intent.getStringExtra("factoryContractAddress"));
        // Pending is shown first so the screen has a status while the receipt poll runs.
        showStatus(MessageCenterBean.STATUS_PENDING);
        // waitForReceipt blocks for up to 600 one-second polls, so it has to stay off the main
        // thread; AutoDispose cancels it with the activity's lifecycle.
        Flowable.fromCallable(() -> TxReceiptUtil.waitForReceipt(TransferUtil.getWeb3j(), txHash))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<TransactionReceipt>() {
                    @Override
                    protected void success(TransactionReceipt receipt) {
                        // isStatusOK maps the receipt's status field to success or failed.
                        showStatus(receipt.isStatusOK() ? MessageCenterBean.STATUS_SUCCESS : MessageCenterBean.STATUS_FAILED);
                    }

                    @Override
                    protected void failure(HLError error) {
                    }
                });
    }

    private void showAddress(View row, TextView text, String address) {
        row.setVisibility(address == null ? View.GONE : View.VISIBLE);
        text.setText(address);
        text.setOnClickListener(v -> CommomUtil.navigateToEthScan(this, true, address));
    }

    private void showStatus(int status) {
        binding.tvStatus.setText(MessageCenterAct.statusText(status));
        binding.tvStatus.setTextColor(ContextCompat.getColor(this, MessageCenterAct.statusColor(status)));
    }
}
