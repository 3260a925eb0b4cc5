// Stand-in for RevenueCat (com.revenuecat.purchases) under AnalyticsHolder.kt's names: it answers unpaid (no offerings, no purchase); only a test's own explicit call can build an active entitlement.
package unnamed

import java.util.Date
import org.json.JSONObject

/** Purchases: the orchestrator's offerings manager, identity and app state. */
class PurchasesFacade {
    @JvmField
    val core = PurchasesCore()
}

class PurchasesCore {
    @JvmField
    val offerings = OfferingsManager()

    @JvmField
    val identity = PurchasesIdentity()

    @JvmField
    val lifecycle = PurchasesLifecycle()
}

class PurchasesIdentity {
    /** The anonymous app user id (no account is ever logged in here). */
    fun currentUserId(): String = "\$RCAnonymousID:standin"
}

class PurchasesLifecycle {
    private val state = PurchasesState()

    fun state(): PurchasesState = state
}

class PurchasesState {
    @JvmField
    var inBackground: Boolean = false

    companion object {
        /** copy$default(state, purchaseCallbacksByProductId, appInBackground, mask) (DnsUtils.kt). */
        @JvmStatic
        fun copy(state: PurchasesState, callbacks: Map<*, *>, inBackground: Boolean, mask: Int): PurchasesState =
            PurchasesState().also { it.inBackground = state.inBackground }
    }
}

/** The offerings cache: always empty here. */
class OfferingsCache {
    fun cached(): Any? = null

    fun isStale(inBackground: Boolean): Boolean = true
}

/** Where results are handed back (the main-thread handler in the SDK; here: run at once). */
class OfferingsDispatcher {
    fun enqueue(task: Runnable) = task.run()
}

class OfferingsDiagnostics {
    fun track(event: DiagnosticsEvent, properties: Map<*, *>) {}
}

/**
 * OfferingsManager. fetch answers every request with the "store not available" error: there is no
 * store here, so there are no offerings to buy.
 */
class OfferingsManager {
    @JvmField
    val cache = OfferingsCache()

    @JvmField
    val dispatcher = OfferingsDispatcher()

    @JvmField
    val diagnostics: OfferingsDiagnostics? = null

    @JvmField
    var busy: Boolean = false

    fun post(task: Runnable) = task.run()

    fun fetch(userId: String, inBackground: Boolean, onError: Fn1?, onSuccess: Fn1?) {
        onError?.invoke(PurchasesError.STORE_NOT_AVAILABLE)
    }

    fun trackResult(requestDate: Date, status: CacheStatus, error: Any?, code: Any?, detail: Any?) {}
}

/** PurchasesError: the one error this stand-in gives. */
class PurchasesError(@JvmField val code: String, @JvmField val message: String) {
    override fun toString(): String = "PurchasesError(code=$code, message=$message)"

    companion object {
        @JvmField
        val STORE_NOT_AVAILABLE = PurchasesError("StoreProblemError", "Billing is not available in this build.")
    }
}

/** ReceiveOfferingsCallback built from the caller's success and error lambdas (kind 15). */
class CallbackPair(@JvmField val onSuccess: Fn1, @JvmField val onError: Fn1, @JvmField val kind: Byte) {
    fun onReceived(offerings: Any?) {
        onSuccess(offerings)
    }

    fun onError(error: Any?) {
        onError.invoke(error)
    }
}

/** Hands a result to the callback pair: kind 0 the error side, kind 1 the success side. */
class OfferingsCallback(@JvmField val callbacks: CallbackPair, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind.toInt() == 0) callbacks.onError(result) else callbacks.onReceived(result)
    }
}

/** Posted while the manager is busy: delivers the cached offerings, if there are any (kind 12). */
class DeferredTask(@JvmField val callback: Fn1, @JvmField val manager: OfferingsManager, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        val cached = manager.cache.cached() ?: return
        callback(cached)
    }
}

/** Delivers cached offerings to the success callback (kind 13). */
class DeliverTask(@JvmField val manager: OfferingsManager, @JvmField val callback: Fn1, @JvmField val offerings: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        callback(offerings)
    }
}

