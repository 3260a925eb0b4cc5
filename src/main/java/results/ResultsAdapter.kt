package results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.Speed_Test.History

/**
 * Results' rows (results_row): date, download, upload and ping of each stored test, in the order the
 * column buttons chose.
 */
class ResultsAdapter(private val model: ResultsViewModel) : RecyclerView.Adapter<ResultsAdapter.Row>() {
    private var items: List<History> = emptyList()
    private var order: Comparator<History> = BY_DATE

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.row_date)
        val download: TextView = view.findViewById(R.id.row_download)
        val upload: TextView = view.findViewById(R.id.row_upload)
        val ping: TextView = view.findViewById(R.id.row_ping)
    }

    fun submit(results: List<History>) {
        items = results.sortedWith(order)
        notifyDataSetChanged()
    }

    fun sortBy(order: Comparator<History>) {
        this.order = order
        submit(items)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.results_row, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val result = items[position]
        holder.date.text = result.date
        holder.download.text = result.download
        holder.upload.text = result.upload
        holder.ping.text = result.ping
    }

    companion object {
        /** The number a stored text starts with ("94,5" or "94.5 Mbps" give 94.5); 0 if none. */
        private fun number(text: String) =
            Regex("[0-9]+([.,][0-9]+)?").find(text)?.value?.replace(',', '.')?.toDouble() ?: 0.0

        /** Newest first (ids grow with each stored test). */
        @JvmField
        val BY_DATE: Comparator<History> = compareByDescending { it.id ?: 0 }
        @JvmField
        val BY_DOWNLOAD: Comparator<History> = compareByDescending { number(it.download) }
        @JvmField
        val BY_UPLOAD: Comparator<History> = compareByDescending { number(it.upload) }
        @JvmField
        val BY_PING: Comparator<History> = compareBy { number(it.ping) }

        /** Sorts the list's rows, if it has any yet. */
        @JvmStatic
        fun sort(list: RecyclerView, order: Comparator<History>) {
            (list.adapter as ResultsAdapter?)?.sortBy(order)
        }
    }
}
