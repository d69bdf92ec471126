/*
 * Tests the contract tab inside MainAct. Its ViewPager of three pages keeps the chosen page in
 * ContractStatus.currentPage across a new MainAct. The bell turns red on a MessageCenterEventBean
 * and back on tap; the tap also clears the cached flag and opens MessageCenterAct. The operate
 * menu starts ContractOperateAct with type export. The tests also check that pages show again
 * after the tab's view is recreated, and that an auction card reused for a newer auction shows its
 * polling indicator again.
 */
package com.vallatia.nest.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.vallatia.common.utils.ACache;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.TestAuctions;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.config.ContractStatus;
import com.vallatia.nest.contract.auction.AuctionFragment;
import com.vallatia.nest.contract.auction.AuctionFragmentTest;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.contract.bean.MessageCenterEventBean;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;

@RunWith(RobolectricTestRunner.class)
public class ContractFragTest {

    @After
    public void resetPage() {
        // currentPage is static, so a page left by one test would carry into the next without this
        // reset.
        ContractStatus.currentPage = 0;
    }

    @Test
    public void theContractTabKeepsItsPageTurnsTheBellRedAndOpensTheMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An unfunded new key is imported; none of these checks reads a balance.
        TestChain.importWallet(app, Credentials.create(Keys.createEcKeyPair()));
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // Idling runs the main-looper work posted during setup before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(app.getString(R.string.multi_loan), pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // The second MainAct gets no extras and no saved state, so a current item of 1 can only
        // come from the page the first one kept.
        MainAct again = Robolectric.buildActivity(MainAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) again.findViewById(R.id.view_pager)).getCurrentItem());

        ImageView bell = again.findViewById(R.id.iv_left);
        EventBus.getDefault().post(new MessageCenterEventBean());
        shadowOf(Looper.getMainLooper()).idle();
        // getCreatedFromResId tells which drawable resource the bell was set from, here the
        // red-dot selector.
        assertEquals(R.drawable.notification_red_dot_selector, shadowOf(bell.getDrawable()).getCreatedFromResId());
        // The flag is set to "true" by hand before the tap, so the test can see the tap write
        // "false".
        ACache.get(app).put("is_red_notification", "true");
        bell.performClick();
        assertEquals(R.drawable.notification_selector, shadowOf(bell.getDrawable()).getCreatedFromResId());
        assertEquals("false", ACache.get(app).getAsString("is_red_notification"));
        // The bell tap both resets the icon and starts the message center.
        assertEquals(MessageCenterAct.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        again.findViewById(R.id.contract_operate).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.menu_export).performClick();
        Intent operate = shadowOf(again).getNextStartedActivity();
        // The menu's export item opens ContractOperateAct, passing the choice as the "type" extra.
        assertEquals(ContractOperateAct.class.getName(), operate.getComponent().getClassName());
        assertEquals("export", operate.getStringExtra("type"));
    }

    @Test
    public void theTabsPagesShowAgainWhenItsViewIsMadeAnew() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        // its view is destroyed and made anew, as when the tab is taken off and put back
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Finding deploy_contract inside the pager shows its page views were rebuilt.
        assertNotNull(pager.findViewById(R.id.deploy_contract));
    }

    @Test
    public void anActiveAuctionShownInTheCardOfAnEndedOneKeepsItsStateCheck() throws Exception {
        // The auction belongs to a separate funded account, not to the wallet imported next.
        String auction = TestAuctions.create(TestChain.fundedAccount());
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));
        AuctionContractBean ended = IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), TestChain.FUNDER.getAddress(),
                auction).blockingFirst();
        // as stored once its bidding ended with no bid
        ended.setContractState("2");
        DBUtil.insert(ended);
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        RecyclerView list = auctionList(main.get());
        // The polling indicator stays hidden for the card stored in state "2".
        assertEquals(View.GONE, AuctionFragmentTest.row(list, 0).findViewById(R.id.item_contract_polling).getVisibility());

        // a newer auction, still waiting for its asset, comes first and takes that card
        DBUtil.insert(IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), TestChain.FUNDER.getAddress(),
                auction).blockingFirst());
        // pause() followed by resume() is the only step here that lets the list show the new row.
        main.pause().resume();
        assertEquals(View.VISIBLE, AuctionFragmentTest.row(list, 0).findViewById(R.id.item_contract_polling).getVisibility());
    }

    /** The list of the contract tab's auction page. */
    private static RecyclerView auctionList(MainAct main) {
        // The auction page is looked up among the tab fragment's child fragments, where the
        // pager's pages live.
        for (Fragment page : main.getSupportFragmentManager().findFragmentById(R.id.main_frame).getChildFragmentManager().getFragments()) {
            if (page instanceof AuctionFragment) {
                return page.getView().findViewById(R.id.recyclerView);
            }
        }
        // If no AuctionFragment is found, the test fails here instead of returning null.
        throw new AssertionError("no auction page");
    }
}
