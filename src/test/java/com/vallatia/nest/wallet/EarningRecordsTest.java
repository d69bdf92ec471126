/*
 * Checks that the earnings screen and the income screen list the current wallet's earning records
 * from the local database, and that both show their empty states when there are none. Records are
 * inserted straight through DBUtil, each with a message kind, amount and token. rows lays a
 * RecyclerView out and reads each row's type and amount text, so lists can be compared as plain
 * strings. The first test seeds five records, of which only three belong to the wallet with a kind
 * the screens list. The second test uses a fresh key pair with nothing stored.
 */
package com.vallatia.nest.wallet;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.utils.DBUtil;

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
public class EarningRecordsTest {
    /**
     * The token the first test's wallet is funded with.
     */
    private static final String NEST = "0x04abeda201850ac0124161f037efd70c74ddc74c";

    @Test
    public void myEarningsAndIncomeListTheWalletsEarningsRecordsAndIncomeItsNest() throws Exception {
        String me = TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount(NEST)).getAddress();
        record(me, 21, "0.01", "ETH");
        // Kind 17 is stored for this wallet but missing from the expected rows, so neither screen
        // may list it.
        record(me, 17, "1", "ETH");
        record(me, 22, "0.1", "ETH");
        // Belongs to another address, so its 500 NEST must not show on this wallet's screens.
        record("0x00000000000000000000000000000000000000aa", 23, "500", "NEST");
        record(me, 23, "10200", "NEST");
        // Each row reads as its type label, then amount and token. The three kept records are
        // expected in the reverse of the order they were inserted.
        List<String> expected = new ArrayList<>();
        expected.add("预测领奖 10200 NEST");
        expected.add("分红预测 0.1 ETH");
        expected.add("挖矿 0.01 ETH");

        MyEarningActivity mine = Robolectric.buildActivity(MyEarningActivity.class).setup().get();
        assertEquals(expected, rows(mine.findViewById(R.id.rv_earning)));
        // With rows present, the empty-state text is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_earning_null).getVisibility());

        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // The asset amount loads after setup, so the test waits for it to read 1000000.
        // contentEquals is needed because getText returns a CharSequence.
        TestChain.waitFor(() -> "1000000".contentEquals(((TextView) income.findViewById(R.id.assets_amount)).getText()));
        assertEquals(expected, rows(income.findViewById(R.id.rv_assets_detaile)));
        assertEquals(View.GONE, income.findViewById(R.id.tv_record_null).getVisibility());
    }

    @Test
    public void aNewWalletSeesTheEmptyState() throws Exception {
        // A random new key pair, so the wallet has no stored records and no funds.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));

        MyEarningActivity mine = Robolectric.buildActivity(MyEarningActivity.class).setup().get();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_earning_null).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rv_earning).getVisibility());

        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, income.findViewById(R.id.iv_record_null).getVisibility());
        assertEquals(View.VISIBLE, income.findViewById(R.id.tv_record_null).getVisibility());
        // In the empty state the whole refreshable list is hidden, not only emptied.
        assertEquals(View.GONE, income.findViewById(R.id.refreshLayout).getVisibility());
        TestChain.waitFor(() -> "0".contentEquals(((TextView) income.findViewById(R.id.assets_amount)).getText()));
    }

    private static void record(String wallet, int msgStatus, String amount, String token) {
        // The hash is built from the kind, so the two kind-23 records share one and differ only by
        // wallet. The timestamp string and success status are the same for every record.
        DBUtil.insert(new MessageCenterBean(null, wallet, -1L, "0x" + msgStatus, "1700000000", MessageCenterBean.STATUS_SUCCESS,
                msgStatus, false, false, null, null, amount, token, 2, null, null));
    }

    /** Each row's kind and amount, in order. */
    private static List<String> rows(RecyclerView list) {
        // Zero specs are unspecified, so the list measures to its content; the tall layout area
        // then lets every row here attach as a child.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joins type and amount with one space, the format of the expected strings.
            rows.add(((TextView) row.findViewById(R.id.tv_type)).getText() + " " + ((TextView) row.findViewById(R.id.tv_amount)).getText());
        }
        return rows;
    }
}
