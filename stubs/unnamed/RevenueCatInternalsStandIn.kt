// Stand-in for RevenueCat internals (com.revenuecat.purchases, not on the classpath) that CommonUtils.kt's merged code names: log level, paywall state, version holder, component values and the font download connection.
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/** RevenueCat's LogLevel. */
enum class jg3 { VERBOSE, DEBUG, INFO, WARN, ERROR }

/** RevenueCat's log handler settings: a is the current minimum level. */
object bu0 {
    @JvmField
    var a: jg3 = jg3.INFO
}

/**
 * A paywall state: a holds the selected value (its a), c the localized details (b, values by key;
 * a, a name).
 */
class oy3(@JvmField val a: Selected?, @JvmField val c: Details?) {
    class Selected(@JvmField val a: Any)

    class Details(@JvmField val a: String?, @JvmField val b: Map<String, Any?>)
}

/** A holder whose u counts versions of its state. */
class tx4 {
    @JvmField
    val u: AtomicInteger = AtomicInteger()
}

/** The polymorphic value type that component values carry. */
abstract class ex

/** Component values: six kinds, each carrying its value b. */
sealed class zx

class vx(@JvmField val b: ex?) : zx()

class sx(@JvmField val b: ex?) : zx()

class ix(@JvmField val b: ex?) : zx()

class px(@JvmField val b: ex?) : zx()

class lx(@JvmField val b: ex?) : zx()

class yx(@JvmField val b: ex?) : zx()

/** RevenueCat's UrlConnection: b is the open HttpURLConnection, p() disconnects it. */
class RcUrlConnection(@JvmField val b: HttpURLConnection) {
    fun p() = b.disconnect()
}

/** RevenueCat's UrlConnectionFactory: g(connectTimeout, url, readTimeout) opens a connection. */
class ez0 {
    fun g(connectTimeout: Int, url: String, readTimeout: Int): RcUrlConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout
        return RcUrlConnection(connection)
    }
}
