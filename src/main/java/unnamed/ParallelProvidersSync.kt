/*
 * Starts one query task per provider on the scope with the shared query dispatcher, then awaits
 * all of them into one list. Every task receives the same semaphore, the same plain
 * LinkedHashMaps, the same atomic counter, timestamp and error reference, and the same settings.
 * Those objects are therefore shared by all queries running at once.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * 并行处理所有提供商
 */
internal class ParallelProvidersSync(
    private val providers: ArrayList<DnsProvider>,
    private val client2: Semaphore,
    private val client: LinkedHashMap<Any?, Any?>,
    private val retries: Int,
    private val errorRef: AtomicReference<Set<Int>>,
    private val forceRefresh: Boolean,
    private val stateMap: LinkedHashMap<Any?, Any?>,
    private val providerDao: ProviderBenchmark,
    private val listener: RunConfig,
    private val results: LinkedHashMap<Any?, Any?>,
    private val counter: AtomicInteger,
    private val timestamp: AtomicLong,
    private val batchSize: Int,
    private val parentJob: ProviderRequest,
) {
    /**
     * 为每个提供商并发启动一次查询，并等待全部结果
     */
    suspend fun run(scope: CoroutineScope): List<*> {
        // map keeps the provider order, so each candidate sits at the same index as its provider,
        // and an empty provider list gives no tasks.
        val candidates = providers.map { version ->
            scope.readFailed(QueryDispatchers.shared) {
                queryOneProviderWithRetryPolicy(
                    client2, client, version, retries, errorRef,
                    forceRefresh, stateMap, providerDao, listener, results,
                    counter, timestamp, batchSize, parentJob,
                )
            }
        }
        // run returns only once every provider's task has produced its result.
        return candidates.awaitAll()
    }
}
