package com.tordetra.dnsspeedtest.RecyclerView

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordetra.dnsspeedtest.DataBase.DatabaseHelper
import com.tordetra.dnsspeedtest.R
import org.junit.Assert.assertEquals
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
        val (a, b) = dbHelper.getAllResults()
        dbHelper.updateResult("0", "0", "0", true, 12, "10,14,12,", a.id)
        dbHelper.updateResult("0", "0", "0", true, 40, "35,1200,40,", b.id)

        val list = RecyclerView(activity)
        list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = ResultAdapter(dbHelper)
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Local A", row.findViewById<TextView>(R.id.textServer).text.toString())
        assertEquals("12 ms", row.findViewById<TextView>(R.id.textQueryTime).text.toString())
        assertEquals("P:127.0.0.1", row.findViewById<TextView>(R.id.primarytext).text.toString())
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.info).visibility)

        // the row opens its detail sheet; its delete removes the server from the database and the list
        row.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Average: 12 ms", sheet.findViewById<TextView>(R.id.textQueryTime)!!.text.toString())
        sheet.findViewById<View>(R.id.delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Local B"), DatabaseHelper(activity).getAllResults().map { it.servername })
        assertEquals(1, list.adapter!!.itemCount)
        val left = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Local B", left.findViewById<TextView>(R.id.textServer).text.toString())
        assertEquals(View.VISIBLE, left.findViewById<TextView>(R.id.info).visibility)
    }
}
