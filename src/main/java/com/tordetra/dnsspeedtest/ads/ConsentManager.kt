/*
 * Runs the User Messaging Platform consent flow for one Activity, which is held only weakly, and
 * reports the outcome through caller-supplied callbacks. initialize stores the callbacks, marks a
 * flow as in progress and requests a consent info update. The SDK's asynchronous listeners then
 * lead either to the form path (loadAndShowConsentForm, showLoadedForm, handleFormShowResult) or
 * straight to a result. Every path ends in notifyConsentGathered, which calls the stored callback
 * and clears the in-progress flag. As a lifecycle observer, it drops a running flow on onStop and
 * releases everything on onDestroy.
 */
package com.tordetra.dnsspeedtest.ads

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import f7.j
import java.lang.ref.WeakReference

/**
 * User Messaging Platform consent manager
 */
class ConsentManager(activity: Activity) : DefaultLifecycleObserver {

    // Memory leak prevention: Use WeakReference for Activity
    private val activityRef = WeakReference(activity)

    /**
     * Fetched once at construction. The error handlers use it without checking whether the
     * Activity is still alive.
     */
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    /**
     * Set by showLoadedForm and cleared by cleanup. The code here reads it nowhere else.
     */
    private var consentForm: ConsentForm? = null

    /**
     * Both callbacks belong to the current flow only. Once cleanup nulls them, SDK results that
     * arrive later are silently dropped.
     */
    private var onConsentGatheredCallback: ((Boolean) -> Unit)? = null
    private var onConsentErrorCallback: ((String) -> Unit)? = null
    /**
     * Set in initialize and cleared by notifyConsentGathered, cleanup and initialize's catch
     * block. It is volatile so that reads from SDK callback threads and lifecycle events see the
     * latest value.
     */
    @Volatile private var isConsentInProgress = false

    init {
        // Automatically clean up resources when Activity is destroyed
        if (activity is LifecycleOwner) {
            // Registration happens only for LifecycleOwner activities. For any other Activity,
            // onStop and onDestroy never run, so no automatic cleanup occurs.
            activity.lifecycle.addObserver(this)
        }
    }


    /**
     * Clean up internal references
     */
    private fun cleanup() {
        // Nulling the callbacks here means that late listener calls reaching notifyConsentGathered
        // invoke nothing and only reset the flag.
        isConsentInProgress = false
        consentForm = null
        onConsentGatheredCallback = null
        onConsentErrorCallback = null
        j.m()
    }

