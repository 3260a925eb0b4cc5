// Stand-in for RevenueCat's Purchases entry point (the SDK is not on the classpath): configure keeps the configuration and nothing is ever bought (unpaid; only a test's own call may make it answer paid).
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
    /** No store here: no entitlement is active (unless a test made the stand-in answer paid). */
    fun isEntitled(entitlementId: String): Boolean = entitlementId == paidEntitlementForTest

    /** The customer info the stand-in reports: no entitlement, or the test's own active one. */
    fun customerInfo(): CustomerInfo {
        val paid = paidEntitlementForTest
        val all = if (paid == null) emptyMap() else mapOf(paid to EntitlementInfo(paid, true))
        return CustomerInfo(EntitlementInfos(all))
    }

    companion object {
        @Volatile
        private var shared: Purchases? = null

        @Volatile
        private var paidEntitlementForTest: String? = null

        /**
         * TEST ONLY: makes the stand-in report [entitlementId] as an active entitlement (null: unpaid again).
         * Nothing in the program calls this; only a test's own call may make the stand-in answer paid.
         */
        @JvmStatic
        fun setPaidEntitlementForTest(entitlementId: String?) {
            paidEntitlementForTest = entitlementId
        }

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
