/* Stand-in for Android-PickerView 3.x (not served by any registry here); see PickerDialog. */
package com.bigkoo.pickerview.lib;

public class WheelView {
    public enum DividerType { FILL, WRAP }
}
