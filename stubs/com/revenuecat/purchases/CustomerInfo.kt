// Stand-in for RevenueCat's customer info, offerings and error types (the SDK is not on the classpath): only what the app's purchase flow reads.
package com.revenuecat.purchases

import android.app.Activity

/** One entitlement of the customer: active or not. */
class EntitlementInfo(val identifier: String, val isActive: Boolean)

/** The customer's entitlements by identifier. */
class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

/** What the store knows of the customer: here only the entitlements. */
class CustomerInfo(val entitlements: EntitlementInfos)

/** A product the store sells. */
class StoreProduct(val id: String)

/** A package of an offering (the product it sells). */
class Package(val identifier: String, val product: StoreProduct)

/** An offering; lifetime is its lifetime package, if it has one. */
class Offering(val identifier: String, val lifetime: Package?)

/** The offerings; current is the one to show (none here). */
class Offerings(val current: Offering?, val all: Map<String, Offering>)

/** A finished purchase. */
class StoreTransaction(val productIds: List<String>)

/** RevenueCat's error codes (those the stand-in reports). */
enum class PurchasesErrorCode { StoreProblemError, ProductNotAvailableForPurchaseError }

/** An error a Purchases call reports. */
class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.name

    override fun toString(): String = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage)"
}

/** What to buy and from which activity. */
class PurchaseParams(val activity: Activity, val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build(): PurchaseParams = PurchaseParams(activity, packageToPurchase)
    }
}
