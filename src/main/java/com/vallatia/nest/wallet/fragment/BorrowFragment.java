/*
 * Shows the state of a borrowing contract held by the host MultiBorrowLoanActivity and lets the
 * user retrieve collateral. On each resume it reads the activity's contract bean, works out the
 * retrievable collateral and fills the amount, fee, compensation and arrival views. The retrieve
 * button encodes a no-argument cancelContract call, estimates its gas on an io thread and stores
 * the encoded data, amount and gas limit on the activity. It then hands over to the activity's
 * transferConfirm on the main thread. The click path relies on onResume having already set
 * retrievableMortgage.
 */
package com.vallatia.nest.wallet.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.common.utils.KLog;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.databinding.FragmentBorrow1Binding;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.Tools;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.MultiBorrowLoanActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthEstimateGas;

public class BorrowFragment extends BaseFragment {


    private FragmentBorrow1Binding binding;
    BigDecimal retrievableMortgage;
   /**
    * Shared host: both the click handler and onResume read its public fields, and the click
    * handler also writes to them.
    */
   MultiBorrowLoanActivity activity ;
    @Override
    protected View initView(LayoutInflater inflater,
                            ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_borrow1, container, false);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = (MultiBorrowLoanActivity) getActivity();
        binding.btnRetrieve.setOnClickListener(v -> {
            // The emitted 1 is never used; the chain exists only to run the blocking RPC below off
            // the main thread.
            Flowable
                    .just(1)
                    .flatMap(i -> {
                        Function function = new Function(
                                "cancelContract",  // function we're calling
                                Arrays.asList(new Type[0]),
                                Collections.emptyList());
                        // Kept on the activity, where the call transaction below reads it back.
                        activity.encodedFunction = FunctionEncoder.encode(function);
                        // Throwing here ends the stream with an error, so success and
                        // transferConfirm are skipped.
                        if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(activity.oneToManyContractBean.getContractAddress())) {
                            throw new Exception("to为0x0000000000000000000000000000000000000000");
                        }
                        // Scaled with borrowDecimals to four places; it throws if
                        // retrievableMortgage is still null, which also ends the stream with an
                        // error.
                        activity.retriveMortgageAmount = activity.fromWeiToEth(retrievableMortgage.toPlainString(),activity.borrowDecimals,4);
                        // Sent from the current wallet to the contract, with nonce, gas limit and
                        // value left null, so the estimate covers only the encoded call.
                        Transaction ethCallTransaction = Transaction.createFunctionCallTransaction(activity.mWallet.getAddress(),
                                null, activity.gasPrice, null, activity.oneToManyContractBean.getContractAddress(), activity.encodedFunction);
                        // send() blocks until the node answers, which is why the chain subscribes
                        // on Schedulers.io().
                        EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(ethCallTransaction).send();
                        activity.mGasLimit = ethEstimateGas.getAmountUsed();
                        return Flowable.just(1);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new HLSubscriber<Integer>(getActivity(), true) {
                        @Override
                        protected void success(Integer integer) {
                            //发起转账
                            activity.transferConfirm( "contract_retrieve_mortgage", getString(R.string.retrieve_mortgage),
                                    activity.fromWeiToEth(retrievableMortgage.toPlainString(),activity.borrowDecimals,4)+" "+activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), true);
                        }

                        @Override
                        protected void failure(HLError e) {
                            KLog.e("取回抵押错误："+e);
                        }
                    });
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a null state the whole block is skipped and the views keep their layout contents.
        String contractState = activity.oneToManyContractBean.getContractState();
        if (contractState != null) {
            // These states return early, leaving every view and retrievableMortgage unchanged.
            switch (contractState) {
                case "-1"://请求借款中
                case "0"://拒绝接单
                case "1"://待还款
                    return;
            }
            // These strings go to new BigDecimal, which throws on null or non-numeric text.
            String trueLender = activity.oneToManyContractBean.getTrueLender();
            String allLender = activity.oneToManyContractBean.getAllLender();
            String hadInvest = activity.oneToManyContractBean.getHadInvest();
            // Collateral of the shares still unfilled. The retrieve button's handler reads this
            // field, and it stays null until onResume gets past the state check.
            retrievableMortgage = new BigDecimal(allLender).subtract(new BigDecimal(hadInvest)).multiply(new BigDecimal(activity.oneToManyContractBean.getUnitBorrowAmount()));
            // Compared as text rather than as numbers, so "5" and "5.0" count as different.
            if (!trueLender.equalsIgnoreCase(hadInvest)) {
                binding.btnRetrieve.setEnabled(true);
                binding.btnRetrieve.setText("取回抵押资产");
            } else {
                //两者相等，则说明已完成借款
                binding.btnRetrieve.setEnabled(false);
                binding.btnRetrieve.setText("已完成借款");
            }
            //已借贷金额
            String achievedAmount = new BigDecimal(activity.oneToManyContractBean.getUnitLenderAmount()).multiply(new BigDecimal(activity.oneToManyContractBean.getHadInvest())).toPlainString();
            String achieved = activity.fromWeiToEth(achievedAmount, activity.lenderDecimals, 4);
            Tools.makeText(binding.tvHadAchieved, achieved + "-" + activity.lenderTokenSymbol, true);
            //服务费
            Tools.makeText(binding.tvFee, activity.fromWeiToEth(activity.oneToManyContractBean.getServiceCharge(), 18, 4) + "-ETH", true);
            //补偿金额
            BigDecimal amount = new BigDecimal(activity.oneToManyContractBean.getAmount());
            BigDecimal interest = new BigDecimal(activity.oneToManyContractBean.getInterest());
            //等待时间换算为天数（向上取整）
            BigDecimal waitDays = new BigDecimal(activity.oneToManyContractBean.getWaitTime()).divide(BigDecimal.valueOf(86400), 0, BigDecimal.ROUND_UP);
            if (amount.compareTo(BigDecimal.valueOf(0)) > 0 && waitDays.compareTo(BigDecimal.valueOf(0)) > 0 && interest.compareTo(BigDecimal.valueOf(0)) > 0) {
                // amount × interest × days / 10000 (interest in tenths of a per-mille), e.g. 5000 × 2
                // × 3 / 10000 = 3. Dividing by 10000 always terminates, so the unscaled divide cannot throw.
                String compensation = amount.multiply(interest).multiply(waitDays).divide(BigDecimal.valueOf(10000)).toPlainString();
                //补偿金额
                String compensate = activity.fromWeiToEth(compensation, activity.lenderDecimals, 4);
                Tools.makeText(binding.tvCompensate, compensate + "-" + activity.lenderTokenSymbol, true);
                //实际到账
                String actualArrival = activity.fromWeiToEth(new BigDecimal(achievedAmount).subtract(new BigDecimal(compensation)).toPlainString(), activity.lenderDecimals, 4);
                Tools.makeText(binding.tvActualArrival, actualArrival + "-" + activity.lenderTokenSymbol, true);
            } else {
                // With any factor zero or below nothing is deducted: the whole amount arrives.
                Tools.makeText(binding.tvCompensate, "0" + "-" + activity.lenderTokenSymbol, true);
                Tools.makeText(binding.tvActualArrival, achieved + "-" + activity.lenderTokenSymbol, true);
            }

            //可取回抵押资产
            Tools.makeText(binding.tvCanBeRetrieve, activity.fromWeiToEth(retrievableMortgage.toPlainString(),activity.borrowDecimals,4) + "-" + activity.borrowTokenSymbol, true);

        }
    }
}
