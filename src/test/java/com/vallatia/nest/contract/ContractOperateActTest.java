/*
 * Robolectric tests of the contract operate screen, which MainAct opens from its menu in export or
 * delete mode, run against a test chain. Each test creates auctions on chain with TestAuctions,
 * reads them back as beans through IBContractUtil and stores them with DBUtil, since the screen
 * lists stored rows. It then builds MainAct and opens the screen with openFromMenu. Rows are
 * fetched through AuctionFragmentTest.row, which lays the list out until a card shows its token.
 * The tests check the pictures export writes, the rows delete removes, and that a recycled card
 * never keeps another row's contents.
 */
package com.vallatia.nest.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.TestAuctions;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.auction.AuctionFragmentTest;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.PopupWindowUtil;
import com.vallatia.nest.utils.TransferUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.web3j.crypto.Credentials;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Each test imports its account as the app's wallet before MainAct is built, so the screens it
 * opens read that wallet's stored contracts.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractOperateActTest {

    @Test
    public void exportWritesAPicturePerChosenAuctionAndDeleteRemovesTheChosenRows() throws Exception {
        Credentials account = TestChain.fundedAccount(TestAuctions.NEST);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        List<String> auctions = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Inserting at the front keeps auctions in the order the list shows them, newest
            // first, so auctions.get(i) is the contract of row i; the file and row assertions
            // below rely on this.
            auctions.add(0, TestAuctions.create(account));
            // blockingFirst waits for the chain read, so the row is stored before MainAct is
            // built.
            DBUtil.insert(IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), account.getAddress(),
                    auctions.get(0)).blockingFirst());
        }
        // setup() runs the activity through create, start and resume, so its menus can be built
        // right away.
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();

        // the loan pages have no operate screen: their entries are disabled
        View loanMenu = PopupWindowUtil.menuPopupWindow(main, 0).getContentView();
        // Menu index 0 is the loan page; openFromMenu uses index 1, the auction page, where these
        // entries work.
        assertFalse(loanMenu.findViewById(R.id.menu_export).isEnabled());
        assertFalse(loanMenu.findViewById(R.id.menu_delete).isEnabled());

        ContractOperateAct export = openFromMenu(main, R.id.menu_export);
        // The title confirms the screen opened in export mode rather than delete mode.
        assertEquals("导出合约", ((TextView) export.findViewById(R.id.contract_operate_title)).getText().toString());
        // The first card shows its ETH figure formatted as 1 ETH.
        assertEquals("1 ETH", text(row(export, 0), R.id.item_contract_maturity_interest));
        View operate = export.findViewById(R.id.contract_operate);
        // The operate button stays disabled until at least one row is chosen.
        assertFalse(operate.isEnabled());
        row(export, 0).findViewById(R.id.contract_operate_select).performClick();
        row(export, 2).findViewById(R.id.contract_operate_select).performClick();
        assertTrue(operate.isEnabled());
        operate.performClick();
        // Export writes into a NEST folder under the public Pictures directory, one PNG per
        // contract address.
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "NEST");
        // File.length() is 0 for a missing file, so this one check covers both existence and a
        // written picture for each chosen row.
        TestChain.waitFor(() -> new File(pictures, auctions.get(0) + ".png").length() > 0
                && new File(pictures, auctions.get(2) + ".png").length() > 0);
        assertFalse(new File(pictures, auctions.get(1) + ".png").exists());
        // it closes a second after reporting success
        TestChain.waitFor(() -> {
            // Each poll moves the main looper's clock on by 200 ms, so the delayed close runs
            // after about five polls instead of never running under the paused looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return export.isFinishing();
        });

        // The delete screen is opened from the same MainAct, whose stored rows are still the three
        // auctions.
        ContractOperateAct delete = openFromMenu(main, R.id.menu_delete);
        // On the delete screen, tapping the card body chooses the row; here the middle one is
        // chosen.
        row(delete, 1).findViewById(R.id.rl_assets_detail).performClick();
        delete.findViewById(R.id.contract_operate).performClick();
        // Delete asks first: nothing is removed until the dialog's confirm button is tapped.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("删除合约", ((TextView) ask.findViewById(R.id.delete_title)).getText().toString());
        ask.findViewById(R.id.btn_sure).performClick();
        // Removal is asynchronous, so the test polls the database until one of the three rows is
        // gone.
        TestChain.waitFor(() -> DBUtil.queryAuctionContractsByOffset(0).size() == 2);
        List<AuctionContractBean> left = DBUtil.queryAuctionContractsByOffset(0);
        // The two outer rows remain, still newest first.
        assertEquals(auctions.get(0), left.get(0).getContractAddress());
        assertEquals(auctions.get(2), left.get(1).getContractAddress());
    }

    /**
     * The same auction is stored twice: first with its state, then as a copy with a null state.
     * The copy is newer, so it is row 0 and the row with a state is row 1.
     */
    @Test
    public void theCardOfAnEarlierRowShowsNothingForARowWithNoState() throws Exception {
        Credentials account = TestChain.fundedAccount();
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        String auction = TestAuctions.create(account);
        DBUtil.insert(IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), account.getAddress(), auction).blockingFirst());
        AuctionContractBean stateless = IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), account.getAddress(),
                auction).blockingFirst();
        stateless.setContractState(null);
        DBUtil.insert(stateless);
        ContractOperateAct delete = openFromMenu(Robolectric.buildActivity(MainAct.class).setup().get(), R.id.menu_delete);
        // Waits until row 1's card is laid out and shows its token, so its holder exists below.
        row(delete, 1);

        // the list reuses the card of the row with a state for the newer one without
        RecyclerView list = delete.findViewById(R.id.contract_operate_recyclerview);
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(1);
        // Binding position 1's holder to position 0 stands in for the list recycling it; the card
        // must not keep row 1's contents.
        list.getAdapter().bindViewHolder(card, 0);
        // A row with no state hides its card, keeping the space it takes, rather than showing the
        // earlier row's data.
        assertEquals(View.INVISIBLE, card.itemView.getVisibility());
    }

    /**
     * Two rows of the same auction differ only in token amount: 1 and 2 whole tokens. Because the
     * "2" row is inserted last, it is row 0.
     */
    @Test
    public void aCardShowsTheAmountsOfItsRowWhenThoseOfItsEarlierRowComeLater() throws Exception {
        Credentials account = TestChain.fundedAccount();
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        String auction = TestAuctions.create(account);
        for (String amount : new String[]{"1", "2"}) {
            AuctionContractBean bean = IBContractUtil.getAuctionContractInfo(TransferUtil.getWeb3j(), account.getAddress(),
                    auction).blockingFirst();
            // Eighteen zeros are appended, so for an 18-decimal token "2" becomes
            // 2000000000000000000 base units, which the card shows as 2.
            bean.setAuctionTokenAmount(amount + "000000000000000000");
            DBUtil.insert(bean);
        }
        ContractOperateAct export = openFromMenu(Robolectric.buildActivity(MainAct.class).setup().get(), R.id.menu_export);
        View card = row(export, 0);
        RecyclerView list = export.findViewById(R.id.contract_operate_recyclerview);
        // The holder of row 0's card is rebound below to row 1 and back.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(card);

        // the list reuses the card for the other row and back; the first lookup ends last
        List<Runnable> io = new ArrayList<>();
        // Swaps the io scheduler for one that only queues each task in io, so the test decides
        // when each lookup ends. Binding to 1 queues io.get(0) and binding back to 0 queues
        // io.get(1).
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        try {
            list.getAdapter().bindViewHolder(holder, 1);
            list.getAdapter().bindViewHolder(holder, 0);
        } finally {
            // The default io scheduler is restored even if a bind throws; tasks already queued
            // still run only when the test runs them.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Row 0's lookup ends first and its result is delivered on the main looper.
        io.get(1).run();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1's older lookup ends last; the card, now bound to row 0, must ignore it and still
        // read 2.
        io.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(card, R.id.item_contract_coins_value));
    }

    /** Opens the contract tab's menu on the auction page and taps an entry. */
    private static ContractOperateAct openFromMenu(MainAct main, int entry) {
        // Index 1 builds the menu of the auction page of the contract tab.
        PopupWindow menu = PopupWindowUtil.menuPopupWindow(main, 1);
        // Shown at the top end of the window, the popup's entries are attached and can take
        // clicks.
        menu.showAtLocation(main.getWindow().getDecorView(), Gravity.TOP | Gravity.END, 0, 0);
        menu.getContentView().findViewById(entry).performClick();
        // Tapping an entry must also dismiss the menu.
        assertFalse(menu.isShowing());
        // The intent MainAct started carries the mode the entry chose; building the screen from it
        // opens that mode.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ContractOperateAct.class, intent).setup().get();
    }

    private static View row(ContractOperateAct act, int position) throws Exception {
        // Reuses AuctionFragmentTest.row, which measures the list tall enough and waits until the
        // card shows its token.
        return AuctionFragmentTest.row((RecyclerView) act.findViewById(R.id.contract_operate_recyclerview), position);
    }

    /**
     * Reads the text of a TextView inside the given card.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
