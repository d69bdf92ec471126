package com.vallatia.nest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;
import com.vallatia.nest.utils.TransferUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.admin.Admin;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.Request;
import org.web3j.protocol.core.Response;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.protocol.http.HttpService;
import org.web3j.utils.Convert;
import org.web3j.utils.Numeric;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Test helpers: fresh funded accounts on the stand-in chain, wallets, time, and waiting for the UI. */
public class TestChain {
    /** Account 0 of the stand-in chain's deterministic wallet: it holds ETH and every stand-in token. */
    public static final Credentials FUNDER =
            Credentials.create("0x4f3edf983ac636a65a842ce7c78d9aa706d3b113bce9c46f30d7d21715b23b1d");
    public static final String PASSWORD = "123456";
    private static final Web3j WEB3J = Web3j.build(new HttpService("http://127.0.0.1:8545"));

    /** A new key holding 100 ETH and 1,000,000 of each given token (18 decimals). */
    public static Credentials fundedAccount(String... tokens) throws Exception {
        Credentials account = Credentials.create(Keys.createEcKeyPair());
        send(FUNDER, account.getAddress(), Convert.toWei(BigDecimal.valueOf(100), Convert.Unit.ETHER).toBigInteger(), "");
        for (String token : tokens) {
            String data = FunctionEncoder.encode(new Function("transfer",
                    Arrays.asList(new Address(account.getAddress()), new Uint256(BigInteger.TEN.pow(24))),
                    Collections.emptyList()));
            send(FUNDER, token, BigInteger.ZERO, data);
        }
        return account;
    }

    /** Stores the account as the app's current wallet. */
    public static HLWallet importWallet(Context context, Credentials account) throws Exception {
        return HLWalletManager.shared().importPrivateKey(context,
                Numeric.toHexStringNoPrefixZeroPadded(account.getEcKeyPair().getPrivateKey(), 64), PASSWORD);
    }

    /** Signs and sends a transaction, retrying while another run takes the same nonce. */
    public static String send(Credentials from, String to, BigInteger value, String data) throws Exception {
        long chainId = WEB3J.ethChainId().send().getChainId().longValue();
        for (int attempt = 0; ; attempt++) {
            BigInteger nonce = WEB3J.ethGetTransactionCount(from.getAddress(), DefaultBlockParameterName.PENDING)
                    .send().getTransactionCount();
            RawTransaction raw = RawTransaction.createTransaction(nonce, BigInteger.valueOf(20_000_000_000L),
                    BigInteger.valueOf(6_000_000), to, value, data);
            EthSendTransaction sent = WEB3J.ethSendRawTransaction(
                    Numeric.toHexString(TransactionEncoder.signMessage(raw, chainId, from))).send();
            if (!sent.hasError()) {
                return sent.getTransactionHash();
            }
            if (attempt > 5 || !sent.getError().getMessage().matches(".*(nonce|replaced).*")) {
                throw new IllegalStateException(sent.getError().getMessage());
            }
        }
    }

    /** Puts node in place of the app's connection to the chain; gives the connection replaced. */
    public static Admin replaceNode(Admin node) {
        Admin live = TransferUtil.getWeb3j();
        ReflectionHelpers.setStaticField(TransferUtil.class, "web3j", node);
        return live;
    }

    /** Moves the chain's clock forward and mines a block. */
    public static void increaseTime(long seconds) throws Exception {
        new Request<>("evm_increaseTime", Collections.singletonList(seconds), new HttpService("http://127.0.0.1:8545"), Response.class).send();
        new Request<>("evm_mine", Collections.emptyList(), new HttpService("http://127.0.0.1:8545"), Response.class).send();
    }

    /** Taps the confirm button of the send popup on top once it lets the send go and shows its gas price. */
    public static void confirmSendPopup() throws InterruptedException {
        waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View gas = popup == null ? null : popup.getContentView().findViewById(R.id.seek_bar);
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.btn_action).isEnabled()
                    && (gas == null || gas.isEnabled());
        });
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_action).performClick();
    }

    /** Types password into the password dialog on top and confirms it. */
    public static void typePassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_wallet_psd)).setText(password);
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    /** Runs the main looper until condition holds, letting work on other threads land; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(50);
        }
    }
}
