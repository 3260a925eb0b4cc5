/*
 * Groups unrelated static helpers in the companion of an abstract base class whose instance
 * methods either do nothing, return false or throw unless a subclass overrides them. The Compose
 * checkbox helpers chain together: checkbox remembers a click lambda and calls triStateCheckbox,
 * which remaps its change bits and calls checkboxImpl, which animates and draws the box. For DNS
 * interception, detectInterception tries hosts in order through checkInterception, and
 * checkInterception compares two five-sample minima taken by sampleMinimum. Text ranges are packed
 * into a Long by textRange and clamped by coerceRange, and selectionHandleOffset reuses both. The
 * only mutable shared state is languageIcon, which getLanguageIcon fills on its first call; the
 * other companion fields are fixed values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.tordetra.dnsspeedtest.ui.MainActivity
import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.io.Segment
import okio.ByteString
import unnamed.statics.nh0

/**
 * Subclasses override only what they need: dispose defaults to doing nothing, handle declines any
 * input, and produce throws.
 */
abstract class CommonUtils {
    constructor()

    /**
     * Default release hook with no work; subclasses that hold resources override it.
     */
    open fun dispose() {
    }

    /**
     * Returning false tells the caller this instance did not consume the input; a subclass that
     * consumes input must override it and return true.
     */
    open fun handle(input: sn4): Boolean {
        return false
    }

    /**
     * Calling produce on a subclass that does not override it throws IllegalStateException with an
     * empty message.
     */
    open fun produce(): Any {
        throw IllegalStateException("")
    }

    companion object {
        /**
         * Starts as null; getLanguageIcon builds the vector on its first call, stores it here and
         * returns the stored instance on later calls.
         */
        @JvmField
        var languageIcon: ImageVector? = null

        @JvmField
        val DEFAULT_HOLDER: jk0 = jk0(null)

        /**
         * Shared zero-length arrays, so callers can hand out an empty result without allocating a
         * new array each time.
         */
        @JvmField
        val EMPTY_INTS: IntArray = IntArray(0)

        @JvmField
        val EMPTY_LONGS: LongArray = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)

        /**
         * NULL_SYMBOL and UNINITIALIZED_SYMBOL are built with the same second argument and differ
         * only in their name string.
         */
        @JvmField
        val NULL_SYMBOL: g7 = g7("NULL", 3)

        @JvmField
        val UNINITIALIZED_SYMBOL: g7 = g7("UNINITIALIZED", 3)

        // Inverted bounds: any union with a real rectangle yields that rectangle.
        @JvmField
        val INVERTED_BOUNDS: Rect = Rect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val DEFAULT_HANDLER: wj4 = wj4(14)

        @JvmField
        val DEFAULT_FACTORY: fz6 = fz6(28)

        /**
         * Unwraps a Compose paint wrapper and returns the android.graphics.Paint that it keeps in
         * its field b.
         */
        @JvmStatic
        fun toNativePaint(paint: AndroidPaint?): Paint {
            if (paint == null) {
                val name: String = yv4.a(paint!!::class.java).b()
                val message = "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received $name"
                yp2.a(message)
            }
            return paint.b
        }

        /**
         * Resolves id against the resources of the value the composer returns for ae.b; Android
         * throws Resources.NotFoundException for an id it does not know.
         */
        @JvmStatic
        fun stringResource(id: Int, q: Composer): String {
            q.j(ae.a)
            return q.j(ae.b).resources.getString(id)
        }

        /**
         * Appends an fg2 element built from the interaction source to the end of the modifier
         * chain, leaving the earlier elements first.
         */
        @JvmStatic
        fun withElement(ro: Modifier, wr: MutableInteractionSource): Modifier {
            return ro.d(fg2(wr))
        }

        /**
         * Searches the byte range from fromIndex up to but not including toIndex; indexes are
         * relative to the segment's start, and the result is the first matching index or -1.
         * Bounds that fall outside the segment are reported through oc.g and yield 0.
         */
        @JvmStatic
        fun indexOf(buffer: Segment, b: Byte, fromIndex: Int, toIndex: Int): Int {
            if (fromIndex < 0 || fromIndex >= buffer.b()) {
                oc.g(fromIndex.toString())
                return 0
            } else if (fromIndex > toIndex || toIndex > buffer.b()) {
                oc.g(toIndex.toString())
                return 0
            } else {
                // Segment data starts at offset buffer.b inside the array buffer.a, so each
                // relative index is shifted by that offset. Example: offset 100, fromIndex 2,
                // toIndex 5, match at array index 103 returns 3.
                val offset: Int = buffer.b
                val data: ByteArray = buffer.a
                var index: Int = fromIndex
                while (index < toIndex) {
                    if (data[offset + index] == b) {
                        return index
                    } else {
                        index++
                    }
                }
            }
            return -1
        }

        /**
         * A segment is empty when its size from b() is zero, however large its backing array is.
         */
        @JvmStatic
        fun isEmpty(buffer: Segment): Boolean {
            return buffer.b() == 0
        }

        // Takes five samples and returns the smallest; a missing sample yields null.
        @JvmStatic
        suspend fun sampleMinimum(sample: suspend () -> Long?): Comparable<*>? {
            // The sampler runs up to five times one after another; the first null ends the loop at
            // once, so the later samples are never taken and the whole result is null.
            val values: ArrayList<Long> = ArrayList(5)
            for (index: Int in 0 until 5) {
                val value: Long = sample() ?: return null
                values.add(value)
            }
            val iterator: Iterator<Long> = values.iterator()
            if (iterator.hasNext()) {
                // Linear scan for the minimum. Example: samples 12, 9, 15, 9, 11 return 9; the
                // strict comparison means a tie never replaces the value already held.
                var min: Long = iterator.next()
                while (iterator.hasNext()) {
                    val next: Long = iterator.next()
                    if (min.compareTo(next) > 0) {
                        min = next
                    }
                }
                return min
            } else {
                p87.f()
                return null
            }
        }

