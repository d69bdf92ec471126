package com.vallatia.nest.wallet.bean;

import java.util.HashMap;
import java.util.List;

/**
 * The token pairs of the loan pickers. Items read "SYMBOL address icon"; name lists the lent
 * (lead) tokens, and data maps each name item to the collateral tokens offered with it.
 */
public class LoanAssetsBean {
    private List<String> name;
    private List<HashMap<String, List<String>>> data;

    public List<String> getName() {
        return name;
    }

    public List<HashMap<String, List<String>>> getData() {
        return data;
    }
}
