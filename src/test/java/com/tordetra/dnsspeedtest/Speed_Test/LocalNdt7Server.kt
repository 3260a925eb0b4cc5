/*
 * Serves a minimal ndt7 exchange over loopback TCP, with one daemon thread for each connection.
 * Each thread reads the request head. It either answers the locate request with JSON naming this
 * server's own download and upload URLs, or upgrades the connection to a WebSocket. Download and
 * upload then run over hand-written frame code and end with a close handshake. The URLs carry the
 * port the system assigned, so tests must use locateUrl.
 */
package com.tordetra.dnsspeedtest.Speed_Test

import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

/**
 * ndt7 on 127.0.0.1 for the speed-test screens' tests: the locate answer, then WebSockets; download sends
 * 1 MiB in 16 KiB messages over about 0.7 s, upload reads up to 1 MiB; the measurements carry
 * ConnectionInfo and TCPInfo (2 % retransmitted, MinRTT 12 ms, RTTVar 3 ms); the server closes each,
 * and gives up after 5 s idle.
 */
class LocalNdt7Server : Closeable {
    /**
     * Port 0 takes any free port, and binding to the loopback address keeps other hosts out.
     */
    private val socket = ServerSocket(0, 8, InetAddress.getLoopbackAddress())
    private val base = "127.0.0.1:${socket.localPort}"
    val locateUrl = "http://$base/v2/nearest/ndt/ndt7"

    init {
        thread(isDaemon = true) {
            while (true) {
                // close makes accept throw, which ends this loop. Any failure in a client thread,
                // such as the 5-second read timeout, is printed, and use closes that client's
                // socket.
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { runCatching { serve(it) }.onFailure { it.printStackTrace() } } }
            }
        }
    }

    override fun close() = socket.close()

    private fun serve(client: Socket) {
        client.soTimeout = 5000
        val input = DataInputStream(client.getInputStream().buffered())
        val out = BufferedOutputStream(client.getOutputStream())
        // Reads header lines up to the blank line. head[0] is the request line, and its second
        // word is the path with any query string included.
        val head = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val path = head[0].split(" ")[1]
        if (path.startsWith("/v2/nearest/ndt/ndt7")) {
            val body = ("{\"results\":[{\"location\":{\"city\":\"Loopback\",\"country\":\"ZZ\"},\"urls\":{" +
                "\"ws:///ndt/v7/download\":\"ws://$base/ndt/v7/download\",\"ws:///ndt/v7/upload\":\"ws://$base/ndt/v7/upload\"}}]}").toByteArray()
            out.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray() + body)
            return out.flush()
        }
        val key = head.first { it.startsWith("Sec-WebSocket-Key:", true) }.substringAfter(":").trim()
        // The handshake answer is the Base64 SHA-1 of the client's key followed by the fixed
        // WebSocket GUID.
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\nSec-WebSocket-Protocol: net.measurementlab.ndt.v7\r\n\r\n").toByteArray())
        out.flush()
        val measurement = ("{\"ConnectionInfo\":{\"Client\":\"${client.inetAddress.hostAddress}:${client.port}\",\"Server\":\"$base\"}," +
            "\"TCPInfo\":{\"BytesSent\":1048576,\"BytesRetrans\":20972,\"MinRTT\":12000,\"RTTVar\":3000}}").toByteArray()
        if (path == "/ndt/v7/download") {
            // 64 binary messages of 16384 bytes make 1 MiB. A measurement precedes messages 0, 16,
            // 32 and 48, and the 10 ms sleeps spread the download over about 0.7 s.
            repeat(64) {
                if (it % 16 == 0) frame(out, 1, measurement)
                frame(out, 2, ByteArray(16384))
                out.flush()
                Thread.sleep(10)
            }
        } else {
            var received = 0
            // Adds up the payload of every incoming frame, text frames included, until 1 shl 20
            // bytes have arrived.
            while (received < (1 shl 20)) received += readFrame(input).second.size
            frame(out, 1, measurement)
        }
        // After sending opcode 8, the server reads frames until the client's own close frame
        // arrives.
        frame(out, 8, byteArrayOf(0x03, 0xE8.toByte()))
        out.flush()
        while (readFrame(input).first != 8) continue
    }

    private fun readLine(input: DataInputStream): String =
        generateSequence { input.read().takeIf { it >= 0 } }.takeWhile { it != '\n'.code }
            .map { it.toChar() }.joinToString("").trimEnd('\r')

    private fun readFrame(input: DataInputStream): Pair<Int, ByteArray> {
        val op = input.readUnsignedByte() and 0x0f
        val second = input.readUnsignedByte()
        // A length below 126 sits in the second byte; 126 and 127 announce a 16-bit or 64-bit
        // length, and the 64-bit one is cut to Int.
        val length = when (val l = second and 0x7f) { 126 -> input.readUnsignedShort(); 127 -> input.readLong().toInt(); else -> l }
        val mask = ByteArray(4).also { if (second and 0x80 != 0) input.readFully(it) }
        val payload = ByteArray(length).also { input.readFully(it) }
        // Client frames are masked, so each payload byte is XORed with byte i % 4 of the key.
        for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return op to payload
    }

    private fun frame(out: OutputStream, opcode: Int, payload: ByteArray) {
        out.write(0x80 or opcode)
        // A payload of 126 bytes or more gets the marker 126 and a big-endian 16-bit length, so
        // 16384 is written as 126, 0x40, 0x00.
        if (payload.size < 126) out.write(payload.size) else out.write(byteArrayOf(126, (payload.size shr 8).toByte(), payload.size.toByte()))
        out.write(payload)
    }
}
