/*
 * Opens loan_assets.json from the app's assets, reads it as UTF-8 through the shared Gson into a
 * LoanAssetsBean, and closes the stream by try-with-resources; a read failure is rethrown
 * unchecked as IllegalStateException.
 */
package com.vallatia.nest.config;

import android.content.Context;

import com.vallatia.common.utils.Singleton;
import com.vallatia.nest.wallet.bean.LoanAssetsBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/** The token pairs a loan may be made of: assets/loan_assets.json. */
public class LoanAssets {

    public static LoanAssetsBean getLoanAssets(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("loan_assets.json"), "UTF-8")) {
            return Singleton.gson().fromJson(reader, LoanAssetsBean.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