        /**
         * Parses a header in the form "type/subtype; name=value, ...": items are split on commas,
         * each item's value ends at its first semicolon, and the parameters follow. The type and
         * subtype come from the item that ll0.E0 picks out of the parsed list. Input that zu5.t0
         * accepts returns ContentType.e at once. Example: "text/html; charset=utf-8" yields type
         * "text", subtype "html" and one parameter.
         */
        @JvmStatic
        fun parseContentType(s: String): ContentType {
            if (zu5.t0(s)) {
                return ContentType.e
            }
            // The items and params lists are lazy, so they are built only when something is added;
            // a list that was never touched is replaced by ur1.a when results are read.
            val items: Lazy<Any?> = wz4.I(3, fb2(4))
            val empty: List<*> = ur1.a
            var start = 0
            // Each pass of the outer loop parses one comma-separated item that begins at start,
            // and it stops once start passes the last index of s.
            while (true) {
                val lastIndex: Int = zu5.o0(s)
                if (start > lastIndex) {
                    break
                }
                val params: Lazy<Any?> = wz4.I(3, fb2(5))
                // valueEnd records where the item's own value stops, so the parameters after the
                // first semicolon are left out of the value text; until a semicolon is seen the
                // value runs to the comma or to the end of the string.
                var valueEnd: Int? = null
                var pos = start
                segment@ while (true) {
                    if (pos > zu5.o0(s)) {
                        (items.value as ArrayList<Any?>).add(
                            td2(zu5.N0(s.substring(start, valueEnd ?: pos)).toString(), if (params.a()) params.value as List<*> else empty)
                        )
                        break
                    }
                    val ch: Char = s[pos]
                    // A comma closes the current item; pos moves past it, so the next outer pass
                    // starts on the following item.
                    if (ch == ',') {
                        (items.value as ArrayList<Any?>).add(
                            td2(zu5.N0(s.substring(start, valueEnd ?: pos)).toString(), if (params.a()) params.value as List<*> else empty)
                        )
                        pos++
                        break
                    }
                    if (ch != ';') {
                        pos++
                        continue
                    }
                    // Only the first semicolon fixes valueEnd; later semicolons separate further
                    // parameters.
                    if (valueEnd == null) {
                        valueEnd = pos
                    }
                    pos++
                    var paramEnd = pos
                    // A parameter name runs until '=', ',' or ';'. When the string ends first, the
                    // name is stored with an empty value.
                    while (true) {
                        if (paramEnd > zu5.o0(s)) {
                            w01.T(params, s, pos, paramEnd, "")
                            break
                        }
                        val paramChar: Char = s[paramEnd]
                        if (paramChar != ',' && paramChar != ';') {
                            if (paramChar != '=') {
                                paramEnd++
                                continue
                            }
                            // After '=', parsed returns the index at which scanning resumes,
                            // together with the value text.
                            val valueStart = paramEnd + 1
                            // Pair of (index after the value, parsed value)
                            val parsed: Pair<Any?, Any?> = run {
                                // An '=' at the very end of the string gives an empty value and
                                // resumes at the string's length, which ends the item.
                                if (s.length == valueStart) {
                                    return@run Pair<Any?, Any?>(valueStart, "")
                                }
                                // An unquoted value runs to the next ',' or ';' (or to the end)
                                // and goes through zu5.N0 before it is stored.
                                if (s[valueStart] != '"') {
                                    var end = valueStart
                                    while (end <= zu5.o0(s)) {
                                        val valueChar: Char = s[end]
                                        if (valueChar == ',' || valueChar == ';') {
                                            return@run Pair<Any?, Any?>(end, zu5.N0(s.substring(valueStart, end)).toString())
                                        }
                                        end++
                                    }
                                    return@run Pair<Any?, Any?>(end, zu5.N0(s.substring(valueStart, end)).toString())
                                }
                                // A quoted value starts one character after the opening quote. A
                                // backslash copies the next character as it is, and a quote closes
                                // the value only if spaces and then the end, ';' or ',' follow.
                                // Example: a="x\"y"; stores the value x"y.
                                var end = paramEnd + 2
                                val builder = StringBuilder()
                                while (end <= zu5.o0(s)) {
                                    val valueChar: Char = s[end]
                                    if (valueChar == '"') {
                                        val afterQuote = end + 1
                                        var next = afterQuote
                                        while (next < s.length && s[next] == ' ') {
                                            next++
                                        }
                                        if (next == s.length || s[next] == ';' || s[next] == ',') {
                                            return@run Pair<Any?, Any?>(afterQuote, builder.toString())
                                        }
                                    }
                                    // The check end < last index keeps a trailing backslash from
                                    // reading past the string; such a backslash is copied as an
                                    // ordinary character.
                                    if (valueChar == '\\' && end < zu5.o0(s)) {
                                        builder.append(s[end + 1])
                                        end += 2
                                        continue
                                    }
                                    builder.append(valueChar)
                                    end++
                                }
                                // When no closing quote qualifies, the raw text from the opening
                                // quote to the end is kept, quote and backslashes included.
                                Pair<Any?, Any?>(end, s.substring(valueStart, end))
                            }
                            val next: Int = (parsed.a as Number).toInt()
                            w01.T(params, s, pos, paramEnd, parsed.b as String)
                            pos = next
                            // Scanning resumes at the returned index, which points at ',' or ';'
                            // or lies past the end, so the item scan handles that separator next.
                            continue@segment
                        }
                        // A parameter without '=' that is ended by ',' or ';' is stored with an
                        // empty value, and the item scan resumes at that separator.
                        w01.T(params, s, pos, paramEnd, "")
                        break
                    }
                    pos = paramEnd
                }
                start = pos
            }
            val last: HeaderValue = ll0.E0(if (items.a()) items.value as List<*> else empty) as HeaderValue
            val type: String = last.a
            val parameters = last.b
            // slash is -1 when the type holds no '/', which the branch below relies on.
            val slash: Int = zu5.q0(type, '/', 0, 6)
            // A type with no slash is accepted only as "*" and maps to ContentType.e. Anything else
            // throws.
            if (slash == -1) {
                if (!vu2.p(zu5.N0(type).toString(), "*")) {
                    throw bz(s, 0)
                }
                return ContentType.e
            }
            // The text before the slash becomes the content type and the text after it the
            // subtype. Each rejection below throws bz(s, 0): an empty type, a type or subtype in
            // which zu5.k0 finds a space, an empty subtype, or a subtype in which zu5.k0 finds a
            // second '/'.
            val s3: String = zu5.N0(zu5.L0(slash, type)).toString()
            if (s3.length == 0) {
                throw bz(s, 0)
            }
            val s5: String = zu5.N0(type.substring(slash + 1)).toString()
            if (zu5.k0(s3, ' ') || zu5.k0(s5, ' ')) {
                throw bz(s, 0)
            }
            if (s5.length == 0 || zu5.k0(s5, '/')) {
                throw bz(s, 0)
            }
            return ContentType(s3, s5, parameters)
        }

        /**
         * Builds an insertion-ordered set: first source.a.a, then the non-null values of second.b
         * in ascending key order through a TreeMap, then second.a. A value that is already present
         * is not added again and keeps its first position.
         */
        @JvmStatic
        fun collectValues(source: oy3): LinkedHashSet<Any> {
            val set: LinkedHashSet<Any> = LinkedHashSet()
            val first = source.a
            if (first != null) {
                set.add(first.a)
            }
            val second = source.c
            if (second != null) {
                val values = second.b
                for (value in TreeMap(values).values) {
                    if (value != null) {
                        set.add(value)
                    }
                }
                val name: String? = second.a
                if (name != null) {
                    set.add(name)
                }
            }
            return set
        }

