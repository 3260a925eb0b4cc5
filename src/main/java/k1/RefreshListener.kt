/*
 * A kind other than 1 throws IllegalStateException on the first pull, and owner must be a
 * DNSTestFragment or the cast fails.
 */
package k1

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordetra.dnsspeedtest.DNS_Test.DNSTestFragment

/** Pull-to-refresh listeners; kind 1: pulling DNSTestFragment's list runs the test again. */
class RefreshListener(private val owner: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            1 -> {
                val fragment = owner as DNSTestFragment
                // A SwipeRefreshLayout keeps spinning until told to stop, so it is turned off
                // before the test starts.
                fragment.binding?.swipeContainer?.isRefreshing = false
                fragment.startSpeedTest()
            }
            else -> throw IllegalStateException("RefreshListener kind $kind")
        }
    }
}
