/*
 * Walks the one-to-many loan screens against a live test chain, mostly with two wallets, checking
 * the pages shown, amounts and on-chain results at each step. The tests switch the current wallet
 * by importing it. They host the contract list fragment in MainAct and open a loan's
 * MultiBorrowLoanActivity from a list row or a built intent. Pages are found by fragment class,
 * and each send is signed through LoanSteps, which waits until its record is mined. Some tests
 * create the loan on chain directly and move chain time forward to reach the wait and overdue
 * branches. Others check the state-check icon, the matching page's pulse, a balance arriving after
 * its screen is destroyed, and a dead node keeping a send closed.
 */
package com.vallatia.nest.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.bean.LoanAssetResult;
import com.vallatia.nest.wallet.fragment.BorrowFragment;
import com.vallatia.nest.wallet.fragment.BorrowRepaymentFragment;
import com.vallatia.nest.wallet.fragment.DeployFragment;
import com.vallatia.nest.wallet.fragment.InvestFragment;
import com.vallatia.nest.wallet.fragment.InvestorRepaymentFragment;
import com.vallatia.nest.wallet.fragment.MatchFragment;
import com.vallatia.nest.wallet.fragment.MortgageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.admin.Admin;
import org.web3j.protocol.http.HttpService;
import org.web3j.crypto.Keys;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiBorrowLoanActivityTest {

    @Test
    public void aLoanGoesFromItsConfigurationToTheLendersClaimWithTwoWallets() throws Exception {
        // The borrower needs HT and NEST; the lender only HT.
        Credentials borrower = TestChain.fundedAccount(LoanSteps.HT, LoanSteps.NEST);
        Credentials lender = TestChain.fundedAccount(LoanSteps.HT);
        // Importing makes this the current wallet whose contracts and records the screens read.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        OneToManyFragment page = new OneToManyFragment();
        ActivityController<MainAct> main = LoanSteps.host(page);
        View list = page.getView();

        // 100 HT against NEST (HT's collateral items: ETH, NEST, LOOM, USDT), 1 day at 1‰ a day, 1 day to raise it
        MultiBorrowLoanActivity screen = open(LoanSteps.pickPair(main.get(), list, 2, 1));
        // The configure button starts ConfigurateActivity, which Robolectric does not launch
        // itself; it is built from the intent the screen started.
        page(screen, DeployFragment.class).findViewById(R.id.btn_configure).performClick();
        ConfigurateActivity configure = Robolectric.buildActivity(ConfigurateActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Each pair is a row and a wheel index; together they give the terms in the comment above.
        for (int[] pick : new int[][]{{R.id.rl_borrow_amount, 0}, {R.id.rl_cycle, 0}, {R.id.rl_rate, 5}, {R.id.rl_time, 0}, {R.id.rl_percent, 0}}) {
            configure.findViewById(pick[0]).performClick();
            Dialog wheel = ShadowDialog.getLatestDialog();
            ((WheelView) wheel.findViewById(R.id.wheelview)).setCurrentItem(pick[1]);
            wheel.findViewById(R.id.btn_sure).performClick();
        }
        configure.findViewById(R.id.btn_commit).performClick();
        // After the configuration has come back, the same button sends the create transaction that
        // sign confirms.
        page(screen, DeployFragment.class).findViewById(R.id.btn_configure).performClick();
        LoanSteps.sign(screen);

        // the new contract waits for its collateral: approve NEST, then transfer it in
        screen = open(LoanSteps.openRow(main, list, 0));
        // The new contract opens at page 1, and its step tab is coloured c10 while step 0 falls
        // back to c5.
        assertEquals(1, pager(screen).getCurrentItem());
        assertEquals(screen.getResources().getColor(R.color.c10), ((TextView) screen.findViewById(R.id.tv_borrow1)).getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color.c5), ((TextView) screen.findViewById(R.id.tv_borrow0)).getCurrentTextColor());
        assertEquals("1 ‰/天", LoanSteps.text(page(screen, DeployFragment.class), R.id.tv_rate));
        View mortgage = page(screen, MortgageFragment.class);
        // (100 + 100 × 1‰ × 1) HT = 100.1 HT at 40 % is 250.25 HT, which at 0.01 HT per NEST is
        // 25025 NEST. The replace drops the four decimals.
        assertEquals("25025 NEST", LoanSteps.text(mortgage, R.id.tv_mortgage_amount).replace(".0000", ""));
        // Approve starts disabled and is waited for before the click.
        TestChain.waitFor(() -> mortgage.findViewById(R.id.btn_approve).isEnabled());
        mortgage.findViewById(R.id.btn_approve).performClick();
        LoanSteps.sign(screen);
        // Reopened so the page reads the mined allowance; the button then reads 取消授权 and the
        // transfer can go.
        screen = open(LoanSteps.openRow(main, list, 0));
        View approved = page(screen, MortgageFragment.class);
        TestChain.waitFor(() -> "取消授权".equals(LoanSteps.text(approved, R.id.btn_approve)));
        approved.findViewById(R.id.btn_transfer_mortgage).performClick();
        LoanSteps.sign(screen);
        screen = open(LoanSteps.openRow(main, list, 0));
        // With the collateral in, the loan opens on the matching page, where nothing is matched
        // yet.
        assertEquals(2, pager(screen).getCurrentItem());
        assertEquals("0 HT", LoanSteps.text(page(screen, MatchFragment.class), R.id.tv_had_matched));

        // the second wallet takes every share: approve 100 HT, then invest them
        TestChain.importWallet(RuntimeEnvironment.getApplication(), lender);
        screen = open(LoanSteps.openRow(main, list, 0));
        // For the lender the same loan opens at page 0, the invest page.
        assertEquals(0, pager(screen).getCurrentItem());
        View invest = page(screen, InvestFragment.class);
        invest.findViewById(R.id.btn_approve).performClick();
        TestChain.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null);
        Dialog amount = ShadowDialog.getLatestDialog();
        EditText input = amount.findViewById(R.id.et_input);
        input.setText("100");
        // Deleting index 2 of "100" leaves "10", and the seek bar follows the typed amount to 10.
        // The full 100 is typed again before completing.
        input.getText().delete(2, 3);
        assertEquals(10, ((SeekBar) amount.findViewById(R.id.seek_bar)).getProgress());
        input.setText("100");
        amount.findViewById(R.id.btn_complete).performClick();
        // The second tap on approve sends the approval for the amount just entered.
        invest.findViewById(R.id.btn_approve).performClick();
        LoanSteps.sign(screen);
        screen = open(LoanSteps.openRow(main, list, 0));
        View investing = page(screen, InvestFragment.class);
        // Investing needs both the enabled button and the mined allowance.
        TestChain.waitFor(() -> investing.findViewById(R.id.btn_invest).isEnabled() && "取消授权".equals(LoanSteps.text(investing, R.id.btn_approve)));
        investing.findViewById(R.id.btn_invest).performClick();
        LoanSteps.sign(screen);

        // lent: the borrower repays 100.1 HT (approve, then repay)
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        screen = open(LoanSteps.openRow(main, list, 0));
        // Once lent, the borrower's view opens at page 4, repayment.
        assertEquals(4, pager(screen).getCurrentItem());
        View repay = page(screen, BorrowRepaymentFragment.class);
        // 100 HT principal plus 100 × 1‰ × 1 day.
        assertEquals("100.1 HT", LoanSteps.text(repay, R.id.tv_repayable));
        repay.findViewById(R.id.btn_approve).performClick();
        LoanSteps.sign(screen);
        screen = open(LoanSteps.openRow(main, list, 0));
        View repaying = page(screen, BorrowRepaymentFragment.class);
        TestChain.waitFor(() -> "取消授权".equals(LoanSteps.text(repaying, R.id.btn_approve)));
        repaying.findViewById(R.id.btn_repayment).performClick();
        LoanSteps.sign(screen);

        // repaid: the lender takes principal, the cycle's and the wait's interest (100 + 0.1 + 0.1)
        TestChain.importWallet(RuntimeEnvironment.getApplication(), lender);
        screen = open(LoanSteps.openRow(main, list, 0));
        assertEquals(1, pager(screen).getCurrentItem());
        View claim = page(screen, InvestorRepaymentFragment.class);
        // 100 + 0.1 for the cycle + 0.1 for the one-day wait at the same rate, shown with three
        // decimals.
        assertEquals("100.200 HT", LoanSteps.text(claim, R.id.tv_total_amount));
        claim.findViewById(R.id.btn_repayment).performClick();
        Intent detail = LoanSteps.sign(screen);
        // The claim's detail carries the same address in both extras.
        assertEquals(detail.getStringExtra("contractAddress"), detail.getStringExtra("factoryContractAddress"));
        // Having paid 100 and received 100.2, the lender ends 0.2 HT above its 1000000.
        assertEquals(new BigDecimal("1000000.2"), LoanSteps.balance(lender, LoanSteps.HT));

        // a second claim is refused: its estimate fails, so the popup does not let it go
        screen = open(LoanSteps.openRow(main, list, 0));
        page(screen, InvestorRepaymentFragment.class).findViewById(R.id.btn_repayment).performClick();
        // The popup still shows; only its action button stays disabled.
        TestChain.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_action).isEnabled());

        // One record kind per signed send, newest first: the lender's claim, invest and approve.
        // The refused claim adds none.
        assertEquals(Arrays.asList(15, 4, 7), statuses());
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        // The borrower's five sends, newest first: repay, approve, transfer, approve and create;
        // both approvals are kind 7.
        assertEquals(Arrays.asList(5, 7, 2, 7, 1), statuses());
    }

    @Test
    public void aRaisingLoanShownInTheCardOfAFinishedOneKeepsItsStateCheck() throws Exception {
        Credentials borrower = TestChain.fundedAccount(LoanSteps.NEST);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        String loan = LoanSteps.collateralisedLoan(borrower);
        // The row stored by collateralisedLoan, the only one so far.
        OneToManyContractBean finished = DBUtil.queryOneToManyContractsByOffset(0).get(0);
        // as stored once the loan was over
        finished.setContractState("5");
        DBUtil.update(finished);
        OneToManyFragment page = new OneToManyFragment();
        ActivityController<MainAct> main = LoanSteps.host(page);
        // A row in state "5" shows no state-check icon.
        assertEquals(View.GONE, pollingIcon(main, page.getView(), 0).getVisibility());

        // a newer row of a loan still raising its money comes first and takes that card
        DBUtil.insert(IBContractUtil.getOneToManyComntractInfo(TransferUtil.getWeb3j(), borrower.getAddress(), loan).blockingFirst());
        assertEquals(View.VISIBLE, pollingIcon(main, page.getView(), 0).getVisibility());
    }

    @Test
    public void theStateCheckOfALoanTheChainCannotReadStops() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));
        // a loan kept on the device at an address where this chain has none
        OneToManyContractBean gone = new OneToManyContractBean();
        // A random address, so the chain holds no contract there.
        gone.setContractAddress(Credentials.create(Keys.createEcKeyPair()).getAddress());
        // A state that shows the icon; the lender token gives the row a token to display.
        gone.setContractState("1");
        gone.setLenderToken(LoanSteps.HT);
        DBUtil.insert(gone);
        OneToManyFragment page = new OneToManyFragment();
        View icon = pollingIcon(LoanSteps.host(page), page.getView(), 0);
        icon.performClick();
        // Selected while the check runs; the test then waits for it to deselect once the read
        // fails.
        assertTrue(icon.isSelected());
        TestChain.waitFor(() -> !icon.isSelected());
    }

    @Test
    public void afterItsWaitAPartlyInvestedLoanGivesTheBorrowerTheMoneyAndTheRestOfTheCollateral() throws Exception {
        Credentials borrower = TestChain.fundedAccount(LoanSteps.NEST);
        Credentials lender = TestChain.fundedAccount(LoanSteps.HT);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        String loan = LoanSteps.collateralisedLoan(borrower);
        // 40 of the 100 one-HT shares are taken.
        LoanSteps.invest(lender, loan, 40);
        // One day plus a minute, so the one-day raising period is over.
        TestChain.increaseTime(86400 + 60);
        // Taken after the collateral went in, so the comparison below isolates the retrieved NEST.
        BigDecimal nest = LoanSteps.balance(borrower, LoanSteps.NEST);

        OneToManyFragment page = new OneToManyFragment();
        ActivityController<MainAct> main = LoanSteps.host(page);
        MultiBorrowLoanActivity screen = open(LoanSteps.openRow(main, page.getView(), 0));
        // The tab opens the borrow page.
        screen.findViewById(R.id.tv_borrow3).performClick();
        View borrow = page(screen, BorrowFragment.class);
        // 60 shares not taken, 10 NEST each; 1 day's interest on the 100 HT kept for the lenders
        assertEquals("600 NEST", LoanSteps.text(borrow, R.id.tv_can_be_retrieve));
        // 100 × 1‰ × 1 day.
        assertEquals("0.1 HT", LoanSteps.text(borrow, R.id.tv_compensate));
        borrow.findViewById(R.id.btn_retrieve).performClick();
        Intent detail = LoanSteps.sign(screen);

        // The retrieve send is stored as kind 3 with the 600 NEST as its option amount.
        assertEquals(3, LoanSteps.record(detail.getStringExtra("txHash")).getMsgStatus());
        assertEquals("600", LoanSteps.record(detail.getStringExtra("txHash")).getOptionAmount());
        assertEquals(nest.add(new BigDecimal(600)), LoanSteps.balance(borrower, LoanSteps.NEST));
        // 40 HT less 40 × 1‰ × 1 day = 0.04 leaves 39.96.
        assertEquals(new BigDecimal("39.96"), LoanSteps.balance(borrower, LoanSteps.HT));
        screen = open(LoanSteps.openRow(main, page.getView(), 0));
        screen.findViewById(R.id.tv_borrow3).performClick();
        // The label then reads 已完成借款.
        assertEquals("已完成借款", LoanSteps.text(page(screen, BorrowFragment.class), R.id.btn_retrieve));
    }

    @Test
    public void anOverdueLoanGivesEachLenderItsShareOfTheCollateral() throws Exception {
        Credentials borrower = TestChain.fundedAccount(LoanSteps.NEST);
        Credentials lender = TestChain.fundedAccount(LoanSteps.HT);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        String loan = LoanSteps.collateralisedLoan(borrower);
        LoanSteps.invest(lender, loan, 40);
        // Two days plus a minute: past both the raising day and the one-day cycle.
        TestChain.increaseTime(2 * 86400 + 60);

        TestChain.importWallet(RuntimeEnvironment.getApplication(), lender);
        OneToManyFragment page = new OneToManyFragment();
        ActivityController<MainAct> main = LoanSteps.host(page);
        MultiBorrowLoanActivity screen = open(LoanSteps.openRow(main, page.getView(), 0));
        View claim = page(screen, InvestorRepaymentFragment.class);
        // Overdue, the lender's button reads 领取抵押资产.
        assertEquals("领取抵押资产", LoanSteps.text(claim, R.id.btn_repayment));
        claim.findViewById(R.id.btn_repayment).performClick();
        Intent detail = LoanSteps.sign(screen);

        // 40 shares of 10 NEST, not the whole 1000
        assertEquals(6, LoanSteps.record(detail.getStringExtra("txHash")).getMsgStatus());
        assertEquals("400", LoanSteps.record(detail.getStringExtra("txHash")).getOptionAmount());
        // An absolute check, so the lender held no NEST before the claim.
        assertEquals(new BigDecimal(400), LoanSteps.balance(lender, LoanSteps.NEST));
        // the only lender took his share: the loan is closed
        screen = open(LoanSteps.openRow(main, page.getView(), 0));
        // The button then reads 结束.
        assertEquals("结束", LoanSteps.text(page(screen, InvestorRepaymentFragment.class), R.id.btn_repayment));
    }

    @Test
    public void thePickerConfirmedAsItShowsOpensItsFirstPair() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        OneToManyFragment page = new OneToManyFragment();
        ActivityController<MainAct> main = LoanSteps.host(page);

        // Confirms the picker without touching its wheels.
        Intent intent = LoanSteps.pickShownPair(main.get(), page.getView());
        assertEquals(MultiBorrowLoanActivity.class.getName(), intent.getComponent().getClassName());
        // With no wheel moved, the first pair is ETH borrowed against NEST.
        assertEquals("ETH", ((LoanAssetResult.DataBean) intent.getSerializableExtra("BorrowTokenInfo")).getTokenAbbreviation());
        assertEquals("NEST", ((LoanAssetResult.DataBean) intent.getSerializableExtra("MortgageTokenInfo")).getTokenAbbreviation());
    }

    @Test
    public void aLoanNotKeptOnTheDeviceOpensFromItsAddressAndItsMatchingPulsesOnlyWhileShown() throws Exception {
        Credentials borrower = TestChain.fundedAccount(LoanSteps.NEST);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        String loan = LoanSteps.collateralisedLoan(borrower);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiBorrowLoanActivity.class);
        // Id -2 plus an address opens the loan from the chain rather than from a stored row.
        intent.putExtra("ContractId", -2L);
        intent.putExtra("ContractAddress", loan);
        ActivityController<MultiBorrowLoanActivity> controller = Robolectric.buildActivity(MultiBorrowLoanActivity.class, intent).setup();
        MultiBorrowLoanActivity screen = controller.get();
        // Also waits for the lender token info, which loads after the pager.
        TestChain.waitFor(() -> pager(screen).getAdapter() != null && screen.lenderTokenInfo != null);

        // taking investors: the borrower sees the matching page, its dots pulsing
        assertEquals(2, pager(screen).getCurrentItem());
        assertEquals("100", LoanSteps.text(screen.getWindow().getDecorView(), R.id.tv_total_amount));
        assertEquals("HT", screen.lenderTokenInfo.getTokenAbbreviation());
        View dot = page(screen, MatchFragment.class).findViewById(R.id.iv_1);
        // the pulse starts over on each resume and stands still while the screen is paused
        controller.pause().resume();
        controller.pause();
        float paused = dot.getAlpha();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A zero delta demands the exact same alpha after 300 ms paused.
        assertEquals(paused, dot.getAlpha(), 0f);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After resuming, 300 ms of looper time changes the alpha.
        assertNotEquals(paused, dot.getAlpha(), 0f);
    }

    @Test
    public void theBalanceOfAnInvestPageLeftWhileItLoadsIsDropped() throws Exception {
        Credentials borrower = TestChain.fundedAccount(LoanSteps.NEST);
        Credentials lender = TestChain.fundedAccount(LoanSteps.HT);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        LoanSteps.collateralisedLoan(borrower);
        // The lender views the borrower's loan, which opens on the invest page.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), lender);
        OneToManyFragment page = new OneToManyFragment();
        ActivityController<MultiBorrowLoanActivity> controller = Robolectric.buildActivity(MultiBorrowLoanActivity.class,
                LoanSteps.openRow(LoanSteps.host(page), page.getView(), 0)).setup();
        TestChain.waitFor(() -> pager(controller.get()).getAdapter() != null);

        // the balance comes back at once, but reaches the page only after the screen is gone
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors RxJava would otherwise throw as undeliverable, so any that arise can be
        // asserted on.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Trampoline runs io work at once on the calling thread, so the balance is ready before
        // the destroy.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            page(controller.get(), InvestFragment.class).findViewById(R.id.btn_approve).performClick();
            // Destroyed before the main looper runs, so the result lands on a page that is gone.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Reset in finally so later tests get default schedulers and error handling even after
            // a failure.
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void aFailedEtherBalanceKeepsTheSendClosed() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        LoanAssetResult info = HttpUtil.getTokenInfo(LoanSteps.HT, LoanSteps.NEST).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiBorrowLoanActivity.class);
        // Index 1 is the borrow token and index 0 the mortgage token, the same split as the lender
        // and borrower in ConfigurateActivityTest.
        intent.putExtra("BorrowTokenInfo", info.getData().get(1));
        intent.putExtra("MortgageTokenInfo", info.getData().get(0));
        MultiBorrowLoanActivity screen = Robolectric.buildActivity(MultiBorrowLoanActivity.class, intent).setup().get();

        // the node does not answer
        Admin live = TestChain.replaceNode(Admin.build(new HttpService("http://127.0.0.1:1")));
        try {
            // Called directly, with a zero amount, to reach the popup without any page flow.
            screen.transferConfirm(MultiBorrowLoanActivity.CONTRACT_GET_REPAYMENT, "获取本息", "0 HT", "----", true);
            View send = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_action);
            TestChain.waitFor(() -> !send.isEnabled());
        } finally {
            // Restored in finally so a failure does not leave later tests on the dead node.
            TestChain.replaceNode(live);
        }
    }

    /** The loan screen the intent opens, once it shows its pages. */
    static MultiBorrowLoanActivity open(Intent intent) throws Exception {
        // setup runs the screen through create, start and resume.
        MultiBorrowLoanActivity screen = Robolectric.buildActivity(MultiBorrowLoanActivity.class, intent).setup().get();
        // The pager gets its adapter only once the loan data has loaded.
        TestChain.waitFor(() -> pager(screen).getAdapter() != null);
        // Laid out so fragment views and their children have sizes before being clicked or read.
        LoanSteps.layout(screen.getWindow().getDecorView());
        return screen;
    }

    /** The state check icon of the contract row at position (after the host came back to the front). */
    private static View pollingIcon(ActivityController<MainAct> main, View page, int position) {
        // Pausing and resuming makes the host reload the list from the database.
        main.pause().resume();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        LoanSteps.layout(list);
        // Children follow list order here, since the list is laid out from its top.
        return list.getChildAt(position).findViewById(R.id.item_contract_polling);
    }

    static ViewPager pager(MultiBorrowLoanActivity screen) {
        return screen.findViewById(R.id.view_pager);
    }

    static View page(MultiBorrowLoanActivity screen, Class<? extends Fragment> type) {
        // Returns the first fragment of the type, so a screen with two of one class yields the
        // earlier one.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails the test when the page has not been added.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The current wallet's records in the message center, newest first, by kind. */
    private static List<Integer> statuses() {
        List<Integer> kinds = new ArrayList<>();
        // The message kinds only; amounts and hashes are dropped.
        for (MessageCenterBean bean : DBUtil.queryMessages()) {
            kinds.add(bean.getMsgStatus());
        }
        return kinds;
    }
}
