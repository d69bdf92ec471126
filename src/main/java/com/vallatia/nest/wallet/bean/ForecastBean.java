package com.vallatia.nest.wallet.bean;

/** The back end's mining forecast: code "200" on success, data "a-b,c-d,e-f" (one pair per amount). */
public class ForecastBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
