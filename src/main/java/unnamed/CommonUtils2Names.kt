@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalSerializationApi::class, androidx.compose.runtime.InternalComposeApi::class, io.ktor.utils.io.InternalAPI::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text.handwriting.handwritingHandler
import androidx.compose.foundation.text.input.internal.legacyTextInputAdapter
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.util.StringValuesBuilderImpl
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.cachedSerialNames
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.jetbrains.compose.resources.StringResource

// The decompiler's descriptive names in CommonUtils2.kt,
// each handed on to the real library. Composables called with an explicit composer go through the Java
// holders (TextViews, IconViews, Surfaces, Spacers, ComposeText, RowPolicies, q57).

// ---- ui-text: AnnotatedString links (hasMatchingRange = AnnotatedString.hasLinkAnnotations(0, length)) ----

/** AnnotatedString.annotations (internal): every annotation range, or null. */
val AnnotatedString.ranges: List<AnnotatedString.Range<out Any>>? get() = annotations

object Assertions2 {
    /** ui-text's intersect(lStart, lEnd, rStart, rEnd) (internal). */
    @JvmStatic
    fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        androidx.compose.ui.text.intersect(lStart, lEnd, rStart, rEnd)
}

// ---- ui-unit: Constraints on the packed Long (satisfiesConstraints = ConstraintsKt.isSatisfiedBy) ----

object Bits {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /** launch$default(scope, context, start, block): context null = none, start = CoroutineStart ordinal. */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: Int,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int
    ): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.entries[start], block)
}

// ---- foundation: the legacy text field's platform input adapter modifier (a guess, see the report) ----

// CoreTextField's chain has both: legacyTextInputAdapter(serviceAdapter, legacyTextFieldState,
// textFieldSelectionManager) (3 params) and handwritingHandler() (the only fresh no-argument element of foundation
// text). The types are internal to foundation, so they go as Any here.

/** LegacyPlatformTextInputServiceAdapter (internal). */
typealias ModifierSource = Any

/** LegacyTextFieldState (internal). */
typealias ModifierState = Any

/** TextFieldSelectionManager (internal). */
typealias ModifierOptions = Any

/** LegacyAdaptingPlatformTextInputModifier(serviceAdapter, legacyTextFieldState, textFieldSelectionManager). */
fun TripleModifier(source: ModifierSource, state: ModifierState, options: ModifierOptions): Modifier =
    Modifier.legacyTextInputAdapter(
        source as androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter,
        state as androidx.compose.foundation.text.LegacyTextFieldState,
        options as androidx.compose.foundation.text.selection.TextFieldSelectionManager
    )

/** HandwritingHandlerElement() (private in foundation): Modifier.handwritingHandler(). */
fun DefaultModifierElement(): Modifier = Modifier.handwritingHandler()

// ---- material3 / foundation-layout under the decompiler's names ----

object ColorSchemeLocal {
    @JvmField
    val local = LocalColorScheme
}

fun <T> Composer.current(local: CompositionLocal<T>): T = consume(local)

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

val FontWeights.semiBold: FontWeight get() = SEMI_BOLD

val FontWeights.medium: FontWeight get() = MEDIUM

object Fonts {
    @JvmField
    val monospace: FontFamily = FontFamily.Monospace
}

/** TextAlign (boxed) from its value (6 = End). */
fun TextAlignValue(value: Int): TextAlign = TextAlignment(value)

object ModifierRoot {
    val empty: Modifier get() = Modifier
}

typealias ColorUtils = ColorValues

/** Color.luminance(), on an unboxed or boxed color. */
fun Checks.luminance(color: Any): Float = Color(colorBits(color).toULong()).luminance()

/** foreground.compositeOver(background), unboxed. */
fun Checks.compositeOver(foreground: Any, background: Any): Long =
    Color(colorBits(foreground).toULong()).compositeOver(Color(colorBits(background).toULong())).value.toLong()

/** Spacer(modifier), arguments in the decompiled order. */
fun Checks.spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

