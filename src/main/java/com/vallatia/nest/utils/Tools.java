package com.vallatia.nest.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.vallatia.nest.R;

/** Shows "value-unit" as the value, large, then a space and the unit, small. */
public class Tools {

    public static void makeText(TextView textView, String valueAndUnit) {
        makeText(textView, valueAndUnit, true);
    }

    /** highlight shows the value in the accent colour, else in the view's own colour. */
    public static void makeText(TextView textView, String valueAndUnit, boolean highlight) {
        int split = valueAndUnit.lastIndexOf('-');
        String value = valueAndUnit.substring(0, split);
        SpannableString text = new SpannableString(value + " " + valueAndUnit.substring(split + 1));
        text.setSpan(new RelativeSizeSpan(1.3f), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (highlight) {
            text.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.c2)), 0, value.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }
}
