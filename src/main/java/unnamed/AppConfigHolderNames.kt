@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlin.time.ExperimentalTime::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.GeneratedMessageLite
import androidx.datastore.preferences.protobuf.MessageLite
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.util.pipeline.InvalidPhaseException
import io.ktor.util.pipeline.PhaseContent
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase
import io.ktor.util.pipeline.PipelinePhaseRelation
import kotlinx.coroutines.CoroutineScope
import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.reflect.KProperty0
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.TimeSource
import kotlin.time.toDuration

// The shrinker's names for the library code that unnamed/AppConfigHolder.kt calls and implements;
// each hands on to the real
// library. Colors are unboxed (Long) where the decompiled code holds them so, Dp values are Floats.

// ---- the interfaces AppConfigHolder implements (section 1a) ----

/** The hook handler (ClientHook's type parameter). */
typealias hy5 = Any

// ---- Compose UI / foundation / material3 ----

// Modifier (d = then) and oo3.a: UtilsNames.kt.

/** ColorScheme.defaultTextFieldColorsCached (internal). */
var ColorScheme.j0: TextFieldColors?
    get() = defaultTextFieldColorsCached
    set(value) {
        defaultTextFieldColorsCached = value
    }

/** ColorScheme.defaultOutlinedTextFieldColorsCached (internal). */
var ColorScheme.i0: TextFieldColors?
    get() = defaultOutlinedTextFieldColorsCached
    set(value) {
        defaultOutlinedTextFieldColorsCached = value
    }

/** graphics.Color (rl0(long), CommonUtilsNames.kt): .a unboxes it. */
val Color.a: Long get() = value.toLong()

/** color.copy(alpha = alpha) on an unboxed color, alpha first as decompiled. */
fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.Transparent, unboxed. */
val Color.Companion.f: Long get() = Transparent.value.toLong()

private fun color(value: Long): Color = Color(value.toULong())

object q76 {
    /** LocalTextSelectionColors. */
    @JvmField
    val a = LocalTextSelectionColors
}

/** TextFieldColors(...) from unboxed colors, in the constructor's order (the 11th is the selection colors). */
fun q46(
    focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, errorTextColor: Long,
    focusedContainerColor: Long, unfocusedContainerColor: Long, disabledContainerColor: Long, errorContainerColor: Long,
    cursorColor: Long, errorCursorColor: Long, textSelectionColors: TextSelectionColors,
    focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long, errorIndicatorColor: Long,
    focusedLeadingIconColor: Long, unfocusedLeadingIconColor: Long, disabledLeadingIconColor: Long, errorLeadingIconColor: Long,
    focusedTrailingIconColor: Long, unfocusedTrailingIconColor: Long, disabledTrailingIconColor: Long, errorTrailingIconColor: Long,
    focusedLabelColor: Long, unfocusedLabelColor: Long, disabledLabelColor: Long, errorLabelColor: Long,
    focusedPlaceholderColor: Long, unfocusedPlaceholderColor: Long, disabledPlaceholderColor: Long, errorPlaceholderColor: Long,
    focusedSupportingTextColor: Long, unfocusedSupportingTextColor: Long, disabledSupportingTextColor: Long, errorSupportingTextColor: Long,
    focusedPrefixColor: Long, unfocusedPrefixColor: Long, disabledPrefixColor: Long, errorPrefixColor: Long,
    focusedSuffixColor: Long, unfocusedSuffixColor: Long, disabledSuffixColor: Long, errorSuffixColor: Long
): TextFieldColors = TextFieldColors(
    color(focusedTextColor), color(unfocusedTextColor), color(disabledTextColor), color(errorTextColor),
    color(focusedContainerColor), color(unfocusedContainerColor), color(disabledContainerColor), color(errorContainerColor),
    color(cursorColor), color(errorCursorColor), textSelectionColors,
    color(focusedIndicatorColor), color(unfocusedIndicatorColor), color(disabledIndicatorColor), color(errorIndicatorColor),
    color(focusedLeadingIconColor), color(unfocusedLeadingIconColor), color(disabledLeadingIconColor), color(errorLeadingIconColor),
    color(focusedTrailingIconColor), color(unfocusedTrailingIconColor), color(disabledTrailingIconColor), color(errorTrailingIconColor),
    color(focusedLabelColor), color(unfocusedLabelColor), color(disabledLabelColor), color(errorLabelColor),
    color(focusedPlaceholderColor), color(unfocusedPlaceholderColor), color(disabledPlaceholderColor), color(errorPlaceholderColor),
    color(focusedSupportingTextColor), color(unfocusedSupportingTextColor), color(disabledSupportingTextColor), color(errorSupportingTextColor),
    color(focusedPrefixColor), color(unfocusedPrefixColor), color(disabledPrefixColor), color(errorPrefixColor),
    color(focusedSuffixColor), color(unfocusedSuffixColor), color(disabledSuffixColor), color(errorSuffixColor)
)

