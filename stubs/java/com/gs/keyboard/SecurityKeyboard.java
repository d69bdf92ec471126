/*
 * Stand-in for the com.gs.keyboard secure keyboard library (not served): sets the EditTexts in the content view
 * to masked input of the configured type from the system keyboard, so the password is typed the normal way.
 */
package com.gs.keyboard;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class SecurityKeyboard {

    public SecurityKeyboard(Activity activity, View contentView, SecurityConfigure configure) {
        attach(contentView, inputType(configure.defaultKeyboardType));
    }

    private static int inputType(KeyboardType type) {
        switch (type) {
            case NUMBER:
            default:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        }
    }

    private static void attach(View view, int inputType) {
        if (view instanceof EditText) {
            ((EditText) view).setInputType(inputType);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) attach(group.getChildAt(i), inputType);
        }
    }
}
