package com.vallatia.nest.custom;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets only an amount be typed: digits, then at most one point and four decimals. */
public class EditFilter implements InputFilter {
    private static final String AMOUNT = "(\\d+(\\.\\d{0,4})?)?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches(AMOUNT) ? null : dest.subSequence(dstart, dend);
    }
}
