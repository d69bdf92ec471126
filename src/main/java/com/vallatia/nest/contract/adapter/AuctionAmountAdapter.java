/*
 * Feeds a wheel picker from a list of Long amounts, showing each through
 * CommomUtil.formatBigNumber and mapping a shown text back to an index by its first
 * space-separated word.
 */
package com.vallatia.nest.contract.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.vallatia.nest.utils.CommomUtil;

import java.util.List;

public class AuctionAmountAdapter implements WheelAdapter<String> {

    private List<Long> items;

    public AuctionAmountAdapter(List<Long> items){
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return CommomUtil.formatBigNumber(items.get(index)+"");
    }

    @Override
    public int indexOf(String o) {
        // The first word is parsed as a Long and searched for; an absent amount gives -1, and a
        // non-numeric first word makes Long.valueOf throw.
        String[] result=o.split(" ");
        return items.indexOf(Long.valueOf(result[0]));
    }
}
