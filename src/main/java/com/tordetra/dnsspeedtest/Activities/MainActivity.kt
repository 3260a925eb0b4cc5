/*
 * Runs DNS latency tests against servers stored in a local database and shows the results in a
 * list. onCreate sets the theme and layout, opens the database, starts ad consent and Remote
 * Config, and wires the toolbar, start button and swipe refresh, all of which lead to
 * performDnsTests. performDnsTests reads the server list, shows a non-cancelable progress dialog
 * and launches one IO coroutine per server. Each coroutine times ten rounds, writes the average to
 * the database and bumps a shared counter. The coroutine that completes the count posts to the
 * main thread, which closes the dialog and shows the results read back from the database.
 */
package com.tordetra.dnsspeedtest.Activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tordetra.dnsspeedtest.Consent.GoogleMobileAdsConsentManager
import com.tordetra.dnsspeedtest.DataBase.DatabaseHelper
import com.tordetra.dnsspeedtest.Functions.current
import com.tordetra.dnsspeedtest.Functions.ping
import com.tordetra.dnsspeedtest.Functions.query
import com.tordetra.dnsspeedtest.Functions.query_doh
import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.RecyclerView.ResultAdapter
import com.tordetra.dnsspeedtest.databinding.ActivityMainBinding
import com.tordetra.dnsspeedtest.databinding.AddServerPopupBinding
import com.tordetra.dnsspeedtest.databinding.DialogLoadingBinding
import com.getkeepsafe.relinker.ReLinker
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import es.dmoral.prefs.Prefs

