package com.vallatia.nest.custom;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets an amount be typed with one point at most and at most decimalDigits digits after it. */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimalDigits)) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
