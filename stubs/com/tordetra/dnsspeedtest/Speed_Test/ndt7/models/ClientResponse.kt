// Stand-in for ndt7-client-android's ClientResponse, as the app carries the library under its own package
// (that copy is not in the first commit); it holds only what the app and NDTTest use.
package com.tordetra.dnsspeedtest.Speed_Test.ndt7.models

/** The client's own count for one test ("download" or "upload"): bytes moved in elapsed time. */
data class ClientResponse(val appInfo: AppInfo, val test: String)

/** elapsedTime in microseconds since the test's connection opened; numBytes moved in that time. */
data class AppInfo(val elapsedTime: Long, val numBytes: Double)
