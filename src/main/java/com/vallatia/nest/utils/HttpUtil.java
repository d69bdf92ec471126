package com.vallatia.nest.utils;

import android.text.TextUtils;

import com.vallatia.common.utils.Singleton;
import com.vallatia.nest.NestApp;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseBean;
import com.vallatia.nest.contract.bean.AuctionAssetBean;
import com.vallatia.nest.market.bean.AuctionFilterBean;
import com.vallatia.nest.market.bean.AuctionRespone;
import com.vallatia.nest.market.bean.MarketContractResponse;
import com.vallatia.nest.market.bean.MortgagedAssetsResponse;
import com.vallatia.nest.wallet.bean.ForecastBean;
import com.vallatia.nest.wallet.bean.LoanAssetResult;

import java.io.IOException;
import java.util.List;

import io.reactivex.Flowable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP back end, at the api_base_url setting. Each call runs when the Flowable is
 * subscribed to and gives the reply's JSON as its bean; a reply whose HTTP status is not a success
 * is an error. The code inside a reply is left to the caller.
 */
public class HttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** Info on two tokens ("0xethereum" is ETH): data[0] the mortgage token, data[1] the lead token. */
    public static Flowable<LoanAssetResult> getTokenInfo(String leadTokenAddress, String mortgageTokenAddress) {
        return call(url("api/token/info").addQueryParameter("lead", leadTokenAddress)
                .addQueryParameter("mortgage", mortgageTokenAddress), null, LoanAssetResult.class);
    }

    /** 抵押物列表 */
    public static Flowable<MortgagedAssetsResponse> getMortgagedAssets() {
        return call(url("api/mortgaged/assets"), null, MortgagedAssetsResponse.class);
    }

    /** The tokens that may be auctioned, for the asset picker, and the ETH price of one USDT. */
    public static Flowable<AuctionAssetBean> getAuctionAssets() {
        return call(url("api/auction/assets"), null, AuctionAssetBean.class);
    }

    /** 竞拍市场的筛选列表 */
    public static Flowable<AuctionFilterBean> getAuctionFilterList() {
        return call(url("api/auction/filter"), null, AuctionFilterBean.class);
    }

    /** 挖矿收益预测 */
    public static Flowable<ForecastBean> getForecast() {
        return call(url("api/forecast"), null, ForecastBean.class);
    }

    /** Publishes a one-to-one loan; jsonBody is {"address": contract address}. */
    public static Flowable<BaseBean> publishToMarket(String jsonBody) {
        return call(url("api/market/publish"), jsonBody, BaseBean.class);
    }

    /** 借贷市场列表; jsonBody is a MarketListRequest as JSON. */
    public static Flowable<MarketContractResponse> getMarketList(String jsonBody) {
        return call(url("api/market/loans"), jsonBody, MarketContractResponse.class);
    }

    /** 竞拍市场列表: sort 0 or 1 (the direction), pages of 10 from page 0, only the tokenNums given (none: all). */
    public static Flowable<AuctionRespone> getAuctionList(int sort, int page, List<String> tokenNums) {
        return auctions("api/market/auctions", sort, page, tokenNums);
    }

    /** 竞拍市场列表, sorted by the auctioned amount. */
    public static Flowable<AuctionRespone> getAuctionListByAmount(int sort, int page, List<String> tokenNums) {
        return auctions("api/market/auctions/amount", sort, page, tokenNums);
    }

    /** 竞拍市场列表, sorted by the price. */
    public static Flowable<AuctionRespone> getAuctionListByPrice(int sort, int page, List<String> tokenNums) {
        return auctions("api/market/auctions/price", sort, page, tokenNums);
    }

    private static Flowable<AuctionRespone> auctions(String path, int sort, int page, List<String> tokenNums) {
        return call(url(path).addQueryParameter("sort", String.valueOf(sort))
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("token", TextUtils.join(",", tokenNums)), null, AuctionRespone.class);
    }

    private static HttpUrl.Builder url(String path) {
        return HttpUrl.get(NestApp.getInstance().getString(R.string.api_base_url)).newBuilder().addPathSegments(path);
    }

    /** GET the url, or POST jsonBody to it when there is one. */
    private static <T> Flowable<T> call(HttpUrl.Builder url, String jsonBody, Class<T> type) {
        Request.Builder request = new Request.Builder().url(url.build());
        if (jsonBody != null) {
            request.post(RequestBody.create(jsonBody, JSON));
        }
        return Flowable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + url.build().encodedPath());
                }
                return Singleton.gson().fromJson(response.body().charStream(), type);
            }
        });
    }
}
