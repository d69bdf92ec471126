/*
 * Fills a one-to-one loan screen of address, terms, approve and collateral panels from one of two
 * sources chosen in initData. Picker extras are drawn at once by showPair; otherwise the chain's
 * record is fetched off the main thread and drawn by showContract. Both set the same seventeen
 * views, so a field added to one belongs in the other. The binding made in initViews is used by
 * both.
 */
package com.vallatia.nest.contract;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.vallatia.common.utils.KLog;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.bean.ContractBean;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityBorrowLoanBinding;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.SnackbarUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.bean.LoanAssetResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.math.BigDecimal;
import java.math.RoundingMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一对一借贷: the contract it is handed, step by step. With no ContractId, a new pair from the
 * picker (BorrowTokenInfo the lent token, MortgageTokenInfo the collateral, LoanTokenConfig the
 * amounts); otherwise the contract at ContractAddress as the chain gives it (ContractId -2 for a
 * market contract). The steps' actions are not part of it: its button only tells the state.
 */
public class BorrowLoanActivity extends BaseActivity {
    /**
     * When the investor address equals this constant, the investor field shows ---; it is also the
     * token passed when formatting the fee.
     */
    private static final String ZERO_ADDRESS = "0x0000000000000000000000000000000000000000";
    /**
     * Created in initViews and read by initData, both show methods and the chain callback, so
     * initViews has to run first.
     */
    private ActivityBorrowLoanBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_borrow_loan);
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(TitlebarView.finishOnBack(this));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // -1 is the default for a missing extra, and only then is the picker's pair drawn; any
        // other id, -2 included, is looked up on the chain by ContractAddress.
        if (intent.getLongExtra("ContractId", -1) == -1) {
            showPair((LoanAssetResult.DataBean) intent.getSerializableExtra("BorrowTokenInfo"),
                    (LoanAssetResult.DataBean) intent.getSerializableExtra("MortgageTokenInfo"),
                    intent.getStringExtra("LoanTokenConfig"));
            return;
        }
        String address = intent.getStringExtra("ContractAddress");
        // The query runs on the io scheduler and is observed on the main thread, where views may
        // change; AutoDispose drops the subscription when the activity's lifecycle ends.
        IBContractUtil.getStrongerComntractInfo(TransferUtil.getWeb3j(),
                HLWalletManager.shared().getCurrentWallet(this).getAddress(), address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HLSubscriber<ContractBean>(this, true) {
                    @Override
                    protected void success(ContractBean bean) {
                        showContract(bean);
                    }

                    @Override
                    protected void failure(HLError error) {
                        // Failure only logs and shows a retry snackbar; no panel is filled, so the
                        // layout's own texts remain.
                        KLog.w(error.getMessage());
                        SnackbarUtil.DefaultSnackbar(binding.getRoot(), "网络拥堵请稍后重试").show();
                    }
                });
    }

    /** A pair not deployed yet: the amounts it may lend, the collateral's price and discount rate. */
    private void showPair(LoanAssetResult.DataBean lend, LoanAssetResult.DataBean mortgage, String loanTokenConfig) {
        String lendSymbol = lend.getTokenAbbreviation();
        String mortgageSymbol = mortgage.getTokenAbbreviation();
        binding.contractBaseAddress.contractAddress.setText("---");
        // Before deployment only the borrower, the current wallet, is known.
        binding.contractBaseAddress.borrowAddress.setText(HLWalletManager.shared().getCurrentWallet(this).getAddress());
        binding.contractBaseAddress.investAddress.setText("---");
        // "min,step,max[-min,step,max…]": from the first minimum to the last maximum.
        String[] segments = loanTokenConfig.split("-");
        binding.contractStep1.deployState.setText(R.string.loan_not_deployed);
        // With "1,1,10-10,5,50" this shows "1 ~ 50" and the lent symbol. A single segment supplies
        // both ends, and a last segment with fewer than three comma fields makes index 2 throw.
        binding.contractStep1.borrowingAmount.setText(segments[0].split(",")[0] + " ~ "
                + segments[segments.length - 1].split(",")[2] + " " + lendSymbol);
        binding.contractStep1.borrowingCycle.setText("---");
        binding.contractStep1.borrowingInterest.setText("---");
        binding.contractStep1.duePayment.setText("--- " + lendSymbol);
        binding.contractStep1.handlingFee.setText("--- ETH");
        binding.contractStep1.actualArrival.setText("--- " + lendSymbol);
        binding.contractStepApprove1.approveState.setText(R.string.loan_to_do);
        binding.contractStepApprove1.approveAmount.setText("--- " + mortgageSymbol);
        binding.contractStep2.mortgageState.setText(R.string.loan_to_do);
        binding.contractStep2.mortgageAmount.setText("--- " + mortgageSymbol);
        // tokenPrice is the collateral's price in the lent token, times 10^18.
        binding.contractStep2.exchangeRate.setText("1 " + mortgageSymbol + " = "
                + new BigDecimal(mortgage.getTokenPrice()).movePointLeft(18).stripTrailingZeros().toPlainString() + " " + lendSymbol);
        // The rate is shown as stored, with no scaling.
        binding.contractStep2.mortgageDiscountRate.setText(mortgage.getTokenDiscountRate() + " %");
        binding.btnAction.setText(R.string.deploy_contract);
    }

    /** A contract on the chain: its parties, terms and collateral ("0" waiting for it, "1" for a lender). */
    private void showContract(ContractBean bean) {
        String lendSymbol = CommomUtil.getTokenSymbolByAddress(bean.getLenderToken());
        String mortgageSymbol = CommomUtil.getTokenSymbolByAddress(bean.getBorrowerToken());
        // Scaled by the collateral token and reused for both the approve and the collateral
        // amounts.
        String mortgage = CommomUtil.getTokenValue(this, bean.getBorrowerToken(), bean.getMortgage()) + " " + mortgageSymbol;
        // needMortgage "0" marks both the approve and collateral steps done; any other value, null
        // included, leaves them to do.
        boolean mortgaged = "0".equals(bean.getNeedMortgage());
        binding.contractBaseAddress.contractAddress.setText(bean.getContractAddress());
        binding.contractBaseAddress.borrowAddress.setText(bean.getBorrowerAddress());
        binding.contractBaseAddress.investAddress.setText(ZERO_ADDRESS.equals(bean.getInvestorAddress()) ? "---" : bean.getInvestorAddress());
        binding.contractStep1.deployState.setText(R.string.loan_deployed);
        binding.contractStep1.borrowingAmount.setText(lent(bean, bean.getAmount(), lendSymbol));
        // Seconds become whole days, rounding up: 86400 gives 1, and 90000 gives 2.
        binding.contractStep1.borrowingCycle.setText(new BigDecimal(bean.getCycle()).divide(BigDecimal.valueOf(86400), 0, RoundingMode.UP) + " 天");
        // Stored in tenths of a per-mille per day, so "5" shows 0.5 ‰/天. Dividing by ten always
        // terminates, but non-numeric text throws in the BigDecimal constructor.
        binding.contractStep1.borrowingInterest.setText(new BigDecimal(bean.getInterest()).divide(BigDecimal.TEN).toPlainString() + " ‰/天");
        binding.contractStep1.duePayment.setText(lent(bean, bean.getExpire(), lendSymbol));
        // The fee is scaled as for ZERO_ADDRESS and labelled ETH whatever the lent token is.
        binding.contractStep1.handlingFee.setText(CommomUtil.getTokenValue(this, ZERO_ADDRESS, bean.getServiceCharge()) + " ETH");
        binding.contractStep1.actualArrival.setText(lent(bean, bean.getActualAccount(), lendSymbol));
        binding.contractStepApprove1.approveState.setText(mortgaged ? R.string.loan_done : R.string.loan_to_do);
        binding.contractStepApprove1.approveAmount.setText(mortgage);
        binding.contractStep2.mortgageState.setText(mortgaged ? R.string.loan_done : R.string.loan_to_do);
        binding.contractStep2.mortgageAmount.setText(mortgage);
        binding.contractStep2.exchangeRate.setText("---");
        binding.contractStep2.mortgageDiscountRate.setText("---");
        // contractState "0" reads as waiting for collateral; every other state reads as waiting
        // for a lender.
        binding.btnAction.setText("0".equals(bean.getContractState()) ? R.string.loan_wait_mortgage : R.string.loan_wait_lender);
    }

    /**
     * Scales a raw figure by the lent token and appends its symbol, so amount, due payment and
     * actual arrival share one scaling.
     */
    private String lent(ContractBean bean, String raw, String symbol) {
        return CommomUtil.getTokenValue(this, bean.getLenderToken(), raw) + " " + symbol;
    }
}