/** TextFieldColors.textSelectionColors. */
val TextFieldColors.k: TextSelectionColors get() = textSelectionColors

/** focusedContainerColor, unboxed. */
val TextFieldColors.e: Long get() = focusedContainerColor.value.toLong()

/** unfocusedContainerColor, unboxed. */
val TextFieldColors.f: Long get() = unfocusedContainerColor.value.toLong()

/** disabledContainerColor, unboxed. */
val TextFieldColors.g: Long get() = disabledContainerColor.value.toLong()

/** indicatorColor(enabled, isError = false, focused) (internal), unboxed. */
fun TextFieldColors.c(enabled: Boolean, focused: Boolean): Long =
    indicatorColor(enabled, false, focused).value.toLong()

// VisualTransformation.h and ScopeUpdateScope.d (the restart block): UtilsNames.kt.

/** unit.Dp; .a is its value. */
val Dp.a: Float get() = value

/** BorderStroke(width, brush), the width unboxed; .a is the width, .b the brush. */
fun j40(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)

val BorderStroke.a: Float get() = width.value

val BorderStroke.b: Brush get() = brush

/** BorderModifierNodeElement(width, brush, shape): Modifier.border(width, brush, shape). */
fun i40(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(Dp(width), brush, shape)

/**
 * The bound reference `state::value`, as the compiler generates it: a PropertyReference0Impl(receiver,
 * owner, name, signature, flags) whose get() reads the State (kotlin-reflect is not needed). The last
 * argument is the kind of the class R8 merged the generated references into.
 */
fun e53(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): KProperty0<Any?> {
    require(name == "value" && receiver is androidx.compose.runtime.State<*>) { "e53 reference $name" }
    return object : PropertyReference0Impl(receiver, owner, name, signature, flags) {
        override fun get(): Any? = (boundReceiver as androidx.compose.runtime.State<*>).value
    }
}

/** The ColorProducer over a bound `state::value` (the State holds a Color). */
fun s46(getter: KProperty0<Any?>): ColorProducer = ColorProducer { getter.get() as Color }

/**
 * material3's textFieldBackground drawWithCache block (kind 13 of an R8-merged lambda class): fills
 * the shape's outline with the producer's color.
 */
fun wu4(shape: Shape, color: ColorProducer, kind: Int): (CacheDrawScope) -> DrawResult {
    require(kind == 13) { "wu4 kind $kind" }
    return { scope ->
        val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
        scope.onDrawBehind { drawOutline(outline, color = color()) }
    }
}

/**
 * IndicatorLineElement(enabled, isError = false, interactionSource, colors, shape, focused and
 * unfocused thickness at their defaults): TextFieldDefaults.indicatorLine.
 */
fun vo2(enabled: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape): Modifier =
    with(TextFieldDefaults) {
        Modifier.indicatorLine(enabled, false, interactionSource, colors, shape)
    }

/** PaddingValues(start, top, end, bottom) in dp. */
fun l44(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** AnnotatedString(text). */
fun pk(text: String): AnnotatedString = AnnotatedString(text)

val TransformedText.a: AnnotatedString get() = text

val AnnotatedString.b: String get() = text

object az3 {
    /** OffsetMapping.Identity. */
    @JvmField
    val a: OffsetMapping = OffsetMapping.Identity
}

// ---- Firebase components (section 1e) ----

fun <T> ComponentContainer.g(qualified: Qualified<T>): T = get(qualified)

// ---- ktor (section 1c) ----

/** HttpClient.responsePipeline. */
val HttpClient.e: HttpResponsePipeline get() = responsePipeline

/** HttpClient.requestPipeline. */
val HttpClient.d: HttpRequestPipeline get() = requestPipeline

object jj2 {
    /** HttpResponsePipeline.Phases.Receive. */
    @JvmField
    val n: PipelinePhase = HttpResponsePipeline.Phases.Receive

    /** HttpRequestPipeline.Phases.Before. */
    @JvmField
    val i: PipelinePhase = HttpRequestPipeline.Phases.Before
}

/** PipelinePhase(name); the int is the kind of the class R8 merged it into. */
fun k82(name: String, kind: Int): PipelinePhase = PipelinePhase(name)

private fun pipelineMember(name: String, vararg types: Class<*>) =
    Pipeline::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

private val hasPhase by lazy { pipelineMember("hasPhase", PipelinePhase::class.java) }

private val findPhaseIndex by lazy { pipelineMember("findPhaseIndex", PipelinePhase::class.java) }

private val phasesRaw by lazy { Pipeline::class.java.getDeclaredField("phasesRaw").apply { isAccessible = true } }

/** Pipeline.hasPhase(phase) (private). */
fun Pipeline<*, *>.e(phase: PipelinePhase): Boolean = hasPhase.invoke(this, phase) as Boolean

/** Pipeline.findPhaseIndex(phase) (private). */
fun Pipeline<*, *>.c(phase: PipelinePhase): Int = findPhaseIndex.invoke(this, phase) as Int

/** Pipeline.phasesRaw (private): the phases and their contents. */
@Suppress("UNCHECKED_CAST")
val Pipeline<*, *>.a: MutableList<Any> get() = phasesRaw.get(this) as MutableList<Any>

/** Pipeline.intercept(phase, block). */
@Suppress("UNCHECKED_CAST")
fun Pipeline<*, *>.f(phase: PipelinePhase, block: Any) =
    (this as Pipeline<Any, Any>).intercept(phase, block as suspend io.ktor.util.pipeline.PipelineContext<Any, Any>.(Any) -> Unit)

/** PhaseContent(phase, relation) (internal). */
internal fun od4(phase: PipelinePhase, relation: PipelinePhaseRelation): PhaseContent<*, *> = PhaseContent<Any, Any>(phase, relation)

/**
 * PipelinePhaseRelation.Before(reference) as insertPhaseBefore makes it; R8 dropped the reference
 * (nothing reads it). Its one caller (AppConfigHolder kind 21) inserts before
 * HttpResponsePipeline.Phases.Receive, which is the reference given here.
 */
internal fun yd4(): PipelinePhaseRelation = PipelinePhaseRelation.Before(HttpResponsePipeline.Phases.Receive)

private fun ktorInterceptor(className: String, handler: Any, completion: kotlin.coroutines.Continuation<*>?): Any =
    Class.forName(className).declaredConstructors.single().apply { isAccessible = true }.newInstance(handler, completion)

/**
 * The interceptors (suspend lambdas, package-private in ktor) that ReceiveError (kind 0) and
 * RequestError (kind 1) install with their handler.
 */
fun su4(handler: Any, completion: kotlin.coroutines.Continuation<*>?, kind: Int): Any = when (kind) {
    0 -> ktorInterceptor("io.ktor.client.plugins.ReceiveError\$install\$1", handler, completion)
    1 -> ktorInterceptor("io.ktor.client.plugins.RequestError\$install\$1", handler, completion)
    else -> throw IllegalArgumentException("su4 kind $kind")
}

/** The interceptor (a suspend lambda, package-private in ktor) that SetupRequest (kind 4) installs with its handler. */
fun yb(handler: Any, completion: kotlin.coroutines.Continuation<*>?, kind: Int): Any {
    require(kind == 4) { "yb kind $kind" }
    return ktorInterceptor("io.ktor.client.plugins.api.SetupRequest\$install\$1", handler, completion)
}

/** InvalidPhaseException(message); the int is the kind of the class R8 merged it into. */
fun p0(message: String, kind: Int): InvalidPhaseException = InvalidPhaseException(message)

/** HttpRequestBuilder.method. */
var HttpRequestBuilder.b: HttpMethod
    get() = method
    set(value) {
        method = value
    }

object qj2 {
    /** builder.url(urlString). */
    @JvmStatic
    fun a(builder: HttpRequestBuilder, url: String) = builder.url(url)
}

object zi2 {
    /** HttpMethod.Get. */
    @JvmField
    val b: HttpMethod = HttpMethod.Get
}

/** HttpStatement(builder, client); the first int and the flag belong to the merged class. */
fun hn4(kind: Int, builder: HttpRequestBuilder, client: HttpClient, flag: Boolean): HttpStatement =
    HttpStatement(builder, client)

/** HttpStatement.execute(). */
suspend fun HttpStatement.s(): HttpResponse = execute()

/** HttpResponse.status. */
fun HttpResponse.e(): HttpStatusCode = status

object lk2 {
    /** HttpStatusCode.Unauthorized. */
    @JvmField
    val c: HttpStatusCode = HttpStatusCode.Unauthorized
}

// ---- DataStore / protobuf-lite ----

/** Preferences.Key.name. */
val Preferences.Key<*>.a: String get() = name

typealias ts3 = MutablePreferences

/** MutablePreferences(startFrozen) over a new map. */
fun ts3(startFrozen: Boolean): MutablePreferences = MutablePreferences(LinkedHashMap(), startFrozen)

/** asMap(). */
fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()

/** checkNotFrozen() (internal). */
fun MutablePreferences.b() = checkNotFrozen()

/** get(key). */
fun <T> MutablePreferences.c(key: Preferences.Key<T>): T? = get(key)

/** set(key, value). */
fun <T> MutablePreferences.d(key: Preferences.Key<T>, value: T) = set(key, value)

private val preferenceDataStoreDelegate by lazy { PreferenceDataStore::class.java.getDeclaredField("delegate").apply { isAccessible = true } }

/** PreferenceDataStore.delegate (private): the DataStore it wraps. */
@Suppress("UNCHECKED_CAST")
internal val PreferenceDataStore.a: DataStore<Preferences>
    get() = preferenceDataStoreDelegate.get(this) as DataStore<Preferences>

/** updateData(transform). */
suspend fun DataStore<Preferences>.a(transform: suspend (Preferences) -> Preferences): Preferences = updateData(transform)

/**
 * PreferencesKt's edit block (edit$2): a copy of the preferences, changed by transform (a suspend
 * (MutablePreferences) -> Unit), as the new preferences.
 */
@Suppress("UNCHECKED_CAST")
fun ei4(transform: Any, completion: kotlin.coroutines.Continuation<*>?): suspend (Preferences) -> Preferences {
    val change = transform as suspend (MutablePreferences) -> Unit
    return { preferences ->
        val mutable = preferences.toMutablePreferences()
        change(mutable)
        mutable
    }
}

/**
 * DataStoreImpl (internal), seen as the DataStore it is; p61(storage, initTasks, corruptionHandler,
 * scope) builds it as DataStoreFactory.create does.
 */
@Suppress("UNCHECKED_CAST")
fun p61(storage: Any, initTasks: List<*>, corruptionHandler: Any, scope: CoroutineScope): DataStore<Any?> =
    androidx.datastore.core.DataStoreImpl(
        storage as androidx.datastore.core.Storage<Any?>,
        initTasks as List<suspend (androidx.datastore.core.InitializerApi<Any?>) -> Unit>,
        corruptionHandler as androidx.datastore.core.CorruptionHandler<Any?>,
        scope
    )

/** FileStorage(serializer, produceFile), with the default coordinator. */
@Suppress("UNCHECKED_CAST")
fun gy1(serializer: Serializer<Any?>, produceFile: Function0<Any?>): androidx.datastore.core.FileStorage<Any?> =
    androidx.datastore.core.FileStorage(serializer, produceFile = produceFile as () -> java.io.File)

/** NoOpCorruptionHandler() (kind 4 of the class R8 merged it into): DataStoreFactory.create's default handler. */
fun aj4(kind: Int): Any {
    require(kind == 4) { "aj4 kind $kind" }
    return androidx.datastore.core.handlers.NoOpCorruptionHandler<Any?>()
}

/**
 * DataMigrationInitializer.getInitializer(migrations) (its suspend lambda, kind 18 of the class R8
 * merged it into): the init task that runs the migrations.
 */
@Suppress("UNCHECKED_CAST")
fun s(migrations: List<*>, completion: kotlin.coroutines.Continuation<*>?, kind: Int): Any {
    require(kind == 18 && completion == null) { "s kind $kind" }
    return androidx.datastore.core.DataMigrationInitializer.getInitializer(
        migrations as List<androidx.datastore.core.DataMigration<Any?>>
    )
}

/** getPreferencesMap(). */
fun PreferencesProto.PreferenceMap.l(): Map<String, PreferencesProto.Value> = preferencesMap

private fun privateMethod(owner: Class<*>, name: String, vararg types: Class<*>) =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }

private val mutablePreferencesMap by lazy { privateMethod(PreferencesProto.PreferenceMap::class.java, "getMutablePreferencesMap") }

/** getMutablePreferencesMap() (private; the builder's putPreferences goes through it). */
@Suppress("UNCHECKED_CAST")
fun PreferencesProto.PreferenceMap.m(): MutableMap<String, PreferencesProto.Value> =
    mutablePreferencesMap.invoke(this) as MutableMap<String, PreferencesProto.Value>

private val copyOnWrite by lazy { privateMethod(GeneratedMessageLite.Builder::class.java, "copyOnWrite") }

private val builderInstance by lazy { GeneratedMessageLite.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true } }

