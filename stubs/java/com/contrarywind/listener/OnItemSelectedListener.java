/*
 * Stand-in for Android-PickerView 4.x's com.contrarywind.listener.OnItemSelectedListener (not served): told
 * the index a com.contrarywind.view.WheelView settles on after the user moves it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
