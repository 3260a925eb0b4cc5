// Stand-in for the ads SDK's failed load outcome (AdInitSuspendLambda kind 0; the ads SDK is not rebuilt).
package unnamed

/** A failed load: the error code the fallback gave and the failure. */
data class FailedResult(val code: Int, val error: Throwable?) : LoadResult
