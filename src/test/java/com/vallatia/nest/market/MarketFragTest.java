/*
 * Robolectric tests of the market tab opened from MainAct's second bottom entry, comparing what
 * its loan and auction lists show with what the HTTP API answers for the same order, token filter
 * and page count. Each test imports a wallet, opens the market with openMarket and finds the page
 * fragment with page. It then drives header clicks, the filter drawer and the refresh layout's
 * load-more and refresh. waitForRows reads the list through rows and compares it with a fresh
 * loans or auctions query until the two match. rows and rowIntents bind each adapter position into
 * one holder and tap it, so the started Intent reveals the contract address a row opens.
 */
package com.vallatia.nest.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallatia.common.utils.Singleton;
import com.vallatia.nest.R;
import com.vallatia.nest.TestAuctions;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.BorrowLoanActivity;
import com.vallatia.nest.contract.auction.AuctionDetailActivity;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.market.bean.AuctionFilterBean;
import com.vallatia.nest.market.bean.AuctionRespone;
import com.vallatia.nest.market.bean.MarketContractBean;
import com.vallatia.nest.market.bean.MarketListRequest;
import com.vallatia.nest.market.bean.MortgagedfAssetsBean;
import com.vallatia.nest.utils.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import io.reactivex.Flowable;

/** The market tab from MainAct's second entry, against the API stand-in and the chain it reads. */
@RunWith(RobolectricTestRunner.class)
public class MarketFragTest {
    /** Account 9 of the stand-in chain's deterministic wallet: deploy.js has it borrow on market loans. */
    private static final String BORROWER_KEY = "b0057716d5917badaf911b193b12b910811c1497b5bada8d7711f758981c3773";
    /**
     * The empty token list the tests pass for an unfiltered market; it is also what the list must
     * match after the filter drawer is reset.
     */
    private static final List<String> ALL = Collections.emptyList();

