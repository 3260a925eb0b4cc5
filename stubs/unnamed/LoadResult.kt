// Stand-in for the ads SDK's load outcome (AdInitSuspendLambda kind 0; the ads SDK is not rebuilt).
package unnamed

/** The outcome of a StatusLoader run. */
interface LoadResult
