package g3

import android.os.Handler
import android.os.Looper
import com.tordetra.dnsspeedtest.DNS_Test.DNSTestFragment
import i3.ServerEntry
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.random.Random

/**
 * The DNS test of one server, run on DNSTestFragment's executor: ROUNDS queries for DOMAIN over UDP
 * to the server's primary address, each timed. [runtimes] collects the times ("12,15,1000,"; a query
 * without an answer within TIMEOUT_MS counts TIMEOUT_MS there), the server's ping is the average of
 * the answered ones, FAILED when none was answered. The result is stored; then, on the main thread,
 * the server joins the fragment's list, the loading dialog counts it, and the last of [count] closes it.
 */
class PingTask(
    private val fragment: DNSTestFragment,
    private val server: ServerEntry,
    private val runtimes: StringBuilder,
    private val count: Int,
) : Runnable {

    override fun run() {
        var total = 0L
        var answered = 0
        repeat(ROUNDS) {
            val runtime = query(server.ipPrimary)
            if (runtime >= 0) {
                total += runtime
                answered++
            }
            runtimes.append(if (runtime >= 0) runtime else TIMEOUT_MS.toLong()).append(',')
        }
        server.ping = if (answered > 0) total / answered else FAILED
        server.linechart = runtimes.toString()
        fragment.database?.saveResult(server)
        Handler(Looper.getMainLooper()).post { finished() }
    }

    private fun finished() {
        fragment.servers.add(server)
        fragment.adapter?.notifyItemInserted(fragment.servers.size - 1)
        fragment.pingCount++
        fragment.loadingBinding?.let {
            it.progressBar.progress = fragment.pingCount
            it.tView.text = "${fragment.pingCount}/$count"
        }
        if (fragment.pingCount >= count) {
            fragment.loadingDialog?.dismiss()
        }
    }

    /** The ms (rounded up) until the server answered one query; -1 for no answer in time, or an error. */
    private fun query(address: String?): Long {
        if (address.isNullOrBlank()) return -1
        return try {
            DatagramSocket().use { socket ->
                val id = Random.nextInt(0x10000)
                val request = request(id)
                val target = InetSocketAddress(InetAddress.getByName(address), DNS_PORT)
                val start = System.nanoTime()
                socket.send(DatagramPacket(request, request.size, target))
                val reply = DatagramPacket(ByteArray(512), 512)
                while (true) {
                    val left = TIMEOUT_MS - (System.nanoTime() - start) / 1_000_000
                    if (left <= 0) return -1
                    socket.soTimeout = left.toInt()
                    socket.receive(reply)
                    val data = reply.data
                    // an answer to this query: same id, the response bit set
                    if (reply.length >= 12 && (data[0].toInt() and 0xff) == id shr 8 &&
                        (data[1].toInt() and 0xff) == id and 0xff && data[2].toInt() and 0x80 != 0) {
                        return (System.nanoTime() - start + 999_999) / 1_000_000
                    }
                }
                -1L
            }
        } catch (e: IOException) {
            -1
        }
    }

    /** A standard query with recursion desired for DOMAIN's A record. */
    private fun request(id: Int): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf((id shr 8).toByte(), id.toByte(), 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        for (label in DOMAIN.split('.')) {
            out.write(label.length)
            out.write(label.toByteArray())
        }
        out.write(byteArrayOf(0, 0, 1, 0, 1))
        return out.toByteArray()
    }

    companion object {
        const val ROUNDS = 5
        const val TIMEOUT_MS = 1000
        const val DNS_PORT = 53
        const val DOMAIN = "example.com"
        /** The ping of a server that answered none of its queries. */
        const val FAILED = -1L
    }
}