        // Runs the block with the current version and retries once if the version changed meanwhile.
        @JvmStatic
        suspend fun runWithVersionCheck(state: tx4, message: () -> String, block: suspend (Int) -> Any?): Any? {
            // The block runs at most twice. Example: version 3 is read, the block runs and the
            // version is now 4; the block runs again with 4, and if the version is still 4
            // afterwards that result is returned. A change during the second run returns null.
            var version: Int = state.u.get()
            var result: Any? = block(version)
            if (state.u.get() == version) {
                return result
            }
            // The message lambda is evaluated only when bu0.a compares at or below VERBOSE, so
            // building the text costs nothing at higher log thresholds.
            val level = jg3.VERBOSE
            if (bu0.a.compareTo(level) <= 0) {
                level.name
                val text: String = message()
            }
            version = state.u.get()
            result = block(version)
            if (state.u.get() == version) {
                return result
            }
            return null
        }

        /**
         * On API 30 and above the platform path through h3.k handles everything. Older versions
         * store a trimmed copy of the text and the selection in the extras through
         * putSurroundingText.
         */
        @JvmStatic
        fun setSurroundingText(info: EditorInfo, sequence: CharSequence?) {
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                h3.k(info, sequence)
                return
            }
            val length: Int = sequence!!.length
            var initialSelStart: Int = info.initialSelStart
            var initialSelEnd: Int = info.initialSelEnd
            // The selection is reordered so that initialSelStart is never greater than
            // initialSelEnd before any length arithmetic.
            if (initialSelStart > initialSelEnd) {
                initialSelStart = initialSelEnd
                initialSelEnd = info.initialSelStart
            }
            val max_SUPPORTED_SURROUNDING_TEXT_LENGTH: Int = 2048
            // A selection that starts below 0 or ends past the text stores null text with
            // selection 0..0 instead of text that does not match the selection.
            if (initialSelStart < 0 || initialSelEnd > length) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // The low twelve bits of inputType are compared against three fixed values; for those
            // values null text is stored and the real text is never copied into the extras.
            val i: Int = info.inputType and 4095
            if (i != 129 && i != 225) {
                if (i == 18) {
                    putSurroundingText(info, null, 0, 0)
                    return
                }
                // Text up to 2048 characters is stored whole, with the selection unchanged.
                if (length <= max_SUPPORTED_SURROUNDING_TEXT_LENGTH) {
                    putSurroundingText(info, sequence, initialSelStart, initialSelEnd)
                    return
                }
                // For longer text, a selection over 1024 characters is dropped and the remaining
                // budget is split. Example: length 5000, selection 3000..3010 keeps 10, leaves
                // 2038, gives the text after min(1990, 2038 - 1630) = 408 and the text before
                // min(3000, 1630) = 1630, so 1370..3418 is stored with selection 1630..1640.
                val selectionLength: Int = initialSelEnd - initialSelStart
                val keptSelectionLength: Int = if (selectionLength > 1024) 0 else selectionLength
                val textAfterSelection: Int = sequence.length - initialSelEnd
                val available: Int = max_SUPPORTED_SURROUNDING_TEXT_LENGTH - keptSelectionLength
                var afterLength: Int = Math.min(textAfterSelection, available - Math.min(initialSelStart, (available * 0.8).toInt()))
                var beforeLength: Int = Math.min(initialSelStart, available - afterLength)
                var beforeStart: Int = initialSelStart - beforeLength
                // If the cut would start on the second half of a surrogate pair, the start moves
                // one character right so that no half pair is stored.
                if (Character.isLowSurrogate(sequence[beforeStart])) {
                    beforeStart += 1
                    beforeLength -= 1
                }
                // Likewise, a high surrogate as the last kept character is dropped, so the kept
                // text does not end in half a pair.
                if (Character.isHighSurrogate(sequence[initialSelStart + 0 + (initialSelEnd - initialSelStart) + afterLength - 1])) {
                    afterLength -= 1
                }
                val newSelectionEnd: Int = beforeLength + keptSelectionLength
                val totalLength: Int = newSelectionEnd + afterLength
                val charSequence: CharSequence
                // When the selection was dropped, the text before and the text after are joined
                // directly, and the stored selection collapses to a cursor at beforeLength.
                if (keptSelectionLength != selectionLength) {
                    charSequence = TextUtils.concat(sequence.subSequence(beforeStart, beforeStart + beforeLength), sequence.subSequence(initialSelEnd, afterLength + initialSelEnd))
                } else {
                    charSequence = sequence.subSequence(beforeStart, totalLength + beforeStart)
                }
                putSurroundingText(info, charSequence, beforeLength, newSelectionEnd)
                return
            }
            putSurroundingText(info, null, 0, 0)
        }

        /**
         * Writes the text and the selection under the key names that androidx EditorInfoCompat
         * reads, creating the extras Bundle first when the EditorInfo has none.
         */
        @JvmStatic
        fun putSurroundingText(info: EditorInfo, sequence: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // Non-null text is copied into a SpannableStringBuilder, so spans travel with it; null
            // is stored as a null entry under the key.
            val builder: SpannableStringBuilder? = if (sequence != null) SpannableStringBuilder(sequence) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /**
         * Each of the six listed subtypes returns its own field b. Any other subtype goes through
         * VisualTransformation.h() and yields null.
         */
        @JvmStatic
        fun extractValue(item: zx): ex? {
            if (item is vx) {
                return item.b
            } else if (item is sx) {
                return item.b
            } else if (item is ix) {
                return item.b
            } else if (item is px) {
                return item.b
            } else if (item is lx) {
                return item.b
            } else if (item is yx) {
                return item.b
            } else {
                VisualTransformation.h()
                return null
            }
        }

        /**
         * Rebuilds the packed value from dw0's j, h, i and g parts in that order; this is the same
         * result as orientInsets with orientation 1.
         */
        @JvmStatic
        fun mirrorInsets(l: Long): Long {
            return fw0.a(dw0.j(l), dw0.h(l), dw0.i(l), dw0.g(l))
        }

        /**
         * Runs one UDP measurement against host through DnsLookup.measure. Only a successful
         * status with a latency above zero returns a number; a failure, zero or a negative value
         * returns null.
         */
        @JvmStatic
        suspend fun measureLatency(host: String, timeout: Int): Long? {
            val result: ProbeResult = DnsLookup.measure(host, "example.com", "UDP", false, 1, timeout)
            val latency: Long = result.latencyMs
            if (result.status.succeeded && latency > 0L) {
                return latency
            }
            return null
        }

        /**
         * Both checks run, so a pair such as 0 and -1 reports the first message and then, since 0
         * > -1, the second one as well.
         */
        @JvmStatic
        fun validateMinMaxLines(minLines: Int, maxLines: Int) {
            if (!(minLines > 0 && maxLines > 0)) {
                cq2.a("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (!(minLines <= maxLines)) {
                cq2.a("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }

        /**
         * The bounds from ht7.r(p, true) are mapped corner by corner through p.x. Each point is
         * packed as two float bit patterns in a Long, x in the high 32 bits and y in the low 32,
         * and the two mapped corners form the returned Rect.
         */
        @JvmStatic
        fun transformBounds(p: LayoutCoordinates): Rect {
            val nv: Rect = ht7.r(p, true)
            val topLeft: Long = p.x(nv.e())
            val right: Float = nv.c
            val bottom: Float = nv.d
            val bottomRight: Long = p.x(
                (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
            )
            return Rect(
                java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()),
                java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()),
                java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        fun logWarning(tag: String, message: String) {
            Log.w(tag, message)
        }

        /**
         * Wraps triStateCheckbox for a plain checked flag, with On for true and Off for false. The
         * two iv5 strokes share one width: the value that c0 returns for 2.0f, rounded down.
         * Example: 5.25 becomes 5.0.
         */
        @JvmStatic
        fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean, colors: nh0, q: Composer, changed: Int) {
            q.a0(-1406741137)
            // Change bits follow the Compose convention: 4 or 2 for checked in bits 1-3 and 32 or
            // 16 for the callback in bits 4-6; the fixed constant is ORed in for the remaining
            // slots.
            val dirty: Int = changed or (if (q.g(checked)) 4 else 2) or (if (q.h(onCheckedChange)) 32 else 16) or 0x32d80
            var enabledValue = true
            val modifierValue: Modifier
            val colorsValue: nh0
            // q.Q decides whether the body must run. When it skips, the current arguments are kept
            // as they are for the restart lambda below.
            if (q.Q(dirty and 1, (0x12493 and dirty) != 74898)) {
                q.V()
                val dirtyMasked: Int
                // The passed modifier, colors and enabled are used only when bit 1 of changed is
                // set and q.z() is false; otherwise colors come from zp8.g(q), the modifier is
                // oo3.a, and enabled stays at its initial true.
                if ((changed and 1) != 0 && !q.z()) {
                    q.T()
                    dirtyMasked = dirty and 0xe000.inv()
                    modifierValue = modifier
                    colorsValue = colors
                    enabledValue = enabled
                } else {
                    colorsValue = zp8.g(q)
                    dirtyMasked = dirty and 0xe000.inv()
                    modifierValue = oo3.a
                }
                q.q()
                val strokeWidth: Float = Math.floor(q.j(qt0.h).c0(2.0f).toDouble()).toFloat()
                val state: ToggleableState = if (checked) ToggleableState.On else ToggleableState.Off
                val onClick: (() -> Unit)?
                if (onCheckedChange != null) {
                    q.Z(2066152950)
                    // The remembered click lambda is rebuilt only when the callback or the checked
                    // flag changed per the dirty bits, or when nothing was stored yet; otherwise
                    // the same instance is reused across recompositions.
                    val invalid: Int = (if ((dirtyMasked and 0x70) == 32) 1 else 0) or (if ((dirtyMasked and 0xe) != 4) 0 else 1)
                    var remembered: Any? = q.N()
                    if (invalid != 0 || remembered === ws0.a) {
                        remembered = oh0(onCheckedChange, checked, 0)
                        q.j0(remembered)
                    }
                    onClick = remembered as () -> Unit
                    q.p(false)
                } else {
                    // The null-callback path opens a group with its own key, so the two branches
                    // never share group slots when the callback switches between null and
                    // non-null.
                    q.Z(2066218639)
                    q.p(false)
                    onClick = null
                }
                triStateCheckbox(state, onClick, iv5(strokeWidth, 0.0f, 2, 0, 26), iv5(strokeWidth, 0.0f, 0, 0, 30), modifierValue, enabledValue, colorsValue, q, 12804096)
            } else {
                q.T()
                modifierValue = modifier
                enabledValue = enabled
                colorsValue = colors
            }
            // Registering wm with the captured arguments lets the composer run this function again
            // with the same inputs when its scope is invalidated.
            val scope: ScopeUpdateScope? = q.s()
            if (scope != null) {
                scope.d = wm(checked, onCheckedChange, modifierValue, enabledValue, colorsValue, changed)
            }
        }

        /**
         * Drives one transition on value to animate a check fraction and a cross fraction, picks
         * the box, border and check colors for the state and the enabled flag, then draws through
         * a qh0 drawer that shares a remembered mh0 cache.
         */
        @JvmStatic
        fun checkboxImpl(enabled: Boolean, value: ToggleableState, modifier: Modifier, colors: nh0, checkmarkStroke: Stroke, outlineStroke: Stroke, q: Composer, changed: Int) {
            q.a0(-891330208)
            var dirty: Int
            // Each parameter gets a 3-bit slot: enabled 0xe, value 0x70, modifier 0x380, colors
            // 0x1c00, checkmark stroke 0xe000, outline stroke 0x70000. A slot is probed only when
            // the caller left it as zero.
            if ((changed and 6) == 0) {
                dirty = (if (q.g(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (q.d(value.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (q.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (q.f(colors)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (q.h(checkmarkStroke)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (q.h(outlineStroke)) 131072 else 65536)
            }
            if (q.Q(dirty and 1, (0x12493 and dirty) != 74898)) {
                val transition: Transition<*> = pf6.M(value, null, q, (dirty shr 3) and 0xe, 2)
                val targetState: MutableState<Any?> = transition.d
                var animationSpec: FiniteAnimationSpec<*> = r40.M0(1, q)
                val converter: TwoWayConverter<Float, AnimationVector1D> = kk8.g
                val currentState: ToggleableState = transition.c() as ToggleableState
                q.Z(-768316570)
                // Ordinals follow ToggleableState's order On, Off, Indeterminate, so the check is
                // fully drawn (1.0) for On and Indeterminate and hidden for Off.
                val currentCheckFraction: Float = when (currentState.ordinal) {
                    0 -> 1.0f
                    1 -> 0.0f
                    2 -> 1.0f
                    else -> {
                        VisualTransformation.h()
                        return
                    }
                }
                q.p(false)
                val targetCheck: ToggleableState = targetState.value as ToggleableState
                q.Z(-768316570)
                val targetCheckFraction: Float = when (targetCheck.ordinal) {
                    0 -> 1.0f
                    1 -> 0.0f
                    2 -> 1.0f
                    else -> {
                        VisualTransformation.h()
                        return
                    }
                }
                q.p(false)
                val segment: Transition.Segment<*> = transition.f()
                q.Z(1780794470)
                val initial: Any? = segment.a
                val off: ToggleableState = ToggleableState.Off
                // A segment that moves to Off from another state uses SnapSpec(100) instead of the
                // default spec.
                val checkSpec: FiniteAnimationSpec<*> = if (initial != off && segment.b == off) SnapSpec<Float>(100) else animationSpec
                q.p(false)
                // checkDraw animates between the fractions of the current and the target state
                // with checkSpec, so a change from On to Indeterminate keeps the check at 1.0.
                val checkDraw: State<Float> = pf6.o(transition, currentCheckFraction, targetCheckFraction, checkSpec, converter, q, 0)
                val currentCross: ToggleableState = transition.c() as ToggleableState
                q.Z(1840054703)
                // The cross fraction is 1.0 only for Indeterminate; On and Off both hide it.
                val currentCrossFraction: Float = when (currentCross.ordinal) {
                    0, 1 -> 0.0f
                    2 -> 1.0f
                    else -> {
                        VisualTransformation.h()
                        return
                    }
                }
                q.p(false)
                val targetCross: ToggleableState = targetState.value as ToggleableState
                q.Z(1840054703)
                val targetCrossFraction: Float = when (targetCross.ordinal) {
                    0, 1 -> 0.0f
                    2 -> 1.0f
                    else -> {
                        VisualTransformation.h()
                        return
                    }
                }
                q.p(false)
                val crossSegment: Transition.Segment<*> = transition.f()
                q.Z(630790831)
                // The cross uses a0 0's spec when leaving Off, and SnapSpec(100) when entering Off.
                if (crossSegment.a == off) {
                    animationSpec = a70.c0()
                } else if (crossSegment.b == off) {
                    animationSpec = SnapSpec<Float>(100)
                }
                q.p(false)
                val crossDraw: State<Float> = pf6.o(transition, currentCrossFraction, targetCrossFraction, animationSpec, converter, q, 0)
                // The mh0 cache is created on the first composition and kept across later ones;
                // the drawer receives it every time it is rebuilt.
                var remembered: Any? = q.N()
                val empty: fu6 = ws0.a
                if (remembered === empty) {
                    remembered = mh0()
                    q.j0(remembered)
                }
                val cache: mh0 = remembered as mh0
                // The check color is colors.b for Off and colors.a otherwise, animated with the
                // spec that nh0.a gives for the state.
                val checkColorValue: Long = if (value == off) colors.b else colors.a
                val checkColor: State<Any?> = ml5.a(checkColorValue, nh0.a(value, q), q, 0, 12)
                val boxColorValue: Long
                // Enabled boxes use c for On and Indeterminate and d for Off; disabled boxes use
                // e, f and g, so Indeterminate differs from On only when disabled.
                if (enabled) {
                    boxColorValue = when (value.ordinal) {
                        0 -> colors.c
                        1 -> colors.d
                        2 -> colors.c
                        else -> {
                            VisualTransformation.h()
                            return
                        }
                    }
                } else {
                    boxColorValue = when (value.ordinal) {
                        0 -> colors.e
                        1 -> colors.f
                        2 -> colors.g
                        else -> {
                            VisualTransformation.h()
                            return
                        }
                    }
                }
                val boxColor: State<Any?>
                // Only enabled colors animate through ml5.a with the nh0.a spec; disabled colors
                // pass through r40.D0 without that spec.
                if (enabled) {
                    q.Z(496051715)
                    boxColor = ml5.a(boxColorValue, nh0.a(value, q), q, 0, 12)
                    q.p(false)
                } else {
                    q.Z(496141925)
                    boxColor = r40.D0(rl0(boxColorValue), q)
                    q.p(false)
                }
                val borderColorValue: Long
                if (enabled) {
                    borderColorValue = when (value.ordinal) {
                        0 -> colors.h
                        1 -> colors.i
                        2 -> colors.h
                        else -> {
                            VisualTransformation.h()
                            return
                        }
                    }
                } else {
                    borderColorValue = when (value.ordinal) {
                        0 -> colors.j
                        1 -> colors.k
                        2 -> colors.l
                        else -> {
                            VisualTransformation.h()
                            return
                        }
                    }
                }
                val borderColor: State<Any?>
                if (enabled) {
                    q.Z(633231558)
                    borderColor = ml5.a(borderColorValue, nh0.a(value, q), q, 0, 12)
                    q.p(false)
                } else {
                    q.Z(633321768)
                    borderColor = r40.D0(rl0(borderColorValue), q)
                    q.p(false)
                }
                val boxModifier: Modifier = gm5.e(gm5.m(modifier))
                // The draw lambda is rebuilt when any of the seven inputs it captures changes, so
                // drawing always reads current colors, strokes and fractions.
                val invalid: Boolean = q.f(boxColor) or q.f(borderColor) or q.h(outlineStroke) or q.f(checkColor) or q.f(checkDraw) or q.f(crossDraw) or q.h(checkmarkStroke)
                var onDraw: Any? = q.N()
                if (invalid || onDraw === empty) {
                    val drawer = qh0(boxColor, borderColor, outlineStroke, checkColor, checkDraw, crossDraw, checkmarkStroke, cache)
                    q.j0(drawer)
                    onDraw = drawer
                }
                wz4.e(boxModifier, onDraw as (Any?) -> Unit, q, 0)
            } else {
                q.T()
            }
            val scope: ScopeUpdateScope? = q.s()
            if (scope != null) {
                scope.d = h10(enabled, value, modifier, colors, checkmarkStroke, outlineStroke, changed)
            }
        }

        @JvmStatic
        fun newPaint(): AndroidPaint {
            return AndroidPaint(Paint(7))
        }

        /**
         * Packs start into the high 32 bits and end into the low 32 bits. Example: start 3 and end
         * 7 give 0x0000000300000007. A negative value is reported through aq2.a before packing.
         */
        @JvmStatic
        fun textRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                aq2.a("start and end cannot be negative. [start: $start, end: $end]")
            }
            val packed: Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
            TextRange.c
            return packed
        }

        /**
         * Adds a toggle modifier when onClick is present, pads the result by 2.0 through r40.y0,
         * and calls checkboxImpl with its change bits remapped into that function's layout.
         */
        @JvmStatic
        fun triStateCheckbox(state: ToggleableState, onClick: (() -> Unit)?, checkmarkStroke: Stroke, outlineStroke: Stroke, modifier: Modifier, enabled: Boolean, colors: nh0, q: Composer, changed: Int) {
            q.a0(-406243761)
            var dirty: Int
            // Slots here are state 0xe, onClick 0x70, checkmark 0x380, outline 0x1c00, modifier
            // 0xe000, enabled 0x70000, colors 0x380000, and 0xc00000 for a null probe.
            if ((changed and 6) == 0) {
                dirty = (if (q.d(state.ordinal)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (q.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (q.h(checkmarkStroke)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (q.h(outlineStroke)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (q.f(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (q.g(enabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (q.f(colors)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (q.f(null)) 8388608 else 4194304)
            }
            if (q.Q(dirty and 1, (0x492493 and dirty) != 4793490)) {
                q.V()
                if ((changed and 1) != 0 && !q.z()) {
                    q.T()
                }
                q.q()
                val toggleModifier: Modifier
                val baseModifier: Modifier
                // Without onClick both modifiers are oo3.a, so the box gets no toggle behavior and
                // only the padding is added.
                if (onClick != null) {
                    toggleModifier = qz7.S(onClick, t15.a(rh0.a / 2.0f, 4), x15(1), state, enabled)
                    lt2.a
                    baseModifier = qn3.a
                } else {
                    toggleModifier = oo3.a
                    baseModifier = toggleModifier
                }
                val paddedModifier: Modifier = r40.y0(modifier.d(baseModifier).d(toggleModifier), 2.0f)
                val shifted: Int = dirty shl 6
                // The shifts move enabled bits 16-18 down to 0xe, state 0xe up to 0x70, colors
                // 0x380000 down to 0x1c00, and the two strokes up by six bits into 0xe000 and
                // 0x70000. The modifier slot is left zero because paddedModifier is a new value.
                checkboxImpl(
                    enabled, state, paddedModifier, colors, checkmarkStroke, outlineStroke, q,
                    ((dirty shr 15) and 0xe) or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000)
                )
            } else {
                q.T()
            }
            val scope: ScopeUpdateScope? = q.s()
            if (scope != null) {
                scope.d = ph0(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, changed)
            }
        }

        /**
         * Binary search over the first size elements, which must be sorted ascending; ushr keeps
         * low + high from going negative on overflow. A miss returns the bitwise inverse of the
         * insertion point. Example: [1, 3, 5] searched for 4 ends with low 2 and returns -3.
         */
        @JvmStatic
        fun binarySearch(arr: IntArray, size: Int, value: Int): Int {
            var low: Int = 0
            var high: Int = size - 1
            while (low <= high) {
                val mid: Int = (low + high) ushr 1
                if (arr.get(mid) < value) {
                    low = mid + 1
                } else {
                    if (arr.get(mid) > value) {
                        high = mid - 1
                    } else {
                        return mid
                    }
                }
            }
            return low.inv()
        }

        /**
         * LongArray version of the same search, with the same contract and the same inverted
         * insertion point on a miss.
         */
        @JvmStatic
        fun binarySearch(ls: LongArray, size: Int, value: Long): Int {
            var low: Int = 0
            var high: Int = size - 1
            while (low <= high) {
                val mid: Int = (low + high) ushr 1
                if (ls.get(mid) < value) {
                    low = mid + 1
                } else {
                    if (ls.get(mid) > value) {
                        high = mid - 1
                    } else {
                        return mid
                    }
                }
            }
            return low.inv()
        }

        // Compares two latency measurements; a much faster second answer points to an intercepting resolver.
        @JvmStatic
        suspend fun checkInterception(host: String, timeout: Int): InterceptionStatus {
            try {
                // Both sample sets use the same host and timeout and differ only in the last
                // LatencyProbe argument, 0 or 1. The second set is taken only after the first
                // produced a minimum.
                val first: Long? = sampleMinimum(LatencyProbe(host, timeout, null, 0)) as Long?
                var second: Long? = null
                if (first != null) {
                    second = sampleMinimum(LatencyProbe(host, timeout, null, 1)) as Long?
                }
                if (first != null && second != null) {
                    // Both the ratio test and the 5 ms gap must hold. Example: 40 and 12 give
                    // INTERCEPTED, 8 and 3 give INTERCEPTED since the gap is exactly 5, and 6 and
                    // 2 give CLEAN since the gap is only 4.
                    if (second < first * 0.5 && first - second >= 5L) {
                        return InterceptionStatus.INTERCEPTED
                    }
                    return InterceptionStatus.CLEAN
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the calling coroutine still stops; any other
                // failure falls through to UNKNOWN.
                throw e
            } catch (e: Throwable) {
                // any other failure leaves the result unknown
            }
            return InterceptionStatus.UNKNOWN
        }

        /**
         * Hosts are tried in order, and the first result that is not UNKNOWN ends the search. The
         * three listed addresses apply only when RunSettings.hosts has no value under the key.
         */
        @JvmStatic
        suspend fun detectInterception(timeout: Int): InterceptionStatus {
            for (host in RunSettings.hosts("dnsspeedtest.interceptionHosts", listOf("1.1.1.1", "8.8.8.8", "9.9.9.9"))) {
                val result: InterceptionStatus = checkInterception(host, timeout)
                if (result != InterceptionStatus.UNKNOWN) {
                    return result
                }
            }
            return InterceptionStatus.UNKNOWN
        }

        /**
         * Clamps both ends into 0..length and returns the same Long when nothing moved. Example:
         * length 5 and range 2..9 give 2..5. Clamping does not reorder the ends, so a reversed
         * range stays reversed.
         */
        @JvmStatic
        fun coerceRange(length: Int, range: Long): Long {
            TextRange.c
            val start: Int = (range shr 32).toInt()
            var coercedStart: Int = if (start < 0) 0 else start
            if (coercedStart > length) {
                coercedStart = length
            }
            val end: Int = (range and 0xffffffffL).toInt()
            var coercedEnd: Int = if (end >= 0) end else 0
            if (coercedEnd > length) {
                coercedEnd = length
            }
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return textRange(coercedStart, coercedEnd)
        }

        @JvmStatic
        fun memory(x: Float, y: Float, movementMethod: Float, lineCount: Int, h: Int): Int {
            // lineCount equal to h returns -1 with no arithmetic. Otherwise y is counted lineCount
            // - 2 times (never below zero), movementMethod at most once, and x once, so lineCount
            // 1 gives x alone.
            if (lineCount == h) {
                return -1
            } else {
                val middleCount: Int = lineCount - 2
                val lastCount: Int = lineCount - 1
                // Example: x=10, y=4, movementMethod=6, lineCount=3 gives 6*1 + 4*1 + 10 = 20
                // before PointerIcon.C. The middle count never goes below 0.
                return PointerIcon.C(movementMethod * (if (lastCount <= 1) lastCount else 1) + (y * (if (middleCount < 0) 0 else middleCount) + x))
            }
        }

        /**
         * Orientation 1 passes the four parts straight through; any other orientation swaps the
         * pair from j and h with the pair from i and g before packing.
         */
        @JvmStatic
        fun orientInsets(orientation: Int, constraints: Long): Long {
            val minPrimary: Int
            val maxPrimary: Int
            val minSecondary: Int
            val maxSecondary: Int
            if (orientation == 1) {
                minPrimary = dw0.j(constraints)
                maxPrimary = dw0.h(constraints)
                minSecondary = dw0.i(constraints)
                maxSecondary = dw0.g(constraints)
            } else {
                minPrimary = dw0.i(constraints)
                maxPrimary = dw0.g(constraints)
                minSecondary = dw0.j(constraints)
                maxSecondary = dw0.h(constraints)
            }
            return fw0.a(minPrimary, maxPrimary, minSecondary, maxSecondary)
        }

        /**
         * The point carries x in its high 32 bits and y in its low 32 bits; x must lie between
         * bounds.a and bounds.c and y between bounds.b and bounds.d, with edges counted as inside.
         */
        @JvmStatic
        fun containsPoint(bounds: Rect, point: Long): Boolean {
            return java.lang.Float.intBitsToFloat((point shr 32).toInt()) >= bounds.a && (java.lang.Float.intBitsToFloat((point shr 32).toInt()) <= bounds.c && (
                java.lang.Float.intBitsToFloat((point and 4294967295L).toInt()) >= bounds.b && java.lang.Float.intBitsToFloat((point and 4294967295L).toInt()) <= bounds.d))
        }

        /**
         * The first component is always reset to 0; the third is kept only when bit 4 of mask is
         * set, and the second and fourth pass through.
         */
        @JvmStatic
        fun resetMinWidth(mask: Int, constraints: Long): Long {
            return fw0.a(0, dw0.h(constraints), if ((mask and 4) != 0) dw0.i(constraints) else 0, dw0.g(constraints))
        }

        /**
         * Every two characters make one byte, high nibble first. Example: "1aFF" gives 0x1a and
         * 0xff. An odd length is reported through oc.g and returns null; an empty string yields an
         * empty ByteString.
         */
        @JvmStatic
        fun decodeHex(s: String): ByteString? {
            val length: Int = s.length
            if (length % 2 != 0) {
                oc.g(("Unexpected hex string: $s"))
                return null
            } else {
                val bs: ByteArray = ByteArray(length / 2)
                for (index: Int in 0 until bs.size) {
                    val offset: Int = index shl 1
                    val high: Int = hexDigitValue(s[offset]) shl 4
                    bs[index] = (hexDigitValue(s[offset + 1]) + high).toByte()
                }
                return ByteString(bs)
            }
        }

        /**
         * Accepts 0-9, a-f and A-F; any other character throws IllegalArgumentException, which
         * also aborts decodeHex.
         */
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            if ('0' <= c && '9' >= c) {
                return c - '0'
            } else if ('a' <= c && 'f' >= c) {
                return ((c - 'a') + 10)
            } else if ('A' > c || 'F' < c) {
                throw IllegalArgumentException("Unexpected hex digit: $c")
            } else {
                return ((c - 'A') + 10)
            }
        }

        /**
         * Any status other than 200 throws IOException before the file is opened. On success the
         * body is copied into file through zp8.i, and both streams are closed by use. request.p()
         * runs in finally on success and failure alike.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun downloadFont(client: ez0, url: String, file: File) {
            val level = jg3.VERBOSE
            if (bu0.a.compareTo(level) <= 0) {
                level.name
            }
            var request: RcUrlConnection? = null
            try {
                request = client.g(5000, url, 5000)
                val connection: HttpURLConnection = request.b
                if (connection.responseCode != 200) {
                    throw IOException("HTTP ${connection.responseCode} when downloading paywall font from $url")
                }
                connection.inputStream.use { inputStream ->
                    FileOutputStream(file).use { stream ->
                        zp8.i(inputStream, stream)
                    }
                }
            } finally {
                request?.p()
            }
        }

        @JvmStatic
        fun logError(message: String) {
            Log.e("[Purchases] - ERROR", message)
        }

        /**
         * Emits each element while iterator.b() is true. On failure with consume set, the channel
         * is cancelled with the CancellationException itself or with a wrapping cause, and the
         * error is rethrown. A normal finish with consume set calls channel.a(null).
         */
        @JvmStatic
        suspend fun emitAllFromChannel(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
            // A ThrowingCollector throws its stored error before the channel is read.
            if (collector is ThrowingCollector) {
                throw collector.a
            }
            try {
                val iterator: ChannelIterator<Any?> = channel.iterator()
                while (iterator.b()) {
                    collector.emit(iterator.c())
                }
            } catch (e1: Throwable) {
                if (consume) {
                    val cancel: CancellationException? = e1 as? CancellationException
                    channel.a(cancel ?: wz4.d("Channel was consumed, consumer had failed", e1))
                }
                throw e1
            }
            if (consume) {
                channel.a(null)
            }
        }

        /**
         * Encodes the text with Charsets.a and keeps the source string in field c of the resulting
         * ByteString.
         */
        @JvmStatic
        fun encodeString(text: String): ByteString {
            val bytes = ByteString(text.toByteArray(Charsets.a))
            bytes.c = text
            return bytes
        }

        /**
         * The vector is built only while languageIcon is null; once it is cached, every later call
         * returns the same instance.
         */
        @JvmStatic
        fun getLanguageIcon(): ImageVector {
            var icon: ImageVector? = Companion.languageIcon
            if (icon == null) {
                val fn: fn2 = fn2("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                zm6.a
                val fill: SolidColor = vo5(Color.b)

                // The calls on cq add path data in the 24 by 24 space that fn2 declares; the list
                // in cq.b is then added to fn with the fill color.
                val cq: PathBuilder = cq6(14)

                cq.y(11.99f, 2.0f)
                cq.n(
                    6.47f,
                    2.0f,
                    2.0f,
                    6.48f,
                    2.0f,
                    12.0f
                )

                cq.F(
                    4.47f,
                    10.0f,
                    9.99f,
                    10.0f
                )

                cq.n(
                    17.52f,
                    22.0f,
                    22.0f,
                    17.52f,
                    22.0f,
                    12.0f
                )

                cq.E(
                    17.52f,
                    2.0f,
                    11.99f,
                    2.0f
                )

                cq.close()

                cq.y(18.92f, 8.0f)

                cq.u(-2.95f)

                cq.o(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)

                cq.o(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)

                cq.close()

                cq.y(12.0f, 4.04f)

                cq.o(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)

                cq.u(-3.82f)

                cq.o(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)

                cq.close()

                cq.y(4.26f, 14.0f)

                cq.n(
                    4.1f,
                    13.36f,
                    4.0f,
                    12.69f,
                    4.0f,
                    12.0f
                )

                cq.F(
                    0.1f,
                    -1.36f,
                    0.26f,
                    -2.0f
                )

                cq.u(3.38f)

                cq.o(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)

                cq.o(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f)

                cq.w(4.26f, 14.0f)

                cq.close()

                cq.y(5.08f, 16.0f)

                cq.u(2.95f)

                cq.o(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)

                cq.o(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)

                cq.close()

                cq.y(8.03f, 8.0f)

                cq.w(5.08f, 8.0f)

                cq.o(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)

                cq.n(
                    8.81f,
                    5.55f,
                    8.35f,
                    6.75f,
                    8.03f,
                    8.0f
                )

                cq.close()

                cq.y(12.0f, 19.96f)

                cq.o(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)

                cq.u(3.82f)

                cq.o(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)

                cq.close()

                cq.y(14.34f, 14.0f)

                cq.w(9.66f, 14.0f)

                cq.o(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)

                cq.o(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f)

                cq.u(4.68f)

                cq.o(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)

                cq.o(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f)

                cq.close()

                cq.y(14.59f, 19.56f)

                cq.o(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)

                cq.u(2.95f)

                cq.o(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)

                cq.close()

                cq.y(16.36f, 14.0f)

                cq.o(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)

                cq.o(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f)

                cq.u(3.38f)

                cq.o(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)

                cq.F(
                    -0.1f,
                    1.36f,
                    -0.26f,
                    2.0f
                )

                cq.u(-3.38f)

                cq.close()

                fn2.b(fn, cq.b as ArrayList<*>, fill, 1.0f, 2, 1.0f, 14336)
                icon = fn.c()
                // Storing the built vector here is what lets the null check above skip the rebuild
                // on later calls.
                Companion.languageIcon = icon
            }
            return icon
        }

        /** The activity's lifecycle scope, as ui/MainActivity's start-up work runs in it. */
        @JvmStatic
        fun getViewModel(activity: MainActivity): ViewModelScope = ViewModelScope(getLifecycleScope(activity))

        /**
         * Returns the lifecycle's shared scope. compareAndSet from null publishes exactly one new
         * scope, and only the call that wins it launches gu0 in that scope. A call that loses
         * reads the winner's scope on its next outer loop pass.
         */
        @JvmStatic
        fun getLifecycleScope(activity: MainActivity): LifecycleCoroutineScope {
            val lifecycle = activity.a
            val holder = lifecycle.a
            while (true) {
                val existing: LifecycleCoroutineScope? = holder.a.get() as LifecycleCoroutineScope?
                if (existing != null) {
                    return existing
                }
                // A new scope combines the v40.O() job with xi3.a.e; a scope created by a call
                // that then loses the race is simply not returned.
                val job = v40.O()
                qf1.a
                val context = g71.B(job, xi3.a.e)
                val scope = LifecycleCoroutineScopeImpl(lifecycle, context)
                val reference = holder.a
                // If compareAndSet fails while the reference still reads null, the attempt
                // repeats; once another scope is visible, the outer loop returns it.
                do {
                    if (reference.compareAndSet(null, scope)) {
                        qf1.a
                        rj7.I(scope, xi3.a.e, 0, gu0(scope, null, 4), 2)
                        return scope
                    }
                } while (reference.get() == null)
            }
        }

        // Returns the position next to the dragged selection handle in container coordinates, or an unspecified offset.
        @JvmStatic
        fun selectionHandleOffset(manager: SelectionManager, size: Long, handle: Selection.AnchorInfo): Long {
            val selectable: MultiWidgetSelectionDelegate? = manager.d(handle)
            if (selectable != null) {
                val layoutProvider: rb5 = selectable.c
                val containerCoordinates: LayoutCoordinates? = manager.l
                if (containerCoordinates != null) {
                    val coordinates: LayoutCoordinates? = selectable.c()
                    if (coordinates != null) {
                        val offset: Int = handle.b
                        val layout: TextLayoutResult? = layoutProvider.invoke() as TextLayoutResult?
                        if (offset <= (if (layout == null) 0 else selectable.b(layout))) {
                            val position: Offset = manager.q.value as Offset
                            // dragX is the current drag position mapped from the container into
                            // the selectable's coordinates, keeping only its x.
                            val dragX: Float = java.lang.Float.intBitsToFloat((coordinates.E(containerCoordinates, position.a) shr 32).toInt())
                            val rangeLayout: TextLayoutResult? = layoutProvider.invoke() as TextLayoutResult?
                            val lineRange: Long
                            if (rangeLayout == null) {
                                lineRange = TextRange.b
                            } else {
                                val paragraph: MultiParagraph = rangeLayout.b
                                val lastOffset: Int = selectable.b(rangeLayout)
                                if (lastOffset < 1) {
                                    lineRange = TextRange.b
                                } else {
                                    // The offset is clamped into 0 up to lastOffset - 1 before its
                                    // line is found, and lineRange then covers that line from
                                    // h(line) to c(line, true).
                                    val line: Int = paragraph.d(n47.t(offset, 0, lastOffset - 1))
                                    lineRange = textRange(rangeLayout.h(line), paragraph.c(line, true))
                                }
                            }
                            val x: Float
                            if (TextRange.c(lineRange)) {
                                val lineLayout: TextLayoutResult? = layoutProvider.invoke() as TextLayoutResult?
                                if (lineLayout != null) {
                                    val paragraph: MultiParagraph = lineLayout.b
                                    val line: Int = paragraph.d(offset)
                                    if (line < paragraph.f) {
                                        x = lineLayout.f(line)
                                    } else {
                                        x = -1.0f
                                    }
                                } else {
                                    x = -1.0f
                                }
                            } else {
                                val start: Int = (lineRange shr 32).toInt()
                                val startLayout: TextLayoutResult? = layoutProvider.invoke() as TextLayoutResult?
                                val startX: Float
                                if (startLayout != null) {
                                    val paragraph: MultiParagraph = startLayout.b
                                    val line: Int = paragraph.d(start)
                                    if (line < paragraph.f) {
                                        startX = startLayout.f(line)
                                    } else {
                                        startX = -1.0f
                                    }
                                } else {
                                    startX = -1.0f
                                }
                                val end: Int = (lineRange and 0xffffffffL).toInt() - 1
                                val endLayout: TextLayoutResult? = layoutProvider.invoke() as TextLayoutResult?
                                val endX: Float
                                if (endLayout != null) {
                                    val paragraph: MultiParagraph = endLayout.b
                                    val line: Int = paragraph.d(end)
                                    if (line < paragraph.f) {
                                        endX = endLayout.g(line)
                                    } else {
                                        endX = -1.0f
                                    }
                                } else {
                                    endX = -1.0f
                                }
                                // dragX is clamped between the start and end x of the line,
                                // ordered with min and max so that the clamp works whichever of
                                // the two is larger.
                                x = n47.s(dragX, Math.min(startX, endX), Math.max(startX, endX))
                            }
                            // -1.0 marks a missing x. The position is also rejected when the drag
                            // lies more than half of size's high 32-bit value from x, unless
                            // ts2.a(size, 0L). Example: 41 allows up to 20.
                            if (x != -1.0f && (ts2.a(size, 0L) || !(Math.abs(dragX - x) > (size shr 32).toInt() / 2))) {
                                val centerLayout: TextLayoutResult? = layoutProvider.invoke() as TextLayoutResult?
                                val y: Float
                                if (centerLayout != null) {
                                    val paragraph: MultiParagraph = centerLayout.b
                                    val line: Int = paragraph.d(offset)
                                    if (line < paragraph.f) {
                                        val top: Float = paragraph.f(line)
                                        // y is the vertical middle of the offset's line. Example:
                                        // top 10 and bottom 30 give 20.
                                        y = (paragraph.b(line) - top) / 2.0f + top
                                    } else {
                                        y = -1.0f
                                    }
                                } else {
                                    y = -1.0f
                                }
                                if (y != -1.0f) {
                                    // x and y are packed as float bits and mapped from the
                                    // selectable's coordinates back into the container's.
                                    return containerCoordinates.E(
                                        coordinates,
                                        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check above falls through to this single fixed value, the unspecified
            // offset that the comment on this method describes.
            return 9205357640488583168L
        }
    }
}
