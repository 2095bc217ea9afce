// Replacement for Android-PickerView 3.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.model;

/** an item that tells the picker the text it shows */
public interface IPickerViewData {
    String getPickerViewText();
}
