/*
 * Runs the mining screen against the chain. With the right password it sends 0.01 ETH, and the
 * record is followed through the message center, its detail screen and the explorer page; with a
 * wrong password nothing is sent. Two tests swap the app's node for one whose OkHttp interceptor
 * holds or fails eth_getBalance requests, to check that confirm stays off until the balance loads
 * or when the lookup fails. A BellListener on EventBus counts MessageCenterEventBean posts;
 * tearDown unregisters it after every test.
 */
package com.vallatia.nest.earning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallatia.common.utils.ACache;
import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.MessageCenterAct;
import com.vallatia.nest.contract.bean.MessageCenterEventBean;
import com.vallatia.nest.etherscan.EtherScanWebActivity;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.TxRecordDetailAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.admin.Admin;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.http.HttpService;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ExperienceActivityTest {
    /**
     * Made per test instance; only the first test registers it.
     */
    private final BellListener bell = new BellListener();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(bell);
    }

    @Test
    public void aMiningSendIsListedInTheMessageCenterAsSuccessfulAndItsDetailShowsIt() throws Exception {
        Credentials account = TestChain.fundedAccount();
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        // Registered before the screen opens, so a post made during the send is counted.
        EventBus.getDefault().register(bell);
        ExperienceActivity act = Robolectric.buildActivity(ExperienceActivity.class).setup().get();
        typePassword(act, TestChain.PASSWORD);

        TestChain.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent toDetail = shadowOf(act).getNextStartedActivity();
        assertEquals(TxRecordDetailAct.class.getName(), toDetail.getComponent().getClassName());
        String txHash = toDetail.getStringExtra("txHash");
        // The contract's mined value for this account equals the 0.01 ETH picked, which is 10^16
        // wei.
        assertEquals(new BigInteger("10000000000000000"), mined(toDetail.getStringExtra("contractAddress"), account.getAddress()));

        MessageCenterAct center = Robolectric.buildActivity(MessageCenterAct.class).setup().get();
        // rowText gives null while the list is empty, so this waits both for a row and for its
        // success status.
        TestChain.waitFor(() -> "交易成功".equals(rowText(center, R.id.tv_status)));
        assertEquals("挖矿", rowText(center, R.id.tv_type));
        assertEquals("0.01 ETH", rowText(center, R.id.tv_amount));
        TestChain.waitFor(() -> bell.events.get() > 0);
        // Exactly one event is posted for the one send.
        assertEquals(1, bell.events.get());
        assertEquals("true", ACache.get(center).getAsString("is_red_notification"));

        firstRow(center).performClick();
        Intent fromRow = shadowOf(center).getNextStartedActivity();
        // The detail screen is built from the intent the row click started, so it gets the extras
        // the message center passes.
        TxRecordDetailAct detail = Robolectric.buildActivity(TxRecordDetailAct.class, fromRow).setup().get();
        TestChain.waitFor(() -> "交易成功".contentEquals(((TextView) detail.findViewById(R.id.tv_status)).getText()));
        assertEquals("挖矿", text(detail, R.id.tv_tx_type));
        assertEquals("0.01 ETH", text(detail, R.id.tv_amount));
        assertEquals(txHash, text(detail, R.id.tv_tx_hash));

        detail.findViewById(R.id.tv_tx_hash).performClick();
        Intent toScan = shadowOf(detail).getNextStartedActivity();
        EtherScanWebActivity scan = Robolectric.buildActivity(EtherScanWebActivity.class, toScan).setup().get();
        // The explorer address is the resource base URL followed by "tx/" and the hash.
        assertEquals(scan.getString(R.string.explorer_base_url) + "tx/" + txHash,
                shadowOf((WebView) scan.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndSendsNothing() throws Exception {
        Credentials account = TestChain.fundedAccount();
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        ExperienceActivity act = Robolectric.buildActivity(ExperienceActivity.class).setup().get();
        // A "0" is appended, so the password differs from the one the wallet was imported with.
        typePassword(act, TestChain.PASSWORD + "0");

        // The error may be shown in any view, so the whole window tree is searched.
        TestChain.waitFor(() -> hasText(act.getWindow().getDecorView(), act.getString(R.string.current_psd_error)));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(DBUtil.queryMessages().isEmpty());
        // A pending nonce of zero for the funded account means no transaction was sent, not even
        // one still queued.
        assertEquals(BigInteger.ZERO, TransferUtil.getWeb3j().ethGetTransactionCount(account.getAddress(),
                DefaultBlockParameterName.PENDING).send().getTransactionCount());
    }

    @Test
    public void confirmStaysOffUntilTheBalanceAndGasPriceHaveLoaded() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        ExperienceActivity act = Robolectric.buildActivity(ExperienceActivity.class).setup().get();
        // Held at one, the latch blocks every balance request until the test counts it down.
        CountDownLatch balance = new CountDownLatch(1);
        Admin node = balanceNode(balance, false);
        try {
            View confirm = openPopup(act).findViewById(R.id.btn_action);
            assertFalse(confirm.isEnabled());
            balance.countDown();
            TestChain.waitFor(confirm::isEnabled);
        } finally {
            // Counting down again in finally frees a request still blocked if an assertion failed;
            // replaceNode then puts the earlier node back.
            balance.countDown();
            TestChain.replaceNode(node);
        }
    }

    @Test
    public void aFailedBalanceLookupIsShownAndLeavesConfirmOff() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        ExperienceActivity act = Robolectric.buildActivity(ExperienceActivity.class).setup().get();
        // A latch at zero lets the request through at once, straight into the simulated network
        // failure.
        Admin node = balanceNode(new CountDownLatch(0), true);
        try {
            View popup = openPopup(act);
            // The network-error toast is the sign that the failure reached the screen.
            TestChain.waitFor(() -> "网络或服务器异常".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(popup.findViewById(R.id.btn_action).isEnabled());
        } finally {
            TestChain.replaceNode(node);
        }
    }

    /**
     * Puts in place of the app's node the same node, but with each balance request held until
     * release opens and then, when down, failing as when the network drops; gives the node replaced.
     */
    private static Admin balanceNode(CountDownLatch release, boolean down) {
        // The new node uses the app's own RPC address, so requests other than balance lookups
        // behave as before.
        return TestChain.replaceNode(Admin.build(new HttpService(
                RuntimeEnvironment.getApplication().getString(R.string.rpc_url), new OkHttpClient.Builder().addInterceptor(chain -> {
                    Buffer body = new Buffer();
                    // The JSON-RPC method sits in the request body, so the body is copied into a
                    // buffer to read it.
                    chain.request().body().writeTo(body);
                    if (body.readUtf8().contains("eth_getBalance")) {
                        try {
                            release.await();
                        } catch (InterruptedException e) {
                            // An interceptor may only throw IOException, so the interruption is
                            // wrapped in one.
                            throw new IOException(e);
                        }
                        if (down) {
                            throw new IOException("network down");
                        }
                    }
                    // Requests that are not balance lookups, and released ones when not down, go
                    // on to the real node unchanged.
                    return chain.proceed(chain.request());
                }).build())));
    }

    /** Picks 0.01 ETH, starts mining and gives the confirm popup's view as soon as it shows. */
    private static View openPopup(ExperienceActivity act) throws Exception {
        // Clicking before the contract address has loaded would start mining with nothing to send
        // to.
        TestChain.waitFor(() -> ((TextView) act.findViewById(R.id.tv_contract_address)).length() > 0);
        act.findViewById(R.id.sl_1).performClick();
        act.findViewById(R.id.btn_dig).performClick();
        // The latest popup must be showing, not merely created.
        TestChain.waitFor(() -> popup() != null && popup().isShowing());
        return popup().getContentView();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks 0.01 ETH, starts mining, confirms the popup and types password into the dialog. */
    private static void typePassword(ExperienceActivity act, String password) throws Exception {
        openPopup(act);
        TestChain.confirmSendPopup();
        TestChain.typePassword(password);
    }

    private static BigInteger mined(String contract, String miner) throws Exception {
        // No output types are declared, so the result is parsed by hand below.
        Function function = new Function("mined", Collections.singletonList(new Address(miner)), Collections.emptyList());
        String result = TransferUtil.getWeb3j().ethCall(Transaction.createEthCallTransaction(miner, contract,
                FunctionEncoder.encode(function)), DefaultBlockParameterName.LATEST).send().getValue();
        // Drops the "0x" prefix and reads the hex as a non-negative number; "0x2386f26fc10000"
        // gives 10^16.
        return new BigInteger(result.substring(2), 16);
    }

    /**
     * Lays the list out by hand, as Robolectric does not, so getChildAt(0) is the first row; it is
     * null while the list is empty.
     */
    private static View firstRow(MessageCenterAct center) {
        RecyclerView list = center.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    private static String rowText(MessageCenterAct center, int id) {
        View row = firstRow(center);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first over the view tree, stopping at the first text view whose text equals text.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class BellListener {
        /**
         * Atomic because the test thread reads the count while the post may be delivered on
         * another thread.
         */
        final AtomicInteger events = new AtomicInteger();

        @Subscribe
        public void onBell(MessageCenterEventBean event) {
            events.incrementAndGet();
        }
    }
}