    @Test
    public void theLoanMarketSortsByEachHeaderBothWaysFiltersByACollateralPagesToTheEndAndOpensARow() throws Exception {
        // A fixed key gives a fixed address, so the API rows this account borrows can be
        // recognised and the " mine" badge checked.
        Credentials borrower = Credentials.create(BORROWER_KEY);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), borrower);
        MainAct main = openMarket();
        LoanMarketFragment loans = page(main, LoanMarketFragment.class);
        String me = borrower.getAddress();
        // This is the list's first page in its default order, mortgage rate ascending; passing me
        // makes the helper append " mine" to this wallet's rows.
        waitForRows(main, loans, () -> loans("mortgageRate", "asc", ALL, 1, me));
        // Page count 0 asks every page, so this asserts that at least one loan anywhere in the
        // market is borrowed by this wallet.
        assertTrue(loans("mortgageRate", "asc", ALL, 0, me).toString().contains(" mine"));

        // headers[i] sorts by types[i]. Each header is clicked twice: the first click expects desc
        // and the second asc, including on mortgage rate, which starts out ascending.
        int[] headers = {R.id.market_mortgage_rate, R.id.market_interest_rate, R.id.market_cycle, R.id.market_borrow_amount};
        String[] types = {"mortgageRate", "interest", "cycle", "amount"};
        for (int i = 0; i < headers.length; i++) {
            for (String sort : new String[]{"desc", "asc"}) {
                // type is copied out of the array because i changes between passes and the lambda
                // needs an effectively final value.
                String type = types[i];
                loans.getView().findViewById(headers[i]).performClick();
                waitForRows(main, loans, () -> loans(type, sort, ALL, 1, me));
            }
        }

        SmartRefreshLayout refresh = loans.getView().findViewById(R.id.market_refresh);
        // Keeps triggering load-more for as long as autoLoadMore starts a load, waiting for each
        // one to finish, so the list ends up holding every page.
        while (refresh.autoLoadMore()) {
            TestChain.waitFor(() -> !refresh.isLoading());
        }
        // With all pages loaded, the list must equal the whole market (page count 0) in the last
        // chosen order, amount ascending.
        waitForRows(main, loans, () -> loans("amount", "asc", ALL, 0, me));

        // The token numbers the API gives for USDT collateral are the filter the request is
        // expected to carry.
        List<String> onlyUsdt = collateral("USDT");
        // Choosing the USDT chip must bring the list back to page one in the same amount order,
        // restricted to that collateral.
        filter(main, loans, "USDT");
        waitForRows(main, loans, () -> loans("amount", "asc", onlyUsdt, 1, me));
        // With null, no chip matches and reset is clicked instead, which must drop the filter and
        // again show page one.
        filter(main, loans, null);
        waitForRows(main, loans, () -> loans("amount", "asc", ALL, 1, me));

        // Tapping the first row must start BorrowLoanActivity with ContractId -2 and the first API
        // row's address. resolveActivity checks that the package manager can resolve the Intent.
        Intent open = rowIntents(main, loans).get(0);
        assertEquals(BorrowLoanActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(-2L, open.getLongExtra("ContractId", 0));
        assertEquals(loans("amount", "asc", ALL, 1, me).get(0).split(" ")[0], open.getStringExtra("ContractAddress"));
        assertNotNull(main.getPackageManager().resolveActivity(open, 0));
    }

    @Test
    public void theAuctionMarketListsTheChainsAuctionsSortedByAmountAndPricePagedAndFilteredAndOpensTheDetail() throws Exception {
        // Two funded accounts each create a bidding auction, and me bids 2 ETH on the other's.
        // This way the list has one row badged " mine" and one badged " bid" for this wallet.
        Credentials me = TestChain.fundedAccount(TestAuctions.NEST);
        Credentials other = TestChain.fundedAccount(TestAuctions.NEST);
        String mine = TestAuctions.createBidding(me);
        String outbid = TestAuctions.createBidding(other);
        TestAuctions.bid(me, outbid, TestAuctions.ONE_ETH.multiply(BigInteger.valueOf(2)));
        TestChain.importWallet(RuntimeEnvironment.getApplication(), me);
        MainAct main = openMarket();
        AuctionMarketFragment auctions = page(main, AuctionMarketFragment.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        settle(main);
        String wallet = me.getAddress();
        // Order "" with sort 0 is the default list the fragment shows first.
        waitForRows(main, auctions, () -> auctions("", 0, ALL, 1, wallet));

        View amount = auctions.getView().findViewById(R.id.tv_market_amount);
        // The amount header expects sort 1 on its first click and 0 on its second, while the price
        // header expects 0 and then 1.
        amount.performClick();
        waitForRows(main, auctions, () -> auctions("/amount", 1, ALL, 1, wallet));
        amount.performClick();
        waitForRows(main, auctions, () -> auctions("/amount", 0, ALL, 1, wallet));
        View price = auctions.getView().findViewById(R.id.tv_market_price);
        price.performClick();
        waitForRows(main, auctions, () -> auctions("/price", 0, ALL, 1, wallet));
        // ascending shows the same arrow on both headers
        assertEquals(R.drawable.ic_filter_asc, shadowOf(((TextView) price).getCompoundDrawables()[2]).getCreatedFromResId());
        price.performClick();
        waitForRows(main, auctions, () -> auctions("/price", 1, ALL, 1, wallet));

        // Load-more goes on in the chosen order, to the end: the two auctions of the test are there.
        SmartRefreshLayout refresh = auctions.getView().findViewById(R.id.market_refresh);
        while (refresh.autoLoadMore()) {
            TestChain.waitFor(() -> !refresh.isLoading());
        }
        waitForRows(main, auctions, () -> auctions("/price", 1, ALL, 0, wallet));
        // Both test auctions must appear with their badges: the one this wallet created as mine,
        // and the one it outbid the other account on as bid.
        String shown = rows(main, auctions).toString();
        assertTrue(shown.contains(mine + " mine") && shown.contains(outbid + " bid"));

        List<String> tokens = new ArrayList<>();
        List<String> onlyNest = new ArrayList<>();
        // Collects every chip label the drawer should show, plus NEST's token number as the filter
        // the request is expected to carry.
        for (AuctionFilterBean.DataBean token : HttpUtil.getAuctionFilterList().blockingFirst().getData()) {
            tokens.add(token.getTokenAbbreviation());
            if ("NEST".equals(token.getTokenAbbreviation())) {
                onlyNest.add(String.valueOf(token.getTokenNum()));
            }
        }
        // filter returns the chip labels in drawer order, and these must equal the API's filter
        // list in its order.
        assertEquals(tokens, filter(main, auctions, "NEST"));
        waitForRows(main, auctions, () -> auctions("/price", 1, onlyNest, 1, wallet));

        Intent open = rowIntents(main, auctions).get(0);
        assertEquals(AuctionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(-2L, open.getLongExtra("ContractId", 0));
        // The tapped row's address must be the first row the API returns for the NEST filter at
        // price sort 1.
        assertEquals(auctions("/price", 1, onlyNest, 1, wallet).get(0).split(" ")[0],
                open.getStringExtra("ContractAddress"));
        assertNotNull(main.getPackageManager().resolveActivity(open, 0));
    }

    @Test
    public void aSortOrAFilterAfterALoadMoreStartsFromPageOne() throws Exception {
        Credentials auctioneer = TestChain.fundedAccount(TestAuctions.NEST);
        // Creates auctions until a two-page request returns more than 10 rows, which guarantees
        // the auction list has a second page to load.
        while (auctions("", 0, ALL, 2, "").size() <= 10) {
            TestAuctions.createBidding(auctioneer);
        }
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));
        MainAct main = openMarket();
        LoanMarketFragment loans = page(main, LoanMarketFragment.class);
        waitForRows(main, loans, () -> loans("mortgageRate", "asc", ALL, 1, ""));
        SmartRefreshLayout refresh = loans.getView().findViewById(R.id.market_refresh);
        // One load-more must take the loan list to two pages before any sort change.
        assertTrue(refresh.autoLoadMore());
        waitForRows(main, loans, () -> loans("mortgageRate", "asc", ALL, 2, ""));

        loans.getView().findViewById(R.id.market_cycle).performClick();
        // Clicking the cycle header must reload from page one, in descending order, rather than
        // keep the two pages already shown.
        waitForRows(main, loans, () -> loans("cycle", "desc", ALL, 1, ""));

        // A pull refresh goes back to page one. The load-more after it must again show exactly two
        // pages, so paging continues from the refreshed start.
        assertTrue(refresh.autoRefresh());
        TestChain.waitFor(() -> !refresh.isRefreshing());
        assertTrue(refresh.autoLoadMore());
        waitForRows(main, loans, () -> loans("cycle", "desc", ALL, 2, ""));
        // A filter chosen after a load-more must also restart from page one.
        filter(main, loans, "ETH");
        waitForRows(main, loans, () -> loans("cycle", "desc", collateral("ETH"), 1, ""));

        AuctionMarketFragment auctions = page(main, AuctionMarketFragment.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        settle(main);
        waitForRows(main, auctions, () -> auctions("", 0, ALL, 1, ""));
        SmartRefreshLayout more = auctions.getView().findViewById(R.id.market_refresh);
        // The auction list loads a second page before the amount header click, which must again
        // show only the first page.
        assertTrue(more.autoLoadMore());
        TestChain.waitFor(() -> !more.isLoading());
        auctions.getView().findViewById(R.id.tv_market_amount).performClick();
        waitForRows(main, auctions, () -> auctions("/amount", 1, ALL, 1, ""));
    }

    @Test
    public void aRefusedListRequestShowsTheEmptyView() throws Exception {
        TestChain.importWallet(RuntimeEnvironment.getApplication(), Credentials.create(Keys.createEcKeyPair()));
        MainAct main = openMarket();
        LoanMarketFragment loans = page(main, LoanMarketFragment.class);
        waitForRows(main, loans, () -> loans("mortgageRate", "asc", ALL, 1, ""));
        View list = loans.getView().findViewById(R.id.market_recyclerview);
        View empty = loans.getView().findViewById(R.id.contract_null);

        // The back end refuses an order it does not know with code 400 and no data.
        ReflectionHelpers.setField(loans, "sort", "upwards");
        SmartRefreshLayout refresh = loans.getView().findViewById(R.id.market_refresh);
        assertTrue(refresh.autoRefresh());
        TestChain.waitFor(() -> !refresh.isRefreshing());
        // After the refused refresh, the list is hidden and the empty view is shown in its place.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /**
     * Builds MainAct through setup, taps the second bottom entry and settles, so the market tab
     * and its pager pages are attached before tests look them up.
     */
    private static MainAct openMarket() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.ly_second).performClick();
        settle(main);
        return main;
    }

    /**
     * Searches the child fragments of the MarketFrag tab for one of the requested type. If none is
     * attached, it throws an AssertionError naming the type.
     */
    private static <T extends Fragment> T page(MainAct main, Class<T> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MarketFrag) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return type.cast(page);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs a second of frames, so that the drawer and the pager slide (nothing draws here, so their scrolls are stepped). */
    private static void settle(MainAct main) {
        // 60 frames of 16 ms is about one second; each frame calls computeScroll by hand to step
        // the drawer's and the pager's scrolls.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.findViewById(R.id.contract_filter).computeScroll();
            main.findViewById(R.id.viewpager).computeScroll();
        }
    }

    /** Opens the drawer from the list's filter button, chooses the chip of one token (none: resets) and confirms; the chips shown. */
    private static List<String> filter(MainAct main, Fragment list, String token) {
        DrawerLayout drawer = main.findViewById(R.id.contract_filter);
        // The list's choose button opens the drawer at the END edge, and settle lets it slide
        // fully open before the check.
        list.getView().findViewById(R.id.choose).performClick();
        settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        RecyclerView chips = main.findViewById(R.id.mortgage_type_recyclerView);
        List<String> names = new ArrayList<>();
        // Only chips laid out as RecyclerView children are read. The one whose text equals token
        // is clicked; with a null token, no text matches.
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.mortgage_type);
            names.add(chip.getText().toString());
            if (chip.getText().toString().equals(token)) {
                chip.performClick();
                assertTrue(chip.isSelected());
            }
        }
        if (token == null) {
            main.findViewById(R.id.reset).performClick();
        }
        // The failure message lists the chip names; a named token must be among them.
        assertTrue(names + "", token == null || names.contains(token));
        // sure confirms the choice, and after settling the drawer must be closed again.
        main.findViewById(R.id.sure).performClick();
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        return names;
    }

    /** Waits until the list shows what the API answers (asked again each second while they differ: others share the chain). */
    private static void waitForRows(MainAct main, Fragment list, Supplier<List<String>> api) throws InterruptedException {
        // The expected rows and the time they were fetched are kept in a list and an array so the
        // lambda can replace them.
        List<List<String>> expected = new ArrayList<>(Collections.singletonList(api.get()));
        long[] asked = {System.currentTimeMillis()};
        try {
            TestChain.waitFor(() -> {
                List<String> shown = rows(main, list);
                // While the shown rows differ, the API is asked again at most once a second, since
                // other tests writing to the same chain can change its answer.
                if (!shown.equals(expected.get(0)) && System.currentTimeMillis() - asked[0] > 1000) {
                    expected.set(0, api.get());
                    asked[0] = System.currentTimeMillis();
                }
                return shown.equals(expected.get(0));
            });
        } catch (AssertionError e) {
            assertEquals(expected.get(0), rows(main, list));
        }
    }

    /** Each row of the list, bound in turn to one holder as scrolling does: the address its tap opens, and its badge. */
    private static List<String> rows(MainAct main, Fragment list) {
        List<String> rows = new ArrayList<>();
        RecyclerView view = list.getView().findViewById(R.id.market_recyclerview);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) view.getAdapter();
        // A hidden list or an empty adapter yields no rows, which equals an API answer with no
        // data.
        if (view.getVisibility() != View.VISIBLE || adapter.getItemCount() == 0) {
            return rows;
        }
        // One holder of view type 0 is bound to each position in turn, as recycling would, so rows
        // beyond the screen are read too.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(view, 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(holder, i);
            // Tapping the row starts an activity. getNextStartedActivity takes that Intent, and
            // its ContractAddress identifies the row.
            holder.itemView.findViewById(R.id.rl_all_contract).performClick();
            String row = shadowOf(main).getNextStartedActivity().getStringExtra("ContractAddress");
            ImageView badge = holder.itemView.findViewById(R.id.market_mine_label);
            // No drawable means no badge. Otherwise the bitmap is compared with the mine icon,
            // then the bid icon, and any other image gives " ?".
            rows.add(row + (badge.getDrawable() == null ? "" : shows(badge, R.drawable.ic_icon_mine) ? " mine"
                    : shows(badge, R.drawable.ic_bid) ? " bid" : " ?"));
            if (list instanceof AuctionMarketFragment) {
                String time = ((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString();
                // Auction rows then add "open" when the timer text is a countdown such as 02:03:04
                // (with an optional day count before it), "closed" for the ended label, or else
                // the raw text. The jackpot text follows, in the same format the auctions helper
                // builds.
                rows.set(i, rows.get(i) + " " + (time.matches("(\\d+天 )?\\d\\d:\\d\\d:\\d\\d") ? "open" : "已结束".equals(time) ? "closed" : time)
                        + " " + ((TextView) holder.itemView.findViewById(R.id.tv_pool_award)).getText());
            }
        }
        return rows;
    }

    private static boolean shows(ImageView view, int drawable) {
        // Pixel comparison with sameAs is used because the shown drawable is compared by content,
        // not by resource id; both drawables are cast to BitmapDrawable.
        Bitmap expected = ((BitmapDrawable) view.getContext().getDrawable(drawable)).getBitmap();
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected);
    }

    /**
     * Binds and taps each position like rows does, keeping the started Intents instead of their
     * addresses; it does not check visibility first.
     */
    private static List<Intent> rowIntents(MainAct main, Fragment list) {
        RecyclerView view = list.getView().findViewById(R.id.market_recyclerview);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) view.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(view, 0);
        List<Intent> intents = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(holder, i);
            holder.itemView.findViewById(R.id.rl_all_contract).performClick();
            intents.add(shadowOf(main).getNextStartedActivity());
        }
        return intents;
    }

    /** The filter of the loan market's collateral of that symbol: its tokenNum. */
    private static List<String> collateral(String symbol) {
        List<String> tokenNums = new ArrayList<>();
        for (MortgagedfAssetsBean asset : HttpUtil.getMortgagedAssets().blockingFirst().getData()) {
            if (symbol.equals(asset.getTokenAbbreviation())) {
                tokenNums.add(String.valueOf(asset.getTokenNum()));
            }
        }
        return tokenNums;
    }

    /** The loan market as the API orders it: its first pages, or all of them (0); "mine" where me borrows. */
    private static List<String> loans(String type, String sort, List<String> tokens, int pages, String me) {
        // Loan pages are numbered from 1 with 10 rows each. With pages 2, it returns after page 2
        // with up to 20 rows; with pages 0, p never equals it, so only a page shorter than 10 ends
        // the loop.
        List<String> rows = new ArrayList<>();
        for (int p = 1; ; p++) {
            MarketListRequest request = new MarketListRequest();
            request.setType(type);
            request.setSort(sort);
            request.setToken(tokens);
            request.setOffset("10");
            request.setPage(String.valueOf(p));
            List<MarketContractBean> data = HttpUtil.getMarketList(Singleton.gson().toJson(request)).blockingFirst().getData();
            for (MarketContractBean row : data) {
                // The borrow address is compared ignoring case, so differences in hex letter case
                // between the wallet and the API do not hide the badge.
                rows.add(row.getAddress() + (row.getBorrowAddress().equalsIgnoreCase(me) ? " mine" : ""));
            }
            if (p == pages || data.size() < 10) {
                return rows;
            }
        }
    }

    /** The auction market as the API orders it (path "", "/amount" or "/price"), its first pages or all (0): badge, open or closed, jackpot. */
    private static List<String> auctions(String order, int sort, List<String> tokens, int pages, String me) {
        List<String> rows = new ArrayList<>();
        // Auction pages start at 0, so p + 1 is the number fetched. pages 1 stops after page 0,
        // and pages 0 runs until a page has fewer than 10 rows.
        for (int p = 0; ; p++) {
            Flowable<AuctionRespone> reply = order.isEmpty() ? HttpUtil.getAuctionList(sort, p, tokens)
                    : order.equals("/amount") ? HttpUtil.getAuctionListByAmount(sort, p, tokens) : HttpUtil.getAuctionListByPrice(sort, p, tokens);
            List<AuctionRespone.DataBean> data = reply.blockingFirst().getData();
            long now = System.currentTimeMillis() / 1000;
            for (AuctionRespone.DataBean row : data) {
                // Owning the auction takes priority over being its current bidder. An empty me
                // matches no address, so neither badge is added.
                String badge = row.getAuctionAddress().equalsIgnoreCase(me) ? " mine" : row.getBiddingAddressNow().equalsIgnoreCase(me) ? " bid" : "";
                // The end time is compared in seconds with the current time in seconds.
                String time = Long.parseLong(row.getEndTime()) > now ? "open" : "closed";
                // The jackpot moves 18 places left and is truncated, e.g. 2500000000000000000
                // becomes 2.5 and then "2".
                String jackpot = new BigDecimal(row.getJackpotNest()).movePointLeft(18).setScale(0, RoundingMode.DOWN).toPlainString();
                rows.add(row.getContractAddress() + badge + " " + time + " " + jackpot);
            }
            if (p + 1 == pages || data.size() < 10) {
                return rows;
            }
        }
    }
}
