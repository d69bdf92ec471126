/*
 * Robolectric tests for OneToOneFragment's pair picker. Each test imports a funded account through
 * TestChain, hosts a new fragment in MainAct through LoanSteps and picks a pair. It then checks
 * that the resulting intent targets BorrowLoanActivity, with the borrowed and the pledged token
 * under the "BorrowTokenInfo" and "MortgageTokenInfo" extras. The first test also opens that
 * screen from the intent and reads its terms, then follows the empty page's market link. The
 * second test confirms the picker without changing it.
 */
package com.vallatia.nest.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.BorrowLoanActivity;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.wallet.bean.LoanAssetResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OneToOneFragmentTest {

    @Test
    public void thePickerOpensBorrowLoanActivityWithTheChosenPairAndTheEmptyListLeadsToTheMarket() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        OneToOneFragment page = new OneToOneFragment();
        ActivityController<MainAct> main = LoanSteps.host(page);
        View root = page.getView();
        // Before any pick, the contract_null view is visible; market_look, clicked at the end of
        // the test, belongs to the same empty page.
        assertEquals(View.VISIBLE, root.findViewById(R.id.contract_null).getVisibility());

        // HT lent against USDT
        Intent intent = LoanSteps.pickPair(main.get(), root, 2, 3);
        assertEquals(BorrowLoanActivity.class.getName(), intent.getComponent().getClassName());
        // The extras are read back as LoanAssetResult.DataBean, so the cast would throw
        // ClassCastException if the intent carried another type under these keys.
        assertEquals("HT", ((LoanAssetResult.DataBean) intent.getSerializableExtra("BorrowTokenInfo")).getTokenAbbreviation());
        assertEquals("USDT", ((LoanAssetResult.DataBean) intent.getSerializableExtra("MortgageTokenInfo")).getTokenAbbreviation());
        // setup() takes the activity through create, start and resume, so its views are filled
        // from the intent before they are read.
        BorrowLoanActivity screen = Robolectric.buildActivity(BorrowLoanActivity.class, intent).setup().get();
        View step1 = screen.findViewById(R.id.borrowing_amount);
        // The range and rate texts show the pair from the intent, for example HT borrowed against
        // USDT at a rate of 0.2 HT per USDT.
        assertEquals("100 ~ 10000 HT", ((android.widget.TextView) step1).getText().toString());
        assertEquals("1 USDT = 0.2 HT", LoanSteps.text(screen.getWindow().getDecorView(), R.id.exchange_rate));
        assertEquals("70 %", LoanSteps.text(screen.getWindow().getDecorView(), R.id.mortgage_discount_rate));

        root.findViewById(R.id.market_look).performClick();
        // The market link switches MainAct's bottom bar, which shows as img_bottom_second being
        // selected.
        assertTrue(main.get().findViewById(R.id.img_bottom_second).isSelected());
    }

    @Test
    public void thePickerConfirmedAsItShowsOpensItsFirstPair() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), TestChain.fundedAccount());
        OneToOneFragment page = new OneToOneFragment();
        ActivityController<MainAct> main = LoanSteps.host(page);

        // Unlike pickPair, no positions are given, so the expected ETH and NEST are the pair the
        // picker shows first.
        Intent intent = LoanSteps.pickShownPair(main.get(), page.getView());
        assertEquals("ETH", ((LoanAssetResult.DataBean) intent.getSerializableExtra("BorrowTokenInfo")).getTokenAbbreviation());
        assertEquals("NEST", ((LoanAssetResult.DataBean) intent.getSerializableExtra("MortgageTokenInfo")).getTokenAbbreviation());
    }
}
