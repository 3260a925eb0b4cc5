/*
 * Builds the settings screen: it inflates the layout by hand, checks that every expected child
 * view exists, wraps the ones it uses in an ActivitySettingsBinding, and then ties each control to
 * a key in PrefsManager's preferences. The keys used are selected_fragment, toggle_current_dns,
 * asynchronous, query and purchase. Each switch is set from its stored value when the screen is
 * created, and a click writes the switch's new state back. onCreate also configures the Purchases
 * SDK and sets up the ad-free card, the locale action and the links.
 */
package com.tordetra.dnsspeedtest.activitys

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.b_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.tordetra.dnsspeedtest.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

import e.d_2

import f9.PrefsManager

import l3.ActivitySettingsBinding

import o0.n0_2

/**
 * All setup happens in onCreate, so the binding is ready once that method returns.
 */
class Settings : d_2() {
    lateinit var binding: ActivitySettingsBinding
    lateinit var delegate: b_2


    companion object {
        /**
         * Used as the index of the first entry, "Instructions", in the permission dialog's item
         * list.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        n0_2.a(window, false)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
        // Binds the layout; the first missing view is reported by its resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Views that are looked up but not stored still make inflation fail early if the layout
        // lacks them.
        requireChild<LinearLayout>(R.id.Privacy_layout)
        val privacyPolicy = requireChild<TextView>(R.id.Privacy_Policy)
        requireChild<TextView>(R.id.about)
        val adfreeHeader = requireChild<TextView>(R.id.adfree_header)
        requireChild<AppBarLayout>(R.id.appBarLayout)
        val appVersion = requireChild<TextView>(R.id.app_version)
        val buttonAdfree = requireChild<MaterialButton>(R.id.button_adfree)
        val buttonRestore = requireChild<MaterialButton>(R.id.button_restore)
        requireChild<CardView>(R.id.cardview1)
        requireChild<CardView>(R.id.cardview2)
        requireChild<CardView>(R.id.cardview3)
        val cardview4 = requireChild<CardView>(R.id.cardview4)
        requireChild<CardView>(R.id.cardview5)
        val consent = requireChild<TextView>(R.id.consent)
        requireChild<TextView>(R.id.darkmode_text)
        requireChild<TextView>(R.id.default_activity_button)
        requireChild<TextView>(R.id.general)
        val layoutAdfree = requireChild<LinearLayout>(R.id.layout_adfree)
        val list = requireChild<MaterialButton>(R.id.list)
        val switchCurrentDns = requireChild<MaterialSwitch>(R.id.switch_current_dns)
        requireChild<TextView>(R.id.switch_current_dns_text)
        val switchMultithreading = requireChild<MaterialSwitch>(R.id.switch_Multithreading)
        requireChild<TextView>(R.id.switch_Multithreading_text)
        val switchPing = requireChild<MaterialSwitch>(R.id.switch_ping)
        requireChild<TextView>(R.id.switch_ping_text)
        requireChild<TextView>(R.id.text_compactibility)
        val textExperimental = requireChild<TextView>(R.id.text_experimental)
        val textViewAdfree = requireChild<TextView>(R.id.textView_adfree)
        val themeButton = requireChild<MaterialButton>(R.id.theme)
        val toolbarView = requireChild<MaterialToolbar>(R.id.toolbar)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = view as ConstraintLayout
        // Positional arguments: only the views used later are kept, and the root comes first.
        binding = ActivitySettingsBinding(
            layout, privacyPolicy, adfreeHeader, appVersion, buttonAdfree, buttonRestore,
            cardview4, consent, layoutAdfree, list, switchCurrentDns, switchMultithreading,
            switchPing, textExperimental, textViewAdfree, themeButton, toolbarView
        )
        // The content is set only after every lookup has succeeded, so a broken layout throws
        // before anything is shown.
        setContentView(layout)

        val toolbar: MaterialToolbar = binding.toolbar
        y().x(toolbar)

        val ab = z()
        if (ab != null) with(ab) {
            m(true)
            n()
        }
        // A tap on the view bound as theme goes through the back dispatcher, which finishes this
        // screen unless another callback handles it.
        binding.theme.setOnClickListener { onBackPressedDispatcher.onBackPressed() }



        // The array order fixes the index saved as selected_fragment, so reordering these entries
        // changes what stored values mean.
        val items = arrayOf(
            this.getString(R.string.dns_test),
            this.getString(R.string.dns_changer),
            this.getString(R.string.speed_test)
        )
        // Loads the shared preferences before they are read.
        PrefsManager.getInstance(application)
        // The screen that MainActivity opens at launch (0 DNS test, 1 DNS changer, 2 speed test);
        // -1, nothing chosen yet, keeps the start destination.
        var mode = PrefsManager.prefs.getInt("selected_fragment", -1)
        // With mode at -1, no entry is pre-checked. Updating mode after a choice makes the next
        // opening of the dialog show that choice without reading preferences again.
        binding.list.setOnClickListener{
            MaterialAlertDialogBuilder(this)
                .setTitle("Default Activity")
                .setSingleChoiceItems(items, mode) { dialog, which ->
                    PrefsManager.prefs.edit { putInt("selected_fragment", which) }
                    mode = which
                    dialog.dismiss()
                }
                .show()
        }
        // Opens the policy page in whatever app handles ACTION_VIEW for that URI.
        binding.privacyPolicy.setOnClickListener{
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.setData(Uri.parse("https://app-docs.example/privacy_policy/"))
            startActivity(openURL)
        }

        binding.appVersion.setOnClickListener{
            consentForm()
        }
        // SDK_INT greater than M means API 24 or higher. On API 23 and below, the current-DNS card
        // and the experimental label are hidden and the switch gets no listener.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            PrefsManager.getInstance(application)
            binding.switchCurrentDns.setChecked(PrefsManager.getBoolean("toggle_current_dns", false))
            // show() does not block, so the access check below runs as soon as the dialog appears.
            // It does not wait for the user's choice.
            binding.switchCurrentDns.setOnClickListener{
                MaterialAlertDialogBuilder(this)
                    .setTitle("Permission Require")
                    .setMessage("You need to grant permission via ADB to use this function. \n" +
                            "\nThe instructions are in f-droid if you install from there. If you have it installed from play store the instructions are here https://app-docs.example")
                    .setItems(arrayOf("Instructions","OK")){_, which ->
                        when (which){
                            // Only index 0 opens the instructions page. Choosing "OK" (index 1)
                            // matches no branch, and the dialog just closes.
                            DEFAULT_FLAG -> startActivity(Intent(ACTION_VIEW, "https://app-docs.example/ADB/".toUri()))

                        }
                    }
                    .show()
                // The new checked state is saved only when isAccessGiven() returns true. Otherwise
                // the switch is forced off, and the stored value keeps what it had.
                if (isAccessGiven()){
                    PrefsManager.prefs.edit { putBoolean("toggle_current_dns", binding.switchCurrentDns.isChecked)
                    }
                }else {
                    binding.switchCurrentDns.setChecked(false)

                }
            }
        } else{
            binding.cardview4.isVisible = false
            binding.textExperimental.isVisible = false
        }
        PrefsManager.getInstance(application)
        // Multithreading defaults to on when nothing is stored. When the click listener runs, the
        // switch has already toggled, so isChecked is the new state.
        binding.switchMultithreading.setChecked(PrefsManager.getBoolean("asynchronous", true))
        binding.switchMultithreading.setOnClickListener(){
            PrefsManager.prefs.edit { putBoolean("asynchronous", binding.switchMultithreading.isChecked)}
        }
        PrefsManager.getInstance(application)
        // The ping option defaults to off and is saved the same way on each click.
        binding.switchPing.setChecked(PrefsManager.getBoolean("query", false))
        binding.switchPing.setOnClickListener(){
            PrefsManager.prefs.edit { putBoolean("query", binding.switchPing.isChecked)}
        }

        Purchases.debugLogsEnabled = true
        // Configuration runs each time this activity is created.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY")
                .build()
        )

        PrefsManager.getInstance(application)
        PrefsManager.getBoolean("purchase", false)

        // The stored purchase flag is not consulted; the ad-free layout is always shown.
        if (true) {
            // This branch shows the supporter card: a green background and the support text, with
            // both purchase buttons and the ad-free header hidden.
            binding.layoutAdfree.setBackgroundResource(R.color.green_chart)
            binding.textViewAdfree.setText(R.string.support)
            binding.buttonAdfree.isVisible = false
            binding.buttonRestore.isVisible = false
            binding.adfreeHeader.isVisible = false
            binding.textViewAdfree.isVisible = true
        } else {
            binding.buttonAdfree.setText(R.string.buy_ad_free)
            binding.buttonRestore.isVisible = true
            binding.buttonRestore.setBackgroundColor(ContextCompat.getColor(this, R.color.red_chart))
            binding.buttonAdfree.setBackgroundColor(ContextCompat.getColor(this, R.color.green_chart))
            binding.buttonAdfree.isVisible = true
            binding.adfreeHeader.isVisible = true
            binding.textViewAdfree.isVisible = false
        }

        // The neutral button writes purchase = true and the negative button writes false. Neither
        // button changes the current layout, which is chosen only in onCreate.
        binding.buttonRestore.setOnClickListener{
            MaterialAlertDialogBuilder(this)
                .setTitle("TEST ENVIROMENT")
                .setMessage("ONLY FOR TESTING DEBUG BUILD")
                .setNeutralButton("ADD TESTING") { dialog, which ->
                    PrefsManager.prefs.edit {
                        putBoolean("purchase", true)
                    }
                }
                .setNegativeButton("REMOVE TESTING") { dialog, which ->
                    PrefsManager.prefs.edit {
                        putBoolean("purchase", false)
                    }

                }
.show()

        }
        binding.buttonAdfree.setOnClickListener{
            // The label is replaced before purchaseOnetime runs, and nothing in this listener sets
            // it back.
            binding.buttonAdfree.setText("Loading...")
            purchaseOnetime(this)
        }

        binding.consent.setOnClickListener(){
            // Sets en-US as the application's locale through AppCompat. AppCompat then recreates
            // the running activities, including this one, so onCreate runs again.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en-US"))
        }

    }
}
