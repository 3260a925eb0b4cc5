// Stand-in for three Google Mobile Ads SDK internals (the ads SDK is not rebuilt): its warning log, a load callback, and the task CommonUtils2.launchAdTask launches.
package dramerex

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/** The SDK's logger. */
object f11 {
    /** Logs a warning under the SDK's tag. */
    @JvmStatic
    fun c(message: String, error: Throwable?) {
        Log.w("Ads", message, error)
    }
}

/** A load callback: gets the load's result. */
fun interface ra {
    fun onSuccess(result: Any?)
}

/** The launched task: runs the block and hands its result to the callback. */
@Suppress("UNCHECKED_CAST")
fun d50(callback: ra, block: Any, completion: Any?): suspend CoroutineScope.() -> Unit = {
    callback.onSuccess((block as suspend CoroutineScope.() -> Any?)(this))
}
