package com.vallatia.nest.market.bean;

import java.util.List;

/**
 * Body of the loan market request, sent as JSON. type names the sort column (mortgageRate,
 * interest, cycle or amount) and sort its direction (asc or desc); token holds the collateral
 * tokenNums to keep (none keeps all); offset is the page size and page counts from 1.
 */
public class MarketListRequest {
    private String type;
    private String sort;
    private List<String> token;
    private String offset;
    private String page;

    public void setType(String type) {
        this.type = type;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setToken(List<String> token) {
        this.token = token;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
