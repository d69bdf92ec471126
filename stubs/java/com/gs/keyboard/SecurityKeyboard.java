/*
 * Stand-in for the com.gs.keyboard secure keyboard library (not served): the real keyboard opens on the
 * configured page and can switch to letters, so here the EditTexts in the content view take masked text
 * from the system keyboard, and any wallet password can be typed.
 */
package com.gs.keyboard;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class SecurityKeyboard {

    public SecurityKeyboard(Activity activity, View contentView, SecurityConfigure configure) {
        attach(contentView);
    }

    private static void attach(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) attach(group.getChildAt(i));
        }
    }
}
