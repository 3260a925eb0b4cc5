/*
 * Builds the settings screen, with each helper called from onCreate wiring one row of the view
 * binding to a stored Prefs key, a dialog or an outside service. Switches mirror Boolean keys, and
 * the theme dialog stores an int key and applies it through AppCompatDelegate. The ad-free row
 * reads the "purchase" key to pick its layout, while restore and buy go through Purchases, which
 * billing configures first; a success writes "purchase" as true. The progress dialog is kept in a
 * field so the restore callbacks can dismiss it.
 */
package com.tordetra.dnsspeedtest.Activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.databinding.ActivitySettingsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import es.dmoral.prefs.Prefs

class Settings : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding
    private var dialog: AlertDialog? = null // Store dialog reference

    /**
     * Binding must exist before the helpers run, as all but event_settings read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar()
        event_settings()
        change_theme()
        PrivacyPolicy()
        currentdns()
        about()
        Change_Consent()
        ping_query()
        billing()
    }

    private fun change_theme() {
        binding.theme.setOnClickListener {
            themeDialog()
        }
    }

    private fun event_settings() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Open_Settings")
        Firebase.analytics.logEvent("Open_Settings", bundle)
    }

    private fun ping_query() {
        // The switch starts from the stored "query" value, false when unset; the click handler
        // runs after the switch has toggled, so isChecked is already the new state to save.
        binding.switchPing.isChecked = Prefs.with(application).readBoolean("query", false)
        binding.switchPing.setOnClickListener {
            val prefs = Prefs.with(application)
            prefs.writeBoolean("query", binding.switchPing.isChecked)
        }
    }

    private fun Change_Consent() {
        // When consent is not required the whole row is hidden; in every other status, including
        // unknown, the row gets a click handler instead.
        when (UserMessagingPlatform.getConsentInformation(this).consentStatus) {
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> binding.consentLayout.visibility = View.GONE
            else -> binding.consent.setOnClickListener {
                // Resetting clears the stored consent; finishAffinity then closes this task's
                // activities so the app runs again from MainActivity.
                UserMessagingPlatform.getConsentInformation(this).reset()
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
        }
    }

    private fun about() {
        binding.appVersion.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
    }

    private fun currentdns() {
        // Offered only above API 23 (M), so from API 24; on older versions the card and the
        // experimental label are hidden.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.switchCurrentDns.isChecked = Prefs.with(application).readBoolean("toggle_current_dns", false)
            binding.switchCurrentDns.setOnClickListener {
                val prefs = Prefs.with(application)
                prefs.writeBoolean("toggle_current_dns", binding.switchCurrentDns.isChecked)
            }
        } else {
            binding.cardview4.visibility = View.GONE
            binding.textExperimental.visibility = View.GONE
        }
    }

    private fun PrivacyPolicy() {
        binding.PrivacyPolicy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/privacy_policy/privacy_policy_dns.html")))
        }
    }

    private fun toolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun billing() {
        // Configured before the click listeners below can reach sharedInstance in the restore and
        // buy calls.
        Purchases.configure(PurchasesConfiguration.Builder(this, "xpsIflrknumngGbjDCWFaJfoCUnzZBWV").build())
        // The "purchase" flag, false when unset, picks the layout: true shows the support text on
        // green with buttons and header hidden; false shows the buy and restore controls.
        val readBoolean = Prefs.with(application).readBoolean("purchase", false)
        if (readBoolean) {
            binding.layoutAdfree.setBackgroundResource(R.color.green_chart)
            binding.textViewAdfree.setText(R.string.support)
            binding.buttonAdfree.visibility = View.GONE
            binding.buttonRestore.visibility = View.GONE
            binding.adfreeHeader.visibility = View.GONE
            binding.textViewAdfree.visibility = View.VISIBLE
        } else {
            binding.buttonAdfree.setText(R.string.buy_ad_free)
            binding.buttonRestore.visibility = View.VISIBLE
            binding.buttonAdfree.visibility = View.VISIBLE
            binding.adfreeHeader.visibility = View.VISIBLE
            binding.textViewAdfree.visibility = View.GONE
        }
        binding.buttonRestore.setOnClickListener { 
            // The dialog is shown before the request so either result callback can dismiss it.
            showProgressDialog() 
            restorePurchases() 
        }
        binding.buttonAdfree.setOnClickListener { Purchase() }
    }

    private fun showProgressDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.loading_circel, findViewById(android.R.id.content), false)
        val dialogBuilder = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.restoring_wait)
            .setView(dialogView)
        dialog = dialogBuilder.create()
        dialog?.show()
    }

    private fun dismissProgressDialog() {
        // Does nothing when no dialog was created or it is already closed.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun restorePurchases() {
        Purchases.sharedInstance.restorePurchasesWith(
            onError = {
                Toast.makeText(applicationContext, getString(R.string.Restore_failed), Toast.LENGTH_LONG).show()
                dismissProgressDialog()
            },
            onSuccess = { customerInfo ->
                if (customerInfo.allPurchasedProductIds.isEmpty()) {
                    // A successful restore that returns no purchased product ids is reported as a
                    // failure, the same as onError.
                    Toast.makeText(applicationContext, getString(R.string.Restore_failed), Toast.LENGTH_LONG).show()
                    dismissProgressDialog()
                } else {
                    // The flag is written before MainActivity restarts, so screens opened
                    // afterwards read true.
                    Prefs.with(application).writeBoolean("purchase", true)
                    dismissProgressDialog()
                    Toast.makeText(applicationContext, getString(R.string.restored), Toast.LENGTH_LONG).show()
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                }
            }
        )
    }

    private fun Purchase() {
        // Buying runs as a chain: customer info first, then offerings, then the purchase; if
        // customer info fails, the buy and restore controls and header are hidden and the text
        // view shown instead.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = {
                binding.layoutAdfree.visibility = View.GONE
                binding.buttonAdfree.visibility = View.GONE
                binding.buttonRestore.visibility = View.GONE
                binding.adfreeHeader.visibility = View.GONE
                binding.textViewAdfree.visibility = View.VISIBLE
            },
            onSuccess = {
                fetchOfferings()
            }
        )
    }

    private fun fetchOfferings() {
        // Only the lifetime package of the current offering is bought; when there is no current
        // offering or it has no lifetime package, nothing happens.
        Purchases.sharedInstance.getOfferingsWith(
            onError = {  },
            onSuccess = { offerings ->
                offerings.current?.lifetime?.let { pkg -> purchasePackage(pkg) }
            }
        )
    }

    private fun purchasePackage(pkg: Package) {
        val purchaseParams = PurchaseParams.Builder(this, pkg).build()
        // On success the "purchase" flag is stored and this screen closes, so the ad-free layout
        // is redrawn only when Settings is opened again.
        Purchases.sharedInstance.purchaseWith(
            purchaseParams,
            onError = { error, userCancelled -> },
            onSuccess = { product, info ->
                Prefs.with(application).writeBoolean("purchase", true)
                finish()
            }
        )
    }

    private fun themeDialog() {
        val multiChoiceItems = arrayOf(getString(R.string.Light), getString(R.string.Dark), getString(R.string.Auto_Mode))
        // Stored values map 0 to light, 1 to dark and 2 to follow system, with 2 as the default
        // when unset; the radio choice only changes this local copy until Ok is pressed.
        var checkedItem = Prefs.with(application).readInt("night_mode", 2)
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.app_theme)
            .setPositiveButton("Ok") { dialog, which ->
                when (checkedItem) {
                    // For example, picking Dark sets checkedItem to 1, so Ok stores 1 and applies
                    // MODE_NIGHT_YES; a stored value outside 0 to 2 matches no branch and changes
                    // nothing.
                    0 -> {
                        Prefs.with(application).writeInt("night_mode", 0)
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    1 -> {
                        Prefs.with(application).writeInt("night_mode", 1)
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                    2 -> {
                        Prefs.with(application).writeInt("night_mode", 2)
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }
                }
            }
            .setSingleChoiceItems(multiChoiceItems, checkedItem) { dialog, which -> checkedItem = which }
            .setCancelable(false)
            .show()
    }
}
