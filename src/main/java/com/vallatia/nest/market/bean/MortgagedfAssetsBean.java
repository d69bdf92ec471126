package com.vallatia.nest.market.bean;

/**
 * A collateral token of the loan market filter. tokenNum is a primitive, so entries are matched
 * with ==. selected is the filter chip's state, kept here only; the reply never sets it.
 */
public class MortgagedfAssetsBean {
    private int tokenNum;
    private String tokenAbbreviation;
    private boolean selected;

    public int getTokenNum() {
        return tokenNum;
    }

    public String getTokenAbbreviation() {
        return tokenAbbreviation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
