// Stand-in for ndt7-client-android's Measurement, as the app carries the library under its own package
// (that copy is not in the first commit); it holds only what the app reads.
package com.tordetra.dnsspeedtest.Speed_Test.ndt7.models

/** A measurement the server sends as a text message during a test. */
data class Measurement(val connectionInfo: ConnectionInfo)

/** client is the client's address as the server sees it, "address:port". */
data class ConnectionInfo(val client: String)