import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var dbHelper: DatabaseHelper
    private lateinit var binding: ActivityMainBinding
    /**
     * Inflated by showLoadingAlertDialog and read by updateProgress from worker coroutines;
     * performDnsTests creates the dialog before launching any coroutine, so it is set before the
     * first read.
     */
    private lateinit var BindingLoading: DialogLoadingBinding
    private lateinit var BindingPopup: AddServerPopupBinding
    /**
     * Replaced on every run that has servers, and dismissed on the main thread by the coroutine
     * that finishes last.
     */
    private lateinit var alertDialog: AlertDialog
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var analytics: FirebaseAnalytics
    private val TAG = "MainActivity"
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * consent() can reach initializeMobileAdsSdk twice, once directly and once from the consent
     * callback; this flag lets only the first call through.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * The SupervisorJob keeps one server's failing coroutine from cancelling the others. No
     * dispatcher is set here, so each launch passes Dispatchers.IO. The scope is cancelled in
     * onDestroy.
     */
    private val testScope = CoroutineScope(SupervisorJob())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, and the night mode is set before
        // the layout is inflated.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        apply_theme()
        setbinding()
        // The native library is loaded before the database helper is constructed.
        ReLinker.loadLibrary(this, "sqlite3x")
        dbHelper = DatabaseHelper(this)
        consent()
        firebase()
        toolbar()
        startbutton()
    }

    override fun onDestroy() {
        testScope.cancel()
        super.onDestroy()
    }

    private fun setbinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun apply_theme() {
        // Apply night mode based on preferences
        val mode = Prefs.with(application).readInt("night_mode", 2)
        when (mode) {
            0 -> {
                setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            1 -> {
                setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            2 -> {
                setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    private fun startbutton() {
        binding.startButton.setOnClickListener {
            // The button stays disabled until a run ends; it is re-enabled when there are no
            // servers or when the last test completes.
            binding.startButton.isEnabled = false
            performDnsTests()
        }
        binding.swipe.setOnRefreshListener {
            performDnsTests()
            // The refresh spinner is cleared right away; it does not wait for the tests, whose
            // progress is shown in the loading dialog.
            binding.swipe.isRefreshing = false
        }
    }

    private fun toolbar() {
        binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.action_settings -> startActivity(Intent(this, Settings::class.java))
                R.id.action_reload -> performDnsTests()
                R.id.action_add -> addServer()
            }
            // Returning true consumes every menu click, including ids not handled above.
            true
        }
        binding.toolbar.title = getString(R.string.dns_test)
    }

    private fun consent() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        googleMobileAdsConsentManager.gatherConsent { error ->
            if (error != null) {
                // Consent not obtained in current session.
                Log.d(TAG, error.errorCode.toString() + ": " + error.message)
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            if (googleMobileAdsConsentManager.isFormAvailable) {
                // Regenerate the options menu to include a privacy setting.
                invalidateOptionsMenu()
            }
        }
        // Consent from an earlier session may already allow ads, so initialization is tried at
        // once as well as after gathering; the AtomicBoolean turns the second attempt into a
        // no-op.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller continues. The flag is
        // set even when a purchase skips initialization, so later calls also return here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        val Purchase = Prefs.with(application).readBoolean("purchase", false)
        if (!Purchase) {
            MobileAds.initialize(this) {}
        }
    }

    private fun firebase() {
        // Create instance of Firebase Analytics
        analytics = Firebase.analytics
        remoteConfig = Firebase.remoteConfig
        val configSettings: FirebaseRemoteConfigSettings =
            remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The fetch is not awaited, so a getString made before activation returns the XML default
        // or the last activated value.
        remoteConfig.fetchAndActivate()
    }

    private fun LoadAds() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id comes from the Remote Config key, and the ad is shown as soon as it
        // loads, so it can appear while tests are running.
        InterstitialAd.load(
            this, Firebase.remoteConfig.getString("Adunit_DnsTest"), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(interstitialAdError: LoadAdError) {
                    Log.d(TAG, interstitialAdError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.show(this@MainActivity)
                }
            })
    }

    private fun addServer() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Add_Custom_Server_Test")
        Firebase.analytics.logEvent("Add_Custom_Server_Test", bundle)
        BindingPopup = AddServerPopupBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme).create()
        dialog.setView(BindingPopup.root)

        dialog.setTitle(this.getString(R.string.add_new_server))
        dialog.create()

        BindingPopup.ok.setOnClickListener {
            val server_name: String =
                Objects.requireNonNull(BindingPopup.enterName.text).toString().trim()
            val ip_primary: String =
                Objects.requireNonNull(BindingPopup.enterIpPrimary.text).toString().trim()
            val ip_secondary: String =
                Objects.requireNonNull(BindingPopup.enterIpSecondary.text).toString().trim()

            // Add the values to the database
            if (server_name.isNotBlank() && ip_primary.isNotBlank()) {
                dbHelper.addServer(ip_primary, ip_secondary, server_name)
            } else {
                Toast.makeText(
                    applicationContext,
                    this.getString(R.string.error),
                    Toast.LENGTH_LONG
                ).show()
            }

            dialog.dismiss()
        }
        BindingPopup.cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun performDnsTests() {
        // Get event sends to Firebase Analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "SpeedTest")
        Firebase.analytics.logEvent("SpeedTest", bundle)

        // When enabled, the device's current DNS is stored under the name "Current". The old row
        // is deleted first so only one such row exists. If the first address is blank, any
        // existing "Current" row is kept unchanged.
        val add_current_dns =
            Prefs.with(this).readBoolean("toggle_current_dns", false)
        if (add_current_dns) {
            val currentDns1 = current.get_dns1(this)
            val currentDns2 = current.get_dns2(this)
            // Add DNS new and old to database server list
            if (currentDns1.isNotBlank()) {
                dbHelper.deleteServerfromName("Current")
                dbHelper.addServer(currentDns1, currentDns2, "Current")
            }
        } else {
            dbHelper.deleteServerfromName("Current")
        }

        // Get the list of server addresses from the database
        val results = dbHelper.allResults
        val totalServers = results.size
        // Shared by all coroutines; atomic increments give exactly one coroutine the value equal
        // to totalServers.
        val completedCount = AtomicInteger(0)

        // Show interstitial ad before test if purchase is false
        val purchase = Prefs.with(application).readBoolean("purchase", false)
        // The ad is requested before the empty-list check, so it loads even when there is nothing
        // to test.
        if (!purchase) {
            LoadAds()
        }


        if (totalServers == 0) {
            binding.startButton.isEnabled = true
            return
        }
        alertDialog = showLoadingAlertDialog()

        // Perform DNS tests for each server
        results.forEach { result ->
            testScope.launch(Dispatchers.IO) {

                val runtimes = StringBuilder()
                var totalTime: Long = 0
                var success = false
                // Ten rounds per server. For example, if rounds take 40 and 60 ms and the other
                // eight hit 1000, the string is "40,60,1000,…", totalTime is 100, and the average
                // is 100/10 = 10 ms, because timeouts add 0 but still count in the divisor.
                repeat(10) {
                    // Init Start time
                    var startTime: Long = 0

                    // Init runtime
                    var runtime: Long = 0
                    // There are up to three attempts per round. A fast successful attempt ends the
                    // round; after three slow or failed ones the runtime stays at 1000.
                    for (attempt in 0 until 3) {
                        // Set start_time
                        startTime = System.currentTimeMillis()
                        val attemptOk = performDnsTest(result.ipprimary)
                        runtime = System.currentTimeMillis() - startTime
                        // One successful attempt in any round marks the whole server as
                        // successful.
                        if (attemptOk) success = true

                        // If time is low stop retrying
                        if (attemptOk && runtime < 1000) {
                            break
                        }
                        // Reached after a failed attempt or a successful one that took 1000 ms or
                        // more. Either way the round records 1000 and the next attempt starts;
                        // after the third attempt the value stays 1000.
                        runtime = 1000


                    }
                    // A suspending 100 ms pause between rounds; it does not block the IO thread.
                    delay(100)
                    runtimes.append(runtime).append(",")
                    // Timeouts are listed as 1000 but add nothing to the total
                    if (runtime >= 1000) {
                        runtime = 0
                    }
                    totalTime += runtime
                }

                // Update success and runtime in the result
                val avgTime: Long =
                    if (success) totalTime / 10 else 99999
                // Writes this server's outcome to its row, identified by result.id, from the IO
                // thread.
                dbHelper.updateResult(
                    "0",
                    result.ipprimary,
                    "0",
                    success,
                    avgTime,
                    runtimes.toString(),
                    result.id
                )
                // The increment comes after this coroutine's database write, so when the count
                // reaches the total, every server's row has been written.
                val completedServers = completedCount.incrementAndGet()

                updateProgress(totalServers, completedServers)

                // Check if all tests are completed
                if (completedServers == totalServers) {
                    // The UI is touched only from the main looper, since this code runs on an IO
                    // thread. The isFinishing/isDestroyed check covers only the dismiss call.
                    Handler(Looper.getMainLooper()).post {
                        if (!isFinishing && !isDestroyed) {
                            alertDialog.dismiss()
                        }
                        showResults()
                        binding.startButton.isEnabled = true
                        // The start button is hidden after the first completed run; later runs
                        // start from swipe refresh or the reload menu item.
                        binding.startButton.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun performDnsTest(serverAddress: String): Boolean {
        var success = false
        // A domain is picked at random on every attempt.
        val domain1 = listOf("example.com", "example.net", "example.org", "example.edu").random()

        try {
            // Perform DNS query to check server connectivity
            val usePing = Prefs.with(this).readBoolean("query", false)
            if (usePing) {
                ping.test_dns_ping(serverAddress)
                success = true
            } else {
                val test = testAddress(serverAddress)
                // IPv4, IPv6 and unknown addresses all use the same plain query; only URLs go to
                // the DoH query.
                if (test == "IPv4 address") {
                    // IPv4 address
                    query.test_dns_query(serverAddress, domain1)
                } else if (test == "IPv6 address") {
                    // IPv6 address
                    query.test_dns_query(serverAddress, domain1)
                } else if (test == "DoH address") {
                    // DoH address
                    query_doh.test_dns_query(serverAddress,  domain1)
                } else {
                    // Unknown address
                    query.test_dns_query(serverAddress,  domain1)
                }
                success = true
            }
        } catch (e: Exception) {
        }
        return success
    }

    private fun testAddress(input: String): String {
        // These patterns check shape only. The IPv4 pattern accepts octets above 255, and the IPv6
        // pattern matches only the full eight-group form, so "2001:db8::1" is classed as "Unknown
        // address".
        val ipv4Regex = Regex("^\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}$")
        val ipv6Regex = Regex("^([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$")
        val dohRegex = Regex("^https?://.*$")

        return when {
            input.matches(ipv4Regex) -> "IPv4 address"
            input.matches(ipv6Regex) -> "IPv6 address"
            input.matches(dohRegex) -> "DoH address"
            else -> "Unknown address"
        }
    }

    private fun showResults() {

        // Display the results in the RecyclerView
        binding.recyclerView.setHasFixedSize(true)

        // Check if it is a tablet or phone
        val isTablet = resources.getBoolean(R.bool.isTablet)
        // Tablets get two staggered columns and phones get one.
        if (isTablet) {
            binding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        } else {
            binding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        }

        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setItemViewCacheSize(50)

        // A new adapter is built from the database helper on every completed run, so the list
        // reflects the rows just written.
        binding.recyclerView.adapter = ResultAdapter(dbHelper)
        binding.main.setBackgroundResource(R.color.background_color_primary)
    }

    private fun showLoadingAlertDialog(): AlertDialog {
        BindingLoading = DialogLoadingBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        builder.setTitle(this.getString(R.string.please_wait))
        builder.setView(BindingLoading.root)
        // The dialog can't be dismissed by the user; only the completion handler in
        // performDnsTests closes it. Building it also sets BindingLoading, which updateProgress
        // uses.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()
        return dialog
    }

    private fun updateProgress(totalServers: Int, completedServers: Int) {
        // For example, 3 of 8 servers gives 37.5, which toInt truncates to 37 on the bar.
        val progress = (completedServers.toDouble() / totalServers.toDouble()) * 100
        runOnUiThread {
            // The counter text is posted to the UI thread because this is called from worker
            // coroutines.
            BindingLoading.number.text = "$completedServers/$totalServers"
        }
        BindingLoading.progressBar.progress = progress.toInt()
    }
}
