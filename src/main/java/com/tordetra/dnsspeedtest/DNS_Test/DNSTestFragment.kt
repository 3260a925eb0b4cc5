/*
 * Runs the DNS test screen. onCreateView builds the view binding by hand from the inflated layout
 * and shows the stored servers in a list whose rows can be swiped. The start button's listener is
 * wired to startSpeedTest. When the list is empty, the test fills ServerDatabase from the
 * "server_list" remote config JSON, and it can add the device's current DNS pair as an extra row.
 * It then shows a progress dialog sized to the server count, empties the shown list and submits
 * one PingTask per stored server, passing this fragment and the count to each. onCreateView must
 * run first, because startSpeedTest uses adapter and database through !!.
 */
package com.tordetra.dnsspeedtest.DNS_Test

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import b9.ViewUtils

import com.airbnb.lottie.LottieAnimationView
import com.tordetra.dnsspeedtest.R
import android.app.Activity as MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import f7.EventLogger

import f9.PrefsManager

import g3.DnsItemAnimator
import g3.PingTask
import g3.ServerDatabase
import g3.ServerSwipeCallback
import g3.StartClickListener

import i3.ServerEntry
import i3.ServerListAdapter

import k1.MenuClickListener
import k1.RefreshListener

import k3.AdLoadCallback

