// Stand-in for RevenueCat's RC container model (com.revenuecat.purchases, not on the classpath): the types CommonUtils2.parseContainer builds.
package unnamed

import java.nio.ByteBuffer

/** A parsed RC container: the config element's payload and the elements after it. */
class RcContainer(@JvmField val config: ByteBuffer, @JvmField val elements: List<RcElement>)

/** One container element: its type byte, its payload (a read-only view) and its 24 header bytes. */
class RcElement(@JvmField val type: Int, private val payload: ByteBuffer, @JvmField val header: ByteArray) {
    fun data(): ByteBuffer = payload
}

/** A container that does not follow the format. */
class RcFormatException(message: String, cause: Throwable?) : Exception(message, cause)
