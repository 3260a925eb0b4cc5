/*
 * Loads remote rules into a version-keyed `RuleCache` whenever the remote config version changes.
 * The byte `type` picks the kind: 0 loads checkpoint rules, and any other value loads
 * subscriber-dimension rules. Loads run on a private IO scope, launched from `onVersionChanged` or
 * `reload`, while `onVersionInvalidated` clears the cache synchronously. `currentRuleSet` prefers
 * a cached value no older than the client's current version. Failing that, it awaits client
 * readiness and fetches the rules directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RemoteRuleListener(
    val client: RemoteConfigClient,
    val type: Byte
) : RuleListener {

    /**
     * With a `SupervisorJob`, one failed load does not cancel the scope or the other loads
     * launched in it.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val cache = RuleCache()

    companion object {
        // A null map gives `NotLoaded`. A map without a "default" entry, or one whose definition
        // `RuleParser` cannot parse, gives `NoDefaultRule`.
        @JvmStatic
        fun toRuleSet(value: RuleMap?): RuleSet =
            if (value == null) {
                RuleSetEmpty.NotLoaded
            } else {
                val defaultRule =
                    value["default"]

                if (defaultRule != null) {
                    val parsed =
                        RuleParser
                            .parse(
                                defaultRule.definition
                            )

                    if (parsed != null) {
                        RuleSetValue(parsed)
                    } else {
                        RuleSetEmpty.NoDefaultRule
                    }
                } else {
                    RuleSetEmpty.NoDefaultRule
                }
            }
    }

    override fun onVersionChanged(version: Int) {
        scope.launch {
            loadRules(version)
        }
    }

    override fun onVersionInvalidated(version: Int) {
        cache.invalidate(version)
    }

    fun reload(version: Int) {
        scope.launch {
            loadRules(version)
        }
    }

    suspend fun currentRuleSet(): RuleSet {
        val currentId =
            client.version.get()

        // A cached value older than the current version counts as missing
        val cached =
            synchronized(cache.lock) {
                // For example, with cache version 5 and current version 5, the cached value is
                // returned, and reading both under `cache.lock` keeps them consistent.
                if (cache.version < currentId) null else cache.value
            }

        return cached as RuleSet?
            ?: RemoteConfigCalls.awaitReady(client, { }) {
                toRuleSet(client.fetchRules(RuleKind.SubscriberDimensions))
            } as RuleSet?
            ?: RuleSetEmpty.NoDefaultRule
    }

    private suspend fun loadSubscriberDimensions(version: Int) {
        // Skips the fetch when the cache already holds this version.
        if (cache.isCurrent(version)) return

        val shouldRefreshUserAttrs =
            withContext(client.dispatcher) {
                // Readiness is checked on the client's dispatcher; when the client is not ready,
                // nothing is fetched and the cache keeps its old value.
                client.isReady()
            }

        if (!shouldRefreshUserAttrs) {
            return
        }

        val rules =
            client
                .fetchRules(
                    RuleKind.SubscriberDimensions
                )

        val ruleSet =
            toRuleSet(rules)

        // The result is stored only if the client version is still the requested one, so a fetch
        // overtaken by a newer version change is discarded.
        if (
            client.version.get() == version &&
            cache.update(version, ruleSet)
        ) {
            // Verbose log hook: only the logged values are evaluated
            val level = LogLevel.VERBOSE
            if (LogConfig.minLevel <= level) {
                level.name
                when (ruleSet) {
                    is RuleSetValue -> {
                        ruleSet.rule.conditions.size
                        ruleSet.rule.fallback.toString()
                    }

                    RuleSetEmpty.NotLoaded,
                    RuleSetEmpty.NoDefaultRule -> Unit
                }
            }
        }
    }

    private suspend fun loadCheckpointRules(version: Int) {
        if (cache.isCurrent(version)) {
            return
        }

        val remoteRules =
            client.fetchRules(
                RuleKind.CheckpointRules
            )

        // A null fetch leaves the cache as it was.
        if (
            remoteRules == null
        ) {
            return
        }

        val rules =
            remoteRules.rules.filterValues {
                it.isActive
            }

        val activePlacementIds =
            rules.keys

        // Rules for each active id are fetched concurrently, and `coroutineScope` waits for all of
        // them. Ids whose rule comes back null are dropped, so active ids a, b and c, with b
        // returning null, give a two-entry map.
        val parsedRules =
            coroutineScope {
                activePlacementIds
                    .map { id ->
                        async { id to client.fetchCheckpointRule(id) }
                    }
                    .awaitAll()
            }
                .mapNotNull { (id, rule) ->
                    rule?.let { id to it }
                }
                .toMap()

        // Verbose log hook: only the logged values are evaluated
        val level = LogLevel.VERBOSE
        if (LogConfig.minLevel <= level) {
            level.name
            parsedRules.size
            activePlacementIds.size
        }

        // Unlike the subscriber-dimension path, there is no check here that the client version
        // still matches before storing.
        cache.update(
            version,
            parsedRules
        )
    }

    suspend fun loadRules(version: Int) {
        // Only 0 selects checkpoint rules; values such as 1 or -1 all load subscriber dimensions.
        when (type.toInt()) {
            0 -> loadCheckpointRules(version)
            else -> loadSubscriberDimensions(version)
        }
    }

}
