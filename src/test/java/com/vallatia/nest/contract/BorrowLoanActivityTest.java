/*
 * Opens BorrowLoanActivity for the first row of the market list fetched over HTTP, then checks
 * that each field shows that row's figures in the screen's formats. The activity is started with
 * the row's address and a ContractId of -2. The field checks begin only once the contract-address
 * field shows that address. The expected amounts are rebuilt here from raw values and token
 * decimals, so the test fixes the display rules: trailing zeros stripped, the cycle in whole days,
 * and the interest moved one place left per day.
 */
package com.vallatia.nest.contract;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.market.bean.MarketContractBean;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class BorrowLoanActivityTest {

    @Test
    public void aMarketContractOpensWithItsChainFigures() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        MarketContractBean row = HttpUtil.getMarketList("{}").blockingFirst().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BorrowLoanActivity.class);
        intent.putExtra("ContractId", -2L);
        intent.putExtra("ContractAddress", row.getAddress());
        BorrowLoanActivity screen = Robolectric.buildActivity(BorrowLoanActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waiting on this field keeps the checks from reading the layout's default texts before
        // the figures are filled in.
        TestChain.waitFor(() -> text(root, R.id.contract_address).equals(row.getAddress()));

        // Both sides are lowercased, so addresses that differ only in hex letter case still match.
        assertEquals(row.getBorrowAddress().toLowerCase(), text(root, R.id.borrow_address).toLowerCase());
        assertEquals("---", text(root, R.id.invest_address));
        assertEquals(amount(row.getLenderToken(), row.getAmount()), text(root, R.id.borrowing_amount));
        // The cycle is in seconds, and integer division truncates: 172800 shows "2 天", and 100000
        // would show "1 天".
        assertEquals(Long.parseLong(row.getCycle()) / 86400 + " 天", text(root, R.id.borrowing_cycle));
        // The raw interest is moved one decimal place left: a raw value of "5" shows as "0.5 ‰/天".
        assertEquals(new BigDecimal(row.getInterest()).movePointLeft(1).toPlainString() + " ‰/天", text(root, R.id.borrowing_interest));
        assertEquals(amount(row.getTokenAddress(), row.getMortgage()), text(root, R.id.mortgage_amount));
        assertEquals("已完成", text(root, R.id.mortgage_state));
        assertEquals("等待投资", text(root, R.id.btn_action));
    }

    /**
     * Example: raw "1500000000000000000" for an 18-decimal token gives "1.5", followed by a space
     * and the token's symbol.
     */
    private static String amount(String token, String raw) {
        return new BigDecimal(raw).movePointLeft(CommomUtil.getTokenDecimals(null, token)).stripTrailingZeros().toPlainString()
                + " " + CommomUtil.getTokenSymbolByAddress(token);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
