package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * One-argument lambdas merged into one class; [kind] selects the body.
 * Kind 6 (captured: ConnectivityManager) maps a Network to its link properties (which carry the
 * network's DNS servers). Kind 7 (captured: DnsStateHolder) is the benchmark's progress callback:
 * it publishes a ProgressEvent's fraction on the state holder.
 */
class ProviderRequest(@JvmField val kind: Byte, @JvmField val captured: Any?) : (Any?) -> Any? {
    /** The state holder of a kind-7 callback. */
    val state: DnsStateHolder get() = captured as DnsStateHolder

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        6 -> (captured as ConnectivityManager).getLinkProperties(arg as Network)
        7 -> {
            state.progress.value = (arg as ProgressEvent).progress
            Unit
        }
        else -> throw IllegalArgumentException("ProviderRequest kind $kind")
    }
}
