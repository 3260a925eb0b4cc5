package unnamed

/**
 * Stand-in for RequestSuspendHelper.shutdownClients until the query engine (RequestSuspendHelper.kt)
 * comes into the build with issue 4: without the engine no DNS clients (HTTP client, DoT/DoQ pools,
 * selector) are ever created, so there is nothing to close. Delete this file when the engine comes in.
 */
internal suspend fun shutdownClients() {
}
