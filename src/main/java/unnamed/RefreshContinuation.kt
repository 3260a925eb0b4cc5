package unnamed

/**
 * 委托给 ConfigLoader 的加载与刷新动作。
 */
internal class RefreshContinuation(
    private val loader: ConfigLoader,
) {
    // region 加载配置
    suspend fun loadAll() = loader.load()
    // endregion

    // region 刷新配置
    suspend fun refreshAll(): Unit = loader.refreshAll()
    // endregion
}
