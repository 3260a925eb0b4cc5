package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/** The app's shared ktor client (OkHttp engine), made on first use. */
object HttpClients {
    @JvmField
    val DEFAULT: Lazy<HttpClient> = lazy { HttpClient(OkHttp) }

    /** The same client under the name CommonUtils2.kt reads. */
    @JvmStatic
    val client: Lazy<HttpClient> get() = DEFAULT
}