/** Builder.copyOnWrite() (protected). */
fun GeneratedMessageLite.Builder<*, *>.c() {
    copyOnWrite.invoke(this)
}

/** Builder.instance (protected): the message being built. */
val GeneratedMessageLite.Builder<*, *>.b: Any? get() = builderInstance.get(this)

/** Builder.build(). */
fun GeneratedMessageLite.Builder<*, *>.a(): MessageLite = build()

/** getValueCase(), unboxed by R8 (ordinal + 1). */
fun PreferencesProto.Value.u(): Int = valueCase.ordinal + 1

fun PreferencesProto.Value.l(): Boolean = boolean

fun PreferencesProto.Value.p(): Float = float

fun PreferencesProto.Value.o(): Double = double

fun PreferencesProto.Value.q(): Int = integer

fun PreferencesProto.Value.r(): Long = long

fun PreferencesProto.Value.s(): String = string

fun PreferencesProto.Value.t(): PreferencesProto.StringSet = stringSet

fun PreferencesProto.Value.m(): ByteString = bytes

private fun valueSetter(name: String, type: Class<*>) = privateMethod(PreferencesProto.Value::class.java, name, type)

private val setBoolean by lazy { valueSetter("setBoolean", Boolean::class.javaPrimitiveType!!) }
private val setFloat by lazy { valueSetter("setFloat", Float::class.javaPrimitiveType!!) }
private val setDouble by lazy { valueSetter("setDouble", Double::class.javaPrimitiveType!!) }
private val setInteger by lazy { valueSetter("setInteger", Int::class.javaPrimitiveType!!) }
private val setLong by lazy { valueSetter("setLong", Long::class.javaPrimitiveType!!) }
private val setString by lazy { valueSetter("setString", String::class.java) }
private val setStringSet by lazy { valueSetter("setStringSet", PreferencesProto.StringSet::class.java) }
private val setBytes by lazy { valueSetter("setBytes", ByteString::class.java) }

