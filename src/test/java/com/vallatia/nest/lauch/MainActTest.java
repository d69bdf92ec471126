/*
 * Robolectric test of MainAct's bottom tabs. It imports a fresh random wallet, builds the activity
 * and checks that the first entry starts selected. It then taps the third entry and the first
 * entry in turn, checking after each tap that exactly one fragment in main_frame is visible. It
 * also checks that the first tab's fragment is hidden rather than replaced, and that the same
 * instance comes back.
 */
package com.vallatia.nest.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActTest {

    @Test
    public void startsOnTheContractEntryAndSwitchesTabs() throws Exception {
        // The wallet is imported before buildActivity so it is present while the activity sets up;
        // a random key gives each run its own account.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        assertTrue(act.findViewById(R.id.tx_bottom_first).isSelected());
        assertTrue(act.findViewById(R.id.img_bottom_first).isSelected());
        Fragment first = shownTab(act);

        act.findViewById(R.id.ly_third).performClick();
        // Idling the main looper runs the pending fragment transaction before the selection and
        // visibility checks read the result.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(act.findViewById(R.id.tx_bottom_third).isSelected());
        assertFalse(act.findViewById(R.id.tx_bottom_first).isSelected());
        Fragment third = shownTab(act);
        // This is a reference comparison: the third tab must be a different instance, and the
        // first must stay attached but hidden.
        assertTrue(first != third);
        assertTrue(first.isHidden());

        act.findViewById(R.id.ly_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same instance returning shows that tab switches hide and show fragments instead of
        // recreating them.
        assertEquals(first, shownTab(act));
    }

    /**
     * Keeps the fragments hosted in main_frame that are not hidden and asserts there is exactly
     * one, so both "two visible" and "none visible" fail here.
     */
    private static Fragment shownTab(MainAct act) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_frame && !f.isHidden()) {
                shown.add(f);
            }
        }
        assertEquals(1, shown.size());
        return shown.get(0);
    }
}
