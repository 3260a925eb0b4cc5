/*
 * Drives the purchase of an ad-free mode for the settings screen through the RevenueCat SDK, and
 * hands the screen its preference, migration and remote config managers. The settings content
 * calls purchase to check the customer's "ad_free" entitlement first, or fetchAndPurchase to buy
 * the current offering's lifetime package directly. Each path ends in one of three ways: unlocking
 * ad-free mode through the preferences manager, showing a toast, or starting the offerings fetch
 * again.
 */
package com.tordetra.dnsspeedtest.ui

import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.database.MigrationHelper
import com.tordetra.dnsspeedtest.database.RemoteConfigManager
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith

import preferences.PreferencesManager

import screens.BaseActivity
import screens.SettingsContent

class SettingsActivity : BaseActivity() {

    /**
     * These managers are read when the content is built in onCreate, so they must be assigned by
     * then; reading a lateinit property before assignment throws.
     */
    lateinit var preferencesManager: PreferencesManager
    lateinit var migrationHelper: MigrationHelper
    lateinit var remoteConfigManager: RemoteConfigManager

    private fun purchase() {
        // Checks existing entitlements before buying, so a customer who already owns ad-free mode
        // is unlocked without a new purchase; a lookup error falls through to fetchAndPurchase.
        Purchases.sharedInstance.getCustomerInfoWith(
            onSuccess = { info ->
                handlePurchaseSuccess(info)
            },
            onError = {
                handlePurchaseError()
            },
        )
    }

    private fun fetchAndPurchase() {
        // Only the current offering's lifetime package is bought; if there is no current offering
        // or no lifetime package, handlePurchaseError starts this fetch again.
        Purchases.sharedInstance.getOfferingsWith(
            onSuccess = { info ->
                val packageToPurchase = info.current?.lifetime
                if (packageToPurchase != null) {
                    // PurchaseParams takes this activity because the billing flow is launched from
                    // an activity.
                    Purchases.sharedInstance.purchaseWith(
                        PurchaseParams.Builder(
                            this,
                            packageToPurchase = packageToPurchase
                        ).build(),
                        onSuccess = { _, _ ->
                            preferencesManager.unlockAdFree()
                            showToast(R.string.purchase_successful)
                        },
                        onError = { _, cancelled ->
                            if (!cancelled) {
                                // A user cancellation ends the flow quietly, while any other
                                // failure restarts the fetch and purchase.
                                handlePurchaseError()
                            }
                        },
                    )
                } else {
                    handlePurchaseError()
                }
            },
            onError = { info ->
                showToast(R.string.error_message)
            },
        )

    }

    override fun onCreate(initialFlag: Bundle?) {
        super.onCreate(initialFlag)
        enableEdgeToEdge()
        // Configured before setContent, since both purchase paths reach the SDK through
        // Purchases.sharedInstance.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "goog_REVENUECAT_API_KEY").build()
        )

        setContent {
            SettingsContent(
                preferencesManager = preferencesManager,
                migrationHelper = migrationHelper,
                remoteConfigManager = remoteConfigManager,
                onPurchase = ::purchase,
                onRestorePurchase = ::fetchAndPurchase,
                onShowToast = { showToast(R.string.error_message) },
            )
        }
    }

    /**
     * Purchase failures are retried through fetchAndPurchase rather than reported; only an
     * offerings error shows a toast.
     */
    private fun handlePurchaseError() {
        fetchAndPurchase()
    }

    // Unlocks ad-free mode when the entitlement is active, otherwise starts a new purchase.
    private fun handlePurchaseSuccess(info: CustomerInfo) {
        val entitlement = info.entitlements["ad_free"]
        // A missing entitlement and an inactive one are treated alike, and both lead to a new
        // purchase.
        if (entitlement != null && entitlement.isActive) {
            preferencesManager.unlockAdFree()
            return
        }
        fetchAndPurchase()
    }

    private fun showToast(resourceId: Int) {
        // Resolves the string resource and shows it for the long duration, using the application
        // context.
        Toast.makeText(
            applicationContext,
            getString(resourceId),
            android.widget.Toast.LENGTH_LONG
        )
            .show()
    }
}