/** setBoolean (private; Builder.setBoolean hands on to it). */
fun PreferencesProto.Value.w(value: Boolean) { setBoolean.invoke(this, value) }

fun PreferencesProto.Value.z(value: Float) { setFloat.invoke(this, value) }

fun PreferencesProto.Value.y(value: Double) { setDouble.invoke(this, value) }

fun PreferencesProto.Value.A(value: Int) { setInteger.invoke(this, value) }

fun PreferencesProto.Value.B(value: Long) { setLong.invoke(this, value) }

fun PreferencesProto.Value.C(value: String) { setString.invoke(this, value) }

fun PreferencesProto.Value.D(value: PreferencesProto.StringSet) { setStringSet.invoke(this, value) }

fun PreferencesProto.Value.x(value: ByteString) { setBytes.invoke(this, value) }

private val addAllStrings by lazy { privateMethod(PreferencesProto.StringSet::class.java, "addAllStrings", Iterable::class.java) }

/** addAllStrings(values) (private). */
fun PreferencesProto.StringSet.l(values: Iterable<*>) { addAllStrings.invoke(this, values) }

/** getStringsList(). */
fun PreferencesProto.StringSet.n(): List<String> = stringsList

/** ByteString.toByteArray(). */
fun ByteString.s(): ByteArray = toByteArray()

