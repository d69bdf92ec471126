package com.vallatia.nest.market.bean;

import java.util.List;

/** One page of the loan market: code "200" marks success, data holds the page's contracts. */
public class MarketContractResponse {
    private String code;
    private List<MarketContractBean> data;

    public String getCode() {
        return code;
    }

    public List<MarketContractBean> getData() {
        return data;
    }
}
