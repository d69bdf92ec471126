/*
 * Drives the loan configuration screen with one known set of wheel picks, then checks the figures
 * it derives and the bean it posts when committed. The test fetches token info over HTTP and
 * starts the screen with lender info, borrower info and loan config as extras. It registers itself
 * on the default EventBus only after setup. Each pick opens a row's wheel dialog, checks the unit
 * label, moves the wheel and confirms. The commit click makes onConfigured capture the posted
 * bean, and tearDown unregisters the test.
 */
package com.vallatia.nest.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.vallatia.nest.R;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.event.MultiContractConfigurateEvent;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.wallet.bean.LoanAssetResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfigurateActivityTest {
    private OneToManyContractBean configured;

    @After
    public void tearDown() {
        // Unregisters because the default bus outlives each test and would otherwise keep
        // delivering to this instance.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onConfigured(MultiContractConfigurateEvent event) {
        // Kept so the assertions after the commit click can read what the screen sent; if no event
        // arrives it stays null and those getters throw NullPointerException.
        configured = event.getEvent();
    }

    @Test
    public void theDueAmountCollateralAndDiscountOfAKnownInput() throws Exception {
        LoanAssetResult info = HttpUtil.getTokenInfo(LoanSteps.HT, LoanSteps.NEST).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigurateActivity.class);
        // Index 1 of the returned data goes in as the lender's token and index 0 as the
        // borrower's, which is why the amount wheel's unit must read HT.
        intent.putExtra("LenderTokenInfo", info.getData().get(1));
        intent.putExtra("BorrowerTokenInfo", info.getData().get(0));
        intent.putExtra("LoanTokenConfig", info.getLoanTokenConfig());
        ConfigurateActivity act = Robolectric.buildActivity(ConfigurateActivity.class, intent).setup().get();
        // Registered after setup, so only events posted from here on reach onConfigured.
        EventBus.getDefault().register(this);
        View root = act.getWindow().getDecorView();

        pick(act, R.id.rl_borrow_amount, 1, "HT");  // 200 HT
        pick(act, R.id.rl_cycle, 5, "天");          // 30 days
        pick(act, R.id.rl_rate, 4, "‰/天");         // 0.5 ‰ a day
        pick(act, R.id.rl_time, 2, "天");           // 3 days to raise it
        // The commit button must stay disabled while the percent wheel is still unpicked.
        assertFalse(act.findViewById(R.id.btn_commit).isEnabled());
        pick(act, R.id.rl_percent, 0, "%");         // 10 %

        // 200 + 200 × 0.5‰ × 30; NEST at 0.01 HT taken at 40 %; 200 × 0.5‰ × 3
        assertEquals("203.0000 HT", LoanSteps.text(root, R.id.tv_expire));
        // The 203 HT due at 40 % is 507.5 HT of collateral; at 0.01 HT per NEST that is 507.5 /
        // 0.01 = 50750 NEST.
        assertEquals("50750.0000 NEST", LoanSteps.text(root, R.id.tv_mortgage_amount));
        assertEquals("507.5000 HT", LoanSteps.text(root, R.id.tv_conversion));
        assertEquals("40 %", LoanSteps.text(root, R.id.tv_mortgage_rate));
        // The discount is 200 × 0.0005 × 3 = 0.3.
        assertEquals("0.3000 HT", LoanSteps.text(root, R.id.tv_discount));
        assertTrue(act.findViewById(R.id.btn_commit).isEnabled());

        act.findViewById(R.id.btn_commit).performClick();
        // The bean carries state "-1", and the picked amount and daily rate as plain strings.
        assertEquals("-1", configured.getContractState());
        assertEquals("200", configured.getAmount());
        assertEquals("0.5", configured.getInterest());
        // compareTo ignores scale, so the mortgage passes whether it reads "50750" or carries
        // trailing decimals.
        assertEquals(0, new java.math.BigDecimal("50750").compareTo(new java.math.BigDecimal(configured.getMortgage())));
        assertTrue(act.isFinishing());
    }

    /**
     * Index is a wheel position, not a value. Checking the dialog's unit first makes a click on
     * the wrong row fail before the wheel is touched.
     */
    private static void pick(ConfigurateActivity act, int row, int index, String unit) {
        act.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(unit, LoanSteps.text(dialog.getWindow().getDecorView(), R.id.tv_unit));
        ((WheelView) dialog.findViewById(R.id.wheelview)).setCurrentItem(index);
        dialog.findViewById(R.id.btn_sure).performClick();
    }
}