import l3.DnsTestBinding
import l3.LoadingDialogBinding
import l3.ServerRowBinding

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DNSTestFragment : Fragment() {

    /**
     * Set in onCreateView only once every required view is found, and cleared in onDestroyView.
     * All uses go through binding!!, so touching it while no view exists throws.
     */
    var binding: DnsTestBinding? = null
    var itemBinding: ServerRowBinding? = null
    /**
     * Rebuilt on each startSpeedTest run. It holds the loading dialog's progress bar and its
     * "done/total" text.
     */
    var loadingBinding: LoadingDialogBinding? = null
    var serverUrl: String? = null
    /**
     * Starts at DEFAULT_COUNT and is set back to 0 at the start of every test run.
     */
    var pingCount = DEFAULT_COUNT
    var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Created only when still null, so a view that is created again reuses the same ServerDatabase
     * for as long as this fragment instance lives.
     */
    var database: ServerDatabase? = null
    var adapter: ServerListAdapter? = null
    var loadingDialog: AlertDialog? = null
    /**
     * The rows handed to the adapter. They are loaded in onCreateView, extended by seeding and by
     * the current DNS entry, and cleared just before the pings are submitted.
     */
    var servers = ArrayList<ServerEntry>()


    /**
     * Looks up each required child in a fixed order and builds DnsTestBinding only when all of
     * them are present. Any null lookup falls through to the exception at the end.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        val view = inflater.inflate(R.layout.activity_dnstest, container, false)

        // id of the view that is looked up, reported if it is missing
        var missingId = R.id.animation_view
        val animationView = ViewUtils.findChildViewById(view, R.id.animation_view) as LottieAnimationView?
        if (animationView != null) {
            // missingId is updated before each lookup. For example, if recyclerView is absent, the
            // exception names recyclerView rather than an earlier view.
            missingId = R.id.appBarLayout
            // appBarLayout and discription are only checked for presence; the binding does not
            // keep them.
            if ((ViewUtils.findChildViewById(view, R.id.appBarLayout) as AppBarLayout?) != null) {
                missingId = R.id.cardview5
                val cardView = ViewUtils.findChildViewById(view, R.id.cardview5) as CardView?
                if (cardView != null) {
                    missingId = R.id.discription
                    if ((ViewUtils.findChildViewById(view, R.id.discription) as TextView?) != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = ViewUtils.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.snackview
                            val snackView = ViewUtils.findChildViewById(view, R.id.snackview)
                            if (snackView != null) {
                                missingId = R.id.start_button
                                val startButton = ViewUtils.findChildViewById(view, R.id.start_button) as Button?
                                if (startButton != null) {
                                    missingId = R.id.swipe_container
                                    val swipeContainer = ViewUtils.findChildViewById(view, R.id.swipe_container) as SwipeRefreshLayout?
                                    if (swipeContainer != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewUtils.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                        if (toolbar != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            binding = DnsTestBinding(view as ConstraintLayout, animationView, cardView,
                                                recyclerView, snackView, startButton, swipeContainer, toolbar)

                                            binding!!.toolbar.setOnMenuItemClickListener(MenuClickListener(this, 1))
                                            binding!!.toolbar.title = getString(R.string.dns_test)

                                            //-- we get ths server list from the database

                                            if (database == null) {
                                                database = ServerDatabase(requireContext())
                                            }

                                            //------ LIST STUFF--------------

                                            binding!!.recyclerView.itemAnimator = DnsItemAnimator(this)
                                            binding!!.recyclerView.setHasFixedSize(true)
                                            // The servers are read from the database before the
                                            // adapter is built around the same list.
                                            servers = database!!.listServers()
                                            adapter = ServerListAdapter(activity, servers)
                                            binding!!.recyclerView.adapter = adapter

                                            // Swipe gestures on rows go to ServerSwipeCallback,
                                            // which gets this fragment.
                                            val swipeHandler = ItemTouchHelper(ServerSwipeCallback(this))
                                            swipeHandler.attachToRecyclerView(binding!!.recyclerView)



                                            binding!!.swipeContainer.setOnRefreshListener(RefreshListener(this, 1))

                                            binding!!.startButton.setOnClickListener(StartClickListener(this, 0))

                                            return binding!!.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views. onCreateView assigns it again when the view
        // is recreated.
        binding = null
    }

    /**
     * Order of work: log the event, reset pingCount, seed an empty list, optionally add the
     * current DNS, then show the dialog and submit the pings. It returns early with a toast when
     * no servers exist.
     */
    fun startSpeedTest() {

        // Show an interstitial ( Ad that appears on top of the screen as full screen )
        //--- show interstitial  ----
        val bundle = Bundle()
        bundle.putString("item_name", "SpeedTest")
        // The event is logged before any check, so every start is counted, including runs that end
        // in the error toast.
        EventLogger.getInstance().logEvent(bundle, "SpeedTest")


        val mainAct = activity as MainActivity
        PrefsManager.getInstance(mainAct.application)
        PrefsManager.getBoolean("purchase", false)

        // interstitial ad loading is disabled
        if (false) {
           InterstitialAd.load(mainAct,
               ViewUtils.remoteConfig().getString("Adunit_DnsTest"),
                AdRequest.Builder().build(), AdLoadCallback(mainAct))
        }

        // Sets the counter back to 0 before this run's pings are submitted.
        pingCount = 0
        //-----check if our list is empty, then we fill the db with the servers from the remote config -----------
        if (adapter!!.itemCount == 0) {

            var jObject: JSONObject
            val jArray: JSONArray

            try {
                // Expects {"servers":[{"name","ip_primary","ip_secondary","url"}, ...]}. A
                // malformed string throws JSONException, which is caught below, so nothing is
                // inserted.
                jObject = JSONObject(  ViewUtils.remoteConfig().getString("server_list") )   // get remote config Json File used as TXT
                jArray = jObject.getJSONArray("servers")                        // Json array in file is named "servers"

                for (i in 0 until jArray.length()) {

                    jObject = jArray.getJSONObject(i)                           // get a single json object in called "servers"
                    // JSONObject's get throws JSONException when a key is missing. The loop then
                    // stops, but rows inserted for earlier entries stay in the table.
                    val sName = jObject["name"].toString()                       // get the DNS servers name text
                    val sIP1 = jObject["ip_primary"].toString()                       // get the DNS server IP 1
                    val sIP2 = jObject["ip_secondary"].toString()                     // get the DNS server IP 2
                    val sUrl = jObject["url"].toString()                              // get the DNS servers url

                    val db = database!!.writableDatabase
                    val values = ContentValues()
                    // New rows start with ping 0 and linechart "0".
                    val sPing: Long = 0
                    values.put("Servername", sName)
                    values.put("ip_primary", sIP1)
                    values.put("ip_secondary", sIP2)
                    values.put("website", sUrl)
                    values.put("ping", sPing)
                    values.put("linechart", "0")


                    db.insert("Servers", null, values)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The rows are read back from the database, so the list reflects whatever was actually
            // inserted.
            servers.addAll(database!!.listServers())
        }



        //get current DNS ips and add them as test server
        PrefsManager.getInstance(requireContext())
        // The current DNS is added only when the "toggle_current_dns" preference is on; it is off
        // by default.
        val current = PrefsManager.getBoolean("toggle_current_dns", false)

        if (current) {
            // Reads the DNS list of the active network's link properties. It returns "" when there
            // is no active network, no link properties or an empty DNS list.
            fun getCurrentDns(context: Context): String {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val linkProperties = activeNetwork?.let { connectivityManager.getLinkProperties(it) }
                var primaryDns = ""
                linkProperties?.let {
                    val dnsList = it.dnsServers
                    if (dnsList.size > 0) {
                        primaryDns = dnsList[0].hostAddress
                    }
                }
                return primaryDns
            }
            // Uses index 1 of the same list. For example, a list holding only [a] gives a primary
            // of a and a secondary of "".
            fun getCurrentSecDns(context: Context): String {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val linkProperties = activeNetwork?.let { connectivityManager.getLinkProperties(it) }
                var secondDns = ""
                linkProperties?.let {
                    val dnsList = it.dnsServers
                    if (dnsList.size > 1) {
                        secondDns = dnsList[1].hostAddress
                    }
                }
                return secondDns
            }
            // get the current DNS addresses
            val current1 = getCurrentDns( requireContext())
            val current2 = getCurrentSecDns( requireContext())

            //check if got values
            if (current1.isNotBlank())
            {
                //remove old entry if exists
                for (singleServer in servers) {
                    // Deletes the first database row named with current_dns_text, so each run
                    // replaces that entry instead of adding another.
                    if (singleServer.name == getString(R.string.current_dns_text) ){
                        database!!.deleteServer(singleServer.id)
                        break
                    }
                }

                // add new one
                val sName = getString(R.string.current_dns_text)
                val serverItem = ServerEntry(sName, current1, current2, "0", 0L)
                // The new entry goes both into the database and into the in-memory list.
                database!!.addServer(serverItem)
                servers.add(serverItem)
            }
        }


        //--- get count of all servers inc. current dns and  build a loading dialog  to show ping progress
        val count = database!!.listServers().count()
        // Without servers no ping runs to close the loading dialog, so none is shown.
        if (count == 0) {
            Toast.makeText(requireContext(), R.string.error_message, Toast.LENGTH_LONG).show()
            return
        }

        // The dialog layout is inflated without a parent and checked view by view in the same way
        // as in onCreateView.
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_loading_dialog, null, false)
        var missingId = R.id.progressBar
        val progressBar = ViewUtils.findChildViewById(dialogView, R.id.progressBar) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.tView
            val tView = ViewUtils.findChildViewById(dialogView, R.id.tView) as TextView?
            if (tView != null) {
                loadingBinding = LoadingDialogBinding(dialogView as LinearLayout, progressBar, tView)
                // The count taken above sets the scale. For example, 5 servers gives max 5 and the
                // text "0/5".
                progressBar.max = count
                loadingBinding!!.progressBar.progress = 0
                loadingBinding!!.tView.text = "0/" + count


                loadingDialog = MaterialAlertDialogBuilder(requireContext(), 0).apply {
                    setTitle(getString(R.string.please_wait))
                    setView(loadingBinding!!.root)
                    // Not cancelable, so the dialog cannot be dismissed by back press or by
                    // tapping outside it.
                    setCancelable(false)
                }.create()


                loadingDialog!!.show()

                servers.clear()
                // The list empties on screen while the dialog is shown.
                adapter!!.notifyDataSetChanged()


//----get asynchronous unchecked value
                PrefsManager.getInstance(requireContext())
                // The "asynchronous" preference defaults to true when it is unset.
                val asynchroS = PrefsManager.getBoolean("asynchronous", true)
                var execute: Executor

                if (asynchroS){
                    // A cached pool can start a thread per task, so all pings may run at once. The
                    // single-thread executor runs them one after another in submission order.
                    execute = Executors.newCachedThreadPool()

                }
                else{
                    execute = Executors.newSingleThreadExecutor()

                }
                // Each pass reads listServers() again and takes entry i, relying on the database
                // still holding count rows.
                for (i in 0 until count) {
                    // Each task gets its own fresh StringBuilder.
                    var sTmp = StringBuilder()
                    val singleServer: ServerEntry = database!!.listServers()[i]

                    execute.execute(PingTask(this , singleServer , sTmp, count))

                }
                // Already submitted tasks still run; the threads end once they are done.
                execute.shutdown()
                return
            }
        }
        // Reached only when the dialog layout lacks progressBar or tView.
        throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
    }
//------------------------------------------ end of start test   -----------------------------

    companion object {
        const val DEFAULT_COUNT = 0

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int {
            // Converts using the screen density, and toInt truncates. At density 2.0, 8 dp gives
            // 16 px; at density 1.5, 3 dp gives 4.5, which truncates to 4.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        }
    }


}
