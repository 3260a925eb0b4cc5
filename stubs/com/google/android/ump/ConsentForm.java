// Stand-in for the UMP consent SDK (not served here): it shows no form and answers
// "consent not required".
package com.google.android.ump;

import android.app.Activity;

/** A consent form. This stand-in never produces one. */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener listener);

    /** Called when a form closes; a null error means it closed normally or there was nothing to show. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
