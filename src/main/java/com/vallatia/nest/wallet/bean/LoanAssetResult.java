package com.vallatia.nest.wallet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Token info for a pair of tokens. data[0] describes the second token asked for and data[1] the
 * first. loanTokenConfig lists the amounts that may be lent as "min,step,max" segments joined by
 * '-', in whole lender tokens.
 */
public class LoanAssetResult {
    private String code;
    private List<DataBean> data;
    private String loanTokenConfig;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getLoanTokenConfig() {
        return loanTokenConfig;
    }

    /**
     * One token. Every field is text: tokenNum is the token's index on the chain, tokenPrice its
     * price in the lender token scaled by 10^18, tokenDiscountRate a whole percent. It travels
     * between screens as an Intent extra.
     */
    public static class DataBean implements Serializable {
        private String tokenAddress;
        private String tokenAbbreviation;
        private String tokenNum;
        private String tokenPrice;
        private String tokenDiscountRate;

        public String getTokenAddress() {
            return tokenAddress;
        }

        public String getTokenAbbreviation() {
            return tokenAbbreviation;
        }

        public String getTokenNum() {
            return tokenNum;
        }

        public String getTokenPrice() {
            return tokenPrice;
        }

        public String getTokenDiscountRate() {
            return tokenDiscountRate;
        }
    }
}
