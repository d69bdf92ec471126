/*
 * Tests the auction detail screen against a test chain: bidding, claiming after the end, and how
 * bids are shown. Auctions are created with TestAuctions, and bids go either straight to the chain
 * or through the screen's two-page bid dialog. The screen is opened by address through open, or by
 * stored id. A transaction sent from the screen follows one path: button, send popup, password,
 * then sentTxHash takes the hash from the record screen it started and TestAuctions.mined waits
 * for the block. Private fields are read by reflection to tell when balance and price have loaded.
 * AuctionFragmentTest reuses sentTxHash, text and assertFeeIsTripled.
 */
package com.vallatia.nest.contract.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.TestAuctions;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.etherscan.EtherScanWebActivity;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.wallet.TxRecordDetailAct;
import com.vallatia.nest.utils.TransferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.core.DefaultBlockParameterName;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.math.BigInteger;
import java.util.List;
import java.time.Duration;

/**
 * The detail screen decides on its device clock whether an auction has ended: this package is
 * instrumented so that the clock is Robolectric's, which the tests set to the chain's time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.vallatia.nest.contract.auction")
public class AuctionDetailActivityTest {

    /**
     * The bidder bids 2 ETH; once the auction ends, each side sees its own claim, and after
     * claiming the button shows the final status and stays disabled.
     */
    @Test
    public void afterTheEndTheBidderAndTheAuctioneerEachClaimOnce() throws Exception {
        Credentials auctioneer = TestChain.fundedAccount(TestAuctions.NEST);
        Credentials bidder = TestChain.fundedAccount();
        String auction = TestAuctions.createBidding(auctioneer);
        assertTrue(TestAuctions.bid(bidder, auction, TestAuctions.ONE_ETH.multiply(BigInteger.valueOf(2))).isStatusOK());
        // Moves the chain 3601 seconds on, which the test relies on to put the auction past its
        // end.
        TestChain.increaseTime(3601);
        // The screen judges the end on the device clock, so that clock must move with the chain as
        // well.
        followChainClock();

        // The imported wallet decides whose view the screen shows: here the bidder's.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), bidder);
        AuctionDetailActivity act = open(auction);
        // The button is enabled only once the screen has loaded the auction.
        TestChain.waitFor(() -> act.findViewById(R.id.btn_auction).isEnabled());
        assertEquals("领取拍卖资产", text(act, R.id.btn_auction));
        act.findViewById(R.id.btn_auction).performClick();
        TestChain.confirmSendPopup();
        TestChain.typePassword(TestChain.PASSWORD);
        TestAuctions.mined(sentTxHash(act));
        // After the claim, the bidder's NEST balance, in base units, equals the whole auctioned
        // amount.
        assertEquals(TestAuctions.AMOUNT, nestOf(bidder.getAddress()));
        // A freshly opened screen reloads the auction; a claimed one shows status_6 with the
        // button disabled.
        AuctionDetailActivity again = open(auction);
        TestChain.waitFor(() -> again.getString(R.string.status_6).equals(text(again, R.id.btn_auction)));
        assertFalse(again.findViewById(R.id.btn_auction).isEnabled());

        TestChain.importWallet(RuntimeEnvironment.getApplication(), auctioneer);
        // The auctioneer's wei balance is taken before the claim, so the gain can be measured
        // after it.
        BigInteger before = ethOf(auctioneer.getAddress());
        AuctionDetailActivity mine = open(auction);
        TestChain.waitFor(() -> mine.findViewById(R.id.btn_auction).isEnabled());
        assertEquals("领取竞拍款", text(mine, R.id.btn_auction));
        // For the 2 ETH bid, the screen offers 1.96 ETH to the auctioneer.
        assertEquals("1.96", text(mine, R.id.tv_available_amount));
        mine.findViewById(R.id.btn_auction).performClick();
        TestChain.confirmSendPopup();
        TestChain.typePassword(TestChain.PASSWORD);
        TestAuctions.mined(sentTxHash(mine));
        // The gain must exceed 1950000000000000000 wei, 1.95 ETH, which leaves up to 0.01 ETH of
        // the 1.96 for the claim's gas.
        assertTrue(ethOf(auctioneer.getAddress()).subtract(before).compareTo(new BigInteger("1950000000000000000")) > 0);
        AuctionDetailActivity mineAgain = open(auction);
        TestChain.waitFor(() -> mineAgain.getString(R.string.status_6).equals(text(mineAgain, R.id.btn_auction)));
        assertFalse(mineAgain.findViewById(R.id.btn_auction).isEnabled());
    }

    @Test
    public void aBidFromASecondAccountIsShownAndALowerBidIsRefused() throws Exception {
        String auction = TestAuctions.createBidding(TestChain.fundedAccount(TestAuctions.NEST));
        Credentials bidder = TestChain.fundedAccount();
        TestChain.importWallet(RuntimeEnvironment.getApplication(), bidder);
        AuctionDetailActivity act = open(auction);
        // openBidding waits until the balance and ETH price are loaded, so the dialog starts with
        // its suggestion filled in.
        Dialog bidding = openBidding(act);
        // before the first bid the price to beat is the start price, 1 ETH
        assertEquals("1.01", ((EditText) bidding.findViewById(R.id.et_input)).getText().toString());
        ((EditText) bidding.findViewById(R.id.et_input)).setText("1.5");
        // Next moves to the confirm page, which estimates the fee; the slider is enabled once a
        // gas price is known.
        bidding.findViewById(R.id.btn_next).performClick();
        TestChain.waitFor(() -> bidding.findViewById(R.id.seek_bar).isEnabled());
        assertFeeIsTripled(bidding);
        confirmAndTypePassword(act, bidding);
        // Waits until the bid's transaction is mined, so the chain and the stored row both hold
        // it.
        TestAuctions.mined(sentTxHash(act));

        // the bid stored the auction: the bidder's list opens it by its id
        List<AuctionContractBean> stored = DBUtil.queryAuctionContractsByOffset(0);
        assertEquals(auction, stored.get(0).getContractAddress());
        // Opens the screen by stored id alone, as the bidder's own list does, with no address
        // extra.
        AuctionDetailActivity mine = Robolectric.buildActivity(AuctionDetailActivity.class, new Intent()
                .putExtra("ContractId", stored.get(0).getContractId())).setup().get();
        TestChain.waitFor(() -> "1.5".equals(text(mine, R.id.tv_auction_amount)));
        // The viewer's own bid is labelled as theirs, numbered #001.
        assertEquals("#001 我的出价", text(mine, R.id.tv_auctor_number).trim());
        // The bidder's address is shown shortened and, when tapped, opens the explorer screen with
        // the full address.
        assertEquals(CommomUtil.splitWalletAddress(bidder.getAddress()), text(mine, R.id.tv_auctor_address));
        mine.findViewById(R.id.tv_auctor_address).performClick();
        assertEquals(bidder.getAddress(), shadowOf(mine).getNextStartedActivity()
                .getStringExtra(EtherScanWebActivity.CONTRACT_ADDRESS));
        // The title bar's right icon shares the screen as a PNG through a chooser.
        mine.findViewById(R.id.titlebar_right_img).performClick();
        Intent share = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("image/png", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        mine.findViewById(R.id.iv_pool_award).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // A different wallet sees the same bid as another bidder's.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        AuctionDetailActivity other = open(auction);
        Dialog second = openBidding(other);
        assertEquals("#001 竞拍者", text(other, R.id.tv_auctor_number).trim());
        other.findViewById(R.id.user_agreement).performClick();
        assertEquals(other.getString(R.string.agreement_url), shadowOf(other).getNextStartedActivity().getStringExtra("webUrl"));
        // After the 1.5 bid the suggestion is 1.51, again 0.01 above the price to beat.
        assertEquals("1.51", ((EditText) second.findViewById(R.id.et_input)).getText().toString());
        assertTrue(second.findViewById(R.id.btn_next).isEnabled());
        ((EditText) second.findViewById(R.id.et_input)).setText("1.2");
        // A bid of 1.2, below the current 1.5, disables Next.
        assertFalse(second.findViewById(R.id.btn_next).isEnabled());
        ((EditText) second.findViewById(R.id.et_input)).setText(".");
        // A lone "." is not a number and also disables Next.
        assertFalse(second.findViewById(R.id.btn_next).isEnabled());
    }

    /**
     * Resets the balance and price fields as if their requests had failed; the bid dialog must
     * still open with its 1.01 suggestion.
     */
    @Test
    public void theBidDialogOpensWhenTheBalanceAndThePriceRequestsFailed() throws Exception {
        String auction = TestAuctions.createBidding(TestChain.fundedAccount(TestAuctions.NEST));
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        AuctionDetailActivity act = open(auction);
        TestChain.waitFor(() -> act.findViewById(R.id.btn_auction).isEnabled());
        // a failed request leaves its field as a new screen starts it
        for (String name : new String[]{"paymentTokenBalance", "ethPrice"}) {
            Field field = AuctionDetailActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            // A new instance's field holds the value the field starts with, so copying it restores
            // the state before any request ended.
            field.set(act, field.get(new AuctionDetailActivity()));
        }
        act.findViewById(R.id.btn_auction).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestChain.waitFor(() -> dialog.findViewById(R.id.et_input) != null);
        assertEquals("1.01", ((EditText) dialog.findViewById(R.id.et_input)).getText().toString());
    }

    /**
     * Ten bids of 1.1, 1.2 up to 2.0 ETH, each above the last, so the chain accepts every one.
     */
    @Test
    public void bidNumbersArePaddedToThreeDigits() throws Exception {
        String auction = TestAuctions.createBidding(TestChain.fundedAccount(TestAuctions.NEST));
        Credentials bidder = TestChain.fundedAccount();
        for (int i = 0; i < 10; i++) {
            // 1 ETH plus (i + 1) times 10^17 wei: for i = 9, 1 + 10 × 0.1 = 2 ETH.
            assertTrue(TestAuctions.bid(bidder, auction, TestAuctions.ONE_ETH.add(BigInteger.TEN.pow(17).multiply(BigInteger.valueOf(i + 1)))).isStatusOK());
        }
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        AuctionDetailActivity act = open(auction);
        TestChain.waitFor(() -> act.findViewById(R.id.btn_auction).isEnabled());
        // The tenth bid is shown as #010 and the ninth bid's reward line as #009, each number
        // padded to three digits.
        assertEquals("#010 竞拍者", text(act, R.id.tv_auctor_number).trim());
        assertEquals("#009 竞拍者奖励", text(act, R.id.tv_auctor_award_text).trim());
    }

    /** Waits for the auction and the wallet's balance, then opens the bid dialog. */
    private static Dialog openBidding(AuctionDetailActivity act) throws Exception {
        // The bid button alone is not enough: the dialog's suggestion and fee need the balance and
        // the ETH price loaded too.
        TestChain.waitFor(() -> act.findViewById(R.id.btn_auction).isEnabled() && loaded(act, "paymentTokenBalance") && loaded(act, "ethPrice"));
        act.findViewById(R.id.btn_auction).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's input is filled in asynchronously, so the test waits until it exists.
        TestChain.waitFor(() -> dialog.findViewById(R.id.et_input) != null);
        return dialog;
    }

    /** The confirm page shows the fee at three times the network price, where its slider starts. */
    static void assertFeeIsTripled(Dialog twoStep) {
        // The text is read first, because moving the slider changes it.
        TextView fee = twoStep.findViewById(R.id.gas_amount);
        String shown = fee.getText().toString();
        ((SeekBar) twoStep.findViewById(R.id.seek_bar)).setProgress(0);
        BigDecimal base = new BigDecimal(fee.getText().toString().replace(" ETH", ""));
        // The starting text must be the base tripled, cut down to four decimals with trailing
        // zeros dropped: a base of 0.00021 gives 0.00063, shown as 0.0006 ETH.
        assertEquals(base.multiply(BigDecimal.valueOf(3)).setScale(4, RoundingMode.DOWN).stripTrailingZeros() + " ETH", shown);
    }

    private static boolean loaded(AuctionDetailActivity act, String field) {
        try {
            Field f = AuctionDetailActivity.class.getDeclaredField(field);
            f.setAccessible(true);
            Object value = f.get(act);
            // The field may hold a Double or a String; null, 0.0 and "0" all count as not yet
            // loaded.
            return value != null && !Double.valueOf(0).equals(value) && !"0".equals(value);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test rather than making it wait forever.
            throw new AssertionError(e);
        }
    }

    /** Confirms the bid dialog's second page once it may be confirmed, and types the password. */
    private static void confirmAndTypePassword(Activity act, Dialog twoStep) throws Exception {
        // The second page's confirm button exists only once that page is inflated, and is enabled
        // only once the fee is known.
        TestChain.waitFor(() -> twoStep.findViewById(R.id.btn_action) != null && twoStep.findViewById(R.id.btn_action).isEnabled());
        twoStep.findViewById(R.id.btn_action).performClick();
        TestChain.typePassword(TestChain.PASSWORD);
    }

    /** Sets the device clock (Robolectric's) to the time of the chain's latest block. */
    private static void followChainClock() throws Exception {
        // Block timestamps are in seconds, so they are multiplied by 1000 to get milliseconds.
        long chainMillis = TransferUtil.getWeb3j().ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false).send()
                .getBlock().getTimestamp().longValue() * 1000;
        // Advancing by the gap between chain time and uptimeMillis makes the clock Robolectric
        // controls read the chain's time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(chainMillis - SystemClock.uptimeMillis()));
    }

    /** The detail screen as the market opens it: by address. */
    private static AuctionDetailActivity open(String auction) {
        // Passes the address together with the id the market uses, so the screen loads the auction
        // from the chain rather than from a stored row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionDetailActivity.class)
                .putExtra("ContractId", -2L).putExtra("ContractAddress", auction);
        return Robolectric.buildActivity(AuctionDetailActivity.class, intent).setup().get();
    }

    /** The hash of the transaction the screen sent, from the record screen it opened. */
    static String sentTxHash(Activity act) throws Exception {
        // The record screen is started after the send completes, so the test polls for it before
        // taking it.
        TestChain.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(act).getNextStartedActivity();
        // Only the record screen carries the hash; any other started screen fails here.
        assertEquals(TxRecordDetailAct.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("txHash");
    }

    static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static BigInteger nestOf(String address) throws Exception {
        // getTokenBalance yields a whole-token string, scaled by 10^18 to base units so it can be
        // compared with TestAuctions.AMOUNT; a fractional string would make new BigInteger throw.
        return new BigInteger(com.vallatia.nest.SmartContract.IBContractUtil.getTokenBalance(TransferUtil.getWeb3j(), address,
                TestAuctions.NEST).blockingFirst()).multiply(BigInteger.TEN.pow(18));
    }

    private static BigInteger ethOf(String address) throws Exception {
        // Reads the balance in wei at the latest block.
        return TransferUtil.getWeb3j().ethGetBalance(address, DefaultBlockParameterName.LATEST).send().getBalance();
    }
}
