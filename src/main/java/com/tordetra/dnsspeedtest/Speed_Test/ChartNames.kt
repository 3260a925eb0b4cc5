package com.tordetra.dnsspeedtest.Speed_Test

// The shrinker's names for the members of MPAndroidChart's axes, legend and description, as
// SpeedTestFragment calls them (the chart is the stand-in in stubs/com/github/mikephil).

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.ComponentBase

/** enabled */
var ComponentBase.a: Boolean
    get() = isEnabled
    set(value) = setEnabled(value)

/** drawGridLines */
var AxisBase.o: Boolean
    get() = isDrawGridLinesEnabled
    set(value) = setDrawGridLines(value)

/** drawAxisLine */
var AxisBase.p: Boolean
    get() = isDrawAxisLineEnabled
    set(value) = setDrawAxisLine(value)

/** drawLabels */
var AxisBase.q: Boolean
    get() = isDrawLabelsEnabled
    set(value) = setDrawLabels(value)

/** setAxisMinimum */
fun AxisBase.e(min: Float) = setAxisMinimum(min)
