// Stand-in for ndt7-client-android's DataConverter (the library is not served); the app's own copy,
// com.tordetra.dnsspeedtest.Speed_Test.ndt7.utils, names this object. It holds only what the app calls.
package net.measurementlab.ndt7.android.utils

import net.measurementlab.ndt7.android.models.ClientResponse

object DataConverter {
    /** The rate in Mbit/s with two decimals: bits per microsecond are megabits per second. */
    @JvmStatic
    fun convertToMbps(response: ClientResponse): String {
        val micros = response.appInfo.elapsedTime
        val mbps = if (micros > 0) response.appInfo.numBytes * 8 / micros else 0.0
        return String.format("%.2f", mbps)
    }
}
