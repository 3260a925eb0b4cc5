/*
 * Implements a coroutine body that shuts down the clients when invoked with kind 0, and fails
 * through error for any other kind. Its companion holds standalone suspend helpers. They parse
 * server lists from string entries, load the app configuration, read DNS servers and provide
 * boolean lambdas.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 引导阶段使用的各个挂起动作。
 */
internal class BootstrapContinuation(arity: Int = 2, completion: kotlin.coroutines.Continuation<*>? = null, private val kind: Byte = 0) : suspend (CoroutineScope) -> Any? {
    // Java launches an instance as a coroutine body (MainActivity.onDestroy: kind 0, shut down the DNS clients).
    override suspend fun invoke(scope: CoroutineScope): Any? = if (kind.toInt() == 0) shutdownOnce() else error("BootstrapContinuation kind $kind")
    companion object {
    // region 按各字符串条目加载
    suspend fun loadDefaultServers(): List<ServerConfig> {
        // The four loaders differ only in the entry they read, and all of them go through the same
        // JSON parser.
        val jsonString = StringResourceEntry.defaultEntry.value
        return loadServersFromJson(jsonString)
    }

    suspend fun loadSecondServers(): List<ServerConfig> {
        val jsonString = StringResourceEntry.secondEntry.value
        return loadServersFromJson(jsonString)
    }

    suspend fun loadThirdServers(): List<ServerConfig> {
        val jsonString = StringResourceEntry.thirdEntry.value
        return loadServersFromJson(jsonString)
    }

    suspend fun loadFourthServers(): List<ServerConfig> {
        val jsonString = StringResourceEntry.fourthEntry.value
        return loadServersFromJson(jsonString)
    }
    // endregion

    // region 加载应用配置
    suspend fun loadAppConfigOnce() {
        AppConfigLoader.loadAppConfig()
    }
    // endregion

    // region 关闭客户端
    suspend fun shutdownOnce(): Unit {
        shutdownClients()
    }
    // endregion

    // region 布尔判断：原样返回或取反
    val isOn: suspend (Boolean) -> Boolean = { it }

    val isTrue: suspend (Boolean) -> Boolean = { it }

    // isOn and isTrue return the value unchanged, and only isFalse negates it, so isFalse(true)
    // gives false.
    val isFalse: suspend (Boolean) -> Boolean = { !it }
    // endregion

    // region 读取 DNS 服务器
    suspend fun readCurrentDnsServers() = dnsServerSource().readDnsServers()

    /** 读取失败时返回空列表，取消异常照常抛出。 */
    suspend fun loadSystemDnsServers(): List<String> {
        return try {
            getSystemDnsServers()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
    }
    // endregion
}
}
