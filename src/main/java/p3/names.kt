package p3

// The shrinker's names for MPAndroidChart's data classes, as SpeedTestFragment calls them (the chart
// is the stand-in in stubs/com/github/mikephil).

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

typealias f_2 = Entry

/** LineData: a(entry) adds to the first data set, e() is the largest y. */
class g_2 : LineData {
    constructor(dataSet: h_2?) : super(*listOfNotNull<ILineDataSet>(dataSet).toTypedArray())
    constructor(dataSets: List<h_2>) : super(dataSets)

    fun a(entry: f_2) = addEntry(entry, 0)

    fun e(): Float = yMax
}

/** LineDataSet over entries, without a label; its members under the shrinker's names. */
class h_2(entries: List<f_2>) : LineDataSet(entries, "") {
    /** drawCircles */
    var I: Boolean
        get() = isDrawCirclesEnabled
        set(value) = setDrawCircles(value)

    /** drawValues */
    var j: Boolean
        get() = isDrawValuesEnabled
        set(value) = setDrawValues(value)

    /** drawFilled */
    var A: Boolean
        get() = isDrawFilledEnabled
        set(value) = setDrawFilled(value)

    /** fillAlpha */
    var y: Int
        get() = fillAlpha
        set(value) = setFillAlpha(value)

    /** fillColor */
    var x: Int
        get() = fillColor
        set(value) = setFillColor(value)

    /** mode, as the shrinker stores the enum: its ordinal + 1 (1 linear, 2 stepped, 3 cubic, 4 horizontal bezier) */
    var B: Int
        get() = when (mode) { Mode.CUBIC_BEZIER -> 3; Mode.HORIZONTAL_BEZIER -> 4; else -> 1 }
        set(value) = setMode(when (value) { 3 -> Mode.CUBIC_BEZIER; 4 -> Mode.HORIZONTAL_BEZIER; else -> Mode.LINEAR })

    fun g0(color: Int) = setColor(color)

    fun m0(intensity: Float) = setCubicIntensity(intensity)

    /** setLineWidth with the one width the app passes (2, as SpeedFragment sets it); the shrinker dropped the argument */
    fun k0() = setLineWidth(2f)
}
