// Stand-in for ndt7-client-android's ClientResponse (the library is not served); the app's own copy,
// com.tordetra.dnsspeedtest.Speed_Test.ndt7.models, names this class. It holds only what the app and
// NDTTest use.
package net.measurementlab.ndt7.android.models

/** The client's own count for one test ("download" or "upload"): bytes moved in elapsed time. */
data class ClientResponse(val appInfo: AppInfo, val test: String)

/** elapsedTime in microseconds since the test's connection opened; numBytes moved in that time. */
data class AppInfo(val elapsedTime: Long, val numBytes: Double)
