package g3

import androidx.recyclerview.widget.DefaultItemAnimator
import com.tordetra.dnsspeedtest.DNS_Test.DNSTestFragment

/** The DNS test list's item animator: rows fade in as their results arrive (RecyclerView's default animations). */
class DnsItemAnimator(val fragment: DNSTestFragment) : DefaultItemAnimator()
