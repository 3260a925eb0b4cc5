/*
 * Reloads DNS providers from remote config and pushes them into the provider scope, either
 * replacing the whole list or only the providers whose type ids were requested. `load` fetches,
 * turns fetch errors and unexpected exceptions into failed results, and hands successful lists to
 * `loadAfterFetch`. That method resolves each provider's `enabled` value from stored preload
 * flags, or from built-in defaults when none are stored. Scope changes run on the scope's own
 * dispatcher, and the success value is the number of providers applied.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ProviderLoader(
    val remoteConfigSource: RemoteConfigSource,
    val providerScope: ProviderScope,
    val providerStore: ProviderStore
) {

    /**
     * A null set reloads every provider; a non-null set reloads only providers whose type id is in
     * it. Any exception other than cancellation becomes a failure instead of propagating.
     */
    suspend fun load(field: Set<Int>?): Result<Int> =
        try {
            val result =
                remoteConfigSource.fetchProviders(field)

            val error = result.exceptionOrNull()

            if (error != null) {
                Logger2.error(error, "Failed to load providers from Remote Config")

                Result.failure(error)
            } else {
                loadAfterFetch(field, result.getOrThrow())
            }
        } catch (t: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation is not reported as an
            // ordinary load failure by the catch below.
            throw t
        } catch (t: Exception) {
            Logger2.error(t, "Unexpected error during provider loading")

            Result.failure(t)
        }

    private suspend fun loadAfterFetch(
        field: Set<Int>?,
        remoteConfigProviders: List<DnsProvider>
    ): Result<Int> {
        // The store is refreshed only on a full reload, and before its preload flags are read
        // below.
        if (field == null) {
            providerStore.refresh()
        }

        val keepInitFlags =
            (providerStore.preloadFlags.observeAll().first().ifEmpty {
                DefaultProviderFlags.defaults
                    .filter {
                        it.id in DefaultProviderFlags.idRange
                    }
            }).associate {
                it.id to it.keepInit
            }

        // For a non-null set, providers are kept when `idOf(type)` is in the set; a null set keeps
        // every fetched provider.
        val providers =
            field?.let { flags ->
                remoteConfigProviders.filter { providerInfo ->
                    providerInfo.type
                        .let(DefaultProviderFlags::idOf)
                        .let(flags::contains)
                }
            } ?: remoteConfigProviders

        val providersWithKeepInit =
            providers.map { providerInfo ->
                val keepInitValue =
                    if (!providerInfo.keepInitEnabled) {
                        false
                    } else {
                        val flag =
                            DnsUtils.getSizeOrDefault(providerInfo)

                        // A flag absent from the map counts as enabled: with map {3 to false},
                        // flag 3 gives false, while flag 5 gives null != false, which is true.
                        keepInitFlags[flag] != false
                    }

                providerInfo
                    .copy(enabled = keepInitValue)
            }

        // This also fails when a non-null set matched no provider, and the scope is left
        // untouched.
        if (providersWithKeepInit.isEmpty()) {
            Logger2.error(null, "No providers received from Remote Config")

            return Result.failure(
                Exception(
                    "No DNS providers available"
                )
            )
        }

        Logger2.info(
            "Fetched ${providersWithKeepInit.size} providers from Remote Config"
        )

        if (field == null) {
            withContext(providerScope.dispatcher) {
                providerScope.replaceAll(
                    newProviders =
                        providersWithKeepInit
                )
            }
        } else {
            // These are the type ids actually present after filtering, which can be fewer than the
            // ids requested.
            val excludedFlags =
                providersWithKeepInit
                    .map {
                        DefaultProviderFlags.idOf(it.type)
                    }.toSet()

            withContext(providerScope.dispatcher) {
                providerScope.replaceOne(
                    excludedProviders =
                        providersWithKeepInit,
                    excludedFlags = excludedFlags
                )
            }
        }

        Logger2.info(
            "Successfully replaced with ${providersWithKeepInit.size} providers"
        )

        return Result.success(providersWithKeepInit.size)
    }
}
