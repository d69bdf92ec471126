package com.vallatia.nest.wallet.bean;

/** A token the app knows: its address, symbol and decimals (assets/tokens.json). */
public class TokenProfileBean {
    private String address;
    private String symbol;
    private int decimals;

    public String getAddress() {
        return address;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getDecimals() {
        return decimals;
    }
}