/** A fetch callback tagged with the cache status of the request: kind 0 error, kind 1 success. */
class FetchCallback(@JvmField val handler: Fn1, @JvmField val status: CacheStatus, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        handler(result)
    }
}

/** The debug texts of getOfferings (Function0<String>). */
class StatusMessage(@JvmField val intent: LogIntent, @JvmField val status: CacheStatus, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = "No cached Offerings, fetching from network"
}

class CachedMessage(@JvmField val intent: LogIntent, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = "Vending Offerings from cache"
}

class StaleMessage(@JvmField val intent: LogIntent, @JvmField val inBackground: Boolean, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        if (inBackground) "Offerings cache is stale, updating from network in background" else "Offerings cache is stale, updating from network in foreground"
}

enum class DiagnosticsEvent { GET_OFFERINGS_STARTED, GET_OFFERINGS_RESULT }

enum class CacheStatus { NOT_FOUND, STALE, VALID }

enum class LogIntent { DEBUG, GOOGLE_ERROR, GOOGLE_WARNING, INFO, PURCHASE, RC_ERROR, RC_PURCHASE_SUCCESS, RC_SUCCESS, USER, WARNING, AMAZON_WARNING, AMAZON_ERROR, GALAXY_WARNING, GALAXY_ERROR }

/** The group of each LogIntent (by ordinal) that the log switch reads: 1 debug, 2 error, 3 warn, 4 info. */
object LogIntentMapping {
    @JvmField
    val table = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14)
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

object LogConfig {
    @JvmField
    var minLevel: LogLevel = LogLevel.INFO
}

enum class Verification { NOT_REQUESTED, VERIFIED, FAILED, VERIFIED_ON_DEVICE }

enum class PeriodType { NORMAL, INTRO, TRIAL, PREPAID }

enum class OwnershipType { PURCHASED, FAMILY_SHARED, ASSIGNED, UNKNOWN }

enum class Store { APP_STORE, MAC_APP_STORE, PLAY_STORE, STRIPE, PROMOTIONAL, UNKNOWN_STORE, AMAZON, RC_BILLING, EXTERNAL, PADDLE, TEST_STORE }

object StoreParser {
    /** Store by its name (any case); UNKNOWN_STORE for anything else. */
    @JvmStatic
    fun fromString(name: String?): Store = Store.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Store.UNKNOWN_STORE
}

/** Whether an entitlement is active, and whether the request is inside the grace window. */
class DateActive(@JvmField val isActive: Boolean, @JvmField val inGracePeriod: Boolean)

object DateChecks {
    private const val GRACE_PERIOD_MILLIS = 3L * 24 * 60 * 60 * 1000

    /** No expiry date is active; otherwise active until the expiry, and kept for 3 days after it. */
    @JvmStatic
    fun activeState(expirationDate: Date?, requestDate: Date): DateActive {
        if (expirationDate == null) return DateActive(true, true)
        val inGracePeriod = requestDate.time - expirationDate.time <= GRACE_PERIOD_MILLIS
        return DateActive(inGracePeriod || expirationDate.after(Date()), inGracePeriod)
    }
}

object DateParsing {
    /** An ISO-8601 timestamp ("2019-07-26T23:45:40Z"). */
    @JvmStatic
    fun parse(text: String): Date = Date.from(java.time.OffsetDateTime.parse(text).toInstant())
}

object JsonHelpers {
    @JvmStatic
    fun optDate(name: String, json: JSONObject): Date? =
        if (json.has(name) && !json.isNull(name)) DateParsing.parse(json.getString(name)) else null

    @JvmStatic
    fun optStringOrNull(name: String, json: JSONObject): String? =
        if (json.has(name) && !json.isNull(name)) json.getString(name) else null
}

/** EntitlementInfo. */
data class EntitlementRecord(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val periodType: PeriodType,
    val latestPurchaseDate: Date,
    val originalPurchaseDate: Date,
    val expirationDate: Date?,
    val store: Store,
    val productIdentifier: String,
    val productPlanIdentifier: String?,
    val isSandbox: Boolean,
    val unsubscribeDetectedAt: Date?,
    val billingIssueDetectedAt: Date?,
    val ownershipType: OwnershipType,
    val rawData: JSONObject,
    val verification: Verification
)
