package unnamed

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.Continuation

// The decompiler's names for activity, core-splashscreen and compose resources in DnsUtils.kt.

typealias StringResource = org.jetbrains.compose.resources.StringResource

/** SplashScreen.Impl31 / SplashScreen.Impl (private in core-splashscreen). */
class SplashScreenImpl(private val activity: Activity) {
    /** Impl.install(): what SplashScreen.installSplashScreen(activity) does with the Impl of this SDK level. */
    fun install() {
        activity.installSplashScreen()
    }
}

/** Kind 20 of SharedBuilder, the class R8 merged (kind 14, PathBuilder, is in ComposeUiNames.kt). */
fun SharedBuilder(kind: Byte, activity: Activity): SplashScreenImpl {
    require(kind == 20.toByte()) { "SharedBuilder kind $kind" }
    return SplashScreenImpl(activity)
}

/** The suspend block { getString(resource, *formatArgs) } (kind 22 of an R8-merged suspend-lambda class). */
@Suppress("UNCHECKED_CAST")
fun SuspendLambdas(
    resource: StringResource,
    formatArgs: Array<Any?>,
    completion: Continuation<*>?,
    kind: Byte
): suspend CoroutineScope.() -> String {
    require(kind == 22.toByte() && completion == null) { "SuspendLambdas kind $kind" }
    return { getString(resource, *(formatArgs as Array<out Any>)) }
}
