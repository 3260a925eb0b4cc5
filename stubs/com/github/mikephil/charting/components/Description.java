// Stand-in for MPAndroidChart (not served by any registry here); it holds only the members the app calls.
package com.github.mikephil.charting.components;

/** The chart description. The app only switches it off and sets no text, so it draws nothing. */
public class Description extends ComponentBase {
}
