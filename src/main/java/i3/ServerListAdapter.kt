/*
 * Shows each ServerEntry of the list it is given as one dnstest_row through l3.ServerRowBinding.
 * It reads the list on each bind and never changes it, so whoever adds or removes entries must
 * notify it.
 */
package i3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordetra.dnsspeedtest.R
import g3.PingTask
import l3.ServerRowBinding

/** The DNS test's list: each server's name, primary address and last result (blank before a test). */
class ServerListAdapter(private val context: Context?, private val servers: ArrayList<ServerEntry>) :
    RecyclerView.Adapter<ServerListAdapter.Row>() {

    class Row(val binding: ServerRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(ServerRowBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun getItemCount(): Int = servers.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val server = servers[position]
        val res = holder.itemView.resources
        holder.binding.serverName.text = server.name
        holder.binding.serverIp.text = server.ipPrimary
        // FAILED (-1) shows test_failed, and a positive ping such as 42 is formatted through
        // ping_ms. A ping of 0 or any other negative leaves the text blank, which also clears a
        // recycled row.
        holder.binding.serverPing.text = when {
            server.ping == PingTask.FAILED -> res.getString(R.string.test_failed)
            server.ping > 0 -> res.getString(R.string.ping_ms, server.ping)
            else -> ""
        }
    }
}
