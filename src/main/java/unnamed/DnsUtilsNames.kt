@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import org.jetbrains.compose.resources.StringResource
import kotlin.jvm.internal.Ref

// Names DnsUtils.kt uses for app types and its own lambda classes.

// ---- parameter types of the no-op callbacks R8 merged into DnsUtils (no library match, no other use) ----

typealias TrackInfo = Any
typealias StreamStart = Any
typealias StreamEnd = Any
typealias StreamError = Any
typealias StreamInfo = Any
typealias StreamKey = Any
typealias StreamFormat = Any

// ---- logging ----

/** The app's Timber facade: messages and errors go to Logger2. */
object AppLog {
    @JvmStatic
    fun info(message: String) {
        Logger2.info(message)
    }

    @JvmStatic
    fun logMessage(format: String, vararg args: Any?) {
        Logger2.warn(format, *args)
    }

    @JvmStatic
    fun logError(t: Throwable, format: String, vararg args: Any?) {
        Logger2.error(t, format, *args)
    }
}

// ---- the DNS name validation messages (generated Res.string entries; lazies of StringResource) ----

object StringResources {
    // Key not named by the code: an empty label ("a..b", or no name at all) -> the invalid server format text.
    @JvmField
    val emptyLabelError: Lazy<StringResource> = resourceOf("dns_error_invalid_server_format")

    @JvmField
    val labelTooLongError: Lazy<StringResource> = resourceOf("dns_error_label_too_long")

    // Key not named by the code: a name over 255 bytes (arg: its length; no key has a name-length text)
    // -> the invalid server format text.
    @JvmField
    val nameTooLongError: Lazy<StringResource> = resourceOf("dns_error_invalid_server_format")

    @JvmField
    val invalidLabelError: Lazy<StringResource> = resourceOf("dns_error_invalid_label")
}

// ---- ComposableSingletons bodies and callbacks of DnsUtils' class init ----
// Their code was lost and nothing reads the singletons that hold them; they do nothing.

class ContentLambdas(private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

class SectionLambdas(private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

class DefaultCallbacks : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

class SwitchLambdas(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

class SelectorLambdas(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

class KeyedLambdas(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

class IndexedLambdas(private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

// ---- rememberState's inputs (an app holder remembered from a callback, the layout direction and a
// local service; no library match) ----

typealias LocalService = Any?

object ServiceLocals {
    @JvmField
    val current = staticCompositionLocalOf<Any?> { null }
}

class RememberedState(
    @JvmField val callback: Function0<Any?>,
    @JvmField val direction: LayoutDirection,
    @JvmField val service: Any?
)

// ---- resolveSize's item: a cached size (0 = unset) with the source it is computed from ----

class SizedItem(@JvmField val cachedSize: Int, @JvmField val source: Any?)

object SizeCalculator {
    /** The size of the source: its length or element count. */
    @JvmStatic
    fun compute(source: Any?): Int = when (source) {
        is CharSequence -> source.length
        is Collection<*> -> source.size
        is Array<*> -> source.size
        is ByteArray -> source.size
        else -> 0
    }
}

// ---- pointer input ----

/**
 * awaitEachGesture's loop: runs the block for each gesture, then waits until every pointer is up,
 * while the coroutine stays active.
 */
class PointerScopeLambda(
    private val context: CoroutineContext,
    private val block: Any?,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        while (context.job.isActive) {
            (block as suspend (AwaitPointerEventScope) -> Unit).invoke(scope)
            DnsUtils.awaitAllPointersUp(scope, PointerEventPass.Main)
        }
    }
}

// ---- restart lambdas of DnsUtils' composables ----

class ImageRestartLambda(
    private val painter: Painter, private val contentDescription: String?, private val modifier: Modifier,
    private val alignment: Alignment?, private val contentScale: ContentScale?, private val alpha: Float,
    private val colorFilter: ColorFilter?, private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DnsUtils.SimpleTextRow(
            painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, p1 as Composer,
            changed or 1, defaults
        )
        return Unit
    }
}

/** DefaultComposableSection's restart lambda (kind 2). */
class RestartLambdas(
    private val modifier: Modifier, private val measurePolicy: Function2<Any?, Any?, Any?>, private val changed: Int,
    private val defaults: Int, private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DnsUtils.DefaultComposableSection(modifier, measurePolicy, p1 as Composer, changed or 1, defaults)
        return Unit
    }
}

/** ComposableSection's restart lambda (kind 22). */
class SectionRestartLambda(
    private val state: SubcomposeLayoutState, private val modifier: Modifier, private val measurePolicy: Function2<Any?, Any?, Any?>,
    private val changed: Int, private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DnsUtils.ComposableSection(state, modifier, measurePolicy, p1 as Composer, changed or 1)
        return Unit
    }
}

// ---- DNS record formatting ----

/** An A record's octet i: the unsigned byte at offset + i, in decimal (kind 24). */
class AddressLambdas(private val data: ByteArray, private val offset: Ref.IntRef, private val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (data[offset.element + (p1 as Int)].toInt() and 0xff).toString()
}

/** A byte as two lower-case hex digits (kind 1). */
class ByteLambdas(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = "%02x".format((p1 as Byte).toInt() and 0xff)
}
