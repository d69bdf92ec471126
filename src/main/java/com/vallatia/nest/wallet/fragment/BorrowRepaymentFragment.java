/*
 * Shows the repayment side of a one-to-many borrow contract and prepares the two on-chain actions
 * the user can start from it: setting or clearing an ERC-20 allowance and sending the repayment.
 * Each visit to the screen (onResume) reads the contract state from the hosting
 * MultiBorrowLoanActivity, fills the labels and enables or disables the buttons. For a token
 * repayment it also asks the chain for the current allowance. A button tap encodes a call on a
 * background thread, stores the encoded data, gas estimate and display amount on the activity,
 * then hands off to activity.transferConfirm on the main thread. The activity is the shared state:
 * its repaymentAmount, factoryAddress, encodedFunction and mGasLimit are written here and read by
 * the confirm step.
 */
package com.vallatia.nest.wallet.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallatia.common.utils.DateUtils;
import com.vallatia.common.utils.KLog;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.SmartContract.MappingContract;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.databinding.FragmentBorrowRepaymentBinding;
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
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.core.methods.response.EthEstimateGas;
import org.web3j.tx.ReadonlyTransactionManager;
import org.web3j.utils.Convert;

/**
 * Keeps almost no state of its own: amounts, addresses and wallet all live on the hosting
 * activity, so repaymentAmount must be set before either button can work.
 */
