/*
 * Tests the auction list page, AuctionFragment, which each test adds straight into MainAct through
 * host. The first test follows an auction from start to finish: the empty list, the asset picker,
 * the configure screen that creates the contract, the stored row, the approve and transfer steps
 * started from its card, and the card's state check reading the chain. Other tests cover a deploy
 * the wallet cannot afford, a state check that rewrites only changed rows, and paging by twenty.
 * The row helpers lay out a RecyclerView until a card shows its token; ContractOperateActTest
 * reuses them.
 */
package com.vallatia.nest.contract.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.TestAuctions;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.wallet.bean.LoanAssetResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;

import java.math.BigInteger;

@RunWith(RobolectricTestRunner.class)
public class AuctionFragmentTest {

    @Test
    public void anAuctionCreatedApprovedAndTransferredInFromTheConfigureScreenIsListedAsBidding() throws Exception {
        Credentials account = TestChain.fundedAccount(TestAuctions.NEST);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        AuctionFragment list = host(main.get());
        // With no stored auctions, the page shows its empty placeholder.
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.contract_null).getVisibility());

        // the picker: the first auction asset (NEST) against the first bidding asset (ETH)
        list.getView().findViewById(R.id.deploy_contract).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TestChain.waitFor(() -> {
            // The wheel views add children only once they are laid out, so the dialog is measured
            // on each poll until the first wheel has loaded assets.
            layOut(picker.getWindow().getDecorView());
            return ((ViewGroup) picker.findViewById(R.id.wheelview_leading_assets)).getChildCount() > 0;
        });
        // Confirms the default choice, the first entry on each wheel.
        picker.findViewById(R.id.btn_sure).performClick();
        TestChain.waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent toConfigure = shadowOf(main.get()).getNextStartedActivity();
        LoanAssetResult.DataBean asset = (LoanAssetResult.DataBean) toConfigure.getSerializableExtra("auctionAssetInfo");
        assertEquals("NEST", asset.getTokenAbbreviation());
        assertEquals("1", asset.getTokenNum());

        // create: 100000 NEST at 0.00001 ETH each, one hour
        AuctionConfigurateActivity create = Robolectric.buildActivity(AuctionConfigurateActivity.class, toConfigure).setup().get();
        // The configure screen shows a loading dialog first; its button is tapped only after that
        // dialog closes.
        TestChain.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        create.findViewById(R.id.btn_action).performClick();
        Dialog configure = ShadowDialog.getLatestDialog();
        TestChain.waitFor(() -> configure.findViewById(R.id.et_input) != null);
        ((EditText) configure.findViewById(R.id.et_input)).setText("0.00001");
        // The total is 100000 NEST × 0.00001 ETH = 1 ETH.
        assertEquals("1 ETH", ((TextView) configure.findViewById(R.id.tv_amount)).getText().toString());
        configure.findViewById(R.id.btn_next).performClick();
        // The confirm button is enabled once the fee estimate arrives.
        TestChain.waitFor(() -> configure.findViewById(R.id.btn_action) != null && configure.findViewById(R.id.btn_action).isEnabled());
        configure.findViewById(R.id.btn_action).performClick();
        TestChain.typePassword(TestChain.PASSWORD);
        // This takes only the record screen's intent; the deploy is judged by the stored row that
        // appears below.
        AuctionDetailActivityTest.sentTxHash(create);
        TestChain.waitFor(() -> DBUtil.queryAuctionContractsByOffset(0).size() == 1);
        AuctionContractBean stored = DBUtil.queryAuctionContractsByOffset(0).get(0);
        // State "0" is the state of an auction stored before its asset has been transferred in.
        assertEquals("0", stored.getContractState());
        assertEquals(TestAuctions.AMOUNT.toString(), stored.getAuctionTokenAmount());
        assertEquals(TestAuctions.ONE_ETH.toString(), stored.getBiddingTokenPrice());
        // The duration is stored in seconds: 3600 is one hour.
        assertEquals("3600", stored.getAuctionTimeLong());
        assertEquals(account.getAddress(), stored.getAuctionAddress());

        // back on the list the new auction waits for its asset; its card opens the configure screen
        main.pause().resume();
        View card = row(list, 0);
        assertEquals("转入拍卖资产", text(card, R.id.item_contract_status));
        assertEquals("我的", text(card, R.id.item_contract_type));
        // The first step approves the contract to spend the NEST; the test waits until the chain
        // allowance equals the auctioned amount.
        configureStep(main, card, "授权");
        TestChain.waitFor(() -> IBContractUtil.ERC20Allowance(TransferUtil.getWeb3j(), TestAuctions.NEST, account.getAddress(),
                stored.getContractAddress()).blockingFirst().equals(TestAuctions.AMOUNT));
        // The card is fetched again because the list may have rebound it; the second step
        // transfers the asset in and moves the chain state to "1".
        configureStep(main, row(list, 0), "转入拍卖资产");
        TestChain.waitFor(() -> "1".equals(IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), account.getAddress(),
                stored.getContractAddress()).blockingFirst().getContractState()));

        // the card's state check reads the chain: bidding has begun
        main.pause().resume();
        View bidding = row(list, 0);
        // The state check writes the chain's state into the stored row, and the card then shows
        // the bidding status.
        bidding.findViewById(R.id.item_contract_polling).performClick();
        TestChain.waitFor(() -> "1".equals(DBUtil.queryAuctionContractById(stored.getContractId()).getContractState()));
        assertEquals("竞拍", text(row(list, 0), R.id.item_contract_status));
    }

    @Test
    public void aDeployTheWalletCannotPayForCannotBeConfirmed() throws Exception {
        // A new key sent 10^14 wei, that is 0.0001 ETH, which the test uses as too little to pay
        // for a deploy.
        Credentials poor = Credentials.create(Keys.createEcKeyPair());
        TestAuctions.mined(TestChain.send(TestChain.FUNDER, poor.getAddress(), BigInteger.TEN.pow(14), ""));
        TestChain.importWallet(RuntimeEnvironment.getApplication(), poor);
        // The configure screen is built directly from the asset and price data the server returns,
        // without going through the picker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionConfigurateActivity.class)
                .putExtra("auctionAssetInfo", HttpUtil.getTokenInfo(TestAuctions.NEST, "0xethereum").blockingFirst().getData().get(1))
                .putExtra("price", HttpUtil.getAuctionAssets().blockingFirst().getPrice());
        AuctionConfigurateActivity create = Robolectric.buildActivity(AuctionConfigurateActivity.class, intent).setup().get();
        TestChain.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        create.findViewById(R.id.btn_action).performClick();
        Dialog configure = ShadowDialog.getLatestDialog();
        TestChain.waitFor(() -> configure.findViewById(R.id.et_input) != null);
        SeekBar gas = configure.findViewById(R.id.seek_bar);
        // no gas price to move before the estimate
        assertFalse(gas.isEnabled());
        ((EditText) configure.findViewById(R.id.et_input)).setText("0.00001");
        configure.findViewById(R.id.btn_next).performClick();
        // Waiting for the slider to be enabled means the fee estimate has arrived.
        TestChain.waitFor(gas::isEnabled);
        // The wallet cannot pay the fee, so confirm stays disabled.
        assertFalse(configure.findViewById(R.id.btn_action).isEnabled());
        // The fee is still shown tripled even though it cannot be paid.
        AuctionDetailActivityTest.assertFeeIsTripled(configure);
    }

    @Test
    public void theStateCheckRewritesOnlyARowWhoseStateChanged() throws Exception {
        Credentials account = TestChain.fundedAccount(TestAuctions.NEST);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        String unchanged = TestAuctions.create(account);
        String changed = TestAuctions.createBidding(account);
        // unchanged is inserted first and changed last, so changed is row 0 and unchanged is row
        // 1.
        for (String auction : new String[]{unchanged, changed}) {
            AuctionContractBean bean = IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), account.getAddress(),
                    auction).blockingFirst();
            // as stored before its asset came in, with a creation time the chain does not have
            bean.setContractState("0");
            bean.setCreateTime("1");
            DBUtil.insert(bean);
        }
        AuctionFragment list = host(Robolectric.buildActivity(MainAct.class).setup().get());

        // On chain, this auction is still in state "0", so the check leaves the row alone, along
        // with its fake creation time.
        poll(row(list, 1));
        AuctionContractBean kept = DBUtil.queryAuctionContractsByOffset(0).get(1);
        assertEquals(unchanged, kept.getContractAddress());
        assertEquals("1", kept.getCreateTime());

        poll(row(list, 0));
        AuctionContractBean rewritten = DBUtil.queryAuctionContractsByOffset(0).get(0);
        assertEquals(changed, rewritten.getContractAddress());
        assertEquals("1", rewritten.getContractState());
        // The changed row is rewritten from the chain, so its creation time is no longer the fake
        // "1".
        assertFalse("1".equals(rewritten.getCreateTime()));
        assertEquals("竞拍", text(row(list, 0), R.id.item_contract_status));
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextTwentyRows() throws Exception {
        Credentials account = TestChain.fundedAccount(TestAuctions.NEST);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        String auction = TestAuctions.create(account);
        // The same auction is stored 25 times, so the row count alone shows how many rows were
        // loaded.
        for (int i = 0; i < 25; i++) {
            DBUtil.insert(IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), account.getAddress(), auction).blockingFirst());
        }
        AuctionFragment list = host(Robolectric.buildActivity(MainAct.class).setup().get());
        RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshLayout);
        // The first load fills one page of 20 rows.
        assertEquals(20, recycler.getAdapter().getItemCount());

        // One pull-up loads the remaining 5 rows.
        assertTrue(refresh.autoLoadMore());
        assertEquals(25, recycler.getAdapter().getItemCount());
        // With every row loaded, a further pull is refused and the count stays at 25.
        assertFalse(refresh.autoLoadMore());
        assertEquals(25, recycler.getAdapter().getItemCount());
    }

    /** Taps a card's state check and waits for its answer. */
    private static void poll(View card) throws Exception {
        View icon = card.findViewById(R.id.item_contract_polling);
        icon.performClick();
        // The icon is selected while the request runs and deselected once its answer has been
        // handled.
        assertTrue(icon.isSelected());
        TestChain.waitFor(() -> !icon.isSelected());
    }

    /** Opens the card's configure screen, runs its main button's step and confirms it with the password. */
    private static void configureStep(ActivityController<MainAct> main, View card, String step) throws Exception {
        // Tapping the card's detail area starts the configure screen for that stored auction.
        card.findViewById(R.id.ll_assets_detail).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AuctionConfigurateActivity.class.getName(), intent.getComponent().getClassName());
        AuctionConfigurateActivity act = Robolectric.buildActivity(AuctionConfigurateActivity.class, intent).setup().get();
        // The button's label names the step the auction has reached, so waiting for it confirms
        // the screen loaded the right state.
        TestChain.waitFor(() -> step.equals(AuctionDetailActivityTest.text(act, R.id.btn_action)));
        act.findViewById(R.id.btn_action).performClick();
        TestChain.confirmSendPopup();
        TestChain.typePassword(TestChain.PASSWORD);
        // Waits until the step's transaction is mined before the caller checks the chain.
        TestAuctions.mined(AuctionDetailActivityTest.sentTxHash(act));
    }

    /** The auction page, hosted in MainAct as the contract tab will host it. */
    static AuctionFragment host(MainAct main) {
        AuctionFragment fragment = new AuctionFragment();
        // commitNow attaches the fragment at once, so getView() works as soon as this returns.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_frame, fragment).commitNow();
        return fragment;
    }

    private static void layOut(View view) {
        // A fixed 1000 × 2000 size gives the dialog's views real bounds to lay out children in.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }

    /** The fragment's card at position, laid out. */
    static View row(AuctionFragment fragment, int position) throws Exception {
        return row((RecyclerView) fragment.getView().findViewById(R.id.recyclerView), position);
    }

    /** The card of a contract list at position, laid out, once its token is shown. */
    public static View row(RecyclerView list, int position) throws Exception {
        // A one-element array lets the lambda hand the card back out.
        View[] card = new View[1];
        TestChain.waitFor(() -> {
            // A 20000 px height leaves room to lay out many cards, so far positions get holders
            // without scrolling.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            card[0] = holder == null ? null : holder.itemView;
            // A card counts as ready only once its token text is filled in, which happens after
            // the card is bound.
            return card[0] != null && text(card[0], R.id.item_contract_coins_type).length() > 0;
        });
        return card[0];
    }

    /**
     * Reads the text of a TextView inside the given card.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