fun Checks.areEqual(first: Any?, second: Any?): Boolean = first == second

/** heightIn(min, max) with the $default mask: bit 1 leaves min, bit 2 max unspecified (SizeModifiers: CommonHelpersNames.kt). */
fun SizeModifiers.heightRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
    if ((mask and 1) != 0) Dp.Unspecified else min.dp,
    if ((mask and 2) != 0) Dp.Unspecified else max.dp
)

object Paddings {
    /** padding(horizontal, vertical) with the $default mask: a set bit leaves that side at 0. */
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        if ((mask and 1) != 0) 0.dp else horizontal.dp,
        if ((mask and 2) != 0) 0.dp else vertical.dp
    )

    /** padding(start, top, end, bottom) with the $default mask: a set bit leaves that side at 0. */
    @JvmStatic
    fun only(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        UiKit.paddingPartial(modifier, start, top, end, bottom, mask)
}

object VerticalAlign {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val top: Alignment.Vertical = Alignment.Top
}

object RequireHelper {
    /** RowScope.weight's require failure. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object ComposeExtras {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): Any = q57.L(key, block, composer)

    /** modifier.wrapContentSize(alignment). */
    @JvmStatic
    fun align(modifier: Modifier, alignment: Alignment): Modifier = modifier.wrapContentSize(alignment)
}

object LayoutOps {
    /** Updater(composer).set(value, setter), with the arguments in the decompiled order. */
    @JvmStatic
    fun set(setter: Any, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)

    /** Updater.reconcile(ApplyOnDeactivatedNodeAssertion): no such step in ui 1.9.4. */
    @JvmStatic
    fun applyDefaults(composer: Composer) = NodeUpdater.syncNode(composer)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with the $default mask. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?,
                  onClick: Function0<Any?>, mask: Int): Modifier = Updates.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}

internal val ComposeUiNode.Companion.setCompositeKey get() = SetCompositeKeyHash

/** materializeModifier(composer, modifier) (ComposeSupport is CommonHelpersNames.kt's holder). */
fun ComposeSupport.materialize(composer: Composer, modifier: Modifier): Modifier = ComposeText.materialize(composer, modifier)

/** Compose resources' stringResource(resource). */
fun ComposeSupport.stringOf(resource: StringResource, composer: Composer): String = ComposeText.stringResource(resource, composer)

/** material3 Text with the color unboxed or boxed (see TextViews). */
object TextRenderer {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any, autoSize: androidx.compose.foundation.text.TextAutoSize?,
        fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = TextViews.text(text, modifier, colorBits(color), autoSize, fontSize, fontWeight, fontFamily, letterSpacing,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}

/** material3 Surface (see Surfaces). */
object SurfaceRenderer {
    @JvmStatic
    fun surface(modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Any, contentColor: Any,
                tonalElevation: Float, shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?,
                content: Any, composer: Composer, changed: Int, mask: Int) =
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
            content as Function2<*, *, *>, composer, changed, mask)
}

/** material3 Icon(imageVector, contentDescription, modifier, tint) (see IconViews). */
object IconRenderer {
    @JvmStatic
    fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int,
             mask: Int) = IconViews.icon(image, description, modifier, colorBits(tint), composer, changed, mask)
}

/** material3 HorizontalDivider(modifier, thickness, color). */
object Components {
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Any, composer: Composer, changed: Int, mask: Int) =
        CommonOps.divider(modifier, thickness, color, composer, changed, mask)

    /** kotlinx.serialization.json's checkKind on the descriptor's kind (polymorphic encoding; json unused). */
    @JvmStatic
    fun checkKind(json: Json, descriptor: SerialDescriptor) = kotlinx.serialization.json.internal.checkKind(descriptor.kind)
}

object Arrangements {
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    /** Filled.ExpandMore (the collapsed section's "show" arrow), built once. */
    @JvmStatic
    fun collapsedIcon(): ImageVector = SectionIcons.expandMore
}