    /**
     * Initialize UMP system and check consent status
     * @param onConsentGatheredCallback 权限弹窗授予结束的回调，无论是否有权限都要回调
     * @param onConsentErrorCallback 权限弹窗授予 error 的回调
     */
    fun initialize(onConsentGatheredCallback: (Boolean) -> Unit, onConsentErrorCallback: ((String) -> Unit)? = null) {
        try {
            val activity = activityRef.get()
            // On this early exit both callbacks are called through the parameters directly,
            // because nothing has been stored yet. The caller gets false.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                j.y()
                onConsentErrorCallback?.invoke("Activity is not available")
                onConsentGatheredCallback(false)
                return
            }

            // Prevent duplicate initialization
            if (isConsentInProgress) {
                j.y()
                return
            }

            // State must be stored before the asynchronous request starts, because its listeners
            // read the fields rather than the parameters.
            isConsentInProgress = true
            this.onConsentGatheredCallback = onConsentGatheredCallback
            this.onConsentErrorCallback = onConsentErrorCallback

            // Check initial consent status
            j.m(consentInformation.consentStatus)
            j.m(consentInformation.canRequestAds())

            // Create consent request parameters
            val params = buildConsentRequestParameters()

            // Request consent information update
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                { checkConsentState() },
                { error -> handleRequestError(error) }
            )

        } catch (e: Exception) {
            // The catch block uses the parameters and resets the flag itself, because it does not
            // go through notifyConsentGathered.
            j.r()
            onConsentErrorCallback?.invoke("UMP initialization failed: ${e.message}")
            onConsentGatheredCallback(false)
            isConsentInProgress = false
        }
    }

    /**
     * Build consent request parameters
     */
    private fun buildConsentRequestParameters(): ConsentRequestParameters {
        // TagForUnderAgeOfConsent is left unset
        return com.google.android.ump.ConsentRequestParameters.Builder().build()
    }

    /**
     * Consent information updated successfully
     */
    private fun checkConsentState() {
        try {
            val activity = activityRef.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                j.y()
                cleanup()
                return
            }

            j.m()
            j.m(consentInformation.consentStatus)
            j.m(consentInformation.isConsentFormAvailable)

            // The flow shows a form only when the status is REQUIRED and a form is available. Any
            // other case reports canRequestAds at once. For example, NOT_REQUIRED with
            // canRequestAds true calls back with true.
            when (consentInformation.consentStatus) {
                ConsentInformation.ConsentStatus.REQUIRED -> {
                    // Consent is required, try to load and show consent form
                    if (consentInformation.isConsentFormAvailable) {
                        j.m()
                        loadAndShowConsentForm()
                    } else {
                        j.m()
                        // If form is not available, report whether ads can be requested
                        val canRequest = consentInformation.canRequestAds()
                        j.m(canRequest)
                        notifyConsentGathered(canRequest)
                    }
                }
                else -> {
                    // NOT_REQUIRED, OBTAINED, or UNKNOWN
                    j.m(consentInformation.consentStatus)
                    val canRequest = consentInformation.canRequestAds()
                    j.m(canRequest)
                    logConsentType()
                    notifyConsentGathered(canRequest)
                }
            }
        } catch (e: Exception) {
            // The error is reported first, then false is reported. The second call also ends the
            // flow.
            j.r()
            notifyConsentError("Exception: ${e.message}")
            notifyConsentGathered(false)
        }
    }

    /**
     * Load and show consent form
     */
    private fun loadAndShowConsentForm() {
        val activity = activityRef.get()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            j.y()
            cleanup()
            return
        }

        j.m()
        
        // Loading is asynchronous. A loaded form goes to showLoadedForm, and a failure goes to
        // handleLoadError.
        UserMessagingPlatform.loadConsentForm(
            activity,
            { form -> showLoadedForm(form) },
            { error -> handleLoadError(error) }
        )
    }

    /**
     * Show consent form
     */
    private fun showLoadedForm(form: ConsentForm) {
        val activity = activityRef.get()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            j.y()
            cleanup()
            return
        }

        consentForm = form
        j.m()

        // The listener runs once the form closes. Its error is null on a normal dismissal and
        // non-null if showing failed.
        form.show(activity) { error -> handleFormShowResult(error) }
    }

    /**
     * Handle form show result
     */
    private fun handleFormShowResult(error: FormError?) {
        // Only a cleared reference stops processing here. A finishing Activity still gets its
        // result reported.
        if (activityRef.get() == null) {
            j.y()
            cleanup()
            return
        }

        // A show error does not end the flow early. The error callback fires, and then the
        // gathered callback still fires with canRequestAds.
        if (error != null) {
            val errorMsg = "Error showing consent form: ${error.message}"
            j.q(errorMsg)
            notifyConsentError(errorMsg)
        } else {
            j.m()
        }

        // Check consent status after form is shown or closed
        j.m(consentInformation.consentStatus)
        j.m(consentInformation.canRequestAds())

        // After form is shown or closed, check if we can request ads
        val canRequest = consentInformation.canRequestAds()
        j.m(canRequest)
        logConsentType()
        notifyConsentGathered(canRequest)
    }


    /**
     * Consent information update failed
     */
    private fun handleRequestError(error: FormError) {
        // A failed update still completes the flow. The error is reported first, then
        // canRequestAds as the SDK currently reports it.
        val errorMsg = "Consent request failed: ${error.message}"
        j.q(errorMsg)
        notifyConsentError(errorMsg)
        
        // Fallback: report whether ads can be requested
        val canRequest = consentInformation.canRequestAds()
        j.m(canRequest)
        notifyConsentGathered(canRequest)
    }

    /**
     * Consent form loading failed
     */
    private fun handleLoadError(error: FormError) {
        // This follows the same fallback as handleRequestError. The caller always receives a
        // gathered result even when the form cannot load.
        val errorMsg = "Error loading consent form: ${error.message}"
        j.q(errorMsg)
        notifyConsentError(errorMsg)

        // Fallback: report whether ads can be requested
        val canRequest = consentInformation.canRequestAds()
        j.m(canRequest)
        notifyConsentGathered(canRequest)
    }

    /**
     * Log consent flow type
     */
    private fun logConsentType() {
        // Any exception is caught here, so logging can never stop the notifyConsentGathered call
        // that follows each use of this method.
        try {
            val consentStatus = consentInformation.consentStatus
            val canRequestAds = consentInformation.canRequestAds()
            val privacyOptionsStatus = consentInformation.privacyOptionsRequirementStatus

            j.m()
            j.m()
            j.m()
            j.m("Consent Status: $consentStatus")
            j.m("Can Request Ads: $canRequestAds")
            j.m("Privacy Options: $privacyOptionsStatus")

            // Consent flow type
            j.m("Consent Flow Type:")
            // The four branches cover every ConsentStatus value, so the when needs no else.
            when (consentStatus) {
                ConsentInformation.ConsentStatus.OBTAINED -> {
                    j.m("- EEA/UK: User granted consent (forms shown if required)")
                    j.m("- Other regions: Consent obtained or not required")
                    j.m()
                    j.m()
                    j.m()
                }
                ConsentInformation.ConsentStatus.REQUIRED -> {
                    j.m("- EEA/UK: Consent forms required but not yet shown")
                    j.m("- Other regions: Consent required but not yet obtained")
                }
                ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                    j.m("- EEA/UK: Consent not required (e.g., other regions)")
                    j.m("- Obtained for consent, without non-personalized ads")
                }
                ConsentInformation.ConsentStatus.UNKNOWN -> {
                    j.m("- Consent status unknown, cannot request ads by default")
                    j.m()
                }
            }

            // Privacy options required
            if (privacyOptionsStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                j.m("Privacy Options Required:")
                j.m("- User can change privacy settings (Settings > Consent)")
                j.m("- Use 'Show Privacy Settings' to allow users to modify consent")
            }

            // Ad request behavior
            j.m("Ad Request Behavior:")
            j.m("- Invoke this function on every app launch")
            j.m("- Check consent status before requesting first ad")
            j.m("- Resume ad activities from OnResume() only, not OnCreate()")
            j.m("- Ensure proper ad lifecycle management")
            j.m()

        } catch (e: Exception) {
            j.r()
        }
    }

    /**
     * Notify consent error
     */
    private fun notifyConsentError(error: String) {
        // This does not end the flow. Every error path therefore also calls notifyConsentGathered.
        onConsentErrorCallback?.invoke(error)
    }

    /**
     * Notify consent collection completion
     */
    private fun notifyConsentGathered(canRequestAds: Boolean) {
        // The callback runs before the flag resets. If it calls initialize synchronously, that
        // call sees the flag still set and is ignored.
        onConsentGatheredCallback?.invoke(canRequestAds)
        isConsentInProgress = false // Reset status
    }

    /**
     * Show privacy options form (for settings page)
     */
    fun showPrivacyOptionsForm(onComplete: () -> Unit = {}) {
        // This path is independent of the consent flow: it neither reads nor changes the flag or
        // the stored callbacks. onComplete still runs when the Activity is unavailable.
        val activity = activityRef.get()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            j.y()
            onComplete.invoke()
            return
        }

        j.m()
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            if (formError != null) {
                j.q(formError.message)
            } else {
                j.m()
                j.m(consentInformation.consentStatus)
                j.m(consentInformation.canRequestAds())
            }
            
            // onComplete runs whether the form reported an error or closed normally.
            onComplete.invoke()
        }
    }

    /**
     * Check if privacy options are required
     */
    fun isPrivacyOptionsRequired(): Boolean {
        val status = consentInformation.privacyOptionsRequirementStatus
        // Only REQUIRED gives true. NOT_REQUIRED and UNKNOWN both give false.
        val required = status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        j.m(status)
        return required
    }

    /**
     * Reset consent information
     */
    fun reset() {
        // This clears the SDK's stored consent only. The in-progress flag and the callbacks stay
        // as they are.
        consentInformation.reset()
        j.m()
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        // Leaving the screen mid-flow abandons that flow. The caller never gets a gathered result
        // for it.
        if (isConsentInProgress) {
            j.y()
            cleanup()
        }
    }

    /**
     * Cleanup runs first, then the Activity reference is dropped, then the observer is detached so
     * the lifecycle no longer holds this instance.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        j.m()
        cleanup()
        activityRef.clear()
        owner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onCreate(owner: LifecycleOwner) {}
}
