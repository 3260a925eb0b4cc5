/*
 * Tests the result list adapter over a real DatabaseHelper database. Each test adds servers,
 * stores a result for each, attaches the adapter to a RecyclerView in a plain activity and idles
 * the main looper so the rows are laid out. Rows are read by view id, and clicks go through each
 * row's bottom sheet to delete or edit a server. The last test allows one visible row and no view
 * cache, so scrolling reuses holders.
 */
package com.tordetra.dnsspeedtest.RecyclerView

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordetra.dnsspeedtest.DataBase.DatabaseHelper
import com.tordetra.dnsspeedtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ResultAdapterTest {

    @Test
    fun rowShowsTheServerAndItsResultAndDeleteRemovesItFromTheDatabase() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // DatabaseHelper seeds a new database from Remote Config: the app starts the default FirebaseApp
        val dbHelper = DatabaseHelper(activity)
        dbHelper.addServer("127.0.0.1", "127.0.0.2", "Local A")
        dbHelper.addServer("192.0.2.1", "192.0.2.2", "Local B")
        // Destructuring takes the first two rows getAllResults returns; the assertions below
        // expect them to be Local A and Local B in that order.
        val (a, b) = dbHelper.getAllResults()
        dbHelper.updateResult("0", "0", "0", true, 12, "10,14,12,", a.id)
        // An average of 12 sorts Local A ahead of Local B's 40. Only Local B's series, which
        // contains 1200, leaves the info view visible later.
        dbHelper.updateResult("0", "0", "0", true, 40, "35,1200,40,", b.id)

        val list = RecyclerView(activity)
        list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = ResultAdapter(dbHelper)
        activity.setContentView(list)
        // Idling lets the RecyclerView run its layout pass, so findViewHolderForAdapterPosition
        // finds bound holders.
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Local A", row.findViewById<TextView>(R.id.textServer).text.toString())
        assertEquals("12 ms", row.findViewById<TextView>(R.id.textQueryTime).text.toString())
        assertEquals("P:127.0.0.1", row.findViewById<TextView>(R.id.primarytext).text.toString())
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.info).visibility)

        // the row opens its detail sheet; its delete removes the server from the database and the list
        row.performClick()
        // ShadowDialog returns the most recently shown dialog, which must be the sheet the row
        // click opened.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Average: 12 ms", sheet.findViewById<TextView>(R.id.textQueryTime)!!.text.toString())
        sheet.findViewById<View>(R.id.delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A new helper reads the stored rows, so this checks that the delete reached the database
        // and not only the adapter's list.
        assertEquals(listOf("Local B"), DatabaseHelper(activity).getAllResults().map { it.servername })
        assertEquals(1, list.adapter!!.itemCount)
        val left = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Local B", left.findViewById<TextView>(R.id.textServer).text.toString())
        // With Local A gone, position 0 is bound to Local B, whose info view is visible.
        assertEquals(View.VISIBLE, left.findViewById<TextView>(R.id.info).visibility)
    }

    @Test
    fun anEditedServerShowsItsNewNameAndAddresses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dbHelper = DatabaseHelper(activity)
        dbHelper.addServer("127.0.0.1", "127.0.0.2", "Local A")
        dbHelper.updateResult("0", "0", "0", true, 12, "10,14,12,", dbHelper.getAllResults()[0].id)
        val list = RecyclerView(activity)
        list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = ResultAdapter(dbHelper)
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Edit opens a second dialog, the form, which becomes the latest dialog; the secondary
        // address field is left as it was.
        sheet.findViewById<View>(R.id.edit)!!.performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.enter_name).setText("Local C")
        form.findViewById<EditText>(R.id.enter_ip_primary).setText("127.0.0.3")
        form.findViewById<View>(R.id.ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Local C", row.findViewById<TextView>(R.id.textServer).text.toString())
        assertEquals("P:127.0.0.3", row.findViewById<TextView>(R.id.primarytext).text.toString())
        // Saving rebinds the row with the stored values and dismisses the detail sheet too.
        assertFalse(sheet.isShowing)
    }

    /** One row in view at a time and no view cache, so each scroll rebinds a row that showed another result. */
    @Test
    fun aRecycledRowShowsOnlyItsOwnResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dbHelper = DatabaseHelper(activity)
        for (name in listOf("Failed", "Slow", "Plain A", "Plain B")) dbHelper.addServer("127.0.0.1", "", name)
        // the list is sorted by average time: the times below keep these rows in this order
        val (failed, slow, a, b) = dbHelper.getAllResults()
        // Averages of 0, 10, 12 and 20 put the rows in the order failed, slow, Plain A, Plain B,
        // at positions 0 to 3.
        dbHelper.updateResult("0", "0", "0", false, 0, "", failed.id)
        dbHelper.updateResult("0", "0", "0", true, 10, "8,1200,10,", slow.id)
        dbHelper.updateResult("0", "0", "0", true, 12, "10,14,12,", a.id)
        dbHelper.updateResult("0", "0", "0", true, 20, "18,22,20,", b.id)
        val list = RecyclerView(activity)
        // With no prefetch and a view cache of 0, a row scrolled out goes straight to the recycled
        // pool, and the next bind reuses its holder.
        list.layoutManager = LinearLayoutManager(activity).apply { isItemPrefetchEnabled = false }
        list.setItemViewCacheSize(0)
        list.adapter = ResultAdapter(dbHelper)
        // -1 is MATCH_PARENT for the width, and a height of 1 pixel lets only one row fit on
        // screen at a time.
        activity.setContentView(list, android.view.ViewGroup.LayoutParams(-1, 1))
        shadowOf(Looper.getMainLooper()).idle()

        val shown = mutableListOf<RecyclerView.ViewHolder>()
        for (position in 0..3) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            shown += list.findViewHolderForAdapterPosition(position)!!
        }
        // the failed row's views show the first plain result, the slow row's the second
        assertEquals(shown[0], shown[2])
        assertEquals(shown[1], shown[3])
        // Each reused row must show its chart and hide the error and info views, whatever the
        // earlier binding left visible.
        for (row in listOf(shown[2].itemView, shown[3].itemView)) {
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.lineChart).visibility)
            assertEquals(View.GONE, row.findViewById<View>(R.id.error).visibility)
            assertEquals(View.GONE, row.findViewById<View>(R.id.info).visibility)
        }
    }
}
