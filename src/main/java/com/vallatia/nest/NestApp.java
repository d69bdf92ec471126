/*
 * Application entry point: keeps the instance reachable statically and hands its context to the
 * toast and database helpers at start-up.
 */
package com.vallatia.nest;

import android.app.Application;

import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.utils.DBUtil;

/** The application: gives the app's static helpers its context. */
public class NestApp extends Application {
    private static NestApp instance;

    /**
     * Null until onCreate has run.
     */
    public static NestApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        DBUtil.init(this);
    }
}