public class BorrowRepaymentFragment extends BaseFragment implements View.OnClickListener {
    private FragmentBorrowRepaymentBinding binding;
    /**
     * Cast from getActivity(), so hosting this fragment in any other activity fails with
     * ClassCastException when the view is created.
     */
    private MultiBorrowLoanActivity activity;
    /**
     * Set only when an allowance check succeeds; it picks between approving the full amount
     * (false) and resetting the allowance to zero (true).
     */
    private boolean isEnough = false;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_borrow_repayment, container, false);
        activity = (MultiBorrowLoanActivity) getActivity();
        binding.btnApprove.setOnClickListener(this);
        binding.btnRepayment.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Builds an ERC-20 approve call on the lender token, with the loan contract as spender, and
     * estimates its gas before confirming.
     */
    private void approveOrCancel() {
        Flowable.just(1)
                .flatMap(integer -> {
                    // When the current allowance already covers the repayment, the same button
                    // cancels it by approving 0. Otherwise it approves exactly repaymentAmount,
                    // for example 4500 base units.
                    BigInteger allowanceValue = isEnough ? BigInteger.valueOf(0) : activity.repaymentAmount;
                    Function function = new Function("approve",
                            Arrays.<Type>asList(new Address(activity.oneToManyContractBean.getContractAddress()), new Uint256(allowanceValue)),
                            Collections.emptyList());
                    // The encoded call data and the gas estimate are stored on the activity, not
                    // passed along, so the confirm step reads whichever call was prepared last.
                    activity.encodedFunction = FunctionEncoder.encode(function);
                    // The amount shown is repaymentAmount in both branches, including the cancel
                    // case where the encoded allowance is 0.
                    activity.approveOrCancelAmount = activity.fromWeiToEth(activity.repaymentAmount.toString(), activity.lenderDecimals, 4);
                    // The transaction is sent to the lender token's contract, not the loan
                    // contract, because approve is a method of the token. Value and nonce are left
                    // null.
                    org.web3j.protocol.core.methods.request.Transaction transaction = org.web3j.protocol.core.methods.request.Transaction.createFunctionCallTransaction(activity.mWallet.getAddress(), null,
                            activity.gasPrice, null, activity.oneToManyContractBean.getLenderToken(),
                            activity.encodedFunction);
                    // send() blocks, which is why the chain runs on the io scheduler. A failed RPC
                    // call surfaces as an error and reaches failure().
                    EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                    activity.mGasLimit = ethEstimateGas.getAmountUsed();
                    return Flowable.just(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(getActivity(), true) {
                    @Override
                    protected void success(Integer integer) {
                        // Success and failure both open the confirm step with the same labels.
                        // Only the final flag differs, telling transferConfirm whether the gas
                        // estimate succeeded.
                        String allowanceValue = activity.fromWeiToEth(
                                activity.repaymentAmount.toString(), activity.lenderDecimals, 4);
                        if (isEnough) {
                            activity.transferConfirm("repayment_approve_cancel",
                                    getString(R.string.approve_cancel),
                                    allowanceValue + " " + activity.lenderTokenSymbol,
                                    activity.oneToManyContractBean.getLenderToken(), true
                            );
                        } else {
                            activity.transferConfirm("contract_repayment_approve",
                                    getString(R.string.approve),
                                    allowanceValue + " " + activity.lenderTokenSymbol,
                                    activity.oneToManyContractBean.getLenderToken(), true
                            );
                        }

                    }

                    @Override
                    protected void failure(HLError error) {
                        String allowanceValue = activity.fromWeiToEth(
                                activity.repaymentAmount.toString(), activity.lenderDecimals, 4);
                        if (isEnough) {
                            activity.transferConfirm("repayment_approve_cancel",
                                    getString(R.string.approve_cancel),
                                    allowanceValue + " " + activity.lenderTokenSymbol,
                                    activity.oneToManyContractBean.getLenderToken(), false
                            );
                        } else {
                            activity.transferConfirm("contract_repayment_approve",
                                    getString(R.string.approve),
                                    allowanceValue + " " + activity.lenderTokenSymbol,
                                    activity.oneToManyContractBean.getLenderToken(), false
                            );
                        }
                    }
                });
    }

    /**
     * Prepares sendRepayment(contractAddress) on the factory contract looked up through a mapping
     * contract, then estimates gas for it.
     */
    private void repayment() {
        Flowable.just(1)
                .flatMap(integer -> {
                    // For type 0 the repayment is paid as the transaction's native value. For any
                    // other type no value is attached and the amount comes from the token
                    // allowance set by approveOrCancel.
                    BigInteger weiValue = activity.type == 0 ? activity.repaymentAmount : BigInteger.valueOf(0);
                    Function function = new Function("sendRepayment",
                            Arrays.<Type>asList(new Address(activity.oneToManyContractBean.getContractAddress())),
                            Collections.emptyList());
                    activity.encodedFunction = FunctionEncoder.encode(function);
                    // The 3 gwei price and 1,000,000 gas limit only configure the read-only
                    // contract wrapper for the lookup call. The estimated transaction below uses
                    // activity.gasPrice.
                    BigInteger gasPrice = Convert.toWei(String.valueOf(3), Convert.Unit.GWEI).toBigInteger();
                    BigInteger gasLimit = BigInteger.valueOf(1000000);
                    ReadonlyTransactionManager transactionManager = new ReadonlyTransactionManager(TransferUtil.getWeb3j(), activity.mWallet.getAddress());
                    MappingContract mappingContract = MappingContract.load("0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf", TransferUtil.getWeb3j(), transactionManager, gasPrice, gasLimit);
                    // get() waits on the io thread for the lookup result, and the address is
                    // cached on the activity for the confirm step.
                    activity.factoryAddress = mappingContract.checkAddress("toloanTotalFactory").sendAsync().get();
                    // An all-zero address means no factory is registered. Throwing here skips the
                    // gas estimate and routes to failure().
                    if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(activity.factoryAddress)) {
                        throw new Exception("to为0x0000000000000000000000000000000000000000");
                    }
                    activity.repayment = activity.fromWeiToEth(activity.repaymentAmount.toString(), activity.lenderDecimals, 4);
                    // The call goes to the factory address with weiValue attached, while the
                    // confirm screen is given the loan contract address.
                    org.web3j.protocol.core.methods.request.Transaction transaction = org.web3j.protocol.core.methods.request.Transaction.createFunctionCallTransaction(activity.mWallet.getAddress(), null,
                            activity.gasPrice, null, activity.factoryAddress, weiValue,
                            activity.encodedFunction);
                    EthEstimateGas ethEstimateGas = TransferUtil.getWeb3j().ethEstimateGas(transaction).send();
                    activity.mGasLimit = ethEstimateGas.getAmountUsed();
                    KLog.e("gasLimit:");
                    return Flowable.just(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<Integer>(getActivity(), true) {
                    @Override
                    protected void success(Integer integer) {
                        // activity.repayment was formatted inside the background step. If that
                        // step threw before reaching it, failure() shows whatever value the field
                        // already held.
                        activity.transferConfirm("contract_repayment",
                                getString(R.string.repayment),
                                activity.repayment + " " + activity.lenderTokenSymbol,
                                activity.oneToManyContractBean.getContractAddress(), true
                        );
                    }

                    @Override
                    protected void failure(HLError error) {
                        activity.transferConfirm("contract_repayment",
                                getString(R.string.repayment),
                                activity.repayment + " " + activity.lenderTokenSymbol,
                                activity.oneToManyContractBean.getContractAddress(), false
                        );
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        OneToManyContractBean oneToManyContractBean = activity.oneToManyContractBean;
        if (oneToManyContractBean.getContractState() != null) {
            switch (oneToManyContractBean.getContractState()) {
                case "-1":
                case "0":
                case "1":
                    binding.btnRepayment.setEnabled(false);
                    break;
                case "2":
                    binding.tvEndTime.setText("截止时间：" + DateUtils.timedate(oneToManyContractBean.getExpiryTime()));
                    binding.tvEndTime.setTextColor(getActivity().getResources().getColor(R.color.c10));
                    // The total owed is per-unit payable times the number of lenders actually
                    // filled. For example, "1500" and "3" give 4500. Fractions are truncated by
                    // toBigInteger().
                    activity.repaymentAmount = new BigDecimal(oneToManyContractBean.getUnitBorrowPayable())
                            .multiply(new BigDecimal(oneToManyContractBean.getTrueLender())).toBigInteger();
                    binding.btnApprove.setEnabled(true);
                    fillInfo(oneToManyContractBean);
                    binding.tvRepaymentTime.setText("---");
                    binding.btnRepayment.setText("还款");
                    binding.btnApprove.setEnabled(true);
                    // In the non-zero branch repayment stays disabled until the asynchronous
                    // allowance check finds enough allowance.
                    if (activity.type == 0) {
                        binding.btnApprove.setVisibility(View.GONE);
                        binding.btnRepayment.setEnabled(true);
                    } else {
                        // The lookup is asynchronous. The visibility and disabled state set just
                        // below apply right away, and the callback may later enable repayment.
                        getFactoryAddressAndCheckApprove();
                        binding.btnApprove.setVisibility(View.VISIBLE);
                        binding.btnRepayment.setEnabled(false);
                    }
                    break;
                case "3":
                    // State 3 shows the repayment as done, with its time taken from the end time.
                    fillInfo(oneToManyContractBean);
                    binding.btnRepayment.setEnabled(false);
                    binding.btnRepayment.setText("已还款");
                    binding.tvRepaymentTime.setText(DateUtils.timedate(oneToManyContractBean.getEndTime()));
                    binding.tvRepaymentTime.setTextColor(activity.getResources().getColor(R.color.c8));
                    break;
                case "4":
                case "5":
                    binding.btnRepayment.setEnabled(false);
                    binding.btnRepayment.setText("还款");
                    binding.tvEndTime.setText("截止时间：" + DateUtils.timedate(oneToManyContractBean.getExpiryTime()));
                    binding.tvEndTime.setTextColor(getActivity().getResources().getColor(R.color.c10));
                    // States 4 and 5 share this layout. State 4 shows a fixed label instead of a
                    // repayment time, and state 5 shows the end time.
                    if (oneToManyContractBean.getContractState().equalsIgnoreCase("4")) {
                        binding.tvRepaymentTime.setText("已逾期");
                    } else {
                        binding.tvRepaymentTime.setText(DateUtils.timedate(oneToManyContractBean.getEndTime()));
                    }
                    binding.tvRepaymentTime.setTextColor(activity.getResources().getColor(R.color.c8));
                    fillInfo(oneToManyContractBean);
                    break;
            }
        }
    }

    /**
     * Shows the amount owed and the collateral that can be taken back. Every field is parsed with
     * the BigDecimal string constructor, so a null or non-numeric value throws.
     */
    private void fillInfo(OneToManyContractBean oneToManyContractBean) {
        BigDecimal unitBorrowAmount = new BigDecimal(oneToManyContractBean.getUnitBorrowAmount());
        BigDecimal unitBorrowPayable = new BigDecimal(oneToManyContractBean.getUnitBorrowPayable());
        BigDecimal trueLender = new BigDecimal(oneToManyContractBean.getTrueLender());
        // Uses the same product as repaymentAmount, formatted with the lender token's decimals.
        String repayable = activity.fromWeiToEth(unitBorrowPayable.multiply(trueLender).toPlainString(), activity.lenderDecimals, 4);
        Tools.makeText(binding.tvRepayable, repayable + "-" + activity.lenderTokenSymbol, true);
        BigDecimal mortgage = new BigDecimal(oneToManyContractBean.getMortgage());
        // Collateral that can be retrieved is the mortgage minus what the filled lenders lent. For
        // example, mortgage 10000 minus 3 × 2000 leaves 4000, formatted with the borrow token's
        // decimals.
        String canBeRetrieves = activity.fromWeiToEth(mortgage.subtract(trueLender.multiply(unitBorrowAmount)).toPlainString(), activity.borrowDecimals, 4);
        Tools.makeText(binding.tvCanBeRetrieve, canBeRetrieves + "-" + activity.borrowTokenSymbol, true);
    }

    /**
     * Looks up the multi factory address, then reads the wallet's allowance on the lender token
     * for the loan contract. Only the allowance result changes the buttons.
     */
    private void getFactoryAddressAndCheckApprove() {
        IBContractUtil.getMultiFactoryContractAddress(TransferUtil.getWeb3j(), activity.mWallet.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(factoryAddress -> {
                    // The factory address is stored before the zero check, so the activity keeps
                    // it even when the chain is aborted.
                    activity.factoryAddress = factoryAddress;
                    if ("0x0000000000000000000000000000000000000000".equalsIgnoreCase(factoryAddress)) {
                        throw new Exception("to为0x0000000000000000000000000000000000000000");
                    }
                    // The allowance is read with the wallet as owner and the loan contract as
                    // spender, the same spender that approveOrCancel uses.
                    return IBContractUtil.ERC20Allowance(TransferUtil.getWeb3j(), activity.oneToManyContractBean.getLenderToken(), activity.mWallet.getAddress(), activity.oneToManyContractBean.getContractAddress());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<BigInteger>() {
                    @Override
                    protected void success(BigInteger allowanceValue) {
                        // An allowance equal to the debt counts as enough. For example, 4500
                        // against 4500 sets isEnough, turns the button into a cancel button and
                        // enables repayment.
                        if (allowanceValue.compareTo(activity.repaymentAmount) >= 0) {
                            isEnough = true;
                            binding.btnApprove.setBackgroundResource(R.drawable.button_approve_3);
                            binding.btnApprove.setText("取消授权");
                            binding.btnApprove.setTextColor(activity.getResources().getColor(R.color.c11));
                            binding.btnRepayment.setEnabled(true);
                        } else {
                            // Below the debt, for example 4000 against 4500, repayment stays
                            // disabled and the button offers approval again.
                            isEnough = false;
                            binding.btnApprove.setBackgroundResource(R.drawable.button_approve_2);
                            binding.btnApprove.setText("授权");
                            binding.btnApprove.setTextColor(activity.getResources().getColor(R.color.c8));
                            binding.btnRepayment.setEnabled(false);
                        }
                    }

                    // On failure, the buttons and isEnough keep their values from onResume:
                    // repayment stays disabled.
                    @Override
                    protected void failure(HLError error) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_approve:
                approveOrCancel();
                break;
            case R.id.btn_repayment:
                repayment();
                break;
        }
    }
}
