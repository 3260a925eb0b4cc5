/*
 * Shows speed-test results in a RecyclerView beneath a toolbar and four buttons. onCreate inflates
 * the layout, checks that every required child exists and wraps them in an ActivityResultsBinding
 * before making that view the content. It then gets a ResultsViewModel whose results LiveData
 * fills the list through a ResultsObserver, and gives the same list to each button's click
 * listener.
 */
package com.tordetra.dnsspeedtest.Speed_Test

import actions.ActionClickListener

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import util.ViewUtils

import com.tordetra.dnsspeedtest.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import compat.CompatActivity

import databinding.ActivityResultsBinding

import listeners.ListClickListener
import listeners.StartClickListener

import results.ListActionListener
import results.ResultsClickListener
import results.ResultsObserver
import results.ResultsViewModel

class Results : CompatActivity() {
    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityResultsBinding
    lateinit var model: ResultsViewModel
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_results)
        // Inflated without a parent so each child can be checked before this view becomes the
        // content further down.
        val view = layoutInflater.inflate(R.layout.activity_results, null, false)
        // Bind every child view; the id of the first missing one is reported in the error
        var missingId = R.id.Download
        // On the first missing view the labelled block returns null, and the elvis after it throws
        // a NullPointerException naming missingId.
        binding = run bind@{
            val download = ViewUtils.findChildViewById(view, R.id.Download) as MaterialButton? ?: return@bind null
            missingId = R.id.Upload
            val upload = ViewUtils.findChildViewById(view, R.id.Upload) as MaterialButton? ?: return@bind null
            missingId = R.id.appBarLayout
            val appBarLayout = ViewUtils.findChildViewById(view, R.id.appBarLayout) as AppBarLayout? ?: return@bind null
            missingId = R.id.calendar
            val calendar = ViewUtils.findChildViewById(view, R.id.calendar) as MaterialButton? ?: return@bind null
            missingId = R.id.empty
            val empty = ViewUtils.findChildViewById(view, R.id.empty) as TextView? ?: return@bind null
            missingId = R.id.list
            val recyclerView = ViewUtils.findChildViewById(view, R.id.list) as RecyclerView? ?: return@bind null
            missingId = R.id.ping
            val ping = ViewUtils.findChildViewById(view, R.id.ping) as MaterialButton? ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewUtils.findChildViewById(view, R.id.toolbar) as MaterialToolbar? ?: return@bind null
            missingId = R.id.view
            val container = ViewUtils.findChildViewById(view, R.id.view) as ConstraintLayout? ?: return@bind null
            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            ActivityResultsBinding(view as LinearLayout, download, upload, appBarLayout, calendar, empty,
                recyclerView, ping, toolbar, container)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Replaces the layout set at the start of onCreate, so the views wired below are the ones
        // just bound.
        setContentView(view)
        val toolbarResults = binding.toolbar
        getCompatDelegate().setToolbar(toolbarResults)
        val actionBar = getCompatActionBar()
        actionBar?.setHomeEnabled(true)
        actionBar?.refresh()
        binding.toolbar.setNavigationOnClickListener(StartClickListener(this, 1))
        //RecyclerView
        model = ViewModelProvider(this).get(ResultsViewModel::class.java)

        val mLayoutManager = LinearLayoutManager(this)
        // findViewById searches the content set above, so this returns the list from the inflated
        // view.
        val list = findViewById<RecyclerView>(R.id.list)
        list.layoutManager = mLayoutManager
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
        // full layout pass.
        list.setHasFixedSize(true)
        // Updates arrive only while this activity is at least started, and the observer is removed
        // when it is destroyed.
        model.results.observe(this, ResultsObserver(list, DEFAULT_VALUE))

        // Each button listener receives this activity and the same list that the observer fills.
        binding.calendar.setOnClickListener(ListClickListener(1, this, list))
        binding.download.setOnClickListener(ActionClickListener(2, this, list))
        binding.upload.setOnClickListener(ResultsClickListener(this, list))
        binding.ping.setOnClickListener(ListActionListener(0, this, list))
    }
}
