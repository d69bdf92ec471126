package com.vallatia.nest.utils;

import com.vallatia.nest.NestApp;
import com.vallatia.nest.R;

import org.web3j.protocol.admin.Admin;
import org.web3j.protocol.http.HttpService;

/** The connection to the Ethereum node named by the rpc_url setting. */
public class TransferUtil {
    private static Admin web3j;

    public static synchronized Admin getWeb3j() {
        if (web3j == null) {
            web3j = Admin.build(new HttpService(NestApp.getInstance().getString(R.string.rpc_url)));
        }
        return web3j;
    }
}