object ia0 {
    /** ByteString.copyFrom(bytes, offset, size). */
    @JvmStatic
    fun c(bytes: ByteArray, offset: Int, size: Int): ByteString = ByteString.copyFrom(bytes, offset, size)
}

/** getSerializedSize() (the decompiled a(schema) with no schema). */
fun MessageLite.a(schema: Any?): Int = serializedSize

// ---- stdlib / coroutines ----

// iz0 and the holders ur1, v40, Charsets, ll0, uu2, zu5, n47, g60, p87, y97: UtilsNames.kt and
// CommonUtilsNames.kt (members this file's caller needs are there).

object ml0 {
    /** collectionSizeOrDefault(default). */
    @JvmStatic
    fun h0(items: Iterable<*>, default: Int): Int = IterableSizing.collectionSizeOrDefault(items, default)
}

object ql0 {
    /** addAll(elements). */
    @JvmStatic
    fun k0(target: MutableCollection<Any?>, elements: Iterable<*>): Boolean = target.addAll(elements)
}

object rs7 {
    /** value.toDuration(unit). */
    @JvmStatic
    fun H(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}

object rm1 {
    /** duration.inWholeMilliseconds. */
    @JvmStatic
    fun i(duration: Duration): Long = duration.inWholeMilliseconds
}

object bp3 {
    /** TimeSource.Monotonic.markNow(). */
    @JvmStatic
    fun a(): TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
}

object d96 {
    /** mark.elapsedNow(). */
    @JvmStatic
    fun a(mark: TimeSource.Monotonic.ValueTimeMark): Duration = mark.elapsedNow()
}

object vr2 {
    /** Clock.System. */
    @JvmField
    val a: Clock = Clock.System
}

/** Clock.now(). */
fun Clock.h(): Instant = now()

/** Instant.toEpochMilliseconds(). */
fun Instant.a(): Long = toEpochMilliseconds()

object m07 {
    /** prefix + value (an outlined string concatenation, value first as decompiled). */
    @JvmStatic
    fun k(value: Int, prefix: String): String = prefix + value
}

// ---- android (DisplayCutout, section 1b) ----

object x40 {
    /** WindowMetricsCalculatorCompat.TAG (private in androidx.window), the tag of its bounds warnings. */
    @JvmStatic
    val b: String
        get() = androidx.window.layout.WindowMetricsCalculatorCompat::class.java.getDeclaredField("TAG")
            .apply { isAccessible = true }.get(null) as String
}

object yf {
    /** display.cutout (API 29). */
    @JvmStatic
    fun i(display: android.view.Display): android.view.DisplayCutout? = display.cutout

