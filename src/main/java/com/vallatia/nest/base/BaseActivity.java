package com.vallatia.nest.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.vallatia.common.utils.ACache;
import com.vallatia.common.utils.KLog;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.contract.bean.MessageCenterEventBean;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.utils.TxReceiptUtil;

import org.greenrobot.eventbus.EventBus;
import org.web3j.protocol.core.methods.response.TransactionReceipt;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's screens: a screen sets its own content in initViews, then loads in initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Stores a sent transaction in the message center, for the current wallet, then follows it
     * to its receipt: the record gets its outcome, the bell turns red, and a mined create (msgStatus 1)
     * puts the new contract into its list.
     *
     * @param status the record's status as sent (MessageCenterBean.STATUS_PENDING)
     * @param kind   1 one-to-many loan, 2 auction; for a create, which list gets the new contract
     */
    protected void saveMessageAndPush(boolean isRead, long contractId, String txHash, int status, int msgStatus,
            boolean isPending, String contractAddress, String factoryContractAddress, String optionAmount,
            String tokenType, int kind) {
        saveMessageAndPush(isRead, contractId, txHash, status, msgStatus, isPending, contractAddress,
                factoryContractAddress, optionAmount, tokenType, kind, null, null);
    }

    /** The same, for a prediction: with its number of bets and the predicted amount. */
    protected void saveMessageAndPush(boolean isRead, long contractId, String txHash, int status, int msgStatus,
            boolean isPending, String contractAddress, String factoryContractAddress, String optionAmount,
            String tokenType, int kind, String betTimes, String predictAmount) {
        MessageCenterBean bean = new MessageCenterBean(null,
                HLWalletManager.shared().getCurrentWallet(this).getAddress(), contractId, txHash,
                String.valueOf(System.currentTimeMillis() / 1000), status, msgStatus, isRead, isPending,
                contractAddress, factoryContractAddress, optionAmount, tokenType, kind, betTimes, predictAmount);
        DBUtil.insert(bean);
        ACache cache = ACache.get(this);
        Flowable.fromCallable(() -> {
            TransactionReceipt receipt = TxReceiptUtil.waitForReceipt(TransferUtil.getWeb3j(), txHash);
            if (receipt.isStatusOK() && msgStatus == 1) {
                TxReceiptUtil.saveCreatedContract(TransferUtil.getWeb3j(), bean, receipt);
            }
            bean.setStatus(receipt.isStatusOK() ? MessageCenterBean.STATUS_SUCCESS : MessageCenterBean.STATUS_FAILED);
            DBUtil.update(bean);
            return bean;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> {
            cache.put("is_red_notification", "true");
            EventBus.getDefault().post(new MessageCenterEventBean());
        }, e -> KLog.e("交易回执获取失败：" + e));
    }
}
