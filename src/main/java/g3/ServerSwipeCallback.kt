package g3

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tordetra.dnsspeedtest.DNS_Test.DNSTestFragment

/** Swiping a row of the DNS test list sideways removes that server from the list and the database. */
class ServerSwipeCallback(private val fragment: DNSTestFragment) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val server = fragment.servers.removeAt(position)
        fragment.database?.deleteServer(server.id)
        fragment.adapter?.notifyItemRemoved(position)
    }
}
