/*
 * Runs the invest screen of a one-to-many lending contract whose data, wallet and token settings
 * live on the hosting MultiBorrowLoanActivity. The summary is filled from the contract bean. For
 * non-zero activity types it also uses the lender token allowance that the wallet has given the
 * contract address. An amount is picked in a dialog that opens after a balance query; it is stored
 * in smallest units in the static investAmount and turned into interest, discount and withdrawable
 * figures. approve() and investment() each encode a contract call, estimate its gas on the io
 * scheduler, write encodedFunction, mGasLimit and related fields on the activity, and then call
 * activity.transferConfirm. Three flags decide what the two buttons do, so neither call can be
 * sent until an amount is chosen or a positive allowance is found.
 */
package com.vallatia.nest.wallet.fragment;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vallatia.common.utils.DateUtils;
import com.vallatia.common.utils.KLog;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.custom.EditFilter;
import com.vallatia.nest.databinding.FragmentInvest1Binding;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.PopupWindowUtil;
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
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthEstimateGas;

public class InvestFragment extends BaseFragment {

    /**
     * Amount dialog, built on the first show and reused afterwards, so its views keep the text and
     * seek position of the last show.
     */
    private Dialog dialog;
    /**
     * Amount to invest or approve in the token's smallest unit, that is, the token amount times
     * ten to the lender decimals. Being static, it is shared by every instance of this fragment.
     * It is set by the dialog's confirm button or by a positive allowance, and read by approve()
     * and investment(), which both need it set first.
     */
    public static BigDecimal investAmount;
    private MultiBorrowLoanActivity activity;
    /**
     * When true, the invest button sends the investment instead of opening the amount dialog. It
     * is set once an amount is confirmed or a positive allowance is found.
     */
    private boolean isInvest = false;
    /**
     * Set after an amount is confirmed in the dialog. While isEnough is false, it makes the
     * approve button approve investAmount rather than reopen the dialog.
     */
    private boolean isApprove = false;
    /**
     * True when the allowance read for the contract address is above zero. The approve button then
     * cancels by approving zero.
     */
    private boolean isEnough = false;
    private FragmentInvest1Binding binding;
    /**
     * True while the user drags the seek bar, so the text watcher does not push a progress back
     * onto the thumb being dragged.
     */
    private boolean isSeek = false;
    /**
     * The amount field's watcher of the dialog's latest show, removed at the next show.
     */
    private TextWatcher amountWatcher;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast must succeed: every other method reads the contract bean, wallet and token
        // settings from this activity and writes encoding and gas results into it.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_invest1,container,false);
        activity = (MultiBorrowLoanActivity) getActivity();
        initClick();
        fillView();
        return binding.getRoot();
    }

    /**
     * Fills the summary from the contract bean. The state string chooses between an allowance
     * check, disabled buttons, placeholders, or figures computed from the held shares.
     */
    private void fillView() {
        OneToManyContractBean bean = activity.oneToManyContractBean;
        binding.tvEndTime.setText("截止时间：" + DateUtils.timedate(bean.getWaitEndTime()));
        BigDecimal waitTime = new BigDecimal(activity.oneToManyContractBean.getWaitTime());
        BigDecimal dayTime = BigDecimal.valueOf(86400);
        // Waiting seconds become whole days, rounded up, so any part of a day counts as a full
        // one: 90000 s is 1.04 days, shown as 2.
        BigInteger waitDays = waitTime.divide(dayTime, 0, BigDecimal.ROUND_UP).toBigInteger();
        binding.tvDiscountTag.setText("投资贴息 " + "（" + waitDays + "天）");

        // A null state leaves only the end time and the discount tag filled.
        if (bean.getContractState() != null) {
            switch (bean.getContractState()) {
                // State "1": for activity types other than 0, the existing allowance decides the
                // buttons and, if it is positive, the figures. Passing false keeps the invest
                // button untouched when no allowance exists.
                case "1":
                    if (activity.type != 0) {
                        getFactoryAddressAndCheckApprove(false);
                    }
                    break;
                case "0":
                    // State "0": both buttons stay disabled.
                    binding.btnApprove.setEnabled(false);
                    binding.btnInvest.setEnabled(false);
                    break;
                // State "-1" leaves the layout as inflated.
                case "-1":
                    break;
                // Every other state disables the invest button. It shows placeholders unless the
                // bean reports a non-zero investAmount, which is then read as a share count.
                default:
                    binding.tvEndTime.setTextColor(activity.getResources().getColor(R.color.c5));
                    // hadInvest is compared as text, so only the exact string "0" matches; "0.0"
                    // falls through to the next check.
                    if (activity.oneToManyContractBean.getHadInvest().equalsIgnoreCase("0")) {
                        binding.btnInvest.setText("投资");
                        binding.btnInvest.setEnabled(false);
                        binding.tvInvestAmount.setText("---" + activity.lenderTokenSymbol);
                        binding.tvInterest.setText("---" + activity.lenderTokenSymbol);
                        binding.tvDiscountValue.setText("---" + activity.lenderTokenSymbol);
                        binding.tvAvailable.setText("---" + activity.lenderTokenSymbol);
                    } else if (activity.oneToManyContractBean.getInvestAmount().equalsIgnoreCase("0")) {
                        binding.btnInvest.setText("投资并支付");
                        binding.btnInvest.setEnabled(false);
                        binding.tvInvestAmount.setText("---" + activity.lenderTokenSymbol);
                        binding.tvInterest.setText("---" + activity.lenderTokenSymbol);
                        binding.tvDiscountValue.setText("---" + activity.lenderTokenSymbol);
                        binding.tvAvailable.setText("---" + activity.lenderTokenSymbol);
                    } else {
                        binding.btnInvest.setText("已支付");
                        binding.btnInvest.setEnabled(false);
                        // Shares times unit amount gives smallest units, and dividing by ten to
                        // the decimals gives token units. The divisor is a power of ten, so the
                        // exact divide always terminates. Example: 5 shares of 2000000000000000000
                        // with 18 decimals give 10.
                        BigDecimal shares = new BigDecimal(bean.getInvestAmount());//份额
                        BigDecimal uniAmount = new BigDecimal(bean.getUnitLenderAmount());//单位份额
                        BigDecimal amount = shares.multiply(uniAmount)
                                .divide(BigDecimal.valueOf(10).pow(activity.lenderDecimals));//投资
                        Tools.makeText(binding.tvInvestAmount, amount.toPlainString() + "-" + activity.lenderTokenSymbol, false);

                        // Cycle seconds are rounded up to whole days, and the interest field,
                        // divided by 10000, is applied once per day. Example: 2592000 s is 30 days
                        // and interest 5 becomes 0.0005, so 10 tokens earn 30 × 0.0005 × 10 =
                        // 0.15.
                        BigDecimal cycle = new BigDecimal(bean.getCycle());//周期
                        BigDecimal days = cycle.divide(dayTime, 0, BigDecimal.ROUND_UP);//投资天数
                        BigDecimal interest = new BigDecimal(bean.getInterest()).divide(BigDecimal.valueOf(10000));//利率
                        BigDecimal cycleRate = days.multiply(interest);
                        BigDecimal interestAll = cycleRate.multiply(amount); //总收益
                        Tools.makeText(binding.tvInterest, interestAll.toPlainString() + "-" + activity.lenderTokenSymbol, false);

                        BigDecimal waitSeconds = new BigDecimal(bean.getWaitTime());//等待时间
                        // The discount applies the same daily rate over the waiting days: 2 days
                        // on 10 tokens at 0.0005 give 0.01.
                        BigDecimal discountDays = waitSeconds.divide(dayTime, 0, BigDecimal.ROUND_UP);//等待天数
                        BigDecimal discount = discountDays.multiply(interest).multiply(amount);//贴息收益
                        Tools.makeText(binding.tvDiscountValue, discount.toPlainString() + "-" + activity.lenderTokenSymbol, false);

                        // The withdrawable total is principal plus interest plus discount, 10.16
                        // in the running example.
                        BigDecimal amountAll = amount
                                .add(interestAll)
                                .add(discount); //可提取总额
                        Tools.makeText(binding.tvAvailable, amountAll.toPlainString() + "-" + activity.lenderTokenSymbol, false);
                    }
            }
        }
    }

    /**
     * 获取多标的分配器地址和是否授权成功
     */
    private void getFactoryAddressAndCheckApprove(boolean isApprove) {
        // First reads the factory address and stores it on the activity, then reads the allowance
        // the wallet has given the contract address on the lender token. Both calls run on the io
        // scheduler, and the result is handled on the main thread.
        IBContractUtil.getMultiFactoryContractAddress(TransferUtil.getWeb3j(), activity.mWallet.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(factoryAddress -> {
                    activity.factoryAddress = factoryAddress;
                    // A zero factory address aborts the chain. The thrown exception reaches
                    // failure(), which only logs, so the buttons keep their state.
                    if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(factoryAddress)) {
                        throw new Exception("to为0x0000000000000000000000000000000000000000");
                    }
                    return IBContractUtil.ERC20Allowance(TransferUtil.getWeb3j(),
                            activity.oneToManyContractBean.getLenderToken(),
                            activity.mWallet.getAddress(),
                            activity.oneToManyContractBean.getContractAddress());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<BigInteger>() {
                    @Override
                    protected void success(BigInteger allowanceValue) {
                        // Any allowance above zero counts as enough. The allowance itself becomes
                        // the invest amount, so the investment uses exactly what was approved.
                        if (allowanceValue.compareTo(BigInteger.valueOf(0)) > 0) {
                            isEnough = true;
                            isInvest = true;
                            binding.btnApprove.setBackgroundResource(R.drawable.button_approve_3);
                            binding.btnApprove.setText("取消授权");
                            binding.btnApprove.setTextColor(activity.getResources().getColor(R.color.c11));
                            binding.btnInvest.setEnabled(true);
                            // Overwrites the shared amount, including one typed in the dialog
                            // earlier.
                            InvestFragment.investAmount = new BigDecimal(allowanceValue);//投资
                            String investAmountText = activity.fromWeiToEth(investAmount.toPlainString(), activity.lenderDecimals, 4);
                            Tools.makeText(binding.tvInvestAmount, investAmountText + "-" + activity.lenderTokenSymbol, true);


                            // Same per-day formula as fillView, but computed on smallest units;
                            // each figure goes through fromWeiToEth only for display.
                            BigDecimal cycle = new BigDecimal(activity.oneToManyContractBean.getCycle());//周期
                            BigDecimal day = BigDecimal.valueOf(86400);
                            BigDecimal holdDays = cycle.divide(day, 0, BigDecimal.ROUND_UP);//投资天数
                            BigDecimal interest = new BigDecimal(activity.oneToManyContractBean.getInterest()).divide(BigDecimal.valueOf(10000));//利率
                            BigDecimal interestAll = investAmount.multiply(holdDays).multiply(interest);//总收益

                            String interestPer = activity.fromWeiToEth(interestAll.toPlainString(), activity.lenderDecimals, 4);
                            Tools.makeText(binding.tvInterest, interestPer + "-" + activity.lenderTokenSymbol, true);

                            BigDecimal waitTime = new BigDecimal(activity.oneToManyContractBean.getWaitTime());//等待时间
                            // Waiting days are rounded up here too, so the tag and the discount
                            // use the same count.
                            BigInteger waitDays = waitTime.divide(day, 0, BigDecimal.ROUND_UP).toBigInteger();
                            binding.tvDiscountTag.setText("投资贴息 " + "（" + waitDays + "天）");//贴息计算
                            BigDecimal discount = investAmount.multiply(new BigDecimal(waitDays)).multiply(interest);//贴息收益
                            String discounts = activity.fromWeiToEth(discount.toPlainString(), activity.lenderDecimals, 4);
                            Tools.makeText(binding.tvDiscountValue, discounts + "-" + activity.lenderTokenSymbol, true);

                            BigDecimal amountAll = investAmount.add(interestAll).add(discount); //可提取总额
                            String amountAlls = activity.fromWeiToEth(amountAll.toPlainString(), activity.lenderDecimals, 4);
                            Tools.makeText(binding.tvAvailable, amountAlls + "-" + activity.lenderTokenSymbol, true);
                            // Kept visible so the allowance can be revoked through the cancel path
                            // of approve().
                            binding.btnApprove.setVisibility(View.VISIBLE);
                        } else {
                            // Zero allowance: isEnough is cleared and the button goes back to the
                            // approve style and label.
                            isEnough = false;
                            binding.btnApprove.setBackgroundResource(R.drawable.button_approve_2);
                            binding.btnApprove.setText("授权");
                            binding.btnApprove.setTextColor(activity.getResources().getColor(R.color.c8));
                            // This is the parameter, which hides the field of the same name. It is
                            // true only when called from the dialog's confirm, so investing stays
                            // off until an approval exists.
                            if (isApprove) {
                                binding.btnInvest.setEnabled(false);
                            }
                        }
                    }

                    @Override
                    protected void failure(HLError hlError) {
                        // Every error, including a zero factory address, is only logged here.
                        KLog.e("错误：" + hlError);
                    }
                });
    }

    private void initClick() {
        // Until an amount is known, the invest button first loads a balance: ether for type 0 and
        // the lender token otherwise. Both paths open the same dialog.
        binding.btnInvest.setOnClickListener(v -> {
            if (isInvest)
                investment();
            else {
                if (activity.type == 0) {
                    getETHBalance();
                } else {
                    getTokenBanlace();
                }
            }
        });

        // Three-way choice: a positive allowance means cancel it, a confirmed amount without an
        // allowance means approve that amount, and otherwise the user must first pick an amount in
        // the dialog.
        binding.btnApprove.setOnClickListener(view -> {
            if (isEnough) {  //需要取消授权
                approve();
            } else {
                if (isApprove) {
                    approve();
                } else {
                    getTokenBanlace();
                }
            }
        });
    }


    /**
     * Builds and gas-estimates an ERC20 approve from the wallet with the contract address as
     * spender, then hands off to the activity's transferConfirm. The same method grants or
     * revokes, depending on isEnough.
     */
    private void approve() {
        // Zero when an allowance exists, which replaces it and so revokes it. Otherwise it is the
        // chosen investAmount, which must already be set.
        BigDecimal approveValue = BigDecimal.valueOf(0);
        if (!isEnough) {
            approveValue = investAmount;
        }
        // An effectively final copy, so the lambda and the subscriber below can capture it.
        BigDecimal finalApproveValue = approveValue;
        Flowable.just(1)
                .flatMap(integer -> {
                    // Standard ERC20 approve taking the spender address and a smallest-unit
                    // amount. The encoding is kept on the activity for the confirm step.
                    Function function = new Function("approve",
                            Arrays.<Type>asList(new Address(activity.oneToManyContractBean.getContractAddress()),
                                    new Uint256(finalApproveValue.toBigInteger())),
                            Collections.emptyList());


                    activity.encodedFunction = FunctionEncoder.encode(function);

                    // The call goes to the lender token contract with no nonce, no gas limit and
                    // no ether value, so the node estimates gas for this exact call.
                    Transaction transaction =
                            Transaction.createFunctionCallTransaction(
                                    activity.mWallet.getAddress(),
                                    null,
                                    activity.gasPrice, null,
                                    activity.oneToManyContractBean.getLenderToken(),
                                    activity.encodedFunction);


                    // send() blocks on the network, which is why the chain is subscribed on the io
                    // scheduler.
                    EthEstimateGas sendAmountGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                    // The estimate is used as is, with no added margin, unlike in investment().
                    activity.mGasLimit = sendAmountGas.getAmountUsed();
                    // approveOrCancelAmount is filled from investAmount, not from the approval
                    // value, in both the approve and the cancel case.
                    activity.approveOrCancelAmount = activity.fromWeiToEth(investAmount.toPlainString(), activity.lenderDecimals, 4);
                    return Flowable.just(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(activity, true) {
                    @Override
                    protected void success(Integer integer) {
                        // The first argument picks the confirm kind, cancel or approve. The amount
                        // shown is the approval value, so a cancel shows 0.
                        if (isEnough) {  //需要取消授权
                            activity.transferConfirm("invest_approve_cancel",
                                    getString(R.string.approve_cancel),
                                    activity.fromWeiToEth(finalApproveValue.toPlainString(), activity.lenderDecimals, 4) + " " + activity.lenderTokenSymbol,
                                    activity.oneToManyContractBean.getContractAddress(),
                                    true);
                        } else {
                            activity.transferConfirm("contract_invest_approve",
                                    getString(R.string.approve),
                                    activity.fromWeiToEth(finalApproveValue.toPlainString(), activity.lenderDecimals, 4) + " " + activity.lenderTokenSymbol,
                                    activity.oneToManyContractBean.getContractAddress(),
                                    true);
                        }
                    }


                    @Override
                    protected void failure(HLError ex) {

                        KLog.e("预估gaslimit失败" + ex + " " + activity.encodedFunction + "   " + activity.factoryAddress);

                        // An estimation failure still opens the same confirm step; only the last
                        // argument differs, false instead of true. mGasLimit keeps whatever it
                        // held before.
                        if (isEnough) {  //需要取消授权
                            activity.transferConfirm("invest_approve_cancel",
                                    getString(R.string.approve_cancel),
                                    activity.fromWeiToEth(finalApproveValue.toPlainString(), activity.lenderDecimals, 4) + " " + activity.lenderTokenSymbol,
                                    activity.oneToManyContractBean.getContractAddress(),
                                    false);
                        } else {
                            activity.transferConfirm("contract_invest_approve",
                                    getString(R.string.approve),
                                    activity.fromWeiToEth(finalApproveValue.toPlainString(), activity.lenderDecimals, 4) + " " + activity.lenderTokenSymbol,
                                    activity.oneToManyContractBean.getContractAddress(),
                                    false);
                        }
                    }
                });
    }

    /**
     * Encodes the investment call for the factory, estimates its gas with a margin, and hands off
     * to transferConfirm. investAmount must be set first.
     */
    private void investment() {
        // The factory address is read again on each call because the investment is sent to it, not
        // to the contract address.
        IBContractUtil.getMultiFactoryContractAddress(TransferUtil.getWeb3j(), activity.mWallet.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(factoryAddress -> {
                    activity.factoryAddress = factoryAddress;
                    // toBigInteger drops any fraction. Dialog amounts are scaled by ten to the
                    // decimals, so a fraction only remains if more decimals than that were typed.
                    BigInteger investTotal = investAmount.toBigInteger();   //投资总额
                    // The call takes the target contract address and the smallest-unit amount. The
                    // encoding is stored on the activity before the zero-address check below.
                    Function function = new Function("investmentContracts",
                            Arrays.<Type>asList(new Address(activity.oneToManyContractBean.getContractAddress()),//投资地址
                                    new Uint256(investTotal)),//投资金额
                            Collections.emptyList());
                    activity.encodedFunction = FunctionEncoder.encode(function);
                    KLog.e("投资：" + activity.encodedFunction);

                    // A zero factory address throws here, so failure() runs and the confirm step
                    // opens with false.
                    if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(activity.factoryAddress)) {
                        throw new Exception("to为0x0000000000000000000000000000000000000000");
                    }

                    activity.investAmount = activity.fromWeiToEth(investAmount.toPlainString(), activity.lenderDecimals, 4);
                    BigInteger value;
                    // Type 0 also sends the amount as the transaction's ether value; every other
                    // type sends zero.
                    if (activity.type == 0) {  //Eth多标
                        value = investAmount.toBigInteger();
                    } else {
                        value = BigInteger.valueOf(0);
                    }

                    Transaction transaction =
                            Transaction.createFunctionCallTransaction(
                                    activity.mWallet.getAddress(),
                                    null,
                                    activity.gasPrice, null,
                                    activity.factoryAddress,
                                    value,
                                    activity.encodedFunction);
                    EthEstimateGas sendAmountGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                    // A fixed 20000 is added to the estimate as headroom: an estimate of 150000
                    // gives a limit of 170000.
                    activity.mGasLimit = sendAmountGas.getAmountUsed().add(BigInteger.valueOf(20000));
                    KLog.e("XXX:" + activity.mGasLimit);
                    return Flowable.just(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(getActivity(), true) {

                    @Override
                    protected void success(Integer integer) {
                        activity.transferConfirm("contract_invest",
                                getString(R.string.invest),
                                activity.fromWeiToEth(InvestFragment.investAmount.toPlainString(), activity.lenderDecimals, 4) + " " + activity.lenderTokenSymbol,
                                activity.oneToManyContractBean.getContractAddress(),
                                true);
                    }

                    @Override
                    protected void failure(HLError ex) {
                        // Failures of both the address lookup and the estimate end here, and the
                        // confirm step still opens, with false as its last argument.
                        KLog.e("预估gaslimit失败" + ex + " " + activity.encodedFunction + "   " + activity.factoryAddress);
                        activity.transferConfirm("contract_invest",
                                getString(R.string.invest),
                                activity.fromWeiToEth(InvestFragment.investAmount.toPlainString(), activity.lenderDecimals, 4) + " " + activity.lenderTokenSymbol,
                                activity.oneToManyContractBean.getContractAddress(),
                                false);
                    }
                });
    }

    /**
     * Opens the amount dialog for the given balance. The seek bar picks whole shares, the text
     * field holds token units, and each keeps the other in step. Confirming stores investAmount
     * and recomputes the summary.
     */
    private void showDialog(String balance) {
        // The dialog is created once and reused. Its listeners are attached again on every show;
        // the text watcher of the previous show is removed first.
        if (dialog == null) {
            dialog = PopupWindowUtil.getInvestDialog(getActivity());
        }
        dialog.show();
        EditText et_input = dialog.findViewById(R.id.et_input);
        // Set again on each show; setFilters replaces the whole array, so filters do not pile up.
        et_input.setFilters(new InputFilter[]{new EditFilter()});
        TextView tv_unit = dialog.findViewById(R.id.tv_unit);
        TextView tv_balance = dialog.findViewById(R.id.tv_balance);
        Button btn_complete = dialog.findViewById(R.id.btn_complete);
        TextView tv_percent0 = dialog.findViewById(R.id.tv_percent0);
        TextView tv_percent1 = dialog.findViewById(R.id.tv_percent1);
        TextView tv_percent2 = dialog.findViewById(R.id.tv_percent2);
        TextView tv_percent3 = dialog.findViewById(R.id.tv_percent3);
        TextView tv_percent4 = dialog.findViewById(R.id.tv_percent4);
        TextView tv_percent5 = dialog.findViewById(R.id.tv_percent5);
        TextView dot0 = dialog.findViewById(R.id.dot0);
        TextView dot1 = dialog.findViewById(R.id.dot1);
        TextView dot2 = dialog.findViewById(R.id.dot2);
        TextView dot3 = dialog.findViewById(R.id.dot3);
        TextView dot4 = dialog.findViewById(R.id.dot4);
        TextView dot5 = dialog.findViewById(R.id.dot5);
        // Replaced on every show, so a click always uses this show's captured views.
        btn_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_input.getText().toString().trim();
                BigDecimal inputValue = new BigDecimal(input);
                // The typed token amount is scaled to smallest units: 12.5 with 18 decimals gives
                // 12500000000000000000.
                investAmount = inputValue.multiply(BigDecimal.valueOf(10).pow(activity.lenderDecimals));
                // With both flags set, the invest button now sends the investment and the approve
                // button approves this amount.
                isInvest = true;

                isApprove = true;
                String investAmountText = activity.fromWeiToEth(investAmount.toPlainString(), activity.lenderDecimals, 4);
                Tools.makeText(binding.tvInvestAmount, investAmountText + "-" + activity.lenderTokenSymbol, true);


                // Same per-day formula as the allowance path, on smallest units and converted only
                // for display.
                BigDecimal cycle = new BigDecimal(activity.oneToManyContractBean.getCycle());//周期
                BigDecimal day = BigDecimal.valueOf(86400);
                BigDecimal holdDays = cycle.divide(day, 0, BigDecimal.ROUND_UP);//投资天数
                BigDecimal interest = new BigDecimal(activity.oneToManyContractBean.getInterest()).divide(BigDecimal.valueOf(10000));//利率
                BigDecimal interestAll = investAmount.multiply(holdDays).multiply(interest);//总收益

                String interestPer = activity.fromWeiToEth(interestAll.toPlainString(), activity.lenderDecimals, 4);
                Tools.makeText(binding.tvInterest, interestPer + "-" + activity.lenderTokenSymbol, true);


                BigDecimal waitTime = new BigDecimal(activity.oneToManyContractBean.getWaitTime());//等待时间
                BigInteger waitDays = waitTime.divide(day, 0, BigDecimal.ROUND_UP).toBigInteger();
                binding.tvDiscountTag.setText("投资贴息 " + "（" + waitDays + "天）");


                BigDecimal discount = investAmount.multiply(new BigDecimal(waitDays)).multiply(interest);//贴息收益
                String discounts = activity.fromWeiToEth(discount.toPlainString(), activity.lenderDecimals, 4);
                Tools.makeText(binding.tvDiscountValue, discounts + "-" + activity.lenderTokenSymbol, true);

                BigDecimal amountAll = investAmount.add(interestAll).add(discount);


                String amountAlls = activity.fromWeiToEth(amountAll.toPlainString(), activity.lenderDecimals, 4);
                Tools.makeText(binding.tvAvailable, amountAlls + "-" + activity.lenderTokenSymbol, true);


                // For type 0 the approve button is hidden. Otherwise the allowance is checked with
                // true, which disables investing while no allowance exists.
                if (activity.type == 0) {
                    binding.btnApprove.setVisibility(View.GONE);
                } else {
                    binding.btnApprove.setVisibility(View.VISIBLE);
                    getFactoryAddressAndCheckApprove(true);//获取授权额度
                }
                binding.btnInvest.setText("支付并投资");
                dialog.dismiss();
            }
        });

        tv_unit.setText(activity.lenderTokenSymbol);
        SeekBar seekbar = dialog.findViewById(R.id.seek_bar);
        // The balance string is compared directly with the typed token amount in afterTextChanged.
        BigDecimal balanceValue = new BigDecimal(balance);
        tv_balance.setText("当前Token余额：" + balance + " " + activity.lenderTokenSymbol);

        // The seek bar maximum is the number of shares still open, allLender minus hadInvest, cut
        // to an int. Each step is one share.
        int max = new BigDecimal(activity.oneToManyContractBean.getAllLender())
                .subtract(new BigDecimal(activity.oneToManyContractBean.getHadInvest()))
                .intValue();
        seekbar.setMax(max);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String inputAmount = "";
                // Progress 0 gives "0" directly. Otherwise the value is shares times unit amount
                // in token units, cut to 2 decimals: progress 3 with unit 1500000000000000000 and
                // 18 decimals gives 4.50.
                if (progress == 0) {
                    inputAmount = "0";
                } else {
                    inputAmount = new BigDecimal(progress)
                            .multiply(new BigDecimal(activity.oneToManyContractBean.getUnitLenderAmount()))
                            .divide(BigDecimal.valueOf(10).pow(activity.lenderDecimals)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
                }
                // Only drags write the field. setProgress calls from the text watcher arrive with
                // fromUser false, so typed text is not rewritten.
                if (fromUser) {
                    et_input.setText(inputAmount);
                }
                // Bands at 20, 40, 60 and 80 percent of max decide how many of markers 1 to 5 are
                // disabled. With max 10, progress 5 falls in 40 to 60 and disables markers 1 and
                // 2.
                double percent20 = max * 0.2;
                double percent40 = max * 0.4;
                double percent60 = max * 0.6;
                double percent80 = max * 0.8;

                if (progress >= percent20 && progress < percent40) {
                    dot1.setEnabled(false);
                    dot2.setEnabled(true);
                    dot3.setEnabled(true);
                    dot4.setEnabled(true);
                    dot5.setEnabled(true);
                    tv_percent1.setEnabled(false);
                    tv_percent2.setEnabled(true);
                    tv_percent3.setEnabled(true);
                    tv_percent4.setEnabled(true);
                    tv_percent5.setEnabled(true);
                } else if (progress >= percent40 && progress < percent60) {
                    dot1.setEnabled(false);
                    dot2.setEnabled(false);
                    dot3.setEnabled(true);
                    dot4.setEnabled(true);
                    dot5.setEnabled(true);
                    tv_percent1.setEnabled(false);
                    tv_percent2.setEnabled(false);
                    tv_percent3.setEnabled(true);
                    tv_percent4.setEnabled(true);
                    tv_percent5.setEnabled(true);
                } else if (progress >= percent60 && progress < percent80) {
                    dot1.setEnabled(false);
                    dot2.setEnabled(false);
                    dot3.setEnabled(false);
                    dot4.setEnabled(true);
                    dot5.setEnabled(true);
                    tv_percent1.setEnabled(false);
                    tv_percent2.setEnabled(false);
                    tv_percent3.setEnabled(false);
                    tv_percent4.setEnabled(true);
                    tv_percent5.setEnabled(true);
                } else if (progress >= percent80 && progress < max) {
                    dot1.setEnabled(false);
                    dot2.setEnabled(false);
                    dot3.setEnabled(false);
                    dot4.setEnabled(false);
                    dot5.setEnabled(true);
                    tv_percent1.setEnabled(false);
                    tv_percent2.setEnabled(false);
                    tv_percent3.setEnabled(false);
                    tv_percent4.setEnabled(false);
                    tv_percent5.setEnabled(true);
                } else if (progress == max) {
                    dot1.setEnabled(false);
                    dot2.setEnabled(false);
                    dot3.setEnabled(false);
                    dot4.setEnabled(false);
                    dot5.setEnabled(false);
                    tv_percent1.setEnabled(false);
                    tv_percent2.setEnabled(false);
                    tv_percent3.setEnabled(false);
                    tv_percent4.setEnabled(false);
                    tv_percent5.setEnabled(false);
                } else {
                    dot1.setEnabled(true);
                    dot2.setEnabled(true);
                    dot3.setEnabled(true);
                    dot4.setEnabled(true);
                    dot5.setEnabled(true);
                    tv_percent1.setEnabled(true);
                    tv_percent2.setEnabled(true);
                    tv_percent3.setEnabled(true);
                    tv_percent4.setEnabled(true);
                    tv_percent5.setEnabled(true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeek = false;
            }
        });


        et_input.removeTextChangedListener(amountWatcher);
        // The new watcher captures this show's balance, max and seek bar, which is why the
        // previous one must not stay attached.
        amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence text = s;
                // An empty field counts as "0" and moves the seek bar to 0.
                if (s.length() == 0) {
                    text = "0";
                }
                // Converts the amount back to whole shares, rounded down: 4 tokens with unit
                // 1500000000000000000 and 18 decimals give 2.67, so progress 2.
                int progress = new BigDecimal(text.toString())
                        .multiply(BigDecimal.valueOf(10).pow(activity.lenderDecimals))
                        .divide(new BigDecimal(activity.oneToManyContractBean.getUnitLenderAmount()),
                                10, BigDecimal.ROUND_DOWN).intValue();


                // Skipped while dragging, so the thumb is not moved under the user's finger.
                if (!isSeek) {
                    seekbar.setProgress(progress);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                BigDecimal value;
                // Empty text counts as zero, which keeps the confirm button disabled.
                if (s == null || s.length() == 0 || s.equals("0") || s.equals("0.")) {
                    value = BigDecimal.valueOf(0);
                } else {
                    value = new BigDecimal(s.toString());
                }
                // The largest amount allowed is all open shares in token units: a unit of 1.5
                // tokens and max 4 give 6.
                BigDecimal maxValue = new BigDecimal(activity.oneToManyContractBean.getUnitLenderAmount()).multiply(BigDecimal.valueOf(max))
                        .divide(BigDecimal.valueOf(10).pow(activity.lenderDecimals));


                // Confirm is off when the amount exceeds the balance, exceeds the open shares, or
                // is zero. With balance 10 and limit 6, 7 is refused and 5 is accepted.
                if (value.compareTo(balanceValue) > 0 || value.compareTo(maxValue) > 0 || value.compareTo(BigDecimal.valueOf(0)) == 0) {

                    btn_complete.setEnabled(false);
                    btn_complete.setBackgroundResource(R.drawable.jb_4);
                } else {
                    btn_complete.setEnabled(true);
                    btn_complete.setBackgroundResource(R.drawable.jb_1);
                }
            }
        };
        et_input.addTextChangedListener(amountWatcher);
        // Text left from an earlier show is checked against this balance and these shares.
        et_input.setText(et_input.getText().toString());
    }

    /**
     * Loads the lender token balance of the wallet and opens the amount dialog with it. A failure
     * only logs; leaving the screen drops the request.
     */
    private void getTokenBanlace() {
        // Flowable.just moves the balance call into flatMap, so it runs on the io scheduler rather
        // than on the calling thread.
        Flowable.just(1)
                .flatMap(integer -> IBContractUtil.getTokenBalance(TransferUtil.getWeb3j(),
                        activity.mWallet.getAddress(),
                        activity.oneToManyContractBean.getLenderToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HLSubscriber<String>(getContext(), true) {
                    @Override
                    protected void success(String balance) {
                        showDialog(balance);
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("查询余额失败" + e);
                    }
                });
    }

    /**
     * Ether counterpart of getTokenBanlace for type 0. It loads the wallet's ether balance on a
     * new thread and opens the same dialog. A failure only logs a warning, and the request is
     * disposed at ON_DESTROY.
     */
    private void getETHBalance() {
        Flowable.just(1)
                .flatMap(integer -> IBContractUtil
                        .getEthBanlance(TransferUtil.getWeb3j(),
                                activity.mWallet.getAddress()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HLSubscriber<String>(getActivity(), true) {
                    @Override
                    protected void success(String balance) {
                        showDialog(balance);

                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.w("余额失败" + e);
                    }
                });
    }
}
