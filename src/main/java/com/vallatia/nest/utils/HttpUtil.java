package com.vallatia.nest.utils;

import com.vallatia.common.utils.Singleton;
import com.vallatia.nest.NestApp;
import com.vallatia.nest.R;
import com.vallatia.nest.wallet.bean.ForecastBean;

import java.io.IOException;

import io.reactivex.Flowable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's HTTP back end (the api_base_url setting); each call runs when subscribed to. */
public class HttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** 挖矿收益预测 */
    public static Flowable<ForecastBean> getForecast() {
        return get("api/forecast", ForecastBean.class);
    }

    private static <T> Flowable<T> get(String path, Class<T> type) {
        return Flowable.fromCallable(() -> {
            Request request = new Request.Builder().url(NestApp.getInstance().getString(R.string.api_base_url) + path).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return Singleton.gson().fromJson(response.body().string(), type);
            }
        });
    }
}