object IconSet {
    /** Filled.ExpandLess (the expanded section's "hide" arrow), built once. */
    @JvmStatic
    fun expandedIcon(): ImageVector = SectionIcons.expandLess
}

/** The two arrows of the expandable section, as material-icons' Filled.ExpandMore / ExpandLess draw them. */
private object SectionIcons {
    val expandMore: ImageVector by lazy {
        val builder = FactoryUtil("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val path = PathBuilder()
        path.moveTo(16.59f, 8.59f)
        path.lineTo(12.0f, 13.17f)
        path.lineTo(7.41f, 8.59f)
        path.lineTo(6.0f, 10.0f)
        path.lineToRelative(6.0f, 6.0f)
        path.lineToRelative(6.0f, -6.0f)
        path.close()
        FactoryUtil.addPath(builder, path.nodes, SolidBrush(ColorUtils.BLACK), 1.0f, 2, 1.0f, 14336).build()
    }

    val expandLess: ImageVector by lazy {
        val builder = FactoryUtil("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val path = PathBuilder()
        path.moveTo(12.0f, 8.0f)
        path.lineToRelative(-6.0f, 6.0f)
        path.lineToRelative(1.41f, 1.41f)
        path.lineTo(12.0f, 10.83f)
        path.lineToRelative(4.59f, 4.58f)
        path.lineTo(18.0f, 14.0f)
        path.close()
        FactoryUtil.addPath(builder, path.nodes, SolidBrush(ColorUtils.BLACK), 1.0f, 2, 1.0f, 14336).build()
    }
}

// ---- ui-graphics vector: ImageVector.Builder, PathBuilder, SolidColor ----

object FactoryUtil {
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
    ): ImageVector.Builder = VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
        tintColor, tintBlendMode, autoMirror, mask)

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<*>, fill: androidx.compose.ui.graphics.Brush?,
                fillAlpha: Float, strokeLineJoin: Int, strokeLineMiter: Float, mask: Int): ImageVector.Builder =
        VectorIconBuilder.addPath(builder, pathData, fill, fillAlpha, strokeLineJoin, strokeLineMiter, mask)
}

fun SolidBrush(color: Long) = SolidFill(color)

// ---- foundation lazy layout ----

/** LazyLayoutItemProvider (findIndexHint = LazyLayoutItemProviderKt.findIndexByKey). */
fun LazyLayoutItemProvider.itemCount(): Int = itemCount

/**
 * The lazy layout's scroll-distance inputs computeScrollDelta reads (library types the notes could not
 * identify); only the members it calls.
 */
interface ScrollLayoutInfo {
    fun scrollSign(): Float

    fun layoutMetrics(): LayoutMetrics

    fun isReversed(): Boolean
}

interface LayoutMetrics {
    fun totalSize(): Int

    fun count(): Int
}

interface SpacingConfig {
    val sizeFactor: Float
    val startSpacing: Float
    val endSpacing: Float
    val beforePadding: Float
    val afterPadding: Float
}

// ---- Android / play-services-basement ----

/** CommonUtils2.kt's TimeUtils (it imports it under that name). */
object DisplayMath {
    @JvmStatic
    fun roundFloat(value: Float): Int = Math.round(value)

    @JvmStatic
    fun roundDouble(value: Double): Int = Math.round(value).toInt()

    @JvmField
    val centerStart: Alignment = Alignment.CenterStart
}

/** Outlined require failures (argument checks). */
fun Failures.abort(message: String): Nothing = throw IllegalArgumentException(message)

fun Failures.reject(message: String): Nothing = throw IllegalArgumentException(message)

object NullChecks {
    @JvmStatic
    fun throwNull(message: String): Nothing = throw NullPointerException(message)
}

object ArraysHelper {
    /** joinToString(separator, prefix, postfix, …) with the $default mask (63: everything defaulted). */
    @JvmStatic
    fun joinToString(array: Array<*>, separator: CharSequence?, prefix: CharSequence?, mask: Int): String {
        require(mask == 63) { "joinToString mask $mask" }
        return array.joinToString()
    }
}

