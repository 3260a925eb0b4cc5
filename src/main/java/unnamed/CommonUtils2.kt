/*
 * Collects unrelated helpers in one singleton object. The SafeParcel-style readers take a field
 * header, derive the payload size with readSize, read the value, and then move the parcel to the
 * field's end. readHeader returns the end position of an object, and checkParcelEnd later compares
 * against it. Other groups cover kotlinx.serialization polymorphism checks, a DNS statistics POST
 * through a Ktor client, a little-endian "RC" container parser, banner and text-ellipsis geometry,
 * and Compose row and section composables that register restart lambdas. The object's mutable
 * state is the cachedArrowBack icon cache and a set of composable lambda instances created once
 * when the object is initialised.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.util.DisplayMetrics
import android.util.Log
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
// Names this file gives other meanings than the package does: the things they stand for here.
import unnamed.DisplayMath as TimeUtils
import unnamed.OptionDefaults as ConfigDefaults

object CommonUtils2 {
    /**
     * True when any range whose item is a LinkAnnotation intersects the whole text span [0, length).
     * A null range list gives false.
     */
    fun hasMatchingRange(s: AnnotatedString): Boolean {
        val end = s.text.length
        val anns = s.ranges
        if (anns != null) {
            var i = 0
            val size = anns.size
            while (i < size) {
                val it = anns[i] as AnnotatedString.Range<*>
                if (it.item is LinkAnnotation && Assertions2.intersects(0, end, it.start, it.end)) {
                    return true
                }
                i++
            }
        }
        return false
    }

    /**
     * Both axes are checked inclusively against the min and max that Bits unpacks from the packed
     * constraints. For example, a width of 100 passes when minWidth is 100 and maxWidth is 100,
     * but the call returns false as soon as either axis falls outside its range.
     */
    fun satisfiesConstraints(width: Int, constraints: Long, height: Int): Boolean {
        val minWidth = Bits.minWidth(constraints)
        if (width <= Bits.maxWidth(constraints) && minWidth <= width) {
            val minHeight = Bits.minHeight(constraints)
            if (height <= Bits.maxHeight(constraints) && minHeight <= height) {
                return true
            }
        }
        return false
    }

    fun invokeContent(composer: Composer, content: Function2<Any?, Any?, Any?>) {
        content.invoke(composer, 1)
    }

    fun createTripleModifier(source: ModifierSource, state: ModifierState, options: ModifierOptions): Modifier {
        return TripleModifier(source, state, options)
    }

    /**
     * The checks run in a fixed order and the first substring match wins, so a service name
     * containing both "VPN" and "Wi-Fi" reports "vpn". Only an exact "other" maps to "other";
     * every other name, including one that matches nothing, gives "unknown".
     */
    @JvmStatic
    suspend fun getNetworkType(): String {
        val service = Checks.currentNetworkName()
        if (StringsHelper.contains(service, "VPN", false)) {
            return "vpn"
        }
        if (StringsHelper.contains(service, "Wi-Fi", false)) {
            return "wifi"
        }
        if (StringsHelper.contains(service, "Mobile", false)) {
            return "mobile"
        }
        if (StringsHelper.contains(service, "Ethernet", false)) {
            return "ethernet"
        }
        if (service == "other") {
            return "other"
        }
        return "unknown"
    }

    /**
     * Builds a JSON object with keys v (the number 3), p, n (from getNetworkType), r (the
     * resolver) and servers, and POSTs it to the configured stats URL. The result is true only for
     * a 2xx status; an empty latency map still sends an empty servers array.
     */
    suspend fun sendDnsStats(resolver: String, serverLatencies: Map<String, Int>): Boolean {
        val map = JsonObjectDraft(18.toByte())
        val state = JsonValues.numberValue(3)
        map.content.put("v", state)
        Checks.putString(map, "p", "android")
        Checks.putString(
            map,
            "n",
            getNetworkType()
        )
        Checks.putString(
            map,
            "r",
            resolver
        )
        // Each entry becomes its own object {"s": server, "l": latency}, in the iteration order of
        // the given map, and the array is pre-sized to the entry count.
        val collection = ArrayList<JsonObject>(serverLatencies.size)
        for ((key, value) in serverLatencies) {
            val map2 = LinkedHashMap<String, JsonElement>()
            map2.put("s", JsonValues.stringValue(key))
            map2.put("l", JsonValues.numberValue(value))
            collection.add(JsonObject(
                map2
            ))
        }
        val cachedDnsStats = JsonArray(collection)
        map.content.put("servers", cachedDnsStats)
        val body = JsonObject(map.content)
        // Every failure after this point is turned into a false result, except cancellation.
        return try {
            val client = HttpClients.client.value
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Companion.post
            RequestUrls.set(
                request,
                RunSettings.url("dnsspeedtest.statsUrl", "https://api.example/report")
            )
            val type = ContentTypes.json
            // The header value is checked first, and then any existing Content-Type values are
            // cleared so that exactly one JSON content type is sent.
            val headers = request.headers
            val contentTypeStr: String = type.toString()
            headers.checkValue(contentTypeStr)
            val clear = headers.valuesFor("Content-Type")
            clear.clear()
            clear.add(contentTypeStr)

            request.body = body.toString()
            // The body is a pre-serialised String, so the type info tells the client to send it
            // as-is. The reflected KType is optional and stays null if looking it up throws.
            val bodyClass = KotlinTypes.classOf(String::class.java)
            var bodyType: KType? = null
            try {
                bodyType = KotlinTypes.typeOf(String::class.java)
            } catch (e: Throwable) {
                // the reflected type is optional
            }
            request.setBodyType(TypeInfoRef(
                bodyClass,
                false,
                bodyType
            ))
            request.method = HttpMethod.Companion.post
            val call = HttpCall(12.toByte(), request, client, false)
            val msg = call.execute()
            val status = msg.status().code
            // Any status outside 200..299, such as 304 or 500, yields false without throwing.
            status in 200..299
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.report("Stats report failed: %s", e.message)
            false
        }
    }

    /**
     * Puts f1's raw bits in the high 32 bits and f2's in the low 32. The mask stops sign
     * extension: -1.0f has bits 0xBF800000, and without the mask toLong would fill the high word
     * with ones and overwrite f1.
     */
    fun packFloats(f1: Float, f2: Float): Long =
        (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
                ((java.lang.Float.floatToRawIntBits(f2)).toLong() and 0xffffffffL)

    fun boxBoolean(b: Boolean): Boolean? = b

    /**
     * Fails for enum, primitive and polymorphic kinds, because none of these can carry a
     * discriminator property inside a JSON object. All other kinds, and a null kind, pass
     * silently.
     */
    fun checkPolymorphicSerializer(kind: SerialKind?) {
        if (kind is SerialKind.ENUM) {
            BackendHelpers.fail("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        } else if (kind is PrimitiveKind) {
            BackendHelpers.fail(
                "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
            )
        } else if (kind is PolymorphicKind) {
            BackendHelpers.fail(
                "Actual serializer for polymorphic cannot be polymorphic itself"
            )
        }
    }

    /**
     * The first JsonClassDiscriminator annotation on the descriptor wins over the format's
     * configured discriminator.
     */
    fun getClassDiscriminator(json: Json, descriptor: SerialDescriptor): String {
        for (it in descriptor.annotations) {
            if (it is JsonClassDiscriminator) {
                return it.discriminator
            }
        }
        return json.config.classDiscriminator
    }

    /**
     * The mask keeps the bits that goldenMask requires but seen lacks. For example, seen=0b101 and
     * goldenMask=0b111 give mask 0b010, so only element 1's name is reported. The call always
     * throws, even if the list ends up empty.
     */
    @JvmStatic
    fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        val missingFields = ArrayList<String>()
        val mask = (seen.inv()) and goldenMask
        for (i in 0..31) {
            if ((mask ushr i) and 1 != 0) {
                missingFields.add(descriptor.getElementName(i))
            }
        }
        throw MissingFieldsError(descriptor.serialName, missingFields)
    }

    /**
     * Nulls sort before every non-null value, and two nulls compare equal; otherwise the result is
     * a's own compareTo.
     */
    fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
        if (a == null) {
            return if (b == null) 0 else -1
        }
        if (b == null) return 1
        return a.compareTo(b)
    }

    /**
     * Picks heightPixels when the requested orientation equals the current configuration
     * orientation or is 0, and widthPixels otherwise. The pixel count is divided by density to get
     * dp and then rounded through TimeUtils.roundFloat.
     */
    fun getScreenWidthDp(context: Context, orientation: Int): Int {
        val resources = context.applicationContext.resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val i: Int = resources.configuration.orientation
        return if (orientation == i || orientation == 0) {
            TimeUtils.roundFloat(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            TimeUtils.roundFloat(displayMetrics.widthPixels / displayMetrics.density)
        }
    }

    /**
     * The height is the width-scaled value (at least 100) capped at 20% of the screen dp (at most
     * 150), and then raised to at least 50. For example, width 320 on an 800 dp screen gives
     * min(100, 150) = 100; on a 400 dp screen it gives min(100, 80) = 80.
     */
    fun getAnchoredBannerSize(context: Context, width: Int, orientation: Int): BannerSize {
        val screenWidthDp: Int = getScreenWidthDp(context, orientation)
        val min: Int = Math.min(150, TimeUtils.roundDouble(screenWidthDp * 0.2))

        val b: Int = Math.max(
            100, TimeUtils.roundFloat(width / 320.0f * 100.0f))
        return BannerSize(
            width,
            Math.max(
                Math.min(
                    b, min
                ),
                50
            ),
            28,
            null
        )
    }

    fun withDefaultModifier(modifier: Modifier): Modifier {
        return modifier.then(DefaultModifierElement())
    }

    /**
     * A maxHeight below 50 only logs a warning and is still used if it is at least 1; below 1 the
     * call goes to Failures.abort.
     */
    fun createInlineAdaptiveSize(width: Int, maxHeight: Int): BannerSize? {
        if (maxHeight < 50) {
            dramerex.f11.c(
                "The maximum height set for the inline adaptive ad size was " + maxHeight + " dp, " + "which is below the minimum recommended value of 50 dp.",
                null
            )
        }
        if (maxHeight >= 1) {
            return BannerSize(
                width,
                maxHeight,
                44,
                null
            )
        }
        Failures.abort(
            "Invalid maxHeight for inline adaptive banner: $maxHeight"
        )
        return null
    }

    /**
     * Keeps the index when the item at that index still has the same key. Otherwise it looks the
     * key up, falling back to the old index when the key is gone (-1). A null key or an empty
     * provider also returns the index unchanged.
     */
    fun findIndexHint(keys: LazyLayoutItemProvider, key: Any?, index: Int): Int {
        if (key != null && keys.itemCount() != 0) {
            return if (index < keys.itemCount() && key == keys.getKey(index)) {
                index
            } else {
                val newIndex = keys.getIndex(key)
                if (newIndex != -1) newIndex else index
            }
        }
        return index
    }

    /**
     * The vector is built on first use and stored in cachedArrowBack, so later calls return that
     * same instance.
     */
    fun getArrowBackIcon(): ImageVector {
        val cached = cachedArrowBack
        if (cached != null) {
            return cached
        }
        val builder = FactoryUtil(
            "AutoMirrored.Filled.ArrowBack",
            24.0f,
            24.0f,
            24.0f,
            24.0f,
            0L,
            0,
            true,
            96
        )
        val solidColor = SolidBrush(ColorUtils.BLACK)
        val path = ChunkWriter(14.toByte())
        // Traces a left-pointing arrow in the 24x24 viewport: a shaft from x=20 to x=7.83 between
        // y=11 and y=13, and a head with its tip at (4,12) and its arms reaching (12,4) and
        // (12,20).
        path.moveTo(20.0f, 11.0f)
        path.horizontalLineTo(7.83f)
        path.lineToRelative(5.59f, -5.59f)
        path.lineTo(12.0f, 4.0f)
        path.lineToRelative(-8.0f, 8.0f)
        path.lineToRelative(8.0f, 8.0f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineTo(7.83f, 13.0f)
        path.horizontalLineTo(20.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        FactoryUtil.addPath(
            builder,
            path.nodes as ArrayList<*>,
            solidColor,
            1.0f,
            2,
            1.0f,
            14336
        )
        val build = builder.build()
        cachedArrowBack = build
        return build
    }

    /**
     * Tries the exact name, then the backtick-quoted name, and, on API 25 and below only, a column
     * whose name ends in ".name" or starts with a backtick and ends in ".name`". The length check
     * requires at least one prefix character before the dot. If nothing matches, the available
     * columns are listed in the failure message.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
        var index = cursor.getColumnIndex(name)
        if (index < 0) {
            index = cursor.getColumnIndex("`$name`")
            if (index < 0) {
                var found = false
                if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                    val columnNames: Array<String> = cursor.columnNames
                    val dotName = ".$name"
                    val backtickDotName = ".$name`"
                    var i = 0
                    for (s in columnNames) {
                        val i2 = i + 1
                        // older SQLite versions may report columns prefixed with their table name
                        if (s.length >= name.length + 2
                            && (StringsHelper.endsWith(s, dotName, false)
                                    || s[0] == '`' && StringsHelper.endsWith(s, backtickDotName, false))
                        ) {
                            index = i
                            found = true
                            break
                        }
                        i = i2
                    }
                }
                if (!found) {
                    index = -1
                }
            }
        }
        if (index >= 0) {
            return index
        }
        // If reading or joining the column names throws, the message still goes out with "unknown"
        // as the list.
        var allColumnNamesList = "unknown"
        try {
            allColumnNamesList = ArraysHelper.joinToString(
                cursor.columnNames,
                null,
                null,
                63
            )
        } catch (e: Exception) {
        }
        Failures.reject(
            "column '$name' does not exist. Available columns: $allColumnNamesList"
        )
        return 0
    }

    /**
     * Applies only to ellipsized right-to-left lines whose right edge extends past the layout
     * width. The ellipsized run is measured as the ellipsis glyph plus the distance from the
     * ellipsis start to the line's right edge, and centred text uses half of the remaining gap.
     */
    fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(line) > 0) {
            if (layout.getParagraphDirection(line) != -1 || layout.width >= layout.getLineRight(line)) {
                return 0.0f
            }
            val lineStart: Int = layout.getLineStart(line)
            val primaryHorizontal: Float = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            val lineRight: Float = paint.measureText("\u2026") +
                    (layout.getLineRight(line) - primaryHorizontal)
            val paragraphAlignment: Layout.Alignment? = layout.getParagraphAlignment(line)
            return if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - layout.getLineRight(line)) - (layout.width - lineRight) / 2.0f
            } else {
                (layout.width - layout.getLineRight(line)) - (layout.width - lineRight)
            }
        }
        return 0.0f
    }

    /**
     * The width picks a height tier: above 655 it scales from 90 per 728, above 632 it is 81,
     * above 526 it scales from 60 per 468, above 432 it is 68, and otherwise it scales from 50 per
     * 320. That value is capped at 15% of the screen dp (at most 90) and raised to at least 50.
     * For example, width 728 on a 400 dp screen gives min(90, about 60).
     */
    fun getAdaptiveBannerSize(context: Context, width: Int, orientation: Int): BannerSize {
        val screenWidthDp: Int = getScreenWidthDp(context, orientation)
        val min: Int = Math.min(90, TimeUtils.roundDouble(screenWidthDp * 0.15))
        return BannerSize(
            width,
            Math.max(
                Math.min(
                    if (width > 655) TimeUtils.roundFloat(
                        90.0f * (width / 728.0f))
                    else if (width > 632) 81
                    else if (width > 526) {
                        val b: Int =
                            TimeUtils.roundFloat((60.0f * (width / 468.0f))
                            )
                        b
                    } else if (width > 432) 68
                    else {
                        val b: Int = TimeUtils.roundFloat(
                            50.0f * (width / 320.0f)
                        )
                        b
                    },
                    min
                ), 50
            ),
            52,
            null
        )
    }

    /**
     * Adds paddings, start and end spacing, and sizeFactor times the average item size, subtracts
     * the offset, and applies the scroll sign. A positive result (negative when reversed) is
     * clamped to 0, and anything else is rounded up. For example, paddings 8+8, spacing 4+4,
     * sizeFactor 0.5, total 400 over 4 items and offset 100 give 16+58-100 = -26.
     */
    fun computeScrollDelta(layoutInfo: ScrollLayoutInfo, offset: Float, config: SpacingConfig): Float {
        val sign: Float = layoutInfo.scrollSign()
        val averageItemSize: Float =
            config.sizeFactor * (layoutInfo.layoutMetrics().totalSize() / layoutInfo.layoutMetrics().count()).toFloat()
        val spacing: Float = config.startSpacing + config.endSpacing + averageItemSize
        val thresholdPx: Float = (config.beforePadding + config.afterPadding + spacing - offset) * sign
        return ceil((if (if (layoutInfo.isReversed()) thresholdPx < 0.0f else thresholdPx > 0.0f) 0.0f else thresholdPx).toDouble()
        ).toFloat()
    }

    /**
     * Mirror of the right-offset case: only ellipsized left-to-right lines whose left edge is
     * negative produce an offset. The absolute value of lineLeft is added so that the offset also
     * undoes the overhang to the left.
     */
    fun getEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft: Float = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            val lineStart: Int = layout.getLineStart(line)
            val primaryHorizontal: Float = paint.measureText("\u2026") +
                    (layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft)
            val paragraphAlignment: Layout.Alignment? =
                layout.getParagraphAlignment(line)
            return if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - primaryHorizontal) / 2.0f + Math.abs(lineLeft)
            } else {
                (layout.width - primaryHorizontal) + Math.abs(lineLeft)
            }
        }
        return 0.0f
    }

    /**
     * Used by the fixed-width readers; for example, readInt requires a size of exactly 4 and
     * readLong a size of exactly 8, and any other size throws with the size also shown in hex.
     */
    fun checkFieldSize(parcel: Parcel, field: Int, expected: Int) {
        val size = readSize(parcel, field)
        if (size == expected) {
            return
        }
        val hex: String = Integer.toHexString(size)
        throw SafeParcelReader.ParseException("Expected size $expected got $size (0x$hex)", parcel)
    }

    /**
     * The layout is little-endian: an 8-byte header ("RC", version 1, a flags byte and 4 bytes
     * that are skipped), followed by elements. Each element has a 32-byte header (24 opaque bytes,
     * a u32 size, and a word whose low byte is the type) and a payload padded to 8 bytes. The
     * first element becomes the container's config data, and the remaining elements are passed on.
     */
    fun parseContainer(bytes: ByteArray): RcContainer {
        val slice: ByteBuffer =
            ByteBuffer.wrap(bytes)
                .asReadOnlyBuffer()
                .slice()
                .asReadOnlyBuffer()
                .order(ByteOrder.LITTLE_ENDIAN)
        if (slice.remaining() < 8) {
            throw RcFormatException("Buffer too small for header: need at least 8 bytes, got ${
                slice.remaining()
            }.", null
            )
        }
        // Both magic bytes must match, and they are read in order; a mismatch on the first byte
        // throws before the second byte is consumed.
        if (slice.get() != 82.toByte() || slice.get() != 67.toByte()) {
            throw RcFormatException("Invalid magic bytes. Expected ASCII \"RC\".", null)
        }
        val version = slice.get().toInt() and 255
        if (version != 1) {
            throw RcFormatException("Unsupported version $version. Expected 1.", null)
        }
        val flags = slice.get().toInt() and 255
        if (flags != 0) {
            val hex = flags.toString(16)
            val level = LogSeverity.WARN
            if (LogSettings.level.compareTo(level) <= 0) {
                Log.w(
                    LogTags.withLevel(level, StringBuilder("[Purchases] - ")),
                    "RC Container header flags non-zero (0x$hex); ignoring unknown flags."
                )
            }
        }
        // Skips the remaining 4 header bytes unread, so the first element header starts at offset
        // 8.
        slice.position(slice.position() + 4)
        val collection = ArrayList<RcElement>()
        while (slice.hasRemaining()) {
            if (slice.remaining() < 32) {
                throw RcFormatException("Truncated element header: need 32 bytes, got ${
                    slice.remaining()
                }.", null
                )
            }
            // These 24 bytes are kept verbatim on the element and never interpreted here.
            val bArr = ByteArray(24)
            slice.get(bArr)
            // The size is read as unsigned, so 0xFFFFFFFF becomes 4294967295 and fails the bounds
            // check instead of becoming -1.
            val size = slice.getInt().toLong() and 0xffffffffL
            val word = slice.getInt().toLong()
            val type = (word and 0xffL).toInt()
            // Only the low byte is the type; the upper 24 bits of the word are reserved and only
            // cause a warning.
            val reserved = word and 0xffffff00L
            if (reserved != 0L) {
                val level = LogSeverity.WARN
                if (LogSettings.level.compareTo(level) <= 0) {
                    val tag = LogTags.withLevel(level, StringBuilder("[Purchases] - "))
                    Log.w(
                        tag,
                        "RC element reserved bits non-zero (0x" + reserved.toString(16)
                                + "); ignoring unknown reserved bits."
                    )
                }
            }
            // A declared size larger than the bytes left makes the whole parse fail instead of
            // returning a truncated payload.
            if (size < 0L || size > slice.remaining()) {
                throw RcFormatException("Declared element size ${
                    size
                } exceeds remaining ${
                    slice.remaining()
                } bytes.", null
                )
            }
            // The payload is a read-only view limited to exactly size bytes, and the main buffer
            // then jumps past it.
            val position = slice.position() + size.toInt()
            val duplicate = slice.duplicate()
            duplicate.limit(position)
            val readOnly = duplicate.slice().asReadOnlyBuffer()
            slice.position(position)
            // elements are padded to 8-byte boundaries
            val position2 = slice.position() % 8
            // Alignment is relative to the start of the byte array. For example, a 5-byte payload
            // after a header ending at 40 leaves the position at 45, so 3 padding bytes move it to
            // 48. Missing trailing padding just ends the scan.
            if (position2 != 0) {
                val i2 = 8 - position2
                if (i2 > slice.remaining()) {
                    slice.position(slice.limit())
                } else {
                    slice.position(slice.position() + i2)
                }
            }
            collection.add(RcElement(type, readOnly, bArr))
        }
        if (collection.isEmpty()) {
            throw RcFormatException("Missing config element (element 0).", null)
        }
        // A single element yields empty remaining data through ListOps.rest; a container with zero
        // elements is rejected just above.
        return RcContainer((ListOps.first(collection) as RcElement).data(), ListOps.rest(collection))
    }

    /**
     * Called with the end returned by readHeader once all fields are read; any other position,
     * short or past the end, throws.
     */
    fun checkParcelEnd(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) {
            throw SafeParcelReader.ParseException(
                "Overread allowed size end=$end",
                parcel
            )
        }
    }

    /**
     * Like checkFieldSize, except that the caller passes a size it has already read.
     */
    fun checkExpectedSize(parcel: Parcel, size: Int, expected: Int) {
        if (size == expected) {
            return
        }
        throw SafeParcelReader.ParseException(
            "Expected size " + expected + " got " + size + " (0x${
                Integer.toHexString(size)
            })",
            parcel
        )
    }

    /**
     * For example, header 0x00080003 has high half 0x0008, so the size is 8 and nothing more is
     * read. A high half of 0xFFFF means the real size is the next int, which advances the parcel
     * by 4.
     */
    fun readSize(parcel: Parcel, header: Int): Int {
        // the high 16 bits hold the size unless they are all set, then the size follows as an int
        if ((header and -65536) != -65536) {
            return (header shr 16) and 65535
        }
        return parcel.readInt()
    }

    /**
     * Reads the size and then jumps over the payload without interpreting it.
     */
    fun skipField(parcel: Parcel, header: Int) {
        val size = readSize(parcel, header)
        val success = parcel.dataPosition() + size
        parcel.setDataPosition(success)
    }

    fun checkNotNull(instance: Any?, message: String) {
        if (instance != null) {
            return
        }
        NullChecks.throwNull(message)
    }

    /**
     * Reads the object header, checks that its low 16 bits carry the fixed object-header tag, and
     * returns the absolute end position of the object for checkParcelEnd. The size is read before
     * the tag is checked, so a bad header can already have consumed the extended-size int.
     */
    fun readHeader(parcel: Parcel): Int {
        val i = parcel.readInt()
        val size = readSize(parcel, i)
        val searchStart = parcel.dataPosition()
        if (i.toChar() != '\u4f45') {
            throw SafeParcelReader.ParseException(
                "Expected object header. Got 0x" + Integer.toHexString(i),
                parcel
            )
        }
        val expectedSize = size + searchStart
        // end < start catches int overflow from a huge size, and end > dataSize catches a size
        // that runs past the parcel.
        if (expectedSize < searchStart || expectedSize > parcel.dataSize()) {
            throw SafeParcelReader.ParseException(
                "Size read is invalid start=$searchStart end=$expectedSize",
                parcel
            )
        }
        return expectedSize
    }

    /**
     * As in every reader below, size 0 means null with nothing more read. After the value is read,
     * the position is forced to start + size, so a payload that is shorter or longer than declared
     * cannot shift the next field.
     */
    fun readIBinder(parcel: Parcel, field: Int): IBinder? {
        val i = readSize(parcel, field)
        val startPosition: Int = parcel.dataPosition()
        if (i == 0) {
            return null
        }
        val outBinder: IBinder? = parcel.readStrongBinder()
        parcel.setDataPosition(startPosition + i)
        return outBinder
    }

    fun <T : Parcelable> readParcelable(parcel: Parcel, field: Int, creator: Parcelable.Creator<T>): T? {
        val j = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (j == 0) {
            return null
        }
        val out = creator.createFromParcel(parcel)
        parcel.setDataPosition(startPosition + j)
        return out
    }

    /**
     * Fixed-width value: the size must be exactly 4 before the int is read.
     */
    fun readInt(parcel: Parcel, field: Int): Int {
        checkFieldSize(parcel, field, 4)
        return parcel.readInt()
    }

    /**
     * Stored as a 4-byte int; any non-zero value reads as true.
     */
    fun readBoolean(parcel: Parcel, field: Int): Boolean {
        checkFieldSize(parcel, field, 4)
        return parcel.readInt() != 0
    }

    fun <T> readTypedArray(parcel: Parcel, field: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val readSize = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        val typedArray = parcel.createTypedArray(creator)
        parcel.setDataPosition(startPosition + readSize)
        return typedArray
    }

    fun <T> readTypedArrayList(parcel: Parcel, field: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val readSize = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        val typedArrayList = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(startPosition + readSize)
        return typedArrayList
    }

    fun readBundle(parcel: Parcel, field: Int): Bundle? {
        val readSize = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        val bundle = parcel.readBundle()
        parcel.setDataPosition(startPosition + readSize)
        return bundle
    }

    fun readByteArray(parcel: Parcel, field: Int): ByteArray? {
        val readSize = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        val bytes = parcel.createByteArray()
        parcel.setDataPosition(startPosition + readSize)
        return bytes
    }

    fun readIntArray(parcel: Parcel, field: Int): IntArray? {
        val readSize = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        val createIntArray = parcel.createIntArray()
        parcel.setDataPosition(startPosition + readSize)
        return createIntArray
    }

    fun readLong(parcel: Parcel, field: Int): Long {
        checkFieldSize(parcel, field, 8)
        return parcel.readLong()
    }

    fun readStringArrayList(parcel: Parcel, field: Int): ArrayList<String>? {
        val i = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (i == 0) {
            return null
        }
        val result = parcel.createStringArrayList()
        parcel.setDataPosition(startPosition + i)
        return result
    }

    /**
     * The payload is an element count followed by that many byte arrays; a negative count would
     * make arrayOfNulls throw.
     */
    fun readByteArrays(parcel: Parcel, field: Int): Array<ByteArray?>? {
        val readSize = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        val readInt = parcel.readInt()
        val array = arrayOfNulls<ByteArray>(readInt)
        for (i in 0 until readInt) {
            array[i] = parcel.createByteArray()
        }
        parcel.setDataPosition(startPosition + readSize)
        return array
    }

    fun readString(parcel: Parcel, field: Int): String? {
        val i = readSize(parcel, field)
        val startPosition = parcel.dataPosition()
        if (i == 0) {
            return null
        }
        val result = parcel.readString()
        parcel.setDataPosition(startPosition + i)
        return result
    }

    /**
     * Decodes the element through a tree decoder that knows the discriminator key, using the
     * deserializer's own descriptor for both descriptor arguments.
     */
    fun decodeWithDiscriminator(
        json: Json,
        discriminator: String,
        element: JsonObject,
        deserializer: KSerializer<*>
    ): Any? {
        val descriptor: SerialDescriptor = deserializer.descriptor
        return TreeDecoder(json, element, descriptor, discriminator, descriptor).decodeSerializableValue(deserializer)
    }

    /**
     * Throws when the child class has a property whose serial name equals the discriminator,
     * because the two would collide in one JSON object.
     */
    fun checkDiscriminatorConflict(
        json: Json,
        serializer: KSerializer<*>,
        childSerializer: KSerializer<*>,
        discriminator: String
    ) {
        val descriptor: SerialDescriptor = childSerializer.descriptor
        Components.checkKind(json, descriptor)
        val element = DescriptorNames.serialNames(descriptor).contains(discriminator)

        if (element) {
            val conflicts = serializer.descriptor.serialName
            val conflicts2 = childSerializer.descriptor.serialName
            // When discriminatorMode is 2 and the base and child share a serial name, the message
            // names the ALL_JSON_OBJECTS mode; otherwise it names the base class.
            val conflicts3 = "Class '$conflicts2' cannot be serialized " +
                        (if (json.config.discriminatorMode == 2 && Checks.areEqual(conflicts, conflicts2)) {
                           "in ALL_JSON_OBJECTS class discriminator mode"
                        } else {
                            "as base class '$conflicts'"
                        }) +
                        " because it has property name that conflicts with JSON class discriminator '" +
                        discriminator + "'."

            throw JsonEncodingError(
                conflicts3, "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.",
                null, 8)
        }
    }

    /**
     * A null discriminator value means the key was absent, which gets a shorter message with no
     * registration hint.
     */
    fun createSubclassNotFoundException(
        baseClass: KClass<*>,
        value: String?
    ): MissingSerializerError {
        val remainder = "in the polymorphic scope of '" + baseClass.displayName() + "'"

        if (value == null) {
            return MissingSerializerError("Class discriminator was missing and no default serializers were registered $remainder", null)
        }
        return MissingSerializerError("Serializer for subclass '" + value + "' is not found $remainder",
            "Check if class with serial name '" + value + "' exists and serializer " +
                    "is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '" + value + "' has to be '@Serializable', and the base class '" +
                    baseClass.displayName() + "' has to be sealed and '@Serializable'.")
    }

    /**
     * Each key ends up in exactly one map: repeating keys go to repeatedValues and are removed
     * from singleValues, and non-repeating keys go the other way. The builder starts from
     * defaultConfigO.
     */
    fun buildOptions(keys: Set<*>): OptionsBuilder? {
        val builder = OptionsBuilder()
        builder.defaults = defaultConfigO
        @Suppress("UNCHECKED_CAST")
        for (key in keys as Set<OptionKey>) {
            KeyChecks.requireNonNull(key, "key")
            val repeating = key.isRepeating
            val repeated = builder.repeatedValues
            val single = builder.singleValues
            if (repeating) {
                if (repeating) {
                    single.remove(key)
                    repeated.put(key, OptionsBuilder.REPEATED_MARKER)
                    continue
                }
                Failures.reject("key must be repeating")
                return null
            }
            repeated.remove(key)
            single.put(key, OptionsBuilder.SINGLE_MARKER)
        }
        return builder
    }

    /**
     * Compacts the table in place before counting, so entries dropped by compaction do not count.
     * An empty result is replaced by the shared EMPTY value.
     */
    fun nonEmptyOrDefault(values: ValueSet): ValueSet {
        val table = values.entries
        table.compact()
        if (table.count > 0) {
            return values
        }
        return ValueSet.EMPTY
    }

    /**
     * The callback and block are wrapped in one task and launched in the given scope on the main
     * dispatcher.
     */
    fun launchAdTask(scope: CoroutineScope, callback: dramerex.ra, block: Function2<Any?, Any?, Any?>) {
        val task = dramerex.d50(callback, block, null)
        Launcher.launch(4, DispatcherRefs.main, scope, task)
    }

    /**
     * Renders a label, then a rounded surface between 0 and 200 dp tall that holds the content,
     * with fixed spacers before and between them.
     */
    fun codeBlockSection(title: String, content: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1315599688)
        // The bits record whether each argument changed: 4 or 2 for title, and 32 or 16 for
        // content.
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(content)) 32 else 16)
        // 18 is the pattern when both arguments report unchanged (2|16), so the body is skipped
        // only then, unless bit 0 forces a run.
        if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
            val empty = ModifierRoot.empty
            Checks.spacer(composer, SizeModifiers.height(empty, 10.0f))
            val style = composer.current(TypographyLocal.local).labelMedium
            val weight = FontWeights.semiBold
            val palette = ColorSchemeLocal.local
            TextRenderer.text(
                title, null, composer.current(palette).onSurface, null, 0L, weight, null, 0L, null, 0L,
                0, false, 0, 0, style, composer, (dirty and 0xe) or 0x180000, 0, 131002
            )
            Checks.spacer(composer, SizeModifiers.height(empty, 4.0f))
            SurfaceRenderer.surface(
                SizeModifiers.heightRange(SizeModifiers.fillWidth, 0.0f, 200.0f, 1), Shapes.rounded(10.0f),
                composer.current(palette).surfaceContainer, 0L, 0.0f, 0.0f, null,
                ComposeExtras.rememberLambda(-313804035, BlockContent(content, 8.toByte()), composer), composer,
                12582918, 120
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The stored restart block re-invokes this composable with the same arguments when only
        // this scope needs recomposing.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StringPairRestart(title, content, changed, 1.toByte())
        }
    }

    /**
     * Draws a full-width surface with 12 dp corners. Its colour is derived from the theme surface,
     * and its content is a remembered lambda over the result.
     */
    fun resultCard(result: ResultData, composer: Composer, changed: Int) {
        composer.startRestartGroup(612477)
        val dirty = (if (composer.changed(result)) 4 else 2) or changed
        if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
            val palette = composer.current(ColorSchemeLocal.local)
            val base = palette.surface
            // darken light backgrounds, lighten dark ones
            val tint = if (Checks.luminance(base) < 0.5f) {
                Checks.compositeOver(ColorUtils.withAlpha(0.25f, ColorUtils.BLACK), base)
            } else {
                Checks.compositeOver(ColorUtils.withAlpha(0.05f, palette.onSurfaceVariant), base)
            }
            SurfaceRenderer.surface(
                SizeModifiers.fillWidth, Shapes.rounded(12.0f), tint, 0L, 0.0f, 0.0f, null,
                ComposeExtras.rememberLambda(773105112, ResultContent(result, 0.toByte()), composer), composer,
                12582918, 120
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ResultContent(result, changed)
        }
    }

    /**
     * A divider, then a clickable header row whose icon and label reflect expanded, and below the
     * row the result card only while expanded.
     */
    fun expandableSection(
        result: ResultData,
        expanded: Boolean,
        onToggle: ClickAction,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1700019375)
        val dirty = changed or (if (composer.changed(result)) 4 else 2) or (if (composer.changed(expanded)) 32 else 16)
        // 146 (0x92) is the pattern when both tracked arguments are unchanged; onToggle is not
        // tracked in the dirty bits.
        if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
            Checks.spacer(composer, SizeModifiers.height(ModifierRoot.empty, 6.0f))
            val palette = ColorSchemeLocal.local
            Components.divider(
                null, 0.0f, ColorUtils.withAlpha(0.4f, composer.current(palette).outline), composer, 0, 3
            )
            val fill = SizeModifiers.fillWidth
            val modifier = Paddings.symmetric(
                LayoutOps.clickable(ComposeExtras.align(fill, TimeUtils.centerStart), false, null, null, onToggle, 15),
                0.0f, 12.0f, 1
            )
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, VerticalAlign.centerVertically, composer, 54)
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.localMap()
            val materialized = ComposeSupport.materialize(composer, modifier)
            // The row node is created on first composition and reused afterwards. The measure
            // policy, locals, key and modifier are then set on it in this order.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            LayoutOps.set(ComposeUiNode.Companion.setMeasurePolicy, composer, rowPolicy)
            LayoutOps.set(ComposeUiNode.Companion.setLocalMap, composer, locals)
            LayoutOps.set(ComposeUiNode.Companion.setCompositeKey, composer, keyHash)
            LayoutOps.applyDefaults(composer)
            LayoutOps.set(ComposeUiNode.Companion.setModifier, composer, materialized)
            val title = ComposeSupport.stringOf(ResultStrings.detailsTitle.value, composer)
            val style = composer.current(TypographyLocal.local).labelLarge
            TextRenderer.text(
                title, null, composer.current(palette).onSurface, null, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, style, composer, 0, 0, 131066
            )
            val icon: ImageVector
            val label: String
            // Each branch has its own replace-group key, so switching between expanded and
            // collapsed does not reuse the other branch's slots.
            if (expanded) {
                icon = IconSet.expandedIcon()
                composer.startReplaceGroup(-1411384246)
                label = ComposeSupport.stringOf(ActionStrings.hideLabel.value, composer)
                composer.endGroup(false)
            } else {
                icon = Arrangements.collapsedIcon()
                composer.startReplaceGroup(-1411311892)
                label = ComposeSupport.stringOf(MoreStrings.showLabel.value, composer)
                composer.endGroup(false)
            }
            IconRenderer.icon(icon, label, null, composer.current(palette).onSurface, composer, 0, 4)
            composer.endGroup(true)
            // The collapsed branch opens and closes an empty group, so both branches have the same
            // group structure.
            if (expanded) {
                composer.startReplaceGroup(978292098)
                resultCard(result, composer, dirty and 0xe)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(978337265)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ToggleRestart(result, expanded, onToggle, changed, 3.toByte())
        }
    }

    /**
     * Renders a monospace label and value side by side at equal weight, with 12 dp between them
     * and the value text aligned by TextAlignValue(6).
     */
    fun detailRow(label: String, value: String, valueColor: Long, composer: Composer, changed: Int) {
        var color = valueColor
        composer.startRestartGroup(-329352839)
        // 0x80 is always set for the third parameter, so the color goes through the defaults block
        // below.
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or 0x80
        if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            val dirty2: Int
            // The color is resolved from the theme's onSurfaceVariant unless this is a skipping
            // pass with valid defaults.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                dirty2 = dirty and 0x380.inv()
            } else {
                color = composer.current(ColorSchemeLocal.local).onSurfaceVariant.value.toLong()
                dirty2 = dirty and 0x380.inv()
            }
            composer.endDefaults()
            val modifier = Paddings.symmetric(SizeModifiers.fillWidth, 0.0f, 5.0f, 1)
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, VerticalAlign.top, composer, 6)
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.localMap()
            val materialized = ComposeSupport.materialize(composer, modifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            LayoutOps.set(ComposeUiNode.Companion.setMeasurePolicy, composer, rowPolicy)
            LayoutOps.set(ComposeUiNode.Companion.setLocalMap, composer, locals)
            LayoutOps.set(ComposeUiNode.Companion.setCompositeKey, composer, keyHash)
            LayoutOps.applyDefaults(composer)
            LayoutOps.set(ComposeUiNode.Companion.setModifier, composer, materialized)
            val typography = TypographyLocal.local
            val labelStyle = composer.current(typography).bodyMedium
            val labelColor = composer.current(ColorSchemeLocal.local).onSurface
            if (!(1.0f > 0.0)) {
                RequireHelper.fail("invalid weight; must be greater than zero")
            }
            // Weight 1 for both texts splits the row evenly, and the label also gets 12 dp of end
            // padding.
            val labelModifier = Paddings.only(
                WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false), 0.0f, 0.0f, 12.0f, 0.0f,
                11
            )
            val monospace = Fonts.monospace
            TextRenderer.text(
                label, labelModifier, labelColor, null, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                composer, dirty2 and 0xe, 0, 130936
            )
            val valueStyle = composer.current(typography).bodyMedium
            if (!(1.0f > 0.0)) {
                RequireHelper.fail("invalid weight; must be greater than zero")
            }
            TextRenderer.text(
                value, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false), color, null, 0L,
                null, monospace, 0L, TextAlignValue(6), 0L, 0, false, 0, 0, valueStyle, composer,
                (dirty2 shr 3) and 0xe, 0, 129912
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DetailRowRestart(label, value, color, changed, 2.toByte())
        }
    }

    /**
     * Renders a label at weight 0.4 and a medium-weight value at weight 0.6, giving a 40/60 split
     * of the row with 3 dp vertical padding.
     */
    fun infoRow(label: String, value: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1740872032)
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
        if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
            val modifier = Paddings.symmetric(SizeModifiers.fillWidth, 0.0f, 3.0f, 1)
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, VerticalAlign.top, composer, 6)
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.localMap()
            val materialized = ComposeSupport.materialize(composer, modifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            LayoutOps.set(ComposeUiNode.Companion.setMeasurePolicy, composer, rowPolicy)
            LayoutOps.set(ComposeUiNode.Companion.setLocalMap, composer, locals)
            LayoutOps.set(ComposeUiNode.Companion.setCompositeKey, composer, keyHash)
            LayoutOps.applyDefaults(composer)
            LayoutOps.set(ComposeUiNode.Companion.setModifier, composer, materialized)
            val typography = TypographyLocal.local
            val labelStyle = composer.current(typography).bodySmall
            val labelColor = composer.current(ColorSchemeLocal.local).onSurface
            val labelWeight = 0.4f
            if (!(0.4f > 0.0)) {
                RequireHelper.fail("invalid weight; must be greater than zero")
            }
            TextRenderer.text(
                label, WeightModifier(if (0.4f > Float.MAX_VALUE) Float.MAX_VALUE else labelWeight, true), labelColor,
                null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty and 0xe, 0, 131064
            )
            val valueStyle = composer.current(typography).bodySmall
            val weight = FontWeights.medium
            if (!(0.6f > 0.0)) {
                RequireHelper.fail("invalid weight; must be greater than zero")
            }
            TextRenderer.text(
                value, WeightModifier(if (0.6f > Float.MAX_VALUE) Float.MAX_VALUE else 0.6f, true), 0L, null, 0L,
                weight, null, 0L, TextAlignValue(6), 0L, 0, false, 0, 0, valueStyle, composer,
                ((dirty shr 3) and 0xe) or 0x180000, 0, 129980
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StringPairRestart(label, value, changed, 0.toByte())
        }
    }

    /**
     * Written once by getArrowBackIcon and read on every later call.
     */
    var cachedArrowBack: ImageVector? = null

    var cachedIconAlt: ImageVector? = null

    /**
     * Created once when the object is initialised, with a fixed key, so the same lambda instance
     * is reused on every composition.
     */
    val keyedDefaultA: ComposableLambda = composableLambdaInstance(
        -1973661041,
        false,
        DefaultBlock(0.toByte()))

    init {
        composableLambdaInstance(270241404, false, IndexedBlock(11.toByte()))
    }

    val keyedDefaultB: ComposableLambda = composableLambdaInstance(
        -3799068,
        false,
        IndexedBlock(12.toByte()))

    val keyedDefaultC: ComposableLambda = composableLambdaInstance(
        -1336237975,
        false,
        IndexedBlock(13.toByte()))

    val keyedDefaultD: ComposableLambda = composableLambdaInstance(
        -1005208238,
        false,
        IndexedBlock(14.toByte()))

    val keyedDefaultE: ComposableLambda = composableLambdaInstance(
        768245023,
        false,
        IndexedBlock(15.toByte()))

    val defaultSetting: RequestSettings = RequestSettings(10.toByte())

    val byteSeq1 = byteArrayOf(48, 49, 53, 0)    // "015"
    val byteSeq2 = byteArrayOf(48, 49, 48, 0)    // "010"
    val byteSeq3 = byteArrayOf(48, 48, 57, 0)    // "009"
    val byteSeq4 = byteArrayOf(48, 48, 53, 0)    // "005"
    val byteSeq5 = byteArrayOf(48, 48, 49, 0)    // "001"
    val byteSeq6 = byteArrayOf(48, 48, 49, 0)    // "001"
    val byteSeq7 = byteArrayOf(48, 48, 50, 0)    // "002"

    val defaultConfigN: ConfigHolder = ConfigHolder(12.toByte())

    /**
     * The starting defaults that buildOptions puts on each builder it creates.
     */
    val defaultConfigO: ConfigDefaults = ConfigDefaults(1.toByte())
}
