/*
 * Sets up the app's main screen and starts its background services in one onCreate pass. It turns
 * on edge-to-edge drawing and applies the stored night mode, then inflates the layout by hand. It
 * wires the bottom navigation to the NavController found above the nav host view and, on a fresh
 * launch, opens the fragment saved in preferences. It then configures Firebase Remote Config,
 * loads defaults parsed from an XML resource, and chains a fetch-and-activate task. Last, it
 * requests an ad consent update. Preferences come from the PrefsManager singleton, whose
 * getInstance(application) call comes before each read.
 */
package com.tordetra.dnsspeedtest.activitys

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.TaskContinuation
import androidx.constraintlayout.widget.ConstraintLayout

import helpers.ViewUtils

import com.tordetra.dnsspeedtest.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import appcompat.BaseActivity
import appcompat.NightModeManager

import prefs.PrefsManager

import navigation.NavController
import navigation.ParentViewFunction
import navigation.ViewNavControllerFunction

import fetch.FetchContinuation

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap

import listeners.MenuClickListener
import listeners.RefreshListener
import listeners.SuccessHandler

import insets.InsetsApi30
import insets.InsetsApiLegacy

import display.WindowHelper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import databinding.ActivityMainBinding

import compat.ActivityViewCompat

import navigationui.NavItemSelectedListener
import navigationui.NavListener

import remoteconfig.FirebaseRemoteConfigSettings
import remoteconfig.SettingsCallable

import configs.ConfigContainer

