/*
 * Suspend helpers on SuspendOwner that read or refresh the coordinator version, one of them inside
 * a named trace section.
 */
package unnamed

suspend fun SuspendOwner.fetchVersion(): Any? = coordinator().currentVersion()

suspend fun SuspendOwner.refreshVersion() {
    refresh()
}

suspend fun SuspendOwner.getCoordinatorVersion(): Any? =
    TraceSections.runSection("DataStore.getCoordinatorVersion", null, VersionTask(this, null, 0))
