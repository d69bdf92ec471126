/*
 * Drives the prediction screen against a running chain node under Robolectric, and derives each
 * figure the screen should show from the contract's nine-value getInfo, read here over eth_call.
 * Each test imports a funded wallet and calls openRound so that bets are still taken. It then
 * opens the screen through open(), which records the controller for the @After hook, and acts
 * through the main button, the join dialog or the confirm popup. Outcomes are checked on screen
 * and on chain: the detail intent, the sent transaction, its receipt, the per-account count at
 * getInfo index 8, NEST balances and the stored message.
 */
package com.vallatia.nest.earning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.TxRecordDetailAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.TransactionReceipt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EarnPredictActivityTest {
    /**
     * Address that checkAddress lookups go to; predictionAddress asks it for the prediction
     * contract by name.
     */
    private static final String MAPPING = "0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf";
    private static final String NEST = "0x04abeda201850ac0124161f037efd70c74ddc74c";
    /**
     * Wei per ETH, used to move between chain amounts and the whole-ETH figures the tests build.
     */
    private static final BigInteger ETHER = BigInteger.TEN.pow(18);

    /**
     * Filled per instance, and JUnit makes a new instance for each test, so the hook only pauses
     * the screens that test opened.
     */
    private final List<ActivityController<EarnPredictActivity>> opened = new ArrayList<>();

    private EarnPredictActivity open() {
        // setup() takes the activity through create, start and resume, so its loading and
        // countdown begin at once.
        ActivityController<EarnPredictActivity> controller = Robolectric.buildActivity(EarnPredictActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A resumed screen's round countdown ticks on; pausing ends it, so no tick lands in a later test's set-up. */
    @After
    public void pauseOpenedScreens() {
        for (ActivityController<EarnPredictActivity> controller : opened) {
            controller.pause();
        }
    }

    /**
     * Checks the header row against getInfo, then makes one join with prediction 3 and count 2
     * through the dialog, and follows it to the chain and back to a reopened screen's record list.
     */
    @Test
    public void theScreenShowsTheRoundAndAJoinPaysCountTimesTheUnitBetAndIsRecorded() throws Exception {
        Credentials account = TestChain.fundedAccount();
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        openRound();
        String contract = predictionAddress();
        EarnPredictActivity act = open();
        TestChain.waitFor(() -> act.findViewById(R.id.btn_action).isEnabled());
        // Read after the button enables, so these are the chain figures from about the moment the
        // screen loaded.
        List<BigInteger> info = info(account.getAddress());
        View head = row(act, 0);
        assertEquals(CommomUtil.splitWalletAddress(contract), text(head, R.id.tv_contract_address));
        // Index 3 is shown in whole ETH rounded down: 12.7e18 wei gives "12".
        assertEquals(new BigDecimal(info.get(3)).movePointLeft(18).setScale(0, RoundingMode.DOWN).toPlainString(), text(head, R.id.tv_now_pool));
        // Index 2 is cut to four places with trailing zeros dropped: 1.23456789 ETH gives
        // "1.2345", and 1.5 ETH gives "1.5".
        assertEquals(new BigDecimal(info.get(2)).movePointLeft(18).setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString(),
                text(head, R.id.tv_now_community_reward));
        assertEquals(act.getString(R.string.distance_predict_end), text(head, R.id.tv_down_time_text));
        // The countdown text is only set by a tick, so the test waits for four numbers, each
        // followed by its unit.
        TestChain.waitFor(() -> text(head, R.id.tv_down_time).matches("\\d+天 \\d+时 \\d+分 \\d+秒"));
        // With no records, row 1 is a bare text view, so the id -1 makes text read the row itself.
        assertEquals(act.getString(R.string.predict_record_empty), text(row(act, 1), -1));
        assertEquals(act.getString(R.string.participate_forecast), ((TextView) act.findViewById(R.id.btn_action)).getText().toString());

        Dialog dialog = openJoinDialog(act);
        ((EditText) dialog.findViewById(R.id.et_input1)).setText("3");
        ((EditText) dialog.findViewById(R.id.et_input2)).setText("2");
        // The total is count times the contract's unit price, here 0.1 ETH for 2 counts, so 0.05
        // ETH each; the first input is the prediction, not money.
        assertEquals("0.1 ETH", ((TextView) dialog.findViewById(R.id.tv_total_amount)).getText().toString());
        dialog.findViewById(R.id.btn_next).performClick();
        // The confirm button sits inside the dialog's pager and stays off until the dialog has
        // loaded what it needs.
        View confirm = dialog.findViewById(R.id.vp_pager).findViewById(R.id.btn_action);
        TestChain.waitFor(confirm::isEnabled);
        confirm.performClick();
        TestChain.typePassword(TestChain.PASSWORD);

        // A completed send starts the detail screen, and its extras carry the type label and the
        // transaction hash checked below.
        TestChain.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent toDetail = shadowOf(act).getNextStartedActivity();
        assertEquals(TxRecordDetailAct.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("分红预测", toDetail.getStringExtra("txType"));
        String txHash = toDetail.getStringExtra("txHash");
        org.web3j.protocol.core.methods.response.Transaction tx =
                TransferUtil.getWeb3j().ethGetTransactionByHash(txHash).send().getTransaction().get();
        assertEquals(contract, tx.getTo());
        // The value sent is index 7, the unit price, times the count of 2.
        assertEquals(info.get(7).multiply(BigInteger.valueOf(2)), tx.getValue());
        assertTrue(receipt(txHash).isStatusOK());
        // Index 8, read as this account, becomes 2, so the chain recorded both counts.
        assertEquals(BigInteger.valueOf(2), info(account.getAddress()).get(8));

        // A second screen loads the record list afresh; row 1 then shows the prediction 3 with
        // count 2, and the hash shortened like the contract address.
        EarnPredictActivity again = open();
        TestChain.waitFor(() -> again.findViewById(R.id.btn_action).isEnabled());
        View record = row(again, 1);
        assertEquals("3 ETH x 2次", text(record, R.id.tv_amount));
        assertEquals(CommomUtil.splitWalletAddress(txHash), text(record, R.id.tv_address));
    }

    /**
     * Bets directly on chain with a prediction equal to the round's final result, ends the round,
     * then claims through the screen twice.
     */
    @Test
    public void aClaimAfterTheRoundPaysTheWinnerAndASecondClaimIsRefused() throws Exception {
        Credentials account = TestChain.fundedAccount();
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        openRound();
        String contract = predictionAddress();
        // Two counts on the round's result once they are in: the ETH it collected, in whole ETH.
        BigInteger collected = info(account.getAddress()).get(2).add(ETHER.divide(BigInteger.TEN));
        // Integer division gives whole ETH: 4.35e18 wei gives 4. The prediction is sent as 4 *
        // ETHER, so it matches the result exactly.
        BigInteger predicted = collected.divide(ETHER);
        // buyNumber(2, prediction) with 0.1 ETH attached, which is two counts at the unit price.
        TestChain.send(account, contract, ETHER.divide(BigInteger.TEN), FunctionEncoder.encode(new Function("buyNumber",
                Arrays.asList(new Uint256(2), new Uint256(predicted.multiply(ETHER))), Collections.emptyList())));
        List<BigInteger> round = info(account.getAddress());
        // Moves chain time to 5 seconds past index 0, the same point openRound jumps to.
        TestChain.increaseTime(round.get(0).longValue() - chainTime() + 5);
        List<BigInteger> after = info(account.getAddress());
        assertEquals(predicted, after.get(4));
        // Expected payout is index 6 times the 2 counts, divided by index 5 with integer division:
        // 300e18 * 2 / 6 gives 100e18.
        BigInteger reward = after.get(6).multiply(BigInteger.valueOf(2)).divide(after.get(5));
        BigInteger before = nestBalance(account.getAddress());

        EarnPredictActivity act = open();
        TestChain.waitFor(() -> act.findViewById(R.id.btn_action).isEnabled());
        assertEquals(act.getString(R.string.get_reward), ((TextView) act.findViewById(R.id.btn_action)).getText().toString());
        assertEquals(predicted.toString(), text(row(act, 0), R.id.tv_previous_result));
        act.findViewById(R.id.btn_action).performClick();
        // No earlier popup exists, so null lets any showing popup count.
        PopupWindow popup = confirmPopup(null);
        TestChain.confirmSendPopup();
        // compareTo ignores scale, so the popup may show "100" or "100.00" NEST for 100e18 wei.
        assertEquals(0, new BigDecimal(reward).movePointLeft(18).compareTo(
                new BigDecimal(text(popup.getContentView(), R.id.transfer_amount).replace(" NEST", ""))));
        TestChain.typePassword(TestChain.PASSWORD);

        TestChain.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent toDetail = shadowOf(act).getNextStartedActivity();
        assertEquals("预测领奖", toDetail.getStringExtra("txType"));
        assertTrue(receipt(toDetail.getStringExtra("txHash")).isStatusOK());
        assertEquals(before.add(reward), nestBalance(account.getAddress()));
        MessageCenterBean stored = DBUtil.queryMessages().get(0);
        // The first stored message must carry status 23 and the NEST token type.
        assertEquals(23, stored.getMsgStatus());
        assertEquals("NEST", stored.getTokenType());

        // The screen still offers the claim: the chain refuses it, so confirm stays off.
        act.findViewById(R.id.btn_action).performClick();
        // The latest popup may still be the first claim's window, so the new one must be a
        // different object.
        PopupWindow second = confirmPopup(popup);
        // Confirm is read only once the seek bar has enabled, so a button that is still loading is
        // not mistaken for a refusal.
        TestChain.waitFor(() -> second.getContentView().findViewById(R.id.seek_bar).isEnabled());
        assertFalse(second.getContentView().findViewById(R.id.btn_action).isEnabled());
        assertEquals(before.add(reward), nestBalance(account.getAddress()));
        // After the claim the account's count at index 8 is back to zero, and the balance did not
        // move a second time.
        assertEquals(BigInteger.ZERO, info(account.getAddress()).get(8));
    }

    @Test
    public void aCountOfZeroAndATotalAboveTheBalanceAreRefused() throws Exception {
        Credentials account = TestChain.fundedAccount();
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        openRound();
        EarnPredictActivity act = open();
        TestChain.waitFor(() -> act.findViewById(R.id.btn_action).isEnabled());
        Dialog dialog = openJoinDialog(act);
        EditText count = dialog.findViewById(R.id.et_input2);
        View next = dialog.findViewById(R.id.btn_next);
        ((EditText) dialog.findViewById(R.id.et_input1)).setText("1");

        // Zero is rejected at once: a toast, the field emptied and Next kept off.
        count.setText("0");
        assertEquals("预测次数必须是个正整数", ShadowToast.getTextOfLatestToast());
        assertEquals("", count.getText().toString());
        assertFalse(next.isEnabled());

        // The account holds 100 ETH: 2000 counts cost all of it, 1999 leave some.
        count.setText("2000");
        assertFalse(next.isEnabled());
        // The available-balance view turns off when the total exceeds what can be paid.
        assertFalse(dialog.findViewById(R.id.tv_available_eth).isEnabled());
        // 1999 counts cost 99.95 ETH, leaving 0.05 ETH, and Next enables.
        count.setText("1999");
        assertTrue(next.isEnabled());
    }

    /** Moves the chain into a round that takes bets for at least ten more minutes. */
    private static void openRound() throws Exception {
        // Only the two times are read, so any sender works here.
        List<BigInteger> info = info(TestChain.FUNDER.getAddress());
        long now = chainTime();
        // If fewer than 600 seconds remain before index 1, time jumps to 5 seconds past index 0.
        // Example: now 1000 and index 1 at 1300 gives 1600 > 1300, so it jumps.
        if (now + 600 > info.get(1).longValue()) {
            TestChain.increaseTime(info.get(0).longValue() - now + 5);
        }
    }

    private static Dialog openJoinDialog(EarnPredictActivity act) throws Exception {
        act.findViewById(R.id.btn_action).performClick();
        TestChain.waitFor(() -> joinDialog() != null);
        return joinDialog();
    }

    /**
     * The join dialog is the showing dialog that holds a pager; null until it shows, which lets
     * waitFor poll it.
     */
    private static Dialog joinDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.vp_pager) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static PopupWindow confirmPopup(PopupWindow previous) throws Exception {
        TestChain.waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Excluding previous keeps a window left over from an earlier step from being taken as
            // the new one.
            return popup != null && popup != previous && popup.isShowing();
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(previous, popup);
        return popup;
    }

    /**
     * Robolectric does not lay lists out on its own, so this measures the list and lays it out in
     * a 1000 by 4000 frame to create holders for the first rows. A row outside that frame has no
     * holder, and itemView then throws.
     */
    private static View row(EarnPredictActivity act, int position) {
        RecyclerView list = act.findViewById(R.id.rev_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // The id -1 means the view itself is the text view.
        return ((TextView) (id == -1 ? view : view.findViewById(id))).getText().toString();
    }

    private static String predictionAddress() throws Exception {
        // Looked up anew on each call, from the mapping's entry named "dividendPrediction".
        return (String) call(TestChain.FUNDER.getAddress(), MAPPING, new Function("checkAddress",
                Collections.singletonList(new Utf8String("dividendPrediction")),
                Collections.singletonList(new TypeReference<Address>() { }))).get(0).getValue();
    }

    /** The prediction contract's getInfo() as the address from sees it. */
    private static List<BigInteger> info(String from) throws Exception {
        // The decoder needs one output type per returned word; getInfo gives nine uint256 values,
        // returned in order as BigInteger.
        List<TypeReference<?>> outputs = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            outputs.add(new TypeReference<Uint256>() { });
        }
        List<BigInteger> values = new ArrayList<>();
        for (Type<?> value : call(from, predictionAddress(), new Function("getInfo", Collections.emptyList(), outputs))) {
            values.add((BigInteger) value.getValue());
        }
        return values;
    }

    private static BigInteger nestBalance(String owner) throws Exception {
        // ERC-20 balanceOf on the NEST token, in its smallest unit.
        return (BigInteger) call(owner, NEST, new Function("balanceOf", Collections.singletonList(new Address(owner)),
                Collections.singletonList(new TypeReference<Uint256>() { }))).get(0).getValue();
    }

    @SuppressWarnings("rawtypes")
    private static List<Type> call(String from, String to, Function function) throws Exception {
        String result = TransferUtil.getWeb3j().ethCall(Transaction.createEthCallTransaction(from, to,
                FunctionEncoder.encode(function)), DefaultBlockParameterName.LATEST).send().getValue();
        return FunctionReturnDecoder.decode(result, function.getOutputParameters());
    }

    private static long chainTime() throws Exception {
        // Chain time rather than the device clock, because increaseTime moves only the chain's
        // clock.
        return TransferUtil.getWeb3j().ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false).send()
                .getBlock().getTimestamp().longValue();
    }

    private static TransactionReceipt receipt(String txHash) throws Exception {
        // Optional.get throws if the node has no receipt yet for the hash.
        return TransferUtil.getWeb3j().ethGetTransactionReceipt(txHash).send().getTransactionReceipt().get();
    }
}