// ---- RevenueCat logging (the stand-in's LogLevel / LogConfig) ----

typealias LogSeverity = LogLevel

object LogSettings {
    /** The current minimum log level. */
    val level: LogLevel get() = LogConfig.minLevel
}

object LogTags {
    /** The log tag: the prefix followed by the level's name. */
    @JvmStatic
    fun withLevel(level: LogLevel, prefix: StringBuilder): String = prefix.append(level.name).toString()
}

// ---- kotlinx.serialization (json internals the file inlines) ----

object BackendHelpers {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

val Json.config: JsonConfiguration get() = configuration

/** MissingFieldException(missingFields, serialName), the arguments in the decompiled order. */
fun MissingFieldsError(serialName: String, missingFields: List<String>): MissingFieldException =
    MissingFieldException(missingFields, serialName)

/** JsonTreeDecoder(json, value, polyDiscriminator, polyDescriptor); the descriptor is passed twice. */
fun TreeDecoder(json: Json, value: JsonObject, descriptor: SerialDescriptor, discriminator: String,
                polyDescriptor: SerialDescriptor): Decoder =
    kotlinx.serialization.json.internal.JsonTreeDecoder(json, value, discriminator, polyDescriptor)

object DescriptorNames {
    /** The descriptor's cached element names. */
    @JvmStatic
    fun serialNames(descriptor: SerialDescriptor): Set<String> = descriptor.cachedSerialNames()
}

/** JsonEncodingException(message + "\n" + hint) (the merged exception class' kind 8). */
fun JsonEncodingError(message: String, hint: String?, cause: Throwable?, kind: Int): SerializationException =
    kotlinx.serialization.json.internal.JsonEncodingException(if (hint == null) message else message + '\n' + hint)

fun KClass<*>.displayName(): String = simpleName ?: toString()

/** The SerializationException of a missing polymorphic serializer: the message, then the hint on the next line. */
class MissingSerializerError(message: String, hint: String?) :
    SerializationException(if (hint == null) message else message + '\n' + hint)

/** JsonObjectBuilder() (kind 18 of the merged class). */
fun JsonObjectDraft(kind: Byte): JsonObjectBuilder {
    require(kind == 18.toByte()) { "JsonObjectDraft kind $kind" }
    return JsonObjectBuilder()
}

private val jsonObjectBuilderContent =
    JsonObjectBuilder::class.java.getDeclaredField("content").apply { isAccessible = true }

/** JsonObjectBuilder.content (private): the map put() fills and build() wraps. */
val JsonObjectBuilder.content: MutableMap<String, JsonElement>
    get() = jsonObjectBuilderContent.get(this) as MutableMap<String, JsonElement>

object JsonValues {
    @JvmStatic
    fun numberValue(value: Number?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun stringValue(value: String?): JsonPrimitive = JsonPrimitive(value)
}

/** builder.put(key, value) (JsonElementBuildersKt). */
fun Checks.putString(builder: JsonObjectBuilder, key: String, value: String?): JsonElement? = builder.put(key, value)

// ---- ktor client ----

val HttpMethod.Companion.post: HttpMethod get() = Post

object RequestUrls {
    @JvmStatic
    fun set(builder: HttpRequestBuilder, url: String) = builder.url(url)
}

object ContentTypes {
    @JvmField
    val json: ContentType = ContentType.Application.Json
}

private val validateHeaderValue = StringValuesBuilderImpl::class.java
    .getDeclaredMethod("validateValue", String::class.java).apply { isAccessible = true }

private val ensureHeaderList = StringValuesBuilderImpl::class.java
    .getDeclaredMethod("ensureListForKey", String::class.java).apply { isAccessible = true }

/** HeadersBuilder.validateValue(value) (protected): rejects values that hold a line break. */
fun HeadersBuilder.checkValue(value: String) {
    try {
        validateHeaderValue.invoke(this, value)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}

/** StringValuesBuilderImpl.ensureListForKey(name) (private): the header's value list, created when absent. */
fun HeadersBuilder.valuesFor(name: String): MutableList<String> = ensureHeaderList.invoke(this, name) as MutableList<String>

fun HttpRequestBuilder.setBodyType(type: TypeInfo?) {
    bodyType = type
}

object KotlinTypes {
    @JvmStatic
    fun classOf(type: Class<*>): KClass<*> = type.kotlin

    @JvmStatic
    fun typeOf(type: Class<*>): KType = kotlin.jvm.internal.Reflection.typeOf(type)
}

/** TypeInfo(type, kotlinType); the decompiled middle flag has no counterpart in ktor 3. */
fun TypeInfoRef(type: KClass<*>, flag: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

/** HttpStatement(builder, client) (kind 12 of the merged class). */
fun HttpCall(kind: Byte, builder: HttpRequestBuilder, client: HttpClient, flag: Boolean): HttpStatement {
    require(kind == 12.toByte()) { "HttpCall kind $kind" }
    return HttpStatement(builder, client)
}

fun HttpResponse.status(): HttpStatusCode = status

val HttpStatusCode.code: Int get() = value

// ---- kotlinx.coroutines ----

object DispatcherRefs {
    val main: MainCoroutineDispatcher get() = Dispatchers.Main
}

object Launcher {
    /** launch(context, block = task) with the $default mask (4: start left at DEFAULT), scope third as decompiled. */
    @JvmStatic
    fun launch(mask: Int, context: kotlin.coroutines.CoroutineContext, scope: CoroutineScope, task: Any) =
        scope.launch(context, block = task as suspend CoroutineScope.() -> Unit)
}

// ---- unidentified library helpers (Google SDK option set and value set; notes: low confidence) ----
// Only buildOptions and nonEmptyOrDefault use them, and nothing calls those two; the members are the ones they use.

/** An option key: repeating keys may hold several values. */
interface OptionKey {
    val isRepeating: Boolean
}

/** The options under construction: the defaults, and each key in one of two maps by whether it repeats. */
class OptionsBuilder {
    var defaults: OptionDefaults? = null

    val repeatedValues: MutableMap<OptionKey, Any> = LinkedHashMap()

    val singleValues: MutableMap<OptionKey, Any> = LinkedHashMap()

    companion object {
        /** The value recorded for a repeating key. */
        @JvmField
        val REPEATED_MARKER: Any = Any()

        /** The value recorded for a single-valued key. */
        @JvmField
        val SINGLE_MARKER: Any = Any()
    }
}

object KeyChecks {
    /** Objects.requireNonNull(value, name). */
    @JvmStatic
    fun requireNonNull(value: Any?, name: String): Any = value ?: throw NullPointerException(name)
}

/** A set of values over a compactable table; EMPTY is the shared empty set. */
open class ValueSet(val entries: ValueTable) {
    companion object {
        @JvmField
        val EMPTY: ValueSet = ValueSet(EmptyValueTable)
    }
}

/** The table behind a ValueSet: compact() drops its removed slots, count is the number of live entries. */
interface ValueTable {
    val count: Int

    fun compact()
}

private object EmptyValueTable : ValueTable {
    override val count: Int get() = 0

    override fun compact() {}
}

/**
 * Merged singleton classes (their kind byte); what each kind holds is not known. OptionDefaults is
 * CommonUtils2.kt's ConfigDefaults (it imports it under that name).
 */
class OptionDefaults(@JvmField val kind: Byte)

class ConfigHolder(@JvmField val kind: Byte)

class RequestSettings(@JvmField val kind: Byte)

// ---- the ads SDK's AdSize (stand-in AdSizes in stubs/) ----

typealias BannerSize = AdSizes

// ---- logging ----

/** A warning with format arguments (AppLog: DnsUtilsNames.kt). */
fun AppLog.report(format: String, vararg args: Any?) = Logger2.warn(format, *args)
