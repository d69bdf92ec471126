package com.vallatia.nest.market.bean;

import java.util.List;

/** The tokens the auction market can be filtered by; code "200" marks success. */
public class AuctionFilterBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One auctioned token. tokenNum is a primitive, so entries are matched with ==. selected is the
     * filter chip's state, kept here only; the reply never sets it.
     */
    public static class DataBean {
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
}
