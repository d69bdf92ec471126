/*
 * Holds the auction-assets response that AuctionFragment turns into its two picker wheels. The
 * fragment treats code "200" as success, shows the auctor entries on the right wheel, flattens the
 * auction maps by bidding token for the left wheel, and passes price on to the configuration
 * screen unchanged.
 */
package com.vallatia.nest.contract.bean;

import java.util.HashMap;
import java.util.List;

public class AuctionAssetBean {
    private String msg;

    private String code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<String> getAuctor() {
        return auctor;
    }

    public void setAuctor(List<String> auctor) {
        this.auctor = auctor;
    }

    public List<HashMap<String, List<String>>> getAuction() {
        return auction;
    }

    public void setAuction(List<HashMap<String, List<String>>> auction) {
        this.auction = auction;
    }

    private double price;

    private List<String> auctor;

    /**
     * Each map goes from a bidding token entry in auctor to its auctionable entries;
     * AuctionFragment.createSubdata merges all of them into one map, with later keys winning.
     */
    private List<HashMap<String, List<String>>> auction;

    @Override
    public String toString() {
        return "AuctionAssetBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", price=" + price +
                ", auctor=" + auctor +
                ", auction=" + auction +
                '}';
    }
}
