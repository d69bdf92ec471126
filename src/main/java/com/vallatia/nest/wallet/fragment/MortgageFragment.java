/*
 * Drives the collateral step of a multi-lender loan: it shows the required collateral, manages the
 * token approval, and prepares the "transferIntoMortgaged" call for the loan contract. All state
 * is shared through the host MultiBorrowLoanActivity, which supplies the contract bean, wallet,
 * decimals, gas price and type. The fragment writes back the encoded call, gas limit, factory
 * address and display amounts, then hands off to activity.transferConfirm with a success flag.
 * onResume sets the buttons from the contract state. When type is not 1, it also looks up the
 * factory address and the ERC-20 allowance, filling factoryAddress and isEnough for the later
 * button actions.
 */
package com.vallatia.nest.wallet.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.databinding.FragmentMortgageBinding;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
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
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthEstimateGas;

/**
 * @ProjectName: nest
 * @Package: com.vallatia.nest.wallet.fragment
 * @ClassName: MortgageFragment
 * @Description: 支付抵押物界面
 */
public class MortgageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Data-binding handle for fragment_mortgage, created in initView and used by every method that
     * updates the buttons.
     */
    private FragmentMortgageBinding binding;
    /**
     * Host activity cast once in initView; it is the shared store read and written by all the Rx
     * chains below.
     */
    private MultiBorrowLoanActivity activity;
    /**
     * Set only by getFactoryAddressAndCheckApprove. It stays false until that allowance check
     * succeeds, so approveOrCancel asks for the full collateral until then.
     */
    private boolean isEnough = false;

    /**
     * Inflates the layout and fills the collateral figures. Both amount labels are filled only
     * once the contract state is known.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mortgage, container, false);
        activity = (MultiBorrowLoanActivity) getActivity();
        OneToManyContractBean oneToManyContractBean = activity.oneToManyContractBean;
        if (oneToManyContractBean.getContractState() != null) {
            // Raw collateral is scaled down by the token's decimals and cut to four places. For
            // example, "1500000000000000000" with 18 decimals gives 1.5, shown as "1.5000".
            String number = new BigDecimal(oneToManyContractBean.getMortgage()).divide(BigDecimal.valueOf(10).pow(activity.borrowDecimals))
                    .setScale(4, BigDecimal.ROUND_DOWN)
                    .toPlainString();
            Tools.makeText(binding.tvMortgageAmount, number + "-" + activity.borrowTokenSymbol, true);
            // The discount-rate label is filled only when the token info has already been loaded
            // into the activity.
            if (activity.borrowTokenInfo!=null) {
                Tools.makeText(binding.tvMortgageRate, activity.borrowTokenInfo.getTokenDiscountRate() + "-%", true);
            }

        }
        // Both buttons route through onClick, which dispatches on view id.
        binding.btnApprove.setOnClickListener(this);
        binding.btnTransferMortgage.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_approve:
                approveOrCancel();
                break;
            case R.id.btn_transfer_mortgage:
                transferIntoMortgage();
                break;
        }
    }

    /**
     * Recomputes button state on every resume, so returning from the confirmation screen picks up
     * a changed contract state or allowance.
     */
    @Override
    public void onResume() {
        super.onResume();
        OneToManyContractBean oneToManyContractBean = activity.oneToManyContractBean;
        if (oneToManyContractBean!=null && oneToManyContractBean.getContractState()!=null) {
            switch (oneToManyContractBean.getContractState()) {
                // State "-1" leaves the buttons exactly as the layout defines them.
                case "-1":
                    break;
                case "0":
                    binding.btnApprove.setEnabled(true);
                    // For type 1 the collateral travels as the transaction value, not as an ERC-20
                    // transfer. The approve button is therefore hidden and the transfer is enabled
                    // directly.
                    if (activity.type == 1) {
                        binding.btnApprove.setVisibility(View.GONE);
                        binding.btnTransferMortgage.setEnabled(true);
                    } else {
                        // Other types need an allowance first. The transfer button stays as is
                        // until the allowance check below enables or disables it.
                        binding.btnApprove.setVisibility(View.VISIBLE);
                        //查询工厂合约地址并检查授权额度
                        getFactoryAddressAndCheckApprove();
                    }
                    break;
                // Any state other than "-1" or "0" only relabels the buttons to "authorised" and
                // "transferred in"; their enabled flags are left untouched.
                default:
                    binding.btnApprove.setText("已授权");
                    binding.btnTransferMortgage.setText("已转入");
                    break;
            }
        }
    }

    /**
     * Builds and gas-estimates the collateral transfer, then always opens the activity's
     * confirmation, passing true or false depending on whether the chain succeeded.
     */
    private void transferIntoMortgage() {
        if (activity.type == 1) {
            // Type 1 fetches the factory address here, because onResume skips
            // getFactoryAddressAndCheckApprove for this type. Both the lookup and the flatMap body
            // run on the io scheduler, so the blocking send below stays off the main thread.
            IBContractUtil.getMultiFactoryContractAddress(TransferUtil.getWeb3j(), activity.mWallet.getAddress())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .flatMap(factoryAddress -> {
                        activity.factoryAddress = factoryAddress;
                        // For type 1 the value is collateral plus service charge, truncated to an
                        // integer. For example, mortgage "1000" and serviceCharge "20" give 1020
                        // sent with the call.
                        BigInteger mortgageAmount = activity.type == 1 ?
                                new BigDecimal(activity.oneToManyContractBean.getMortgage()).add(new BigDecimal(activity.oneToManyContractBean.getServiceCharge())).toBigInteger() :
                                BigInteger.valueOf(0);
                        activity.mortgageAmount = activity.fromWeiToEth(mortgageAmount.toString(), activity.borrowDecimals, 4);
                        //转入抵押物签名
                        Function function = new Function("transferIntoMortgaged",
                                Arrays.<Type>asList(new Address(activity.oneToManyContractBean.getContractAddress())),
                                Collections.emptyList()
                        );
                        // The encoded call is stored on the activity, presumably for signing after
                        // confirmation, so it must be set before transferConfirm runs.
                        activity.encodedFunction = FunctionEncoder.encode(function);
                        // A zero factory address aborts the chain before gas estimation. The
                        // failure path then still opens the confirmation, flagged false.
                        if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(activity.factoryAddress)) {
                            throw new Exception("to为0x0000000000000000000000000000000000000000");
                        }
                        //获取gasLimit
                        Transaction transaction = Transaction.createFunctionCallTransaction(
                                activity.mWallet.getAddress(),
                                null,
                                activity.gasPrice,
                                null,
                                activity.factoryAddress,
                                mortgageAmount,
                                activity.encodedFunction);
                        // Blocking node call; the estimate becomes the gas limit that the activity
                        // later uses.
                        EthEstimateGas gas = TransferUtil.getWeb3j().ethEstimateGas(transaction)
                                .send();
                        activity.mGasLimit = gas.getAmountUsed();
                        if (activity.type==1) {
                            // The estimate must lie strictly between 50000 and 120000. An estimate
                            // of exactly 50000 or 120000 throws and ends in failure().
                            BigInteger low = BigInteger.valueOf(50000);
                            BigInteger high = BigInteger.valueOf(120000);
                            if (activity.mGasLimit.compareTo(low)>0 && activity.mGasLimit.compareTo(high)<0) {
                                //继续转入抵押物
                            } else {
                                throw new Exception("gasLimit超过区间");
                            }
                        }
                        // The emitted value carries no meaning; it only signals that the
                        // preparation finished.
                        return Flowable.just(1);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new HLSubscriber<Integer>(getActivity(), true) {
                        @Override
                        protected void success(Integer integer) {
                            if (activity.type==1) {
                                // Recomputes collateral plus service charge as a plain string for
                                // display, matching the value sent above.
                                String mortgage = new BigDecimal(activity.oneToManyContractBean.getMortgage()).add(new BigDecimal(activity.oneToManyContractBean.getServiceCharge())).toPlainString();
                                String assets = CommomUtil.getTokenValue(getActivity(), activity.oneToManyContractBean.getBorrowerToken(), mortgage);
                                // Display value is cut to five places, rounding down. For example,
                                // "1.234567" becomes "1.23456".
                                assets = new BigDecimal(assets).setScale(5, RoundingMode.DOWN).toPlainString();
                                activity.transferConfirm("contract_mortgage", getString(R.string.paying_mortgage_assets), assets + " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), true);
                            } else {
                                activity.transferConfirm("contract_mortgage", getString(R.string.paying_mortgage_assets), activity.fromWeiToEth(activity.oneToManyContractBean.getMortgage(), activity.borrowDecimals, 4) + " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), true);
                            }
                        }

                        @Override
                        protected void failure(HLError hlError) {
                            // Same display amount as success, but passes false so the confirmation
                            // knows preparation failed.
                            if (activity.type==1) {
                                String mortgage = new BigDecimal(activity.oneToManyContractBean.getMortgage()).add(new BigDecimal(activity.oneToManyContractBean.getServiceCharge())).toPlainString();
                                String assets = CommomUtil.getTokenValue(getActivity(), activity.oneToManyContractBean.getBorrowerToken(), mortgage);
                                assets = new BigDecimal(assets).setScale(5, RoundingMode.DOWN).toPlainString();
                                activity.transferConfirm("contract_mortgage", getString(R.string.paying_mortgage_assets), assets + " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), false);
                            } else {
                                activity.transferConfirm("contract_mortgage", getString(R.string.paying_mortgage_assets), activity.fromWeiToEth(activity.oneToManyContractBean.getMortgage(), activity.borrowDecimals, 4) + " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), false);
                            }
                        }
                    });
        } else {
            // The type-not-1 path relies on factoryAddress already being set by
            // getFactoryAddressAndCheckApprove during onResume. subscribeOn(io) moves this
            // just/flatMap, including the blocking estimate, onto a background thread.
            Flowable.just(1)
                    .flatMap(integer -> {
                        // Here type is not 1, so the ternary yields a zero value: the collateral
                        // moves by allowance, not as attached value.
                        BigInteger mortgageAmount = activity.type == 1 ?
                                new BigDecimal(activity.oneToManyContractBean.getMortgage()).add(new BigDecimal(activity.oneToManyContractBean.getServiceCharge())).toBigInteger() :
                                BigInteger.valueOf(0);
                        //转入抵押物签名
                        Function function = new Function("transferIntoMortgaged",
                                Arrays.<Type>asList(new Address(activity.oneToManyContractBean.getContractAddress())),
                                Collections.emptyList()
                        );
                        activity.encodedFunction = FunctionEncoder.encode(function);
                        // Display amount here is the collateral alone, without the service charge.
                        activity.mortgageAmount = activity.fromWeiToEth(activity.oneToManyContractBean.getMortgage(), activity.borrowDecimals, 4);
                        if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(activity.factoryAddress)) {
                            throw new Exception("to为0x0000000000000000000000000000000000000000");
                        }
                        //获取gasLimit
                        Transaction transaction = Transaction.createFunctionCallTransaction(
                                activity.mWallet.getAddress(),
                                null,
                                activity.gasPrice,
                                null,
                                activity.factoryAddress,
                                mortgageAmount,
                                activity.encodedFunction);
                        EthEstimateGas gas = TransferUtil.getWeb3j().ethEstimateGas(transaction)
                                .send();
                        activity.mGasLimit = gas.getAmountUsed();
                        // With type not 1 in this branch, the gas-range check does not run and any
                        // estimate is accepted.
                        if (activity.type==1) {
                            BigInteger low = BigInteger.valueOf(50000);
                            BigInteger high = BigInteger.valueOf(120000);
                            if (activity.mGasLimit.compareTo(low)>0 && activity.mGasLimit.compareTo(high)<0) {
                                //继续转入抵押物
                            } else {
                                throw new Exception("gasLimit超过区间");
                            }
                        }
                        return Flowable.just(1);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new HLSubscriber<Integer>(getActivity(), true) {
                        @Override
                        protected void success(Integer integer) {
                            if (activity.type==1) {
                                String mortgage = new BigDecimal(activity.oneToManyContractBean.getMortgage()).add(new BigDecimal(activity.oneToManyContractBean.getServiceCharge())).toPlainString();
                                String assets = CommomUtil.getTokenValue(getActivity(), activity.oneToManyContractBean.getBorrowerToken(), mortgage);
                                assets = new BigDecimal(assets).setScale(5, RoundingMode.DOWN).toPlainString();
                                activity.transferConfirm("contract_mortgage", getString(R.string.paying_mortgage_assets), assets + " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), true);
                            } else {
                                // Shows the collateral converted with the borrow token's decimals
                                // to four places.
                                activity.transferConfirm("contract_mortgage", getString(R.string.paying_mortgage_assets), activity.fromWeiToEth(activity.oneToManyContractBean.getMortgage(), activity.borrowDecimals, 4) + " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), true);
                            }
                        }

                        @Override
                        protected void failure(HLError hlError) {
                            if (activity.type==1) {
                                String mortgage = new BigDecimal(activity.oneToManyContractBean.getMortgage()).add(new BigDecimal(activity.oneToManyContractBean.getServiceCharge())).toPlainString();
                                String assets = CommomUtil.getTokenValue(getActivity(), activity.oneToManyContractBean.getBorrowerToken(), mortgage);
                                assets = new BigDecimal(assets).setScale(5, RoundingMode.DOWN).toPlainString();
                                activity.transferConfirm("contract_mortgage", getString(R.string.paying_mortgage_assets), assets + " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), false);
                            } else {
                                activity.transferConfirm("contract_mortgage", getString(R.string.paying_mortgage_assets), activity.fromWeiToEth(activity.oneToManyContractBean.getMortgage(), activity.borrowDecimals, 4) + " " + activity.borrowTokenSymbol, activity.oneToManyContractBean.getContractAddress(), false);
                            }
                        }
                    });
        }
    }

    /**
     * Prepares an ERC-20 approve on the borrower token, with the loan contract as spender, then
     * opens the confirmation as either an approve or a cancel.
     */
    private void approveOrCancel() {
        Flowable.just(1)
                .flatMap(integer -> {
                    // When the allowance already covers the collateral, the amount is zero, which
                    // revokes it; otherwise it is the full raw collateral. For example, with
                    // mortgage "1000" and isEnough false, 1000 is approved.
                    BigInteger approveOrCancelAmount = isEnough ? BigInteger.valueOf(0) : new BigInteger(activity.oneToManyContractBean.getMortgage());
                    // The display amount is the collateral in both cases, even when the encoded
                    // amount is zero.
                    activity.approveOrCancelAmount = activity.fromWeiToEth(activity.oneToManyContractBean.getMortgage(), activity.borrowDecimals, 4);
                    Function function = new Function(
                            "approve",
                            Arrays.<Type>asList(
                                    new Address(activity.oneToManyContractBean.getContractAddress()),
                                    new Uint256(approveOrCancelAmount)),
                            Collections.emptyList());
                    activity.encodedFunction = FunctionEncoder.encode(function);

                    // The call targets the token contract itself and uses the overload without a
                    // value argument, since approve carries no coin.
                    Transaction transaction = Transaction.createFunctionCallTransaction(
                            activity.mWallet.getAddress(),
                            null,
                            activity.gasPrice,
                            null,
                            activity.oneToManyContractBean.getBorrowerToken(),
                            activity.encodedFunction);
                    EthEstimateGas gas = TransferUtil.getWeb3j().ethEstimateGas(transaction)
                            .send();
                    activity.mGasLimit = gas.getAmountUsed();
                    return Flowable.just(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(getActivity(), true) {
                    @Override
                    protected void success(Integer integer) {
                        if (isEnough) {
                            // Action key and title follow isEnough. The amount label is a fixed "0
                            // ETH" because approve moves no value.
                            activity.transferConfirm("mortgage_approve_cancel", getString(R.string.approve_cancel), "0 ETH", activity.oneToManyContractBean.getBorrowerToken(), true);
                        } else {
                            activity.transferConfirm("contract_mortgage_approve", getString(R.string.approve), "0 ETH", activity.oneToManyContractBean.getBorrowerToken(), true);
                        }
                    }

                    @Override
                    protected void failure(HLError e) {
                        // Failure mirrors success with the same key choice, passing false.
                        if (isEnough) {
                            activity.transferConfirm("mortgage_approve_cancel", getString(R.string.approve_cancel), "0 ETH", activity.oneToManyContractBean.getBorrowerToken(), false);
                        } else {
                            activity.transferConfirm("contract_mortgage_approve", getString(R.string.approve), "0 ETH", activity.oneToManyContractBean.getBorrowerToken(), false);
                        }
                    }
                });

    }

    /**
     * Resolves the factory address, then reads how much the loan contract may spend from the
     * wallet on the borrower token. The result drives isEnough and both buttons.
     */
    private void getFactoryAddressAndCheckApprove() {
        IBContractUtil.getMultiFactoryContractAddress(TransferUtil.getWeb3j(), activity.mWallet.getAddress())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(factoryAddress -> {
                    // Stored on the activity for the later transfer, so this must complete before
                    // the type-not-1 transfer path runs.
                    activity.factoryAddress = factoryAddress;
                    if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(activity.factoryAddress)) {
                        throw new Exception("to为0x0000000000000000000000000000000000000000");
                    }
                    // Allowance is queried with the wallet as owner and the loan contract as
                    // spender, matching the approve built in approveOrCancel.
                    return IBContractUtil.ERC20Allowance(TransferUtil.getWeb3j(), activity.oneToManyContractBean.getBorrowerToken(), activity.mWallet.getAddress(), activity.oneToManyContractBean.getContractAddress());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<BigInteger>() {
                    @Override
                    protected void success(BigInteger allowanceValue) {
                        // An allowance equal to or above the collateral counts as enough. For
                        // example, an allowance of 1000 against a mortgage of "1000" turns the
                        // approve button into "cancel authorisation" and enables the transfer.
                        if (allowanceValue.compareTo(new BigInteger(activity.oneToManyContractBean.getMortgage()))>=0) {
                            isEnough = true;
                            binding.btnApprove.setBackgroundResource(R.drawable.button_approve_3);
                            binding.btnApprove.setText("取消授权");
                            binding.btnApprove.setTextColor(activity.getResources().getColor(R.color.c11));
                            binding.btnTransferMortgage.setEnabled(true);
                        } else {
                            // An allowance below the collateral shows the approve style and keeps
                            // the transfer disabled until approval.
                            isEnough = false;
                            binding.btnApprove.setBackgroundResource(R.drawable.button_approve_2);
                            binding.btnApprove.setText("授权");
                            binding.btnApprove.setTextColor(activity.getResources().getColor(R.color.c8));
                            binding.btnTransferMortgage.setEnabled(false);
                        }
                    }

                    @Override
                    protected void failure(HLError hlError) {

                    }
                });
    }
}
