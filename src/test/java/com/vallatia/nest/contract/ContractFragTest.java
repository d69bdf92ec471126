package com.vallatia.nest.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.vallatia.common.utils.ACache;
import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.config.ContractStatus;
import com.vallatia.nest.contract.bean.MessageCenterEventBean;
import com.vallatia.nest.lauch.MainAct;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;

@RunWith(RobolectricTestRunner.class)
public class ContractFragTest {

    @After
    public void resetPage() {
        ContractStatus.currentPage = 0;
    }

    @Test
    public void theContractTabKeepsItsPageTurnsTheBellRedAndOpensTheMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestChain.importWallet(app, Credentials.create(Keys.createEcKeyPair()));
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(app.getString(R.string.multi_loan), pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        MainAct again = Robolectric.buildActivity(MainAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) again.findViewById(R.id.view_pager)).getCurrentItem());

        ImageView bell = again.findViewById(R.id.iv_left);
        EventBus.getDefault().post(new MessageCenterEventBean());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.notification_red_dot_selector, shadowOf(bell.getDrawable()).getCreatedFromResId());
        ACache.get(app).put("is_red_notification", "true");
        bell.performClick();
        assertEquals(R.drawable.notification_selector, shadowOf(bell.getDrawable()).getCreatedFromResId());
        assertEquals("false", ACache.get(app).getAsString("is_red_notification"));
        assertEquals(MessageCenterAct.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        again.findViewById(R.id.contract_operate).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.menu_export).performClick();
        Intent operate = shadowOf(again).getNextStartedActivity();
        assertEquals(ContractOperateAct.class.getName(), operate.getComponent().getClassName());
        assertEquals("export", operate.getStringExtra("type"));
    }
}
