/*
 * A fragment that lets the user pick a DNS server from a local database and start or stop a VPN
 * that applies it. onCreateView builds the view binding by hand and fills the server table from a
 * JSON list the first time. It then restores the saved selection into the text fields and attaches
 * the toolbar, start and change buttons to listener objects. Starting runs through prepareVpn,
 * which may open the system consent screen, then onActivityResult and startDnsChange, and the
 * start and stop paths end by redrawing the button in updateButtonState. The binding exists only
 * between onCreateView and onDestroyView, so every method that uses binding!! must run inside that
 * window.
 */
package com.tordetra.dnsspeedtest.DNS_Changer

import android.content.ContentValues
import android.content.Intent
import android.graphics.ColorFilter
import android.net.VpnService
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.tordetra.dnsspeedtest.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import vpn.VpnManager
import analytics.Analytics
import prefs.PrefsManager
import databinding.ChangerBinding
import databinding.ServerRowBinding
import listeners.ChangeClickListener
import listeners.StartClickListener
import listeners.ToolbarMenuListener
import data.ServerDatabase
import util.ViewUtils
import animation.LottieListener
import org.json.JSONException
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL

class ChangerFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! access outside that span
     * throws a NullPointerException.
     */
    private var binding: ChangerBinding? = null
    /**
     * Sent with the consent intent and matched again in onActivityResult to recognise the VPN
     * answer.
     */
    private val vpnRequestCode = 100
    /**
     * Same value as Activity.RESULT_OK, compared against the resultCode of the consent screen.
     */
    private val RESULT_OK = -1
    private val logTag = "DnsChanger"
    private var helper: ServerRowBinding? = null
    /**
     * Created lazily by loadServers; showServer dereferences it with !!, which is why showServer
     * calls loadServers first.
     */
    private var database: ServerDatabase? = null
    private val entries = arrayListOf<String>()

    /**
     * Start the DNS Change
     */
    private fun startDnsChange() {
        // The analytics event is logged before the VPN is started, so it is recorded even if
        // starting fails later.
        val logBundle2 = Bundle()
        logBundle2.putString("item_name", "DnsChanged")
        Analytics.instance().logEvent(logBundle2, "DnsChanged")
        VpnManager.instance().start(requireContext())
        // Reads the VPN status again so the button colour follows the state that VpnManager now
        // reports.
        updateButtonState()
    }

    /**
     * Loads premade Server list from json into Database if empty
     */
    private fun loadServers() {
        // Created once per fragment and reused by later calls.
        if(database == null){database = ServerDatabase(requireContext())}
        val db: ServerDatabase = database!!
        // Seeding happens only on an empty table, so repeated calls from showServer do not insert
        // duplicate rows.
        if(db.entries.isEmpty()) {
            try {
                // The text must be a JSON object whose "servers" array holds objects with name,
                // ip_primary, ip_secondary and url keys.
                val mServerList = ViewUtils.instance().getString("server_list")
                val mJSONObject = JSONObject(mServerList)
                val mJSONArray = mJSONObject.getJSONArray("servers")
                val servercount = mJSONArray.length()

                for (i in 0 until servercount) {
                    val mJsonOBJ = mJSONArray.getJSONObject(i)
                    // Indexing a JSONObject with [] calls get, which throws JSONException when a
                    // key is absent; that exception ends the loop.
                    val servername: String = mJsonOBJ["name"].toString()
                    val ip_primary: String = mJsonOBJ["ip_primary"].toString()
                    val ip_secondary: String = mJsonOBJ["ip_secondary"].toString()
                    val website: String = mJsonOBJ["url"].toString()

                    val mDB = database!!
                    val mData = mDB.writableDatabase

                    val values = ContentValues()
                    values.put("Servername", servername)
                    values.put("ip_primary", ip_primary)
                    values.put("ip_secondary", ip_secondary)
                    values.put("website", website)
                    // New rows start with ping 0 and linechart "0" until a measurement replaces
                    // them.
                    values.put("ping", 0L)
                    values.put("linechart", "0")

                    // Rows are inserted one by one without a transaction, so rows written before a
                    // failure stay in the table.
                    mData.insert("Servers", null, values)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Prepares VPN for pending DNS Changer connection
     */
    fun prepareVpn() {
        var startFunction = false
        val mIntent: Intent?
        try {
            // VpnService.prepare returns null when the app already holds VPN consent, otherwise an
            // intent for the system consent screen.
            mIntent = VpnService.prepare(requireContext())
        } catch (e: NullPointerException) {
            // VPN could not be prepared, nothing is started
            return
        }
        if (mIntent == null) {
            startFunction = true
        } else {
            Log.i(logTag, "Prepare VPN with activity")

            // The user's answer comes back in onActivityResult under vpnRequestCode.
            startActivityForResult(mIntent, vpnRequestCode)
            // Redraws the button while the consent screen is open, showing the current status.
            updateButtonState()
        }

        // Only reached without a consent screen; with one, onActivityResult calls startDnsChange
        // instead.
        if (startFunction) {
            startDnsChange()
        }
    }

    /**
     * Listener for on activity result
     * @param requestCode Usually 100
     * @param resultCode RESULT_OK (-1) if the VPN was allowed
     * @param data Intent for reference
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are passed to super and otherwise ignored.
        if (requestCode == vpnRequestCode) {
            if (resultCode == RESULT_OK) {
                startDnsChange()
            } else {
                // A refused consent stops the VPN, so no half-started connection is left running.
                VpnManager.instance().stop(requireContext())
                updateButtonState()
            }
        }
    }

    /**
     * Listener for on creating activity view
     * @param container parent view of the fragment's layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Each required child is looked up in turn, and missingId follows the one being checked.
        // If button_change is absent, missingId holds R.id.button_change when control falls
        // through to the throw.
        val view = inflater.inflate(R.layout.activity_dnschanger, container, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.animation_view
        val animationView = ViewUtils.findChildViewById(view, R.id.animation_view) as LottieAnimationView?
        if (animationView != null) {
            missingId = R.id.appBarLayout
            if ((ViewUtils.findChildViewById(view, R.id.appBarLayout) as AppBarLayout?) != null) {
                missingId = R.id.button_change
                val buttonChange = ViewUtils.findChildViewById(view, R.id.button_change) as MaterialButton?
                if (buttonChange != null) {
                    missingId = R.id.cardView3
                    if ((ViewUtils.findChildViewById(view, R.id.cardView3) as CardView?) != null) {
                        missingId = R.id.enter_ip_primary
                        val enterIpPrimary = ViewUtils.findChildViewById(view, R.id.enter_ip_primary) as TextInputEditText?
                        if (enterIpPrimary != null) {
                            missingId = R.id.enter_ip_secondary
                            val enterIpSecondary = ViewUtils.findChildViewById(view, R.id.enter_ip_secondary) as TextInputEditText?
                            if (enterIpSecondary != null) {
                                missingId = R.id.ip_secondary_layout
                                val ipSecondaryLayout = ViewUtils.findChildViewById(view, R.id.ip_secondary_layout) as TextInputLayout?
                                if (ipSecondaryLayout != null) {
                                    missingId = R.id.name
                                    val name = ViewUtils.findChildViewById(view, R.id.name) as TextView?
                                    if (name != null) {
                                        missingId = R.id.startbutton
                                        val startbutton = ViewUtils.findChildViewById(view, R.id.startbutton) as ImageButton?
                                        if (startbutton != null) {
                                            missingId = R.id.toolbar
                                            val toolbar = ViewUtils.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                            if (toolbar != null) {
                                                missingId = R.id.type
                                                val type = ViewUtils.findChildViewById(view, R.id.type) as TextView?
                                                if (type != null) {
                                                    missingId = R.id.view
                                                    val firstView = ViewUtils.findChildViewById(view, R.id.view)
                                                    if (firstView != null) {
                                                        // view2 is not checked for null and is passed to
                                                        // ChangerBinding as found.
                                                        val secondView = ViewUtils.findChildViewById(view, R.id.view2)
                                                        val binding = ChangerBinding(
                                                            view as ConstraintLayout, animationView, buttonChange,
                                                            enterIpPrimary, enterIpSecondary, ipSecondaryLayout, name,
                                                            startbutton, toolbar, type, firstView, secondView
                                                        ).also { this.binding = it }

                                                        //Listener for MenuItems and start for server selection
                                                        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))

                                                        //Build the database
                                                        loadServers()

                                                        // status exposes connected and pending, and both are
                                                        // tested below.
                                                        var status = VpnManager.instance().status(requireContext())
                                                        //Prepare the VPN again if it is connected but not pending
                                                        if (status.connected && !status.pending) {
                                                            prepareVpn()
                                                        }

                                                        //Listener for Startbutton
                                                        binding.startbutton.setOnClickListener(StartClickListener(this, 0))
                                                        // The instance call comes before PrefsManager.prefs
                                                        // is read, and its return value is not kept.
                                                        PrefsManager.instance(requireActivity())
                                                        // Defaults to position 0; showServer indexes entries
                                                        // with this value, so a saved index beyond the list
                                                        // size throws.
                                                        val select =
                                                            PrefsManager.prefs.getInt("changer_selection", 0)
                                                        //Display the selected server
                                                        showServer(select)

                                                        //Listener for changing server
                                                        binding.buttonChange.setOnClickListener(ChangeClickListener(this, 0))

                                                        return binding.root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was null; the resource name makes the error
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Listener to release view binding when view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view alive after this
        // point.
        binding = null
    }

    /**
     * Sets the VPN Button according to the VPN State
     */
    fun updateButtonState() {
        // Status is queried on every call, not cached, so the button always reflects VpnManager's
        // current answer.
        var connected = VpnManager.instance().status(requireContext()).connected

        if (connected) {
            binding!!.startbutton.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.roundedbutton_green
            )
            binding!!.animationView.visibility = View.VISIBLE
            // The pulse animation is loaded from assets, and the "**" key path applies
            // LottieListener's colour filter to every layer.
            binding!!.animationView.setAnimation("pulse.json")
            binding!!.animationView.addValueCallback(
                KeyPath("**"), LottieProperty.COLOR_FILTER,
                LottieListener<ColorFilter>(this)
            )
            binding!!.animationView.playAnimation()

        } else {
            // When disconnected the animation is only hidden and the button turns red.
            binding!!.animationView.visibility = View.INVISIBLE
            binding!!.startbutton.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.roundedbutton_red
            )
        }
    }

    /**
     * Display server entries according to selection and determine IP type
     * @param i Selected position
     */
    fun showServer(i: Int) {
        // Guarantees that database is created and seeded before entries is indexed below.
        loadServers()
        binding!!.enterIpPrimary.setText(database!!.entries[i].ipPrimary)
        binding!!.enterIpSecondary.setText(database!!.entries[i].ipSecondary)
        binding!!.name.text = database!!.entries[i].name
        var entry:String = database!!.entries[i].ipPrimary
        var isDoh: Boolean
        try {
            val parsed = URL(entry)

            if (parsed.protocol=="https" && parsed.host.isNotEmpty() && parsed.path.isNotEmpty() && parsed.query==null && parsed.ref==null) {
                isDoh = true
            }else{
                isDoh = false
            }
        }catch (e: MalformedURLException) {
            isDoh = false
        }

        // The detected type goes both to the label and to the "pref_type" preference, which keeps
        // the two in step.
        if(isDoh){
            binding!!.type.text = "DOH"
            val preferences =
                PrefsManager.instance(requireActivity())
            preferences.save("pref_type", "DOH")
        }else{
            if(database!!.entries[i].ipPrimary.contains(":", false)){
                binding!!.type.text = "Ipv6"
                val preferences =
                    PrefsManager.instance(requireActivity())
                preferences.save("pref_type", "Ipv6")
            }else{
                binding!!.type.text = "Ipv4"
                val preferences =
                    PrefsManager.instance(requireActivity())
                preferences.save("pref_type", "Ipv4")
            }
        }

        // The secondary field is hidden when its text is empty or only whitespace, so servers
        // without a backup address show one input.
        if(binding!!.enterIpSecondary.text.toString().trim().length>0){
            binding!!.ipSecondaryLayout.visibility =  View.VISIBLE
        }else{
            binding!!.ipSecondaryLayout.visibility =  View.GONE
        }

    }

    /**
     * Listener for onResume
     */
    override fun onResume() {
        super.onResume()
        // Returning to the fragment redraws the button, because the VPN state may have changed
        // while it was in the background.
        updateButtonState()
    }
}
