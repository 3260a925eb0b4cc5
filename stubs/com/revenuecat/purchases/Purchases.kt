// Stand-in for RevenueCat's Purchases entry point (the SDK is not on the classpath): configure keeps the configuration and nothing is ever bought (unpaid).
package com.revenuecat.purchases

import android.content.Context

/** The configuration Purchases.configure takes (context and API key). */
class PurchasesConfiguration(@JvmField val context: Context, @JvmField val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build(): PurchasesConfiguration = PurchasesConfiguration(context.applicationContext ?: context, apiKey)
    }
}

/** The shared Purchases instance; it holds the configuration and reports no entitlements. */
class Purchases private constructor(@JvmField val configuration: PurchasesConfiguration) {
    /** No store here: no entitlement is ever active. */
    fun isEntitled(entitlementId: String): Boolean = false

    companion object {
        @Volatile
        private var shared: Purchases? = null

        /** True once configure has run. */
        @JvmStatic
        val isConfigured: Boolean get() = shared != null

        @JvmStatic
        val sharedInstance: Purchases
            get() = shared ?: throw IllegalStateException("Purchases is not configured")

        /** Sets up the shared instance (each call replaces it, as the SDK does). */
        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases(configuration).also { shared = it }
    }
}
