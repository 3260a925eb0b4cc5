// Stand-in for the RevenueCat parts DnsUtils.kt reaches (Purchases shared instance, its orchestrator, the subscriber-attributes cache): nothing is configured, so there is no shared instance and no stored attribute.
package unnamed

import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import org.json.JSONObject

/** Purchases: the shared instance (never configured here), its orchestrator and scope. */
class PurchasesClient(@JvmField val orchestrator: PurchasesOrchestrator, @JvmField val scopeHolder: ScopeHolder) {
    companion object {
        @JvmField
        var sharedInstance: PurchasesClient? = null

        /** The service dispatcher shared by the instances (closed when an instance is replaced). */
        @JvmField
        val sharedState = SharedServiceState()
    }
}

class SharedServiceState {
    fun reset() {}
}

class ScopeHolder(@JvmField val scope: CoroutineScope)

class ExecutorHolder(@JvmField val executor: ExecutorService)

class OrchestratorDispatchers(
    @JvmField val mainExecutor: ExecutorHolder = ExecutorHolder(Executors.newSingleThreadExecutor()),
    @JvmField val backgroundExecutor: ExecutorHolder = ExecutorHolder(Executors.newSingleThreadExecutor())
)

class SyncManager(@JvmField val scope: CoroutineScope) {
    @JvmField
    val lock = Any()

    @JvmField
    val running = AtomicBoolean(false)

    @JvmField
    var pendingCompletion: CompletableDeferred<Unit>? = null
}

class EventChannel(@JvmField val scope: CoroutineScope) {
    @JvmField
    val channel = Channel<Any?>()
}

class PurchasesStateHolder {
    private var state = PurchasesState()

    fun current(): PurchasesState = state

    fun set(value: PurchasesState) {
        state = value
    }
}

class ServiceBackend {
    fun shutdown() {}
}

class DeviceStorage {
    fun clearCaches() {}
}

/** PurchasesOrchestrator: the state, executors, component scopes and services of one instance. */
class PurchasesOrchestrator(scope: CoroutineScope = MainScope()) {
    @JvmField val stateHolder = PurchasesStateHolder()
    @JvmField val dispatchers = OrchestratorDispatchers()
    @JvmField val backgroundWork = ScopeHolder(scope)
    @JvmField val syncManager = SyncManager(scope)
    @JvmField val loaderComponent = ScopeHolder(scope)
    @JvmField val updaterComponent = ScopeHolder(scope)
    @JvmField val syncerComponent = ScopeHolder(scope)
    @JvmField val reporterComponent = ScopeHolder(scope)
    @JvmField val trackerComponent = ScopeHolder(scope)
    @JvmField val pollerComponent = ScopeHolder(scope)
    @JvmField val handlerComponent = ScopeHolder(scope)
    @JvmField val eventChannel = EventChannel(scope)
    @JvmField val backend = ServiceBackend()
    @JvmField val storage = DeviceStorage()

    fun updateState(state: PurchasesState) = stateHolder.set(state)

    fun enqueue(task: Runnable) = task.run()
}

/** The orchestrator's merged tasks (kind 1: stop observing the app lifecycle; nothing observes here). */
class OrchestratorTasks(@JvmField val orchestrator: PurchasesOrchestrator, @JvmField val kind: Byte) : Runnable {
    override fun run() {}
}

/** DeviceCache: the key-value store of the SDK (empty here). */
class DeviceCache {
    fun findKeysStartingWith(prefix: String): Set<String> = emptySet()

    fun jsonObjectOrNull(key: String): JSONObject? = null
}

/** SubscriberAttributesCache: the attributes of app users, stored under cacheKey. */
class AttributesCache(@JvmField val deviceCache: DeviceCache = DeviceCache()) {
    @JvmField
    val cacheKey: Lazy<String> = lazy { "com.revenuecat.purchases.subscriberAttributes" }

    fun storedAttributes(): Map<String, Map<String, StoredAttribute>> = emptyMap()
}

/** SubscriberAttribute(key, value, setTime, isSynced). */
class StoredAttribute(
    @JvmField val key: Any?,
    @JvmField val value: String?,
    @JvmField val setTime: Date,
    @JvmField val isSynced: Boolean
) {
    fun toJson(): JSONObject = JSONObject()
        .put("key", key.toString())
        .put("value", value ?: JSONObject.NULL)
        .put("set_time", setTime.time)
        .put("is_synced", isSynced)
}

object DescriptorKind {
    /** The attribute key from its stored name (the SDK's SubscriberAttributeKey; the name itself here). */
    @JvmStatic
    fun parseAttributeKey(name: String): Any = name
}

object JsonConversion {
    /** SubscriberAttributesPerAppUserIDMap.toJSONObject(). */
    @JvmStatic
    fun toJsonObject(map: Map<*, *>): JSONObject {
        val result = JSONObject()
        for ((userId, attributes) in map) {
            val json = JSONObject()
            for ((name, attribute) in attributes as Map<*, *>) {
                json.put(name as String, (attribute as StoredAttribute).toJson())
            }
            result.put(userId as String, JSONObject().put("attributes", json))
        }
        return result
    }
}
