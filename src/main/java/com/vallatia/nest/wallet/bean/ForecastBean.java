package com.vallatia.nest.wallet.bean;

/**
 * The mining forecast. Code "200" marks success; data holds one "a-b" pair per stake, the pairs
 * joined by commas.
 */
public class ForecastBean {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