import callbacks.AdsInitListener
import callbacks.ConsentErrorListener
import callbacks.SettingsInit

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    lateinit var consentInformation: ConsentInformation

    companion object {
        const val defaultValue = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // The insets helpers handle system bars here, because the window no longer fits them. This
        // is set up before super.onCreate.
        WindowHelper.setDecorFitsSystemWindows(window, false)
        // InsetsApi30 is used on API 31 (S) and later, and InsetsApiLegacy otherwise; either one
        // runs handleEdgeToEdge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            InsetsApi30(this)
        } else {
            InsetsApiLegacy(this)
        }.apply {
            handleEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
        PrefsManager.getInstance(application)
        // The default of 2 follows the system setting. A stored value outside 0..2 matches no
        // branch, so night mode stays unchanged.
        val nightMode = PrefsManager.preferences.getInt("night_mode", 2)

        when (nightMode) {
            0 -> NightModeManager.applyNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO)
            1 -> NightModeManager.applyNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES)
            2 -> NightModeManager.applyNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        // The layout is inflated without a parent. Its root must be a ConstraintLayout, or the
        // cast at 143 throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // If the bottom navigation view is missing, a NullPointerException is thrown that names
        // the resource.
        val bottomNavigatinView =
            ViewUtils.findChildViewById(view, R.id.bottom_navigatin_view) as BottomNavigationView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_navigatin_view)
                )
        binding = ActivityMainBinding(2, view as ConstraintLayout, bottomNavigatinView)
        setContentView(binding.root)

        val navHostView: View
        // Both paths fail fast when the nav host view is absent: requireViewById throws on API 28
        // and later, and the explicit null check throws below that.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostView = ActivityViewCompat.Api28Impl.requireViewById<View>(
                this,
                R.id.activity_main_nav_host_fragment
            )
        } else {
            navHostView = findViewById<View>(R.id.activity_main_nav_host_fragment)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }

        // Walk up the view hierarchy until a view holding a NavController is found
        navController = generateSequence(navHostView, ParentViewFunction)
            .mapNotNull(ViewNavControllerFunction)
            .firstOrNull()
            ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131296352")

        val navView: BottomNavigationView = binding.bottomNavigatinView
        // Set pass the selected items to the NavController :
        navView.setOnItemSelectedListener(NavItemSelectedListener(navController))
        // Listen for navigation changes to update the checked item :
        val weakReference = WeakReference(navView)
        val navListener = NavListener(weakReference, navController)
        navController.onDestinationChangedListeners.add(navListener)
        // When a destination is already on the back queue, the listener is called once with the
        // top destination, so the checked item matches the screen already shown.
        if (navController.backQueue.isNotEmpty()) navListener.onDestinationChanged(
            navController,
            navController.backQueue.last().destination
        )

        // When we launch the app, open the selected fragment from the shared pref
        PrefsManager.getInstance(application)
        // This runs only on a fresh launch with no saved state. The default of -1, or any value
        // outside 0..2, leaves the start destination in place.
        val selectedFragment = PrefsManager.preferences.getInt("selected_fragment", -1)

        if (savedInstanceState == null) when (selectedFragment) {
            0 -> navController.navigate(R.id.TestFragment, null)
            1 -> navController.navigate(R.id.ChangerFragment, null)
            2 -> navController.navigate(R.id.SpeedTestFragment, null)
        }

        binding.bottomNavigatinView.setOnItemSelectedListener(MenuClickListener(this, 3))

        // FIREBASE REMOTE CONFIG
        val remoteConfig = ViewUtils.getRemoteConfig()
        // SettingsInit fills the builder first. The finished settings are then applied
        // asynchronously on the remote config executor through Tasks.call.
        val settingsInit = SettingsInit
        val builder = FirebaseRemoteConfigSettings.Builder()
        settingsInit(builder)
        val settings = FirebaseRemoteConfigSettings(builder)
        Tasks.call(remoteConfig.executor, SettingsCallable(remoteConfig, settings))

        // Read the default values from the XML resource
        val context: Context = remoteConfig.context
        // This map collects key/value pairs from the defaults XML. Whatever was collected before
        // any parse error is still stored below.
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // The parser remembers the open tag and stores TEXT under key or value. At the
                // closing entry tag it commits the pair if both are set, or warns if not, then
                // clears both. For example, <entry><key>a</key><value>1</value></entry> gives
                // defaults["a"] = "1".
                val xml: XmlPullParser = resources.getXml(R.xml.remote_config_params)
                var eventType = xml.eventType
                var currentTag: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // The tag is cleared at every end tag, so whitespace text between elements
                        // is not taken as a key or value.
                        currentTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        try {
            // The defaults are wrapped with DEFAULTS_FETCH_TIME and empty JSON containers, then
            // put into the default configs cache.
            val defaultsContainer = ConfigContainer(
                JSONObject(defaults as Map<*, *>),
                ConfigContainer.DEFAULTS_FETCH_TIME,
                JSONArray(),
                JSONObject()
            )
            remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(SuccessHandler(5))
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            // The resulting task is not kept; the error path only logs.
            Tasks.forResult<Void>(null)
        }

        // Fetch the remote values and activate them
        val fetchHandler = remoteConfig.fetchHandler
        // The minimum fetch interval comes from the fetch metadata preferences and falls back to
        // DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS.
        val minimumFetchInterval = fetchHandler.metadataClient.preferences.getLong(
            "minimum_fetch_interval_in_seconds",
            ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
        )
        // The chain reads the cached fetched configs, then runs FetchContinuation on the fetch
        // executor with the minimum interval. Each onSuccessTask step runs only if the step before
        // it succeeded, so a failed fetch skips the later continuations.
        fetchHandler.fetchedConfigsCache.get()
            .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumFetchInterval))
            .onSuccessTask(TaskContinuation(5))
            .onSuccessTask(remoteConfig.executor, MenuClickListener(remoteConfig, 7))

        // AD CONSENT
        val consentRequestParams = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // requestConsentInfoUpdate reports success to RefreshListener and failure to
        // ConsentErrorListener.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            consentRequestParams,
            RefreshListener(this, 2),
            ConsentErrorListener()
        )

        PrefsManager.getInstance(application)
        // The purchase flag reads as false when it has never been stored.
        val isPremium = PrefsManager.getBoolean("purchase", false)
        if (false && !isPremium) {
            MobileAds.initialize(this, AdsInitListener())
        }
    }

}
