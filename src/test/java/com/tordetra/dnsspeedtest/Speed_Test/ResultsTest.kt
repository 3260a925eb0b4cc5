/*
 * Tests the speed-test history screen against a real Room database reached through RoomSingleton.
 * Rows are inserted on a worker thread, the Results activity is opened, and the main looper is
 * pumped until the rows reach the list. Each row is read as its four columns joined with " | ",
 * and clicks on the column headers must reorder them.
 */
package com.tordetra.dnsspeedtest.Speed_Test

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordetra.dnsspeedtest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ResultsTest {

    @After
    fun closeDatabase() {
        // Closing and clearing the singleton makes the next test open a fresh database.
        RoomSingleton.instance?.close()
        RoomSingleton.instance = null
    }

    /** Runs the main looper until the condition holds (Room answers on its own threads). */
    private fun await(condition: () -> Boolean) {
        // Each pass idles the main looper before it tests the condition, so results already posted
        // are applied first; the wait fails after 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        listOf(R.id.row_date, R.id.row_download, R.id.row_upload, R.id.row_ping)
            .joinToString(" | ") { row.findViewById<TextView>(it).text }
    }

    @Test
    fun listShowsStoredResultsAndTheColumnButtonsSortThem() {
        val dao = RoomSingleton.getInstance(RuntimeEnvironment.getApplication()).getDao()
        // join waits for both inserts, so the rows exist before the activity first queries.
        // clearAllTables removes rows left from earlier tests.
        thread {
            RoomSingleton.instance!!.clearAllTables()
            dao.insert(History(null, "Dec 1, 2026", "94.5", "20.1", "12", "Vienna, AT", "Wi-Fi"))
            dao.insert(History(null, "Dec 2, 2026", "50.2", "30.7", "8", "Graz, AT", "Cellular"))
        }.join()

        val results = Robolectric.buildActivity(Results::class.java).setup().get()
        val list = results.findViewById<RecyclerView>(R.id.list)
        await { list.childCount == 2 }
        assertEquals(listOf("Dec 2, 2026 | 50.2 | 30.7 | 8", "Dec 1, 2026 | 94.5 | 20.1 | 12"), rows(list))

        // the download column sorts fastest first, the date column newest first again
        results.findViewById<TextView>(R.id.Download).performClick()
        // 94.5 is the larger download, so its row must come first after the Download header is
        // clicked.
        await { rows(list).first().startsWith("Dec 1") }
        results.findViewById<TextView>(R.id.calendar).performClick()
        await { rows(list).first().startsWith("Dec 2") }
    }
}
