package g3

import android.view.View
import com.tordetra.dnsspeedtest.DNS_Test.DNSTestFragment

/** The DNS test's click listeners; kind 0: the start button runs the test. */
class StartClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (owner as DNSTestFragment).startSpeedTest()
            else -> throw IllegalStateException("StartClickListener kind $kind")
        }
    }
}
