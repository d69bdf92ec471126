package com.vallatia.nest.market.bean;

import java.util.List;

/** The collateral tokens the loan market can be filtered by; code "200" marks success. */
public class MortgagedAssetsResponse {
    private String code;
    private List<MortgagedfAssetsBean> data;

    public String getCode() {
        return code;
    }

    public List<MortgagedfAssetsBean> getData() {
        return data;
    }
}
