// Stand-in for MPAndroidChart (not served by any registry here); it holds only the members the app calls.
package com.github.mikephil.charting.formatter;

/** Turns a value into the text drawn for it; subclasses override getFormattedValue. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
