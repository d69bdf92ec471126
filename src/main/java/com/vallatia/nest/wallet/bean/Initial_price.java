/*
 * Plain mutable holder for three independent strings keyed ETH, USD and BTC. Each stays null until
 * its setter runs, and no value is parsed or checked.
 */
package com.vallatia.nest.wallet.bean;

public class Initial_price {
    private String ETH;
    private String USD;
    private String BTC;

    public void setETH(String ETH) {
        this.ETH = ETH;
    }

    public String getETH() {
        return ETH;
    }

    public void setUSD(String USD) {
        this.USD = USD;
    }

    public String getUSD() {
        return USD;
    }

    public void setBTC(String BTC) {
        this.BTC = BTC;
    }

    public String getBTC() {
        return BTC;
    }
}
