// Stand-in for ndt7-client-android's DataConverter as the app carries the library under its own package
// (that copy is not in the first commit): the name points at the library-package stand-in.
package com.tordetra.dnsspeedtest.Speed_Test.ndt7.utils

typealias DataConverter = net.measurementlab.ndt7.android.utils.DataConverter
