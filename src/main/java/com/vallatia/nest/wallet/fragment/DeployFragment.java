/*
 * Shows the terms of a one-to-many lending contract held on the host activity, and lets the user
 * either deploy that contract on chain or open the configuration screen. On resume, a contract
 * state of "-1" means not yet deployed. Any other non-null state shows the stored terms, converted
 * from base units and seconds, and disables the button. Deploying fetches the factory address,
 * ABI-encodes createContract and estimates gas on the io scheduler, then hands off to the
 * activity's transferConfirm on the main thread. A configuration event replaces the activity's
 * bean, fills in a service charge chosen by activity.type, and refreshes the labels.
 */
package com.vallatia.nest.wallet.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.common.utils.KLog;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.databinding.FragmentDeployBinding;
import com.vallatia.nest.event.MultiContractConfigurateEvent;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.Tools;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.ConfigurateActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.core.methods.response.EthEstimateGas;

public class DeployFragment extends BaseFragment implements View.OnClickListener {
    private FragmentDeployBinding binding;
    /**
     * Shared state lives on the host: the contract bean, token info, decimals and wallet, plus
     * factoryAddress, encodedFunction and mGasLimit, which deployContract writes back.
     */
    private MultiBorrowLoanActivity activity;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deploy, container, false);
        // The cast requires the host to be MultiBorrowLoanActivity; any other host throws
        // ClassCastException here.
        activity = (MultiBorrowLoanActivity) getActivity();
        initClick();

        // Placeholder amount shown until terms exist, suffixed with the lender token symbol.
        binding.tvAmount.setText("--- " + activity.lenderTokenSymbol);
        return binding.getRoot();
    }

    private void initClick() {
        binding.btnConfigure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_configure:
                // Only state "-1" deploys; a null state or any other value falls through to
                // opening the configuration screen.
                if (activity.oneToManyContractBean.getContractState() != null && activity.oneToManyContractBean.getContractState().equalsIgnoreCase("-1")) {
                    //部署合约
                    deployContract();
                } else {
                    //配置合约
                    Intent intent = new Intent(getActivity(), ConfigurateActivity.class);
                    // The three extras pass the host's token info and loan config under these
                    // string keys, which the receiving screen must read by the same names.
                    intent.putExtra("LenderTokenInfo", activity.lenderTokenInfo);
                    intent.putExtra("BorrowerTokenInfo", activity.borrowTokenInfo);
                    intent.putExtra("LoanTokenConfig", activity.loanTokenConfig);
                    getActivity().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        OneToManyContractBean oneToManyContractBean = activity.oneToManyContractBean;
        // A null bean or null state leaves the button text as the layout defines it.
        if (oneToManyContractBean != null && oneToManyContractBean.getContractState() != null) {
            if (oneToManyContractBean.getContractState().equalsIgnoreCase("-1")) {
                if (activity.oneToManyContractBean.getContractState() != null && activity.oneToManyContractBean.getContractState().equalsIgnoreCase("-1")) {
                    binding.btnConfigure.setText("部署");
                } else {
                    binding.btnConfigure.setText("配置合约");
                }
            } else {
                // Every state other than "-1" counts as deployed, and disabling the button stops
                // clicks from reaching either deploy or configure.
                binding.btnConfigure.setText("已部署");
                binding.btnConfigure.setEnabled(false);
                Tools.makeText(binding.tvAmount,  activity.fromWeiToEth(oneToManyContractBean.getAmount(), activity.lenderDecimals, 4) + "-" + activity.lenderTokenSymbol, false);
                // Interest is kept as tenths of a per-mille unit (deploy multiplies by ten), so a
                // stored "15" shows as "1.5-‰/天".
                Tools.makeText(binding.tvRate, new BigDecimal(oneToManyContractBean.getInterest()).divide(BigDecimal.TEN).toPlainString() + "-‰/天", false);
                BigDecimal cycle = new BigDecimal(oneToManyContractBean.getCycle());
                BigDecimal secondsPerDay = BigDecimal.valueOf(24 * 60 * 60);
                // Seconds become whole days, rounded up: a cycle of 90000 gives 90000/86400 ≈
                // 1.04, shown as 2 days.
                cycle = cycle.divide(secondsPerDay, 0, BigDecimal.ROUND_UP);
                Tools.makeText(binding.tvCycle, cycle.toPlainString() + "-天", false);
                Tools.makeText(binding.tvPercent, oneToManyContractBean.getOtherNest() + "-%", false);
                BigDecimal waitTime = new BigDecimal(oneToManyContractBean.getWaitTime());
                // Same rounding-up conversion from seconds to days as the cycle.
                waitTime = waitTime.divide(secondsPerDay, 0, BigDecimal.ROUND_UP);
                Tools.makeText(binding.tvInvestDuration, waitTime.toPlainString() + "-天", false);
            }
        }
    }

    private void deployContract() {
        OneToManyContractBean oneToManyContractBean = activity.oneToManyContractBean;
        IBContractUtil.getMultiFactoryContractAddress(TransferUtil.getWeb3j(), activity.mWallet.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new io.reactivex.functions.Function<String, Publisher<Integer>>() {
                    @Override
                    public Publisher<Integer> apply(@io.reactivex.annotations.NonNull String factoryAddress) throws Exception {
                        org.web3j.abi.datatypes.Function function;
                        activity.factoryAddress = factoryAddress;

                        // Mortgage is scaled by the borrow token's decimals: "1.5" with 18
                        // decimals gives 1500000000000000000. Digits past that precision are
                        // truncated by toBigInteger.
                        BigInteger mortgageBig = new BigDecimal(oneToManyContractBean.getMortgage())
                                .multiply(BigDecimal.valueOf(10).pow(activity.borrowDecimals)).toBigInteger();
                        // Token numbers must be integer strings; anything else throws
                        // NumberFormatException, which reaches the failure callback.
                        BigInteger borrowerBig = new BigInteger(activity.borrowTokenInfo.getTokenNum());
                        BigInteger amountBig = new BigDecimal(oneToManyContractBean.getAmount())
                                .multiply(BigDecimal.valueOf(10).pow(activity.lenderDecimals)).toBigInteger();
                        BigInteger lenderBig = new BigInteger(activity.lenderTokenInfo.getTokenNum());
                        BigInteger cycleBig = new BigInteger(oneToManyContractBean.getCycle());
                        // Interest is multiplied by ten and truncated, so "1.5" becomes 15 and
                        // "1.55" also becomes 15.
                        BigInteger interestBig = new BigDecimal(oneToManyContractBean.getInterest())
                                .multiply(BigDecimal.valueOf(10)).toBigInteger();
                        BigInteger waitTimeBig = new BigInteger(oneToManyContractBean.getWaitTime());
                        BigInteger otherNestBig = new BigInteger(oneToManyContractBean.getOtherNest());
                        // The argument order must match the contract's createContract parameters;
                        // the empty output list means no return values are decoded.
                        function = new org.web3j.abi.datatypes.Function("createContract",
                                Arrays.asList(new Uint256(mortgageBig),
                                        new Uint256(borrowerBig),
                                        new Uint256(amountBig),
                                        new Uint256(lenderBig),
                                        new Uint256(cycleBig),
                                        new Uint256(interestBig),
                                        new Uint256(waitTimeBig),
                                        new Uint256(otherNestBig)), Collections.<TypeReference<?>>emptyList());
                        // A zero factory address aborts with an exception, so the subscriber's
                        // failure branch runs instead of gas estimation.
                        if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(factoryAddress)) {
                            throw new Exception("to为0x0000000000000000000000000000000000000000");
                        }

                            // The encoded call is stored on the activity rather than returned, so
                            // it stays available beyond this chain.
                            activity.encodedFunction = FunctionEncoder.encode(function);
                        KLog.d("encodedFunction：" + activity.encodedFunction);
                        org.web3j.protocol.core.methods.request.Transaction transaction =
                                org.web3j.protocol.core.methods.request.Transaction.createFunctionCallTransaction(
                                        activity.mWallet.getAddress(), null, activity.gasPrice, null, factoryAddress, activity.encodedFunction);
                        EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                        // The estimated gas is written to the activity; the chain's own emission
                        // below carries no result.
                        activity.mGasLimit = ethEstimateGas.getAmountUsed();

                        // Emits a dummy 1 purely to signal that estimation finished.
                        return Flowable.just(1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(getActivity(), true) {

                    @Override
                    protected void success(Integer integer) {
                        // Success and failure both open the same confirmation; only the final flag
                        // differs, true when estimation worked.
                        activity.transferConfirm("contract_deploy", getActivity().getString(R.string.deploy_contract), "0 ETH", "----", true);
                    }

                    @Override
                    protected void failure(HLError e) {
                        KLog.e("矿工费预估失败" + e);
                        activity.transferConfirm("contract_deploy", getActivity().getString(R.string.deploy_contract), "0 ETH", "----", false);
                    }
                });
    }

    /**
     * Delivered on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configurateEvent(MultiContractConfigurateEvent event) {
        OneToManyContractBean bean = event.getEvent();
        // Service charge by type: -1 charges nothing, 0 takes 1% of the amount ("200" gives
        // "2.00"), and 1 takes 0.5% of the mortgage ("10" gives "0.050"). Other types keep
        // whatever charge the bean already carries.
        switch (activity.type) {
            case -1:
                bean.setServiceCharge("0");
                break;
            case 0:
                BigDecimal amount = new BigDecimal(bean.getAmount());
                amount = amount.multiply(BigDecimal.valueOf(0.01));
                bean.setServiceCharge(amount.toPlainString());
                break;
            case 1:
                BigDecimal mortgage = new BigDecimal(bean.getMortgage());
                mortgage = mortgage.multiply(BigDecimal.valueOf(0.005));
                bean.setServiceCharge(mortgage.toPlainString());
                break;
        }
        // Replacing the host's bean means the next onResume and deploy read these new terms.
        activity.oneToManyContractBean = bean;

        activity.setHead(bean);
        if (activity.oneToManyContractBean.getContractState() != null && activity.oneToManyContractBean.getContractState().equalsIgnoreCase("-1")) {
            binding.btnConfigure.setText("部署");
        } else {
            binding.btnConfigure.setText("配置合约");
        }
        // Configured values are shown as entered, without the base-unit or seconds conversions
        // that onResume applies.
        Tools.makeText(binding.tvAmount, bean.getAmount() + "-" + activity.lenderTokenInfo.getTokenAbbreviation(), true);
        Tools.makeText(binding.tvRate, bean.getInterest() + "-‰/天", true);
        Tools.makeText(binding.tvCycle, bean.getCycle() + "-天", true);
        Tools.makeText(binding.tvPercent, bean.getOtherNest() + "-%", true);
        Tools.makeText(binding.tvInvestDuration, bean.getWaitTime() + "-天", true);//投资窗口期
    }

    /**
     * Opts into EventBus so that configurateEvent can receive posted configuration events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
