/*
 * Robolectric tests of the wallet flow. When MainAct starts without a wallet it opens
 * ImportWalletAct; fill drives that screen's three fields and import button, and a good import
 * starts MainAct again. One test follows that path, opens the ly_four tab and checks the address,
 * the balance and copying the address. Another feeds four bad inputs and expects one toast each,
 * with no wallet stored and no screen started. The other two import through TestChain and check
 * that the stored keystore opens only with TestChain.PASSWORD, and that the share entry leads to a
 * chooser sending a PNG.
 */
package com.vallatia.nest.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.manager.HLWalletManager;
import com.vallatia.nest.model.HLWallet;
import com.vallatia.nest.stuff.LWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;
import org.web3j.utils.Numeric;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void anImportedKeyShowsItsAddressAndBalanceOnTheWalletTab() throws Exception {
        Credentials account = TestChain.fundedAccount();
        MainAct first = Robolectric.buildActivity(MainAct.class).setup().get();
        // On a fresh environment no wallet is stored, so MainAct's first action is to start
        // ImportWalletAct; getNextStartedActivity also removes that intent from the queue.
        Intent toImport = shadowOf(first).getNextStartedActivity();
        assertEquals(ImportWalletAct.class.getName(), toImport.getComponent().getClassName());

        ImportWalletAct importAct = Robolectric.buildActivity(ImportWalletAct.class, toImport).setup().get();
        // toHexStringNoPrefixZeroPadded writes the key as exactly 64 hex digits with no "0x",
        // padding with leading zeros, so a key with small leading bytes still has full length.
        fill(importAct, Numeric.toHexStringNoPrefixZeroPadded(account.getEcKeyPair().getPrivateKey(), 64), "pass1", "pass1");
        // The import may finish after the click, so the test waits; peek leaves the started intent
        // queued for the getNextStartedActivity call below.
        TestChain.waitFor(() -> shadowOf(importAct).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(importAct).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), toMain.getComponent().getClassName());

        MainAct main = Robolectric.buildActivity(MainAct.class, toMain).setup().get();
        // ly_four is the wallet tab; idling the main looper runs the work the click posted, so the
        // tab's views are in place before they are read.
        main.findViewById(R.id.ly_four).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView balance = main.findViewById(R.id.tv_eth_balance);
        // The balance arrives after the tab shows, so the test polls its text until it reads
        // 100.0000 ETH, four decimals, for the funded account.
        TestChain.waitFor(() -> "100.0000 ETH".contentEquals(balance.getText()));
        TextView address = main.findViewById(R.id.tv_address);
        assertEquals(account.getAddress(), address.getText().toString());
        // Tapping the address puts it on the clipboard as the first item of the primary clip.
        address.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(account.getAddress(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void importRefusesAnEmptyFieldABadKeyAndUnequalPasswords() {
        // Built without an intent, so this screen does not come from MainAct.
        ImportWalletAct act = Robolectric.buildActivity(ImportWalletAct.class).setup().get();
        String key = "4f3edf983ac636a65a842ce7c78d9aa706d3b113bce9c46f30d7d21715b23b1d";
        // Each row holds the key, the password, the repeated password and the expected toast. The
        // last key drops its first two hex digits, leaving 62, and should be rejected as
        // malformed.
        String[][] cases = {
                {"", "p", "p", act.getString(R.string.private_key_empty)},
                {key, "", "", act.getString(R.string.wallet_psd_empty)},
                {key, "p", "q", act.getString(R.string.wallet_psd_differ)},
                {key.substring(2), "p", "p", act.getString(R.string.private_key_error)},
        };
        for (String[] c : cases) {
            fill(act, c[0], c[1], c[2]);
            // A toast may be posted rather than shown at once, so the looper is idled before the
            // latest toast is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // After all four refusals no wallet may be stored and no next screen started.
        assertNull(HLWalletManager.shared().getCurrentWallet(act));
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void theStoredKeystoreOpensOnlyWithItsPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new random key pair, so this test does not depend on the funded account.
        Credentials account = Credentials.create(Keys.createEcKeyPair());
        TestChain.importWallet(app, account);
        HLWallet wallet = HLWalletManager.shared().getCurrentWallet(app);
        assertNotNull(wallet);
        // Decrypting with the right password must give back a key pair equal to the imported one.
        assertEquals(account.getEcKeyPair(), LWallet.decrypt(TestChain.PASSWORD, wallet.walletFile));
        try {
            // Appending "0" makes the password wrong; web3j's keystore check rejects it with
            // CipherException, which is the only way this test passes.
            LWallet.decrypt(TestChain.PASSWORD + "0", wallet.walletFile);
            fail("a wrong password opened the keystore");
        } catch (CipherException expected) {
        }
    }

    @Test
    public void theShareEntryOpensTheShareScreenWhoseButtonSendsThePicture() throws Exception {
        // Any key will do here, since only the share flow is checked; with a wallet stored,
        // MainAct opens its own screen instead of import.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.ly_four).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_share).performClick();
        Intent toShare = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), toShare.getComponent().getClassName());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, toShare).setup().get();
        share.findViewById(R.id.btn_share).performClick();
        // The share button wraps its send intent in a chooser, and the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // EXTRA_STREAM carries the picture to send; only its presence is checked.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Overwrites all three fields before each click, so a case in the loop never keeps text left
     * by the case before it.
     */
    private static void fill(ImportWalletAct act, String key, String password, String again) {
        ((EditText) act.findViewById(R.id.et_private_key)).setText(key);
        ((EditText) act.findViewById(R.id.et_psd)).setText(password);
        ((EditText) act.findViewById(R.id.et_psd_again)).setText(again);
        act.findViewById(R.id.btn_import).performClick();
    }
}
