// Stand-in for RevenueCat's listener conversions (getCustomerInfoWith, getOfferingsWith, purchaseWith): each answers at once from the stand-in Purchases.
package com.revenuecat.purchases

/** Reports the customer info (no active entitlement unless a test made the stand-in answer paid). */
fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo())
}

/** Reports the offerings: there is no store here, so there is no current offering to buy. */
fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    onSuccess(Offerings(null, emptyMap()))
}

/** No store here: every purchase fails with a store error (not cancelled by the user). */
fun Purchases.purchaseWith(
    params: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No billing store (stand-in)"), false)
}
