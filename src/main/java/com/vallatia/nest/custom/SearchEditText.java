package com.vallatia.nest.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** The search field: a one-line input whose keyboard action is search. */
public class SearchEditText extends AppCompatEditText {
    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }
}
