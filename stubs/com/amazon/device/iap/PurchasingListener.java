package com.amazon.device.iap;

/** Stand-in for the Amazon Appstore billing SDK's listener (not on the class path; the app bills through RevenueCat's stand-in): declares nothing. */
public interface PurchasingListener {
}
