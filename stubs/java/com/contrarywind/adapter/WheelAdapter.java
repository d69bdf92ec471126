/*
 * Stand-in for Android-PickerView 4.x's com.contrarywind.adapter.WheelAdapter (not served): the items a
 * com.contrarywind.view.WheelView draws.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
