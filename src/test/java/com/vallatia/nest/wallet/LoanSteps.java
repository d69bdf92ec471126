package com.vallatia.nest.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.utils.TxReceiptUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.core.methods.response.TransactionReceipt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

/** What a user does on the loan screens, for the loan tests. */
class LoanSteps {
    static final String NEST = "0x04abeda201850ac0124161f037efd70c74ddc74c";
    static final String HT = "0xe78a0f7e598cc8b0bb87894b0f60dd2a88d6a8ab";
    private static final BigInteger WHOLE = BigInteger.TEN.pow(18);

    /** MainAct (the current wallet's) with page added to its fragment manager, as the contract tab hosts it. */
    static ActivityController<MainAct> host(Fragment page) {
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        main.get().getSupportFragmentManager().beginTransaction().add(R.id.main_frame, page).commitNow();
        return main;
    }

    /** Picks the items at lead and mortgage on the pair picker and confirms; gives the screen it opens. */
    static Intent pickPair(Activity host, View page, int lead, int mortgage) throws Exception {
        page.findViewById(R.id.deploy_contract).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        select(picker, R.id.wheelview_leading_assets, lead);
        select(picker, R.id.wheelview_mortgage_assets, mortgage);
        return confirm(host, picker);
    }

    /** Opens the pair picker and confirms it as it first shows; gives the screen it opens. */
    static Intent pickShownPair(Activity host, View page) throws Exception {
        page.findViewById(R.id.deploy_contract).performClick();
        return confirm(host, ShadowDialog.getLatestDialog());
    }

    private static Intent confirm(Activity host, Dialog picker) throws Exception {
        picker.findViewById(R.id.btn_sure).performClick();
        TestChain.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    private static void select(Dialog dialog, int wheel, int index) throws Exception {
        ListView list = dialog.findViewById(wheel);
        // the first pass lays the dialog out, the second settles the wheels' rows
        layout(dialog.getWindow().getDecorView());
        layout(dialog.getWindow().getDecorView());
        list.setSelectionFromTop(index, 0);
        layout(dialog.getWindow().getDecorView());
    }

    /** Lays the view out on a phone-sized screen, as a frame would. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the contract row at position of the list page (after the host came back to the front). */
    static Intent openRow(ActivityController<MainAct> main, View page, int position) throws Exception {
        main.pause().resume();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).findViewById(R.id.rl_assets_detail).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /**
     * Confirms the send popup once it lets the send go and types the wallet's password; waits until
     * the record of the send is mined, and gives the detail screen's intent.
     */
    static Intent sign(Activity act) throws Exception {
        TestChain.confirmSendPopup();
        TestChain.typePassword(TestChain.PASSWORD);
        TestChain.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent detail = shadowOf(act).getNextStartedActivity();
        if (!TxRecordDetailAct.class.getName().equals(detail.getComponent().getClassName())) {
            throw new AssertionError("opened " + detail.getComponent());
        }
        String txHash = detail.getStringExtra("txHash");
        TestChain.waitFor(() -> record(txHash) != null && record(txHash).getStatus() != MessageCenterBean.STATUS_PENDING);
        if (record(txHash).getStatus() != MessageCenterBean.STATUS_SUCCESS) {
            throw new AssertionError("failed on the chain: " + txHash);
        }
        return detail;
    }

    /** The current wallet's message record of the transaction. */
    static MessageCenterBean record(String txHash) {
        for (MessageCenterBean bean : DBUtil.queryMessages()) {
            if (bean.getTxHash().equals(txHash)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * A one-to-many loan made on the chain directly, as its screens would make it: 100 HT lent
     * against 1000 NEST (10 a share), 1 day at 1‰ a day, 1 day to raise it, the collateral in; kept
     * in the device's list as a mined create keeps it.
     */
    static String collateralisedLoan(Credentials borrower) throws Exception {
        String factory = IBContractUtil.getMultiFactoryContractAddress(TransferUtil.getWeb3j(), borrower.getAddress()).blockingFirst();
        TransactionReceipt created = mined(borrower, factory, new Function("createContract", Arrays.asList(
                new Uint256(WHOLE.multiply(BigInteger.valueOf(1000))), new Uint256(1), new Uint256(WHOLE.multiply(BigInteger.valueOf(100))),
                new Uint256(2), new Uint256(1), new Uint256(10), new Uint256(1), new Uint256(10)), Collections.emptyList()));
        String loan = "0x" + created.getLogs().get(created.getLogs().size() - 1).getTopics().get(1).substring(26);
        mined(borrower, NEST, new Function("approve", Arrays.asList(new Address(loan), new Uint256(WHOLE.multiply(BigInteger.valueOf(1000)))), Collections.emptyList()));
        mined(borrower, factory, new Function("transferIntoMortgaged", Collections.singletonList(new Address(loan)), Collections.emptyList()));
        DBUtil.insert(IBContractUtil.getOneToManyComntractInfo(TransferUtil.getWeb3j(), borrower.getAddress(), loan).blockingFirst());
        return loan;
    }

    /** The lender takes shares of the loan (1 HT each) on the chain directly. */
    static void invest(Credentials lender, String loan, int shares) throws Exception {
        String factory = IBContractUtil.getMultiFactoryContractAddress(TransferUtil.getWeb3j(), lender.getAddress()).blockingFirst();
        BigInteger value = WHOLE.multiply(BigInteger.valueOf(shares));
        mined(lender, HT, new Function("approve", Arrays.asList(new Address(loan), new Uint256(value)), Collections.emptyList()));
        mined(lender, factory, new Function("investmentContracts", Arrays.asList(new Address(loan), new Uint256(value)), Collections.emptyList()));
    }

    private static TransactionReceipt mined(Credentials from, String to, Function function) throws Exception {
        TransactionReceipt receipt = TxReceiptUtil.waitForReceipt(TransferUtil.getWeb3j(),
                TestChain.send(from, to, BigInteger.ZERO, FunctionEncoder.encode(function)));
        if (!receipt.isStatusOK()) {
            throw new AssertionError(function.getName() + " failed");
        }
        return receipt;
    }

    /** The wallet's balance of the token, in whole tokens. */
    static BigDecimal balance(Credentials wallet, String token) {
        return new BigDecimal(IBContractUtil.getTokenBalance(TransferUtil.getWeb3j(), wallet.getAddress(), token).blockingFirst());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
