/*
 * Stand-in for the com.gs.keyboard secure keyboard library (not served): the settings of a SecurityKeyboard.
 */
package com.gs.keyboard;

public class SecurityConfigure {
    KeyboardType defaultKeyboardType = KeyboardType.NUMBER;

    public SecurityConfigure setDefaultKeyboardType(KeyboardType keyboardType) {
        defaultKeyboardType = keyboardType;
        return this;
    }
}
