/*
 * Feeds each new list of stored results into the results RecyclerView, creating and attaching a
 * ResultsAdapter on the first delivery, and shows or hides the empty-state view to match.
 */
package results

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.Speed_Test.History

/** Observers of the stored results; kind 0: Results' list (shows "empty" while there are none). */
class ResultsObserver(private val list: RecyclerView, private val kind: Int) : Observer<List<History>> {
    override fun onChanged(value: List<History>) {
        when (kind) {
            0 -> {
                // The adapter is created lazily with a ResultsViewModel from the list's context,
                // which must be a ViewModelStoreOwner or the cast fails.
                val adapter = list.adapter as ResultsAdapter?
                    ?: ResultsAdapter(ViewModelProvider(list.context as ViewModelStoreOwner)[ResultsViewModel::class.java])
                        .also { list.adapter = it }
                adapter.submit(value)
                list.rootView.findViewById<View>(R.id.empty)?.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> throw IllegalStateException("ResultsObserver kind $kind")
        }
    }
}
