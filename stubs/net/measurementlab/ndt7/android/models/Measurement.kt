// Stand-in for ndt7-client-android's Measurement (the library is not served); the app's own copy,
// com.tordetra.dnsspeedtest.Speed_Test.ndt7.models, names this class. It holds only what the app reads.
package net.measurementlab.ndt7.android.models

/** A measurement the server sends as a text message during a test; tcpInfo is null when it sent none. */
data class Measurement(val connectionInfo: ConnectionInfo, val tcpInfo: TCPInfo?)

/** client is the client's address as the server sees it, "address:port". */
data class ConnectionInfo(val client: String)

/** The server's TCP_INFO of the connection: bytes sent and retransmitted, round-trip times in microseconds. */
data class TCPInfo(val bytesSent: Long, val bytesRetrans: Long, val minRTT: Long, val rttVar: Long)
