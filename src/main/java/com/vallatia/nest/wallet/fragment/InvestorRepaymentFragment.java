/*
 * Shows the amounts, times and claim button for the contract bean held by the hosting
 * MultiBorrowLoanActivity, and starts one of two no-argument contract calls from that button. When
 * the view is built, fillView reads the bean's state string, fills the views and sets optionTag,
 * which then picks the call that a click starts. getRepayment and getMortgage each encode their
 * call and estimate its gas on an io thread. They write the encoded data and gas limit onto the
 * activity, then pass control to the activity's transferConfirm on the main thread. The activity
 * is the shared state: bean, wallet, gas price, token symbols and decimals are all read from its
 * fields.
 */
package com.vallatia.nest.wallet.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.common.utils.DateUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.databinding.FragmentInvestorRepaymentBinding;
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
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthEstimateGas;

/**
 * Must be hosted by MultiBorrowLoanActivity, because initView casts getActivity() to that type and
 * any other host throws ClassCastException there.
 */
public class InvestorRepaymentFragment extends BaseFragment {

    private FragmentInvestorRepaymentBinding binding;
    /**
     * Set once in initView. fillView reads the contract data through it, and the claim methods
     * write encodedFunction, mGasLimit and overdueAmount back onto it.
     */
    private MultiBorrowLoanActivity activity;
    /**
     * Starts at -1, which the click switch ignores. Only fillView changes it: to 0 in state "3"
     * with a non-zero invest amount, and to 1 in state "4" before the claim.
     */
    private int optionTag = -1;// 0：领取本息  1：领取抵押资产

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false; the root is returned at the end so the fragment
        // framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_investor_repayment, container, false);
        // Must be assigned before fillView runs, since fillView dereferences it for the bean,
        // symbols and decimals.
        activity = (MultiBorrowLoanActivity) getActivity();
        // Runs once per view creation, so the texts and optionTag reflect the bean as it stood
        // then. A later bean change is not shown until the view is rebuilt.
        fillView();

