/*
 * Stand-in for the com.gs.keyboard secure keyboard library (not served): the keyboard a SecurityKeyboard
 * gives the fields.
 */
package com.gs.keyboard;

public enum KeyboardType {
    NUMBER
}
