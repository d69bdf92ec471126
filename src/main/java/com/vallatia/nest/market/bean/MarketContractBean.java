package com.vallatia.nest.market.bean;

/**
 * A one-to-one loan on the market, as text. amount is in the lender token's base units and
 * mortgage in the collateral token's (tokenAddress); cycle is in seconds, interest in tenths of a
 * per-mille a day, mortgageRate the collateral's value in percent of the loan.
 */
public class MarketContractBean {
    private String address;
    private String borrowAddress;
    private String lenderToken;
    private String amount;
    private String tokenAddress;
    private String mortgage;
    private String cycle;
    private String interest;
    private String mortgageRate;

    public String getAddress() {
        return address;
    }

    public String getBorrowAddress() {
        return borrowAddress;
    }

    public String getLenderToken() {
        return lenderToken;
    }

    public String getAmount() {
        return amount;
    }

    public String getTokenAddress() {
        return tokenAddress;
    }

    public String getMortgage() {
        return mortgage;
    }

    public String getCycle() {
        return cycle;
    }

    public String getInterest() {
        return interest;
    }

    public String getMortgageRate() {
        return mortgageRate;
    }
}
