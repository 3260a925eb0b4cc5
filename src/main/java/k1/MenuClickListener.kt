package k1

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.tordetra.dnsspeedtest.DNS_Test.DNSTestFragment

/** Toolbar menu listeners; kind 1: DNSTestFragment's, an item runs the test (the toolbar has no menu). */
class MenuClickListener(private val owner: Any, private val kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (kind) {
            1 -> (owner as DNSTestFragment).startSpeedTest()
            else -> throw IllegalStateException("MenuClickListener kind $kind")
        }
        return true
    }
}
