// Stand-in for MPAndroidChart (not served by any registry here); it holds only the members the app calls.
package com.github.mikephil.charting.formatter;

/**
 * Labels an axis by index: the value rounded to an int picks a label. Made with no labels, as the
 * app does, every position gets an empty label.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values = new String[0];

    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
