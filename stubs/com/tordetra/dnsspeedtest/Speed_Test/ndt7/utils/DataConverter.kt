// Stand-in for ndt7-client-android's DataConverter, as the app carries the library under its own package
// (that copy is not in the first commit); it holds only what the app calls.
package com.tordetra.dnsspeedtest.Speed_Test.ndt7.utils

import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.ClientResponse

object DataConverter {
    /** The rate in Mbit/s with two decimals: bits per microsecond are megabits per second. */
    fun convertToMbps(response: ClientResponse): String {
        val micros = response.appInfo.elapsedTime
        val mbps = if (micros > 0) response.appInfo.numBytes * 8 / micros else 0.0
        return String.format("%.2f", mbps)
    }
}