        // The switch has no default, so a click with optionTag still -1 does nothing.
        binding.btnRepayment.setOnClickListener(v -> {
            switch (optionTag) {
                case 0:
                    getRepayment();// 获取本息
                    break;
                case 1:
                    getMortgage();// 领取抵押资产
                    break;
            }
        });
        return binding.getRoot();
    }

    /**
     * Encodes a no-argument getRepayment call against the contract and estimates its gas off the
     * main thread. It then opens the activity's confirm flow with a zero amount in the lender
     * token.
     */
    private void getRepayment() {
        // The single item only triggers the chain, so the blocking web3j call inside flatMap runs
        // on the io scheduler set below.
        Flowable.just(1)
                .flatMap(integer -> {
                    // Empty input list and empty output list, so the encoded data is just the
                    // function selector.
                    Function function = new Function("getRepayment",
                            Arrays.<Type>asList(), Collections.emptyList());
                    activity.encodedFunction = FunctionEncoder.encode(function);
                    // Nonce and gas are passed as null so the node estimates the gas; the value is
                    // 0 because the call sends no ether, only the encoded data to the contract
                    // address.
                    Transaction transaction = Transaction.createFunctionCallTransaction(activity.mWallet.getAddress(), null,
                            activity.gasPrice, null, activity.oneToManyContractBean.getContractAddress(), BigInteger.valueOf(0), activity.encodedFunction);
                    // send() blocks until the node answers. An exception thrown here ends the
                    // chain with an error, which reaches failure instead of success.
                    EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                    // Written on the io thread before success or failure runs, so the activity
                    // already holds this limit and encodedFunction when transferConfirm is called.
                    activity.mGasLimit = ethEstimateGas.getAmountUsed();
                    return Flowable.just(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(activity, true) {
                    // The last argument is true only here, after the gas estimate completed.
                    @Override
                    protected void success(Integer integer) {
                        // The amount text is "0 " plus the lender symbol, matching the zero value
                        // carried by the transaction.
                        activity.transferConfirm("get_repayment", "获取本息", "0 " +
                                activity.lenderTokenSymbol, activity.oneToManyContractBean.getContractAddress(), true);
                    }

                    // Same arguments as success except the final false, so the confirm flow opens
                    // even when estimation fails.
                    @Override
                    protected void failure(HLError error) {
                        activity.transferConfirm("get_repayment", "获取本息", "0 " +
                                activity.lenderTokenSymbol, activity.oneToManyContractBean.getContractAddress(), false);
                    }
                });
    }

    /**
     * Like getRepayment, but calls getMortgaged and labels the amount with the borrow token. The
     * amount is unitBorrowAmount times investAmount, converted by fromWeiToEth with borrowDecimals
     * and 4.
     */
    private void getMortgage() {
        Flowable.just(1)
                .flatMap(integer -> {
                    Function function = new Function("getMortgaged",
                            Arrays.<Type>asList(), Collections.emptyList());
                    activity.encodedFunction = FunctionEncoder.encode(function);
                    Transaction transaction = Transaction.createFunctionCallTransaction(activity.mWallet.getAddress(), null,
                            activity.gasPrice, null, activity.oneToManyContractBean.getContractAddress(), BigInteger.valueOf(0), activity.encodedFunction);
                    EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                    activity.mGasLimit = ethEstimateGas.getAmountUsed();
                    // Example: unitBorrowAmount "2000" and investAmount "3" give the plain string
                    // "6000", which goes to fromWeiToEth with borrowDecimals and 4. The result is
                    // stored as overdueAmount on the activity.
                    activity.overdueAmount = activity.fromWeiToEth(new BigDecimal(activity.oneToManyContractBean.getUnitBorrowAmount())
                            .multiply(new BigDecimal(activity.oneToManyContractBean.getInvestAmount())).toPlainString(), activity.borrowDecimals, 4);
                    return Flowable.just(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(activity, true) {
                    @Override
                    protected void success(Integer integer) {
                        // Recomputes the same product from the bean on the main thread instead of
                        // reading overdueAmount, so both hold the same converted value while the
                        // bean is unchanged.
                        String amount = new BigDecimal(activity.oneToManyContractBean.getUnitBorrowAmount())
                                .multiply(new BigDecimal(activity.oneToManyContractBean.getInvestAmount())).toPlainString();
                        activity.transferConfirm("contract_overdue", "逾期取回", activity.fromWeiToEth(amount, activity.borrowDecimals, 4) +
                                " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), true);
                    }

                    // Same text as success; only the final false differs.
                    @Override
                    protected void failure(HLError error) {
                        String amount = new BigDecimal(activity.oneToManyContractBean.getUnitBorrowAmount())
                                .multiply(new BigDecimal(activity.oneToManyContractBean.getInvestAmount())).toPlainString();
                        activity.transferConfirm("contract_overdue", "逾期取回", activity.fromWeiToEth(amount, activity.borrowDecimals, 4) +
                                " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), false);
                    }
                });
    }

    /**
     * Chooses the view content by the bean's state string. It computes lender and borrow totals in
     * whole tokens, and in states "3" and "4" enables the button and sets optionTag.
     */
    private void fillView() {
        OneToManyContractBean oneToManyContractBean = activity.oneToManyContractBean;
        // With a null state nothing is filled: the views keep their inflated defaults and
        // optionTag stays -1.
        if (oneToManyContractBean.getContractState() == null) return;
        switch (oneToManyContractBean.getContractState()) {
            // States "-1", "0" and "1" share placeholders and a disabled button; the end time
            // shows no date.
            case "-1":
            case "0":
            case "1":
                binding.tvEndTime.setText("截止时间：---");
                binding.tvTotalAmount.setText("---" + activity.lenderTokenSymbol);
                binding.tvOverdueAvailable.setText("---" + activity.borrowTokenSymbol);
                binding.tvRepaymentTime.setText("---");
                binding.btnRepayment.setText("领取本息");
                binding.btnRepayment.setEnabled(false);
                break;
            // State "2" shows the expiry date in colour c10 and the computed totals, but never
            // touches the button or optionTag.
            case "2":
                binding.tvEndTime.setText("截止时间：" + DateUtils.timedate(oneToManyContractBean.getExpiryTime()));
                binding.tvEndTime.setTextColor(activity.getResources().getColor(R.color.c10));

                // equalsIgnoreCase("0") matches only the literal "0". A value such as "0.0" takes
                // the else branch and shows zero totals.
                if (activity.oneToManyContractBean.getInvestAmount().equalsIgnoreCase("0")) {
                    binding.tvTotalAmount.setText("---" + activity.lenderTokenSymbol);
                    binding.tvOverdueAvailable.setText("---" + activity.borrowTokenSymbol);
                    binding.tvRepaymentTime.setText("---");
                    binding.btnRepayment.setText("领取本息");
                    binding.btnRepayment.setEnabled(false);
                } else {
                    // Principal in whole lender tokens: investAmount × unitLenderAmount /
                    // 10^lenderDecimals. For example, 3 × 5000000 with 6 decimals gives 15000000 /
                    // 1000000 = 15. Division by a power of ten always terminates, so divide needs
                    // no scale.
                    String lad = new BigDecimal(oneToManyContractBean.getInvestAmount())
                            .multiply(new BigDecimal(oneToManyContractBean.getUnitLenderAmount()))
                            .divide(BigDecimal.valueOf(10).pow(activity.lenderDecimals))
                            .toPlainString();
                    // Cycle seconds become whole days, rounded up: 90000 s is 1.04, which gives 2
                    // days; 86400 gives 1 and 0 gives 0.
                    BigDecimal cycleDays = new BigDecimal(oneToManyContractBean.getCycle())
                            .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP);
                    // The interest field is in tenths of a per-mille a day, so it is divided by 10000.
                    // Dividing by 10000 always terminates, so no scale or rounding mode is needed.
                    BigDecimal interestRateB = new BigDecimal(oneToManyContractBean.getInterest())
                            .divide(BigDecimal.valueOf(10000));
                    // This is interest over the cycle: days × (interest / 10000) × lad. For example,
                    // 2 days at interest 5 on 15 gives 2 × 0.0005 × 15 = 0.015.
                    String lai = cycleDays.multiply(interestRateB)
                            .multiply(new BigDecimal(lad)).toPlainString();
                    // Wait interest uses the same daily rate and round-up as the cycle. For
                    // example, waitTime 100 s counts as 1 day, so interest 5 on 15 adds 1 × 0.0005
                    // × 15 = 0.0075.
                    String wi = new BigDecimal(oneToManyContractBean.getWaitTime())
                            .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP)
                            .multiply(interestRateB)
                            .multiply(new BigDecimal(lad)).toPlainString();
                    // The total shown is principal plus cycle interest plus wait interest, all in
                    // whole lender tokens. For example, 15 + 0.015 + 0 = 15.015.
                    String total = new BigDecimal(lad)
                            .add(new BigDecimal(lai))
                            .add(new BigDecimal(wi))
                            .toPlainString();
                    // The amount and symbol are joined with "-", and the true flag is passed to
                    // Tools.makeText as in the other active branches.
                    Tools.makeText(binding.tvTotalAmount, total + "-" + activity.lenderTokenSymbol, true);

                    // Borrow-side amount in whole tokens: unitBorrowAmount × investAmount /
                    // 10^borrowDecimals. getMortgage instead passes the raw product to
                    // fromWeiToEth.
                    String bad = new BigDecimal(oneToManyContractBean.getUnitBorrowAmount())
                            .multiply(new BigDecimal(oneToManyContractBean.getInvestAmount()))
                            .divide(BigDecimal.valueOf(10).pow(activity.borrowDecimals))
                            .toPlainString();
                    Tools.makeText(binding.tvOverdueAvailable, bad + "-" + activity.borrowTokenSymbol, true);
                    // No repayment time is shown in this state.
                    binding.tvRepaymentTime.setText("---");
                }
                break;
            // State "3" repeats the state "2" formulas. Any change to lad, lai, wi, total or bad
            // must be made in states "2", "3", both "4" branches and "5".
            case "3":
                if (activity.oneToManyContractBean.getInvestAmount().equalsIgnoreCase("0")) {
                    binding.tvTotalAmount.setText("---" + activity.lenderTokenSymbol);
                    binding.tvOverdueAvailable.setText("---" + activity.borrowTokenSymbol);
                    binding.tvRepaymentTime.setText("---");
                    binding.btnRepayment.setText("领取本息");
                    binding.btnRepayment.setEnabled(false);
                } else {
                    String lad = new BigDecimal(oneToManyContractBean.getInvestAmount())
                            .multiply(new BigDecimal(oneToManyContractBean.getUnitLenderAmount()))
                            .divide(BigDecimal.valueOf(10).pow(activity.lenderDecimals))
                            .toPlainString();
                    BigDecimal cycleDays = new BigDecimal(oneToManyContractBean.getCycle())
                            .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP);
                    BigDecimal interestRateB = new BigDecimal(oneToManyContractBean.getInterest())
                            .divide(BigDecimal.valueOf(10000));
                    String lai = cycleDays.multiply(interestRateB)
                            .multiply(new BigDecimal(lad)).toPlainString();
                    String wi = new BigDecimal(oneToManyContractBean.getWaitTime())
                            .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP)
                            .multiply(interestRateB)
                            .multiply(new BigDecimal(lad)).toPlainString();
                    String total = new BigDecimal(lad)
                            .add(new BigDecimal(lai))
                            .add(new BigDecimal(wi))
                            .toPlainString();
                    Tools.makeText(binding.tvTotalAmount, total + "-" + activity.lenderTokenSymbol, true);

                    String bad = new BigDecimal(oneToManyContractBean.getUnitBorrowAmount())
                            .multiply(new BigDecimal(oneToManyContractBean.getInvestAmount()))
                            .divide(BigDecimal.valueOf(10).pow(activity.borrowDecimals))
                            .toPlainString();
                    Tools.makeText(binding.tvOverdueAvailable, bad + "-" + activity.borrowTokenSymbol, true);
                    // This state shows the end time in place of the expiry date.
                    binding.tvRepaymentTime.setText(DateUtils.timedate(oneToManyContractBean.getEndTime()));
                    binding.btnRepayment.setText("领取本息");
                    binding.btnRepayment.setEnabled(true);
                    // Makes the button start getRepayment.
                    optionTag = 0;
                }
                break;
            // State "4" shows the expiry date in colour c5. It checks hadInvest before
            // investAmount, and both zero cases leave the button disabled and optionTag unchanged.
            case "4":
                binding.tvEndTime.setText("截止时间：" + DateUtils.timedate(oneToManyContractBean.getExpiryTime()));
                binding.tvEndTime.setTextColor(activity.getResources().getColor(R.color.c5));
                if (activity.oneToManyContractBean.getHadInvest().equalsIgnoreCase("0")) {
                    binding.tvTotalAmount.setText("---" + activity.lenderTokenSymbol);
                    binding.tvOverdueAvailable.setText("---" + activity.borrowTokenSymbol);
                    binding.tvRepaymentTime.setText("---");
                    binding.btnRepayment.setEnabled(false);
                } else {
                    if (activity.oneToManyContractBean.getInvestAmount().equalsIgnoreCase("0")) {
                        binding.tvTotalAmount.setText("---" + activity.lenderTokenSymbol);
                        binding.tvOverdueAvailable.setText("---" + activity.borrowTokenSymbol);
                        binding.tvRepaymentTime.setText("---");
                        binding.btnRepayment.setEnabled(false);
                    } else {
                        // Only this branch arms the button for getMortgage.
                        if (!oneToManyContractBean.getIsReceived()) {// 尚未领取
                            String lad = new BigDecimal(oneToManyContractBean.getInvestAmount())
                                    .multiply(new BigDecimal(oneToManyContractBean.getUnitLenderAmount()))
                                    .divide(BigDecimal.valueOf(10).pow(activity.lenderDecimals))
                                    .toPlainString();
                            BigDecimal cycleDays = new BigDecimal(oneToManyContractBean.getCycle())
                                    .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP);
                            BigDecimal interestRateB = new BigDecimal(oneToManyContractBean.getInterest())
                                    .divide(BigDecimal.valueOf(10000));
                            String lai = cycleDays.multiply(interestRateB)
                                    .multiply(new BigDecimal(lad)).toPlainString();
                            String wi = new BigDecimal(oneToManyContractBean.getWaitTime())
                                    .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP)
                                    .multiply(interestRateB)
                                    .multiply(new BigDecimal(lad)).toPlainString();
                            String total = new BigDecimal(lad)
                                    .add(new BigDecimal(lai))
                                    .add(new BigDecimal(wi))
                                    .toPlainString();
                            Tools.makeText(binding.tvTotalAmount, total + "-" + activity.lenderTokenSymbol, true);

                            String bad = new BigDecimal(oneToManyContractBean.getUnitBorrowAmount())
                                    .multiply(new BigDecimal(oneToManyContractBean.getInvestAmount()))
                                    .divide(BigDecimal.valueOf(10).pow(activity.borrowDecimals))
                                    .toPlainString();
                            Tools.makeText(binding.tvOverdueAvailable, bad + "-" + activity.borrowTokenSymbol, true);

                            binding.tvRepaymentTime.setText(DateUtils.timedate(oneToManyContractBean.getEndTime()));
                            binding.btnRepayment.setText("领取抵押资产");
                            binding.btnRepayment.setEnabled(true);
                            optionTag = 1;
                        } else {// 已领取
                            String lad = new BigDecimal(oneToManyContractBean.getInvestAmount())
                                    .multiply(new BigDecimal(oneToManyContractBean.getUnitLenderAmount()))
                                    .divide(BigDecimal.valueOf(10).pow(activity.lenderDecimals))
                                    .toPlainString();
                            BigDecimal cycleDays = new BigDecimal(oneToManyContractBean.getCycle())
                                    .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP);
                            BigDecimal interestRateB = new BigDecimal(oneToManyContractBean.getInterest())
                                    .divide(BigDecimal.valueOf(10000));
                            String lai = cycleDays.multiply(interestRateB)
                                    .multiply(new BigDecimal(lad)).toPlainString();
                            String wi = new BigDecimal(oneToManyContractBean.getWaitTime())
                                    .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP)
                                    .multiply(interestRateB)
                                    .multiply(new BigDecimal(lad)).toPlainString();
                            String total = new BigDecimal(lad)
                                    .add(new BigDecimal(lai))
                                    .add(new BigDecimal(wi))
                                    .toPlainString();
                            Tools.makeText(binding.tvTotalAmount, total + "-" + activity.lenderTokenSymbol, false);

                            String bad = new BigDecimal(oneToManyContractBean.getUnitBorrowAmount())
                                    .multiply(new BigDecimal(oneToManyContractBean.getInvestAmount()))
                                    .divide(BigDecimal.valueOf(10).pow(activity.borrowDecimals))
                                    .toPlainString();
                            Tools.makeText(binding.tvOverdueAvailable, bad + "-" + activity.borrowTokenSymbol, false);

                            // Disabled with optionTag left as it was, so no claim can start again
                            // from this view.
                            binding.btnRepayment.setText("已领取");
                            binding.btnRepayment.setEnabled(false);
                        }
                    }
                }
                break;
            // State "5" has no zero invest-amount check, so an invest amount of "0" shows totals
            // of 0 instead of placeholders.
            case "5":
                String lad = new BigDecimal(oneToManyContractBean.getInvestAmount())
                        .multiply(new BigDecimal(oneToManyContractBean.getUnitLenderAmount()))
                        .divide(BigDecimal.valueOf(10).pow(activity.lenderDecimals))
                        .toPlainString();
                BigDecimal cycleDays = new BigDecimal(oneToManyContractBean.getCycle())
                        .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP);
                BigDecimal interestRateB = new BigDecimal(oneToManyContractBean.getInterest())
                        .divide(BigDecimal.valueOf(10000));
                String lai = cycleDays.multiply(interestRateB)
                        .multiply(new BigDecimal(lad)).toPlainString();
                String wi = new BigDecimal(oneToManyContractBean.getWaitTime())
                        .divide(BigDecimal.valueOf(86400L), 0, BigDecimal.ROUND_UP)
                        .multiply(interestRateB)
                        .multiply(new BigDecimal(lad)).toPlainString();
                String total = new BigDecimal(lad)
                        .add(new BigDecimal(lai))
                        .add(new BigDecimal(wi))
                        .toPlainString();
                Tools.makeText(binding.tvTotalAmount, total + "-" + activity.lenderTokenSymbol, false);

                String bad = new BigDecimal(oneToManyContractBean.getUnitBorrowAmount())
                        .multiply(new BigDecimal(oneToManyContractBean.getInvestAmount()))
                        .divide(BigDecimal.valueOf(10).pow(activity.borrowDecimals))
                        .toPlainString();
                Tools.makeText(binding.tvOverdueAvailable, bad + "-" + activity.borrowTokenSymbol, false);
                String endTime = oneToManyContractBean.getEndTime();
                // An end time of exactly "0" shows the overdue label instead of a date; any other
                // value is formatted by DateUtils.timedate.
                if (endTime.equals("0")) {
                    binding.tvRepaymentTime.setText("已逾期");
                } else {
                    binding.tvRepaymentTime.setText(DateUtils.timedate(endTime));
                }
                // TextView.setTextSize(float) uses scaled pixels, so this is 16sp.
                binding.tvRepaymentTime.setTextSize(16);
                binding.btnRepayment.setText("结束");
                binding.btnRepayment.setEnabled(false);
                break;
            // Unknown states leave the inflated defaults, a button that is not changed, and
            // optionTag at -1.
            default:
        }
    }
}
