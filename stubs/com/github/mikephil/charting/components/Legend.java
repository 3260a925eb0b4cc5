// Stand-in for MPAndroidChart (not served by any registry here); it holds only the members the app calls.
package com.github.mikephil.charting.components;

/** The legend under the plot: one colour box and label per data set, drawn while enabled. */
public class Legend extends ComponentBase {
}
