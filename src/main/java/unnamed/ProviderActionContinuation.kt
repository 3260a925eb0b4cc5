/*
 * Applies one provider's storage changes through the repository: a logged delete inside a write
 * transaction, a logged update, or a refresh of the custom DNS fields.
 */
package unnamed

/**
 * 针对单个提供商的存储动作：删除、更新，以及按读取到的 DNS 服务器刷新。
 */
internal class ProviderActionContinuation(
    private val repository: DnsRepository,
    private val provider: DnsProvider,
) {
    // region 删除提供商
    suspend fun deleteProvider() {
        actionTag("Deleting provider: %s", provider.publicId)
        val dao = repository.providers.dao
        // 在写事务中执行删除
        performSuspending(dao.database, false, true) { connection ->
            dao.deleteAdapter.handle(connection, provider)
        }
    }
    // endregion

    // region 更新提供商
    suspend fun updateProvider() {
        actionTag("Updating provider: %s", provider.publicId)
        // supportsHttp3 is recomputed before saving, so a stale stored flag is overwritten.
        repository.providers.update(provider.copy(supportsHttp3 = repository.isHttp3Supported(provider)))
    }
    // endregion

    // region 刷新自定义 DNS 服务器
    suspend fun refreshCustomDns() {
        val systemDns = dnsServerSource().readDnsServers()
        // If no DNS servers are read, the provider stays untouched.
        val dns1 = systemDns.getOrNull(0) ?: return
        // A missing second server becomes an empty string, so reading ["x"] stores customDns2 as
        // "".
        val dns2 = systemDns.getOrNull(1).orEmpty()

        // The repository write happens only when either field differs.
        val needUpdate = provider.customDns1 != dns1 || provider.customDns2 != dns2
        if (needUpdate) {
            repository.updateProvider(provider.copy(customDns1 = dns1, customDns2 = dns2))
        }
    }
    // endregion
}
