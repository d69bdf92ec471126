/*
 * Tests HttpUtil's calls against the market API, which reads a local chain that the tests also
 * write to through TestChain and web3j. The helpers page through the loan market (pages from 1)
 * and the auction lists (pages from 0) until a page has fewer than 10 rows, asserting code 200 on
 * each page. The tests compare the collected rows with the expected sort order, token filters and
 * token tables, and with an auction contract the test creates itself.
 */
package com.vallatia.nest.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vallatia.common.utils.Singleton;
import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.MappingContract;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.AuctionAssetBean;
import com.vallatia.nest.market.bean.AuctionFilterBean;
import com.vallatia.nest.market.bean.AuctionRespone;
import com.vallatia.nest.market.bean.MarketContractBean;
import com.vallatia.nest.market.bean.MarketContractResponse;
import com.vallatia.nest.market.bean.MarketListRequest;
import com.vallatia.nest.market.bean.MortgagedfAssetsBean;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.wallet.bean.ForecastBean;
import com.vallatia.nest.wallet.bean.LoanAssetResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.core.methods.response.Log;
import org.web3j.tx.ReadonlyTransactionManager;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** HttpUtil against the API stand-in, which reads the stand-in chain. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    /**
     * HT's token address: the auctioneer is funded with it, approves and auctions it, and every
     * row under the HT filter must report it as the auction token.
     */
    private static final String HT = "0xe78a0f7e598cc8b0bb87894b0f60dd2a88d6a8ab";
    /**
     * USDT must come back as the first entry of the token info.
     */
    private static final String USDT = "0xcfeb869f69431e42cdb54a4f4f105c19c080a601";
    /** The stand-in setup's one-to-one loan of version 1, collateral in range, which the setup does not publish. */
    private static final String UNLISTED_LOAN = "0x350cfb7920c66c6a8d51a2a7b8b611ba77f803ee";

    @Test
    public void loanMarketPagesAreSortedAndFilteredToTheEnd() {
        // The whole market must list each address once and be in ascending mortgage rate.
        List<MarketContractBean> all = loans("mortgageRate", "asc", Collections.emptyList());
        assertEquals(all.size(), addresses(all).size());
        assertSorted(all, "mortgageRate", false);

        List<MortgagedfAssetsBean> assets = HttpUtil.getMortgagedAssets().blockingFirst().getData();
        Set<String> symbols = new HashSet<>();
        List<String> tokenNums = new ArrayList<>();
        // Filters by the first two mortgaged assets. A row of the full market is expected in the
        // result when its token address maps to one of their symbols.
        for (MortgagedfAssetsBean asset : assets.subList(0, 2)) {
            symbols.add(asset.getTokenAbbreviation());
            tokenNums.add(String.valueOf(asset.getTokenNum()));
        }
        Set<String> expected = new HashSet<>();
        for (MarketContractBean row : all) {
            if (symbols.contains(CommomUtil.getTokenSymbolByAddress(row.getTokenAddress()))) {
                expected.add(row.getAddress());
            }
        }
        // Fails if no row of the full market uses these collaterals, since the containsAll check
        // below would then prove nothing.
        assertFalse(expected.isEmpty());

        List<MarketContractBean> filtered = loans("interest", "desc", tokenNums);
        assertSorted(filtered, "interest", true);
        for (MarketContractBean row : filtered) {
            assertTrue(symbols.contains(CommomUtil.getTokenSymbolByAddress(row.getTokenAddress())));
        }
        // Filtered pages must keep interest descending, contain only the chosen collaterals, and
        // include every matching row of the unfiltered market.
        assertTrue(addresses(filtered).containsAll(expected));
    }

    @Test
    public void publishingALoanAnswers200ThenAlreadyListed() {
        // Once published the loan stays listed on this chain: a run after the first starts at "202".
        boolean listed = addresses(loans("cycle", "asc", Collections.emptyList())).contains(UNLISTED_LOAN);
        // The body is a raw JSON object holding the loan's address.
        String body = "{\n\t\"address\": \"" + UNLISTED_LOAN + "\"\n}";
        assertEquals(listed ? "202" : "200", HttpUtil.publishToMarket(body).blockingFirst().getCode());
        // Publishing the same address again answers 202, and the loan must then appear in the
        // market.
        assertEquals("202", HttpUtil.publishToMarket(body).blockingFirst().getCode());
        assertTrue(addresses(loans("cycle", "asc", Collections.emptyList())).contains(UNLISTED_LOAN));
    }

    @Test
    public void anHttpErrorReachesFailure() throws Exception {
        // A body that is not a request object makes the stand-in answer HTTP 400.
        Object[] result = new Object[2];
        // result[0] receives a success and result[1] a failure; waitFor ends as soon as either is
        // set.
        HttpUtil.getMarketList("null").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HLSubscriber<MarketContractResponse>() {
                    @Override
                    protected void success(MarketContractResponse response) {
                        result[0] = response;
                    }

                    @Override
                    protected void failure(HLError error) {
                        result[1] = error;
                    }
                });
        TestChain.waitFor(() -> result[0] != null || result[1] != null);
        assertNull(result[0]);
        HLError error = (HLError) result[1];
        // The failure carries the app's network_error text, while its cause holds the HTTP status
        // and request path.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), error.getMessage());
        assertEquals("HTTP 400 /api/market/loans", error.getCause().getMessage());
    }

    @Test
    public void tokenInfoAndThePickersAgreeWithTheTokenTable() {
        // Token info for 0xethereum and USDT lists USDT first and ETH second. The loan config must
        // be groups of three integers joined by dashes, e.g. 1,2,3-4,5,6.
        LoanAssetResult info = HttpUtil.getTokenInfo("0xethereum", USDT).blockingFirst();
        assertEquals("200", info.getCode());
        assertEquals("ETH", info.getData().get(1).getTokenAbbreviation());
        assertEquals(USDT, info.getData().get(0).getTokenAddress());
        assertEquals("USDT", info.getData().get(0).getTokenAbbreviation());
        assertTrue(info.getLoanTokenConfig().matches("\\d+,\\d+,\\d+(-\\d+,\\d+,\\d+)*"));

        AuctionAssetBean assets = HttpUtil.getAuctionAssets().blockingFirst();
        assertEquals("200", assets.getCode());
        // The token info's USDT price in ETH is the auction assets' ETH price of one USDT.
        assertEquals(0, new BigDecimal(info.getData().get(0).getTokenPrice())
                .compareTo(BigDecimal.valueOf(assets.getPrice()).movePointRight(18)));
        Map<String, List<String>> auctioned = new HashMap<>();
        // Merges the list of maps into one lookup from auctor string to its entries.
        for (Map<String, List<String>> map : assets.getAuction()) {
            auctioned.putAll(map);
        }
        Set<String> symbols = new HashSet<>();
        // Each auctor string has three space-separated parts. Each of its entries is a symbol and
        // a token address, and CommomUtil must map that address to the same symbol.
        for (String auctor : assets.getAuctor()) {
            assertEquals(3, auctor.split(" ").length);
            for (String entry : auctioned.get(auctor)) {
                String[] parts = entry.split(" ");
                assertEquals(parts[0], CommomUtil.getTokenSymbolByAddress(parts[1]));
                symbols.add(parts[0]);
            }
        }
        AuctionFilterBean filter = HttpUtil.getAuctionFilterList().blockingFirst();
        assertEquals("200", filter.getCode());
        Set<String> filterSymbols = new HashSet<>();
        for (AuctionFilterBean.DataBean bean : filter.getData()) {
            filterSymbols.add(bean.getTokenAbbreviation());
        }
        // The auction filter must offer exactly the set of symbols found in the auctioned entries.
        assertEquals(symbols, filterSymbols);
    }

    @Test
    public void aNewAuctionIsListedUnderItsTokenByEachAuctionSort() throws Exception {
        Credentials auctioneer = TestChain.fundedAccount(HT);
        // Reads the auction factory's address from the mapping contract with a read-only call made
        // as the auctioneer.
        String factory = MappingContract.load("0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf", TransferUtil.getWeb3j(),
                new ReadonlyTransactionManager(TransferUtil.getWeb3j(), auctioneer.getAddress()), BigInteger.ZERO,
                BigInteger.ZERO).checkAddress("auctionFactory").send();
        BigInteger amount = BigInteger.TEN.pow(21);
        String create = TestChain.send(auctioneer, factory, BigInteger.ZERO, encode("createContract",
                new Uint256(2), new Uint256(amount), new Uint256(0), new Uint256(BigInteger.TEN.pow(18)), new Uint256(1)));
        String auction = null;
        // Topic 1 of the factory's log is a 32-byte word written as 0x plus 64 hex digits.
        // Dropping the first 26 characters leaves its last 40 digits, which are the new auction's
        // address.
        for (Log log : TransferUtil.getWeb3j().ethGetTransactionReceipt(create).send().getTransactionReceipt().get().getLogs()) {
            if (log.getAddress().equalsIgnoreCase(factory)) {
                auction = "0x" + log.getTopics().get(1).substring(26);
            }
        }
        assertNotNull(auction);
        // approve comes first so that the amount is allowed before transferToAuctionAssets moves
        // it into the auction.
        TestChain.send(auctioneer, HT, BigInteger.ZERO, encode("approve", new Address(auction), new Uint256(amount)));
        TestChain.send(auctioneer, factory, BigInteger.ZERO, encode("transferToAuctionAssets", new Address(auction), new Uint256(amount)));

        String htNum = null;
        // Takes HT's token number from the filter list; it stays null if HT is absent.
        for (AuctionFilterBean.DataBean bean : HttpUtil.getAuctionFilterList().blockingFirst().getData()) {
            if (bean.getTokenAbbreviation().equals("HT")) {
                htNum = String.valueOf(bean.getTokenNum());
            }
        }
        // The three list calls share the Lister shape, so each order is paged the same way, with
        // sort 0 and the HT filter.
        List<Lister> listers = Arrays.asList(HttpUtil::getAuctionList, HttpUtil::getAuctionListByAmount, HttpUtil::getAuctionListByPrice);
        for (Lister lister : listers) {
            AuctionRespone.DataBean mine = null;
            for (AuctionRespone.DataBean row : auctions(lister, Collections.singletonList(htNum))) {
                assertEquals(HT, row.getAuctionToken());
                if (row.getContractAddress().equalsIgnoreCase(auction)) {
                    mine = row;
                }
            }
            // Each ordering must include the new auction, with the auctioneer as owner and the
            // full amount; mine stays null if the auction is missing.
            assertEquals(auctioneer.getAddress(), mine.getAuctionAddress());
            assertEquals(amount.toString(), mine.getAuctionTokenAmount());
        }
    }

    @Test
    public void forecastHoldsAPairForEachStake() {
        ForecastBean forecast = HttpUtil.getForecast().blockingFirst();
        assertEquals("200", forecast.getCode());
        // The data must be three comma-separated groups, each a dash-joined pair with a positive
        // sum, e.g. 0.5-1.5.
        String[] groups = forecast.getData().split(",");
        assertEquals(3, groups.length);
        for (String group : groups) {
            String[] pair = group.split("-");
            assertEquals(2, pair.length);
            assertTrue(new BigDecimal(pair[0]).add(new BigDecimal(pair[1])).signum() > 0);
        }
    }

    /**
     * Matches the parameters of the three HttpUtil auction list calls so they can be passed as
     * method references.
     */
    private interface Lister {
        Flowable<AuctionRespone> list(int sort, int page, List<String> tokenNums);
    }

    /**
     * Requests pages 0, 1, 2 and so on with sort 0 until a page has fewer than 10 rows. A list of
     * exactly 20 rows therefore takes a third request, which comes back empty.
     */
    private static List<AuctionRespone.DataBean> auctions(Lister lister, List<String> tokenNums) {
        List<AuctionRespone.DataBean> rows = new ArrayList<>();
        for (int page = 0; ; page++) {
            AuctionRespone response = lister.list(0, page, tokenNums).blockingFirst();
            assertEquals("200", response.getCode());
            rows.addAll(response.getData());
            if (response.getData().size() < 10) {
                return rows;
            }
        }
    }

    /** Every page of the loan market, requested as LoanMarketFragment does. */
    private static List<MarketContractBean> loans(String type, String sort, List<String> tokenNums) {
        List<MarketContractBean> rows = new ArrayList<>();
        for (int page = 1; ; page++) {
            MarketListRequest request = new MarketListRequest();
            request.setType(type);
            request.setSort(sort);
            request.setToken(tokenNums);
            request.setOffset("10");
            request.setPage(String.valueOf(page));
            MarketContractResponse response = HttpUtil.getMarketList(Singleton.gson().toJson(request)).blockingFirst();
            assertEquals("200", response.getCode());
            rows.addAll(response.getData());
            if (response.getData().size() < 10) {
                return rows;
            }
        }
    }

    private static Set<String> addresses(List<MarketContractBean> rows) {
        Set<String> addresses = new HashSet<>();
        for (MarketContractBean row : rows) {
            addresses.add(row.getAddress());
        }
        return addresses;
    }

    /**
     * Compares adjacent rows as decimals: desc allows equal or falling values, otherwise equal or
     * rising values are required.
     */
    private static void assertSorted(List<MarketContractBean> rows, String type, boolean desc) {
        for (int i = 1; i < rows.size(); i++) {
            BigDecimal a = key(rows.get(i - 1), type);
            BigDecimal b = key(rows.get(i), type);
            assertTrue(type + " out of order at " + i, desc ? a.compareTo(b) >= 0 : a.compareTo(b) <= 0);
        }
    }

    /**
     * Any type other than interest is keyed on the mortgage rate.
     */
    private static BigDecimal key(MarketContractBean row, String type) {
        return new BigDecimal(type.equals("interest") ? row.getInterest() : row.getMortgageRate());
    }

    /**
     * ABI-encodes a call with no declared outputs, in the form TestChain.send takes as transaction
     * data.
     */
    private static String encode(String name, Type... args) {
        return FunctionEncoder.encode(new Function(name, Arrays.asList(args), Collections.emptyList()));
    }
}
