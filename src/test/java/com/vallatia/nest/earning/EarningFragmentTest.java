/*
 * Opens the main screen's earning tab with a fresh wallet that has no funds, and waits for its
 * rate and pool figures to leave the "--" placeholder. It compares them with values worked out
 * here: rate() from the digExperience contract's forecast, and pool() from the balance of the
 * contract the mapping names "abonus", both through the mapping lookup in call(). The node is
 * shared, so each figure may match either the read made before the screen loaded or the one after.
 * It then checks the two web views' asset pages, and that each of five entry views starts its
 * paired activity.
 */
package com.vallatia.nest.earning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.MessageCenterAct;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.IncomeActivity;
import com.vallatia.nest.wallet.MyEarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EarningFragmentTest {
    /**
     * Address that the checkAddress lookups in rate() and pool() go to.
     */
    private static final String MAPPING = "0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf";

    @Test
    public void theTabShowsTheStandInsRateAndThePoolAndEachEntryOpensItsScreen() throws Exception {
        // A new random key is enough, since the tab only reads public chain figures.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));
        String rate = rate();
        String pool = pool();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // Selects the earning tab.
        main.findViewById(R.id.ly_third).performClick();
        // tv_eth is checked for null first, as the tab's views may not exist yet right after the
        // click.
        TestChain.waitFor(() -> main.findViewById(R.id.tv_eth) != null && !"--".equals(text(main, R.id.tv_dig_rate))
                && !"--".equals(text(main, R.id.tv_eth)));
        // Others share the chain: the figures are the chain's before or after the tab read them.
        assertTrue(Arrays.asList(rate, rate()).contains(text(main, R.id.tv_dig_rate)));
        assertTrue(Arrays.asList(pool, pool()).contains(text(main, R.id.tv_eth)));
        assertEquals("file:///android_asset/web/reward.html", shadowOf((WebView) main.findViewById(R.id.webview_earn)).getLastLoadedUrl());
        assertEquals("file:///android_asset/web/digrate.html", shadowOf((WebView) main.findViewById(R.id.webview_dig)).getLastLoadedUrl());

        // Paired with screens by index, so an entry added to one list needs its screen at the same
        // place in the other.
        int[] entries = {R.id.iv_left, R.id.btn_predict, R.id.btn_earn, R.id.btn_dig, R.id.btn_rate};
        List<Class<? extends Activity>> screens = Arrays.asList(MessageCenterAct.class, EarnPredictActivity.class,
                MyEarningActivity.class, ExperienceActivity.class, IncomeActivity.class);
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            // Resolving the intent proves the target activity is declared in the app's manifest.
            assertNotNull(main.getPackageManager().resolveActivity(next, 0));
        }
    }

    /** The third forecast group (0.01 ETH) as the stand-ins compute it: output and bonus at 4 places, summed, cut to 2. */
    private static String rate() throws Exception {
        String dig = (String) call(MAPPING, new Function("checkAddress", Collections.singletonList(new Utf8String("digExperience")),
                Collections.singletonList(new TypeReference<Address>() { }))).get(0).getValue();
        @SuppressWarnings("rawtypes")
        List<Type> forecast = call(dig, new Function("forecast", Collections.singletonList(new Uint256(BigInteger.TEN.pow(16))),
                Arrays.asList(new TypeReference<Uint256>() { }, new TypeReference<Uint256>() { })));
        BigDecimal sum = BigDecimal.ZERO;
        for (Type<?> value : forecast) {
            // Each value becomes ETH rounded half up at four places: 0.123456 ETH gives 0.1235.
            sum = sum.add(new BigDecimal((BigInteger) value.getValue()).movePointLeft(18).setScale(4, RoundingMode.HALF_UP));
        }
        // The sum is cut down to two places with trailing zeros dropped: 0.1235 + 0.0421 = 0.1656
        // gives "0.16", and 0.10 gives "0.1".
        return sum.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /** The ETH of the pool the mapping names "abonus", cut to 2 places. */
    private static String pool() throws Exception {
        String abonus = (String) call(MAPPING, new Function("checkAddress", Collections.singletonList(new Utf8String("abonus")),
                Collections.singletonList(new TypeReference<Address>() { }))).get(0).getValue();
        BigInteger wei = TransferUtil.getWeb3j().ethGetBalance(abonus, DefaultBlockParameterName.LATEST).send().getBalance();
        // Cut down to two places but with zeros kept: 12.3456 ETH gives "12.34", and 5 ETH gives
        // "5.00".
        return new BigDecimal(wei).movePointLeft(18).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    @SuppressWarnings("rawtypes")
    private static List<Type> call(String to, Function function) throws Exception {
        // Read as the funder, since these calls do not depend on the sender.
        String result = TransferUtil.getWeb3j().ethCall(Transaction.createEthCallTransaction(TestChain.FUNDER.getAddress(), to,
                FunctionEncoder.encode(function)), DefaultBlockParameterName.LATEST).send().getValue();
        return FunctionReturnDecoder.decode(result, function.getOutputParameters());
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