    @JvmStatic
    fun w(cutout: android.view.DisplayCutout): Int = cutout.safeInsetLeft

    @JvmStatic
    fun x(cutout: android.view.DisplayCutout): Int = cutout.safeInsetRight

    @JvmStatic
    fun y(cutout: android.view.DisplayCutout): Int = cutout.safeInsetTop

    @JvmStatic
    fun v(cutout: android.view.DisplayCutout): Int = cutout.safeInsetBottom
}

// ---- a holder R8 merged: a focus-state composable, ktor's bodyAsText, material3's tooltip position ----

private val plainTooltipPositionProvider = MangledCalls.method(
    androidx.compose.material3.TooltipDefaults::class.java, "rememberPlainTooltipPositionProvider-kHDZbjc",
    Float::class.javaPrimitiveType, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType,
    Int::class.javaPrimitiveType
)

object im2 {
    /**
     * TooltipDefaults.rememberPlainTooltipPositionProvider(), the spacing defaulted (folded; Utils.kt). A
     * composable, called through its compiled method with the composer the code passes.
     */
    @JvmStatic
    fun I(changed: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.window.PopupPositionProvider =
        MangledCalls.call(
            plainTooltipPositionProvider, androidx.compose.material3.TooltipDefaults, 0f, composer, changed, 1
        ) as androidx.compose.ui.window.PopupPositionProvider

    /** interactionSource.collectIsFocusedAsState() (through the Java holder FocusStates). */
    @JvmStatic
    fun q(source: InteractionSource, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<Boolean> =
        FocusStates.collectIsFocused(source, composer, changed)

    /** response.bodyAsText(charset). */
    @JvmStatic
    suspend fun j(response: HttpResponse, charset: Charset): String = response.bodyAsText(charset)
}

// ---- the remaining interfaces of AppConfigHolder (section 1a) ----

/**
 * compose-ui's platform.BoundsHelper: currentWindowBounds(activity) is the decompiled f(activity).
 * The real interface is private to its file (package-private on the JVM), so a class outside
 * androidx.compose.ui.platform cannot implement it; this is its shape.
 */
interface y40 {
    fun f(activity: android.app.Activity): android.graphics.Rect
}

/**
 * An interface of the R8-merged class that no member of AppConfigHolder implements and nothing
 * reads (unidentified; slot just after kotlin.Result).
 */
interface u05

/** As u05: unidentified, no member implemented or read (slot between StateFlowImpl and StateObject). */
interface vr5

/*
 * Guava's MapMakerInternalMap types for a weak-key set (InternalEntryHelper, Segment, entries) are
 * package-private in com.google.common.collect, so source outside that package cannot name them.
 * These are their shapes as AppConfigHolder's helper members use them: a weak-key entry with its
 * hash (and the next entry in its chain), and a segment holding the reference queue.
 */

/** MapMakerInternalMap.InternalEntry. */
interface fk3

/** MapMakerInternalMap (the map a segment belongs to). */
open class sk3

/** MapMakerInternalMap.Segment. */
open class hk3(@JvmField val map: sk3, @JvmField val initialCapacity: Int)

/** WeakKeyDummyValueSegment: g is the queue of its collected keys. */
class qk3(map: sk3, initialCapacity: Int) : hk3(map, initialCapacity) {
    @JvmField
    val g: java.lang.ref.ReferenceQueue<Any> = java.lang.ref.ReferenceQueue()
}

/** WeakKeyDummyValueEntry(queue, key, hash): get() is the key, a the hash. */
open class pk3(queue: java.lang.ref.ReferenceQueue<Any>, key: Any, @JvmField val a: Int) :
    java.lang.ref.WeakReference<Any>(key, queue), fk3

/** LinkedWeakKeyDummyValueEntry: a WeakKeyDummyValueEntry with the next entry of its chain. */
class ok3(queue: java.lang.ref.ReferenceQueue<Any>, key: Any, hash: Int, @JvmField val next: pk3) : pk3(queue, key, hash)

/** InternalEntryHelper for weak keys and dummy values: newSegment (c), newEntry (m), copy (g), setValue (k). */
interface gk3 {
    fun c(map: sk3, initialCapacity: Int): hk3
    fun m(segment: hk3, key: Any, hash: Int, next: fk3?): fk3
    fun g(segment: hk3, original: fk3, newNext: fk3?): fk3?
    fun k(segment: hk3, entry: fk3, value: Any)
}

// ---- singletons of other merged classes in AppConfigHolder's companion (nothing reads them) ----

/** An R8-merged class (unidentified; four instances, kinds 0 to 3, in AppConfigHolder). */
class jb5(@JvmField val kind: Int)

/** An R8-merged singleton (unidentified; AppConfigHolder.STATIC_CONFIG). */
class n85

/**
 * The R8 class oc also has instances (kinds 20 and 28, AppConfigHolder.HOLDER_R/HOLDER_T, read
 * nowhere and unidentified); the bridge's oc is its static holder, which stands for them.
 */
operator fun oc.invoke(kind: Int): oc = this

/** VisualTransformation kind 1 of its R8-merged class: VisualTransformation.None. */
fun gt6(kind: Int): androidx.compose.ui.text.input.VisualTransformation {
    require(kind == 1) { "gt6 kind $kind" }
    return androidx.compose.ui.text.input.VisualTransformation.None
}

/** TextFieldColors.copy with other selection colors. */
fun TextFieldColors.b(selectionColors: TextSelectionColors): TextFieldColors =
    copy(textSelectionColors = selectionColors)

// ---- restart and content lambdas of AppConfigHolder's composables ----

private fun restartFlags(changed: Int): Int = androidx.compose.runtime.updateChangedFlags(changed or 1)

/** animateSwitch's restart lambda. */
fun v24(
    holder: AppConfigHolder, enabled: Boolean, interactionSource: InteractionSource, modifier: Modifier,
    colors: TextFieldColors, shape: Shape, focusedThickness: Float, unfocusedThickness: Float, changed: Int, defaults: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    holder.animateSwitch(enabled, interactionSource, modifier, colors, shape, focusedThickness, unfocusedThickness, composer, restartFlags(changed), defaults)
}

/** drawSwitchContent's restart lambda. */
fun r46(
    holder: AppConfigHolder, enabled: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape, changed: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    holder.drawSwitchContent(enabled, interactionSource, colors, shape, composer, restartFlags(changed))
}

/** drawTextButton's restart lambda (the first of w24's two forms). */
fun w24(
    holder: AppConfigHolder, text: String, field: Function2<Any?, Any?, Any?>, enabled: Boolean, singleLine: Boolean,
    transformation: VisualTransformation, interactionSource: InteractionSource, placeholder: ComposableLambda?, leading: ComposableLambda?, trailing: ComposableLambda?,
    colors: TextFieldColors, padding: PaddingValues, container: ComposableLambda, changed: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    holder.drawTextButton(text, field, enabled, singleLine, transformation, interactionSource, placeholder, leading, trailing, colors, padding, container, composer, restartFlags(changed))
}

/** drawIconButton's restart lambda (the second of w24's two forms). */
fun w24(
    holder: AppConfigHolder, text: String, field: Function2<Any?, Any?, Any?>, enabled: Boolean, singleLine: Boolean,
    transformation: VisualTransformation, interactionSource: InteractionSource, label: ComposableLambda?, placeholder: Function2<Any?, Any?, Any?>?, shape: Shape,
    colors: TextFieldColors, padding: PaddingValues, container: ComposableLambda, changed: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    holder.drawIconButton(text, field, enabled, singleLine, transformation, interactionSource, label, placeholder, shape, colors, padding, container, composer, restartFlags(changed))
}

private val textFieldContainer = MangledCalls.method(
    TextFieldDefaults::class.java, "Container-4EFweAY",
    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, InteractionSource::class.java, Modifier::class.java,
    TextFieldColors::class.java, Shape::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
    androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
)

/**
 * The default container of a filled text field (kind 2 of an R8-merged lambda class):
 * TextFieldDefaults.Container(enabled, isError = false, interactionSource, colors, shape), the
 * modifier and indicator thicknesses at their defaults (mask 200).
 */
fun wu3(enabled: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape, kind: Int):
    (androidx.compose.runtime.Composer, Int) -> Unit {
    require(kind == 2) { "wu3 kind $kind" }
    return { composer, changed ->
        if ((changed and 3) != 2 || !composer.skipping) {
            MangledCalls.call(
                textFieldContainer, TextFieldDefaults, enabled, false, interactionSource, Modifier, colors, shape,
                0f, 0f, composer, 0, 200
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The label slot (kind 3 of an R8-merged lambda class): a TextFieldLabelScope.() -> Unit that shows label. */
fun aa1(kind: Int, label: ComposableLambda): (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    require(kind == 3) { "aa1 kind $kind" }
    return { _, composer, changed ->
        if ((changed and 17) != 16 || !composer.skipping) {
            label.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

// ---- DataStore / protobuf writing (section 1d) ----

/**
 * CodedOutputStream.OutputStreamEncoder (package-private in protobuf), as AbstractMessageLite's
 * writeTo(OutputStream) fills it in (inlined): e is the output, d the buffer, a its size, b the
 * position. message.k(encoder) writes through CodedOutputStream.newInstance(e, a) and flushes, so
 * no byte stays behind in it.
 */
class si {
    @JvmField var e: OutputStream? = null
    @JvmField var d: ByteArray? = null
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0

    /** flush(): nothing is held back (see k). */
    fun j() {
        e?.flush()
    }
}

/** writeTo(CodedOutputStream) into the encoder's output. */
fun MessageLite.k(encoder: si) {
    val out = androidx.datastore.preferences.protobuf.CodedOutputStream.newInstance(encoder.e!!, encoder.a)
    writeTo(out)
    out.flush()
}

/**
 * The edit block of saveServerList (an R8-merged suspend lambda): the list is stored, one server
 * line a line, under default_servers_<index>, the key loadDefaultServers reads.
 */
fun l91(index: Int, servers: List<*>, completion: kotlin.coroutines.Continuation<*>?): suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[androidx.datastore.preferences.core.stringPreferencesKey("default_servers_$index")] = servers.joinToString("\n")
}

// ---- logging (Timber) ----

/** timber's Timber (Forest), as R8 named it: b = d(message, args), c = e(t, message, args), e = w(message). */
object me4 {
    @JvmStatic
    fun b(message: String, vararg args: Any?) = timber.log.Timber.d(message, *args)

    @JvmStatic
    fun c(t: Throwable, message: String, vararg args: Any?) = timber.log.Timber.e(t, message, *args)

    @JvmStatic
    fun e(message: String) = timber.log.Timber.w(message)
}
