/*
 * Collects unrelated static helpers used across the program, plus an abstract base whose
 * subclasses bind one item to a statement while writeAll and writeSingle obtain that statement,
 * drive it and release it. The helpers fall into a few groups: reading JSON and converting it into
 * plain maps, resuming coroutine continuations inline or through a dispatcher, packing two floats
 * into one Long for corner radii and positions, argument and bounds checks, routing purchase
 * errors to log levels, and turning table names into an observed query. The companion's arrays and
 * marker objects are created once and shared by every caller.
 */
package unnamed

import android.util.Log
import android.view.View
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Date
import java.util.Locale

/**
 * Subclasses supply the table name and how one object is bound to a statement. The write methods
 * get the statement from the connection, call writeItem for each object, and hand the statement to
 * nu7.j exactly once: with the throwable on failure, or with null after success.
 */
abstract class CoreUtils {
    constructor()

    constructor(i: Int)

    abstract fun getTableName(): String

    abstract fun writeItem(statement: xx5, obj: Any?)

    /**
     * A null iterable opens no statement at all, while an empty one still opens and releases one.
     * Null elements are skipped. One statement serves every element, and for each element the
     * order is writeItem, then g, then e.
     */
    fun writeAll(connection: ox5, iterable: Iterable<*>?) {
        if (iterable != null) {
            val statement = connection.a(this.getTableName())
            try {
                for (obj in iterable) {
                    if (obj != null) {
                        this.writeItem(statement, obj)
                        statement.g()
                        statement.e()
                    }
                }
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    nu7.j(statement, e)
                }
            }
            nu7.j(statement, null)
        }
    }

    /**
     * Same flow as writeAll for a single non-null object, except that only g is called after
     * writeItem; e is not. A null object opens no statement.
     */
    fun writeSingle(connection: ox5, obj: Any?) {
        if (obj != null) {
            val statement = connection.a(this.getTableName())
            try {
                this.writeItem(statement, obj)
                statement.g()
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    nu7.j(statement, e)
                }
            }
            nu7.j(statement, null)
        }
    }

    companion object {
        /**
         * These four arrays name the framework attributes of a vector drawable's root, group, path
         * and clip-path elements. Each array starts with android.R.attr.name, so a value's
         * position in its array is the index it is read back by.
         */
        @JvmField
        val VECTOR_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        @JvmField
        val GROUP_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )

        @JvmField
        val PATH_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        @JvmField
        val CLIP_PATH_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData
        )

        /**
         * JSONObject.isNull is true both for a missing key and for JSONObject.NULL, so either case
         * yields null without an exception. Only a present, non-null value reaches getString and
         * then pv2.d.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getDate(str: String, json: JSONObject): Date? {
            var tmp: JSONObject? = json
            if (json.isNull(str)) {
                tmp = null
            }
            if (tmp != null) {
                return pv2.d(tmp.getString(str))
            }
            return null
        }

        /**
         * Returns null when the key is absent or maps to JSONObject.NULL. Otherwise it returns
         * getString's value, so a present non-string value comes back in its string form instead
         * of null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun optString(str: String, json: JSONObject): String? {
            var tmp: JSONObject? = json
            if (!json.has(str)) {
                tmp = null
            }
            if (tmp != null) {
                if (tmp.isNull(str)) {
                    tmp = null
                }
                if (tmp != null) {
                    return tmp.getString(str)
                }
            }
            return null
        }

        /**
         * The string is encoded with the charset oy2.b and read through oy2 into mv1.C. An
         * IOException is logged as "Parse keyset failed" and turns into a null return. A
         * GeneralSecurityException is not caught and reaches the caller.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseKeyset(str: String): mv1? {
            try {
                return mv1.C(oy2(ByteArrayInputStream(str.toByteArray(oy2.b))))
            } catch (e: IOException) {
                gt6.k("Parse keyset failed")
                return null
            }
        }

        /**
         * Builds a deep copy in the source map's iteration order. The copy is pre-sized with
         * zk3.P(map.size).
         */
        @JvmStatic
        fun toPlainMap(map: Map<*, *>): LinkedHashMap<Any?, Any?> {
            val linkedHashMap = LinkedHashMap<Any?, Any?>(zk3.P(map.size))
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as Map.Entry<*, *>
                val key = next.key
                val value = next.value
                val anyVal: Any?
                if (value is Map<*, *>) {
                    anyVal = toPlainMap(value)
                } else {
                    anyVal = if (value is List<*>) {
                        w01.X(value)
                    } else if (vu2.p(value, JSONObject.NULL)) {
                        null
                    } else {
                        value
                    }
                }
                linkedHashMap.put(key, anyVal)
            }
            return linkedHashMap
        }

        /**
         * A continuation that is not a jf1 is resumed directly. For a jf1, a failed result is
         * first wrapped as qo0(failure, false), and that wrapped state is what gets stored in
         * field f whenever resumption is deferred.
         */
        @JvmStatic
        fun resumeWithDispatch(continuation: sx0, result: Any?) {
            if (continuation !is jf1) {
                continuation.resumeWith(result)
                return
            }
            val dispatched = continuation
            val dispatcher = dispatched.d
            val delegate = dispatched.e
            val failure = r05.a(result)
            val state = if (failure == null) result else qo0(failure, false)
            // When the dispatcher reports that dispatch is needed, the state is stored in f, c is
            // set to 1, and the jf1 itself is handed to the dispatcher as the Runnable to run
            // later.
            if (isDispatchNeededSafely(dispatcher, delegate.getContext())) {
                dispatched.f = state
                dispatched.c = 1
                dispatchSafely(dispatcher, delegate.getContext(), dispatched)
            } else {
                val eventLoop = l86.a()
                // 4294967296L is 1 shl 32. If eventLoop.b is at least that, for example exactly
                // 4294967296, the continuation is queued with N. If it is 4294967295 or less, the
                // continuation runs inline below, between S(true) and M(true).
                if (eventLoop.b >= 4294967296L) {
                    dispatched.f = state
                    dispatched.c = 1
                    eventLoop.N(dispatched)
                } else {
                    eventLoop.S(true)
                    try {
                        // If the context holds a job under fe2.p and b() reports false, the
                        // continuation is resumed with o05 built from job.p() instead of the given
                        // result.
                        val job = delegate.getContext().get(fe2.p) as xw2?
                        if (job != null && !job.b()) {
                            dispatched.resumeWith(o05(job.p()))
                        } else {
                            val countOrElement = dispatched.g
                            val context = delegate.getContext()
                            // Context state is installed around the resume by nu7.T. uu2.f0 is
                            // consulted only when the returned old value is not the nu7.d marker.
                            val oldValue = nu7.T(context, countOrElement)
                            val undispatched = if (oldValue !== nu7.d) uu2.f0(delegate, context, oldValue) else null
                            try {
                                delegate.resumeWith(result)
                            } finally {
                                // The old value is restored in finally, so it also happens if the
                                // delegate throws. It is skipped only when uu2.f0 returned an
                                // object whose h0() is false.
                                if (undispatched == null || undispatched.h0()) {
                                    nu7.J(context, oldValue)
                                }
                            }
                        }
                        // Drain the event loop queue.
                        while (eventLoop.V()) {
                        }
                    } catch (th: Throwable) {
                        try {
                            dispatched.i(th)
                        } catch (th2: Throwable) {
                            eventLoop.M(true)
                            throw th2
                        }
                    }
                    eventLoop.M(true)
                }
            }
        }

        /**
         * A null source yields an fx whose arguments are all null. Otherwise the first argument is
         * the element name that h94's serializer descriptor gives for source.a's ordinal, and the
         * remaining arguments copy fields b through s in order.
         */
        @JvmStatic
        fun toDescriptorFx(source: e94?): fx {
            if (source == null) {
                return fx(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
            }
            return fx(
                h94.Companion.serializer().getDescriptor().g(source.a.ordinal),
                source.b,
                source.c,
                source.d,
                source.e,
                source.f,
                source.g,
                source.h,
                source.i,
                source.j,
                source.k,
                source.l,
                source.m,
                source.n,
                source.o,
                source.p,
                source.q,
                source.r,
                source.s
            )
        }

        /**
         * Keys are snapshotted through ce5.N before iteration. With z true, nested JSONObjects are
         * converted recursively (also with z true) and JSONArrays go through w01.h0. With z false,
         * values are kept exactly as get returns them, nested objects, arrays and JSONObject.NULL
         * included. The finished map passes through yk3.T.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonToMap(json: JSONObject, z: Boolean): Map<*, *> {
            val keys = ce5.N(json.keys())
            val linkedHashMap = LinkedHashMap<Any?, Any?>()
            val it = keys.iterator()
            while (it.hasNext()) {
                val pair: r44
                val str = it.next() as String
                if (z) {
                    var objValue = json.get(str)
                    if (objValue is JSONObject) {
                        objValue = jsonToMap(objValue, true)
                    } else if (objValue is JSONArray) {
                        objValue = w01.h0(objValue)
                    }
                    pair = r44(str, objValue)
                } else {
                    val objValue2 = json.get(str)
                    pair = r44(str, objValue2)
                }
                linkedHashMap.put(pair.a, pair.b)
            }
            return yk3.T(linkedHashMap)
        }

        /**
         * The high 32 bits hold the x radius and the low 32 bits the y radius, each as raw float
         * bits. Equal halves, for example 4f and 4f, produce the circular form with one number.
         * Unequal halves, for example 4f and 2f, produce the elliptical form with x first.
         */
        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val radiusX = Float.fromBits((packed shr 32).toInt())
            val radiusY = Float.fromBits((packed and 4294967295L).toInt())
            return if (radiusX == radiusY) {
                ro5.u("CornerRadius.circular(", q57.S(radiusX), ")")
            } else {
                ro5.v("CornerRadius.elliptical(", q57.S(radiusX), ", ", q57.S(radiusY), ")")
            }
        }

        /**
         * Only the float in the low 32 bits is tested. A value of 0 or less maps to offset 0, and
         * a value at or beyond layout.b.e maps to the text length. Anything in between, including
         * NaN, which fails both comparisons, is resolved by layout.b.g with the full packed
         * position.
         */
        @JvmStatic
        fun getOffsetForPosition(position: Long, layout: b76): Int {
            val i = (4294967295L and position).toInt()
            if (Float.fromBits(i) <= 0.0f) {
                return 0
            }
            if (Float.fromBits(i) >= layout.b.e) {
                return layout.a.a.b.length
            }
            return layout.b.g(position)
        }

        @JvmStatic
        fun awaitCloseSuspend(producerScope: pl4, onClose: y62, continuation: vx0): Any? {
            var block = onClose
            val frame: ml4
            // The sign bit of v marks a frame being resumed. For example, v == Int.MIN_VALUE + 1
            // reuses the frame and clears v back to 1. Any other continuation gets a fresh ml4
            // that wraps it.
            if (continuation is ml4 && (continuation.v and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.v = frame.v - Int.MIN_VALUE
            } else {
                frame = ml4(continuation)
            }
            val result = frame.u
            when (frame.v) {
                0 -> {
                    r40.I0(result)
                    // The call is rejected unless the fe2.p element of the frame's context is the
                    // producer scope object itself.
                    if (frame.getContext().get(fe2.p) !== producerScope) {
                        g60.b("awaitClose() can only be invoked from the producer context")
                        return null
                    }
                    val outcome: Any?
                    try {
                        // The block is saved in the frame and the label set to 1 before
                        // suspending, so the resumed call at label 1 can reload the block from
                        // frame.t.
                        frame.t = block
                        frame.v = 1
                        val cancellable = wb0(1, r40.s0(frame))
                        cancellable.u()
                        val closeHandler = q30(cancellable, 7.toByte())
                        (producerScope as ol4).g0(closeHandler)
                        outcome = cancellable.s()
                    } catch (e: Throwable) {
                        block.invoke()
                        throw e
                    }
                    if (outcome === jz0.COROUTINE_SUSPENDED) {
                        return jz0.COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    block = frame.t
                    try {
                        r40.I0(result)
                    } catch (e: Throwable) {
                        block.invoke()
                        throw e
                    }
                }
                else -> {
                    g60.b("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            block.invoke()
            return ej6.a
        }

        /**
         * Recurses up to the root first, so ancestors' offsets enter the transform before the
         * view's own. The root uses its window location, and every other view uses its left/top
         * inside its parent. Each level first undoes its own scroll.
         */
        @JvmStatic
        fun computeViewMatrix(view: View, transform: FloatArray, scratch: FloatArray, location: IntArray) {
            val parent = view.getParent()
            if (parent is View) {
                computeViewMatrix(parent as View, transform, scratch, location)
                zd.H(transform, -view.getScrollX().toFloat(), -view.getScrollY().toFloat(), scratch)
                zd.H(transform, view.getLeft().toFloat(), view.getTop().toFloat(), scratch)
            } else {
                view.getLocationInWindow(location)
                zd.H(transform, -view.getScrollX().toFloat(), -view.getScrollY().toFloat(), scratch)
                zd.H(transform, location[0].toFloat(), location[1].toFloat(), scratch)
            }
            val matrix = view.getMatrix()
            // An identity matrix adds nothing, so the kk8.I conversion and zd.G step are skipped.
            // Scratch is overwritten on each level, and the caller must supply it along with a
            // location array of at least two entries.
            if (matrix.isIdentity()) {
                return
            }
            kk8.I(matrix, scratch)
            zd.G(transform, scratch)
        }

        /**
         * The message names the missing side. For example, key "a" with a null value gives "null
         * value in entry: a=null".
         */
        @JvmStatic
        fun checkNotNullEntry(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        /**
         * Zero passes. A value of -1 with name "count" throws "count cannot be negative but was:
         * -1".
         */
        @JvmStatic
        fun requireNonNegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException(name + " cannot be negative but was: " + value)
            }
        }

        /**
         * The packed radius is split into its x (high) and y (low) floats and rebuilt in the same
         * layout. All four corners of the resulting r25 receive that same pair.
         */
        @JvmStatic
        fun uniformCornerRadius(left: Float, top: Float, right: Float, bottom: Float, radius: Long): r25 {
            val radiusX = Float.fromBits((radius shr 32).toInt())
            val radiusY = Float.fromBits((4294967295L and radius).toInt())
            return r25(left, top, right, bottom, (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(radiusY).toLong() and 4294967295L), (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(radiusY).toLong() and 4294967295L), (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(radiusY).toLong() and 4294967295L), (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(radiusY).toLong() and 4294967295L))
        }

        @JvmField
        val EMPTY_TABLE = pr0(-455931952, false, qr0(8.toByte()))

        @JvmField
        val UNDEFINED_MARKER = g7("UNDEFINED", 3.toByte())

        @JvmField
        val REUSABLE_CLAIMED_MARKER = g7("REUSABLE_CLAIMED", 3.toByte())

        @JvmField
        val EMPTY_STACK_TRACE = arrayOfNulls<StackTraceElement>(0)

        @JvmField
        val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

        /**
         * Maps a nibble value 0 to 15 to its lowercase hex character; for example, index 10 gives
         * 'a'.
         */
        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val CHUNK_POOL = vc7(6.toByte())

        @JvmStatic
        fun setBooleanState(ft: ft3, value: Boolean) {
            ft.setValue(value)
        }

        /**
         * Any throwable from K is rethrown wrapped in if1 together with the dispatcher and
         * context.
         */
        @JvmStatic
        fun isDispatchNeededSafely(dispatcher: cz0, context: bz0): Boolean {
            try {
                return dispatcher.K(context)
            } catch (th: Throwable) {
                throw if1(th, dispatcher, context)
            }
        }

        @JvmStatic
        fun emptyGroup(composer: q82) {
            composer.Z(58517485)
            composer.p(false)
        }

        // Stores the value clamped to [0, 1], or NaN when it was clearly outside; returns 1 if a number was stored.
        @JvmStatic
        fun storeUnitFraction(value: Float, out: FloatArray, index: Int): Int {
            var clamped = 0.0f
            // NaN input fails "< 0" and so stays NaN, and it also fails the tolerance test, so it
            // stores NaN and returns 0. With 1.0000005, the value clamps to 1.0 and is off by
            // 5e-7, within 1.05e-6, so 1.0 is stored and 1 returned.
            if (!(value < 0.0f)) {
                clamped = value
            }
            if (clamped > 1.0f) {
                clamped = 1.0f
            }
            // Values beyond the tolerance are not clamped silently. For example, 1.5 clamps to 1.0
            // but differs by 0.5, and -0.2 clamps to 0 but differs by 0.2, so both store NaN and
            // return 0.
            if (Math.abs(clamped - value) > 1.05e-6f) {
                clamped = Float.NaN
            }
            out[index] = clamped
            return if (!clamped.isNaN()) 1 else 0
        }

        /**
         * Keeps the edges a to d of the rect and replaces all four packed corner values, taken in
         * the order topLeft, topRight, bottomRight, bottomLeft.
         */
        @JvmStatic
        fun copyWithCorners(rect: nv4, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): r25 {
            return r25(rect.a, rect.b, rect.c, rect.d, topLeft, topRight, bottomRight, bottomLeft)
        }

        /**
         * With an anchor, selection.g compares anchor.c against offset. An anchor before the
         * offset gives 1, after it gives 3, and equal gives 2. Without an anchor, start and end
         * are compared by a70.b0 instead.
         */
        @JvmStatic
        fun compareToAnchor(start: Int, end: Int, selection: cc5, offset: Long, anchor: hb5?): Int {
            if (anchor != null) {
                val anchorOffset = anchor.c
                val compare = selection.g.compare(anchorOffset, offset)
                if (compare < 0) {
                    return 1
                }
                if (compare > 0) {
                    return 3
                }
                return 2
            }
            return a70.b0(start, end)
        }

        /**
         * A node whose a.n flag is false yields nv4.e. Otherwise local bounds come from the node's
         * coordinates directly, and non-local bounds are measured relative to ht7.z(coordinates),
         * with clipBounds passed through.
         */
        @JvmStatic
        fun resolveLayoutNode(node: qo3, local: Boolean, clipBounds: Boolean): nv4 {
            if (!node.a.n) {
                return nv4.e
            }
            return if (local) {
                ht7.L(node, 8).v1()
            } else {
                val coordinates = ht7.L(node, 8)
                ht7.z(coordinates).M(coordinates, clipBounds)
            }
        }

        /**
         * The range check comes before the order check. With size 10, start 2 and end 12 throws
         * IndexOutOfBoundsException, while start 5 and end 3 throws IllegalArgumentException.
         * start == end passes as an empty range.
         */
        @JvmStatic
        fun checkSubrangeBounds(size: Long, startIndex: Long, endIndex: Long) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException(m07.q(startIndex, "startIndex (", ") and endIndex (").append(endIndex).append(") are not within the range [0..size(").append(size).append("))").toString())
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException(m07.q(startIndex, "startIndex (", ") > endIndex (").append(endIndex).append(')').toString())
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, byteCount: Long) {
            // Passes only when 0 ≤ byteCount ≤ size; for example, size 4 with byteCount 5 or -1
            // goes to oc.e with a message built from both values.
            if (0L <= size && size >= byteCount && byteCount >= 0L) {
                return
            }
            oc.e(y97.i(size, "))", m07.q(byteCount, "offset (0) and byteCount (", ") are not within the range [0..size(")))
        }

        /**
         * A message without a Content-Type header yields null. A present header is parsed by
         * it8.G.
         */
        @JvmStatic
        fun contentType(message: yi2): dx0? {
            val header = message.a().h("Content-Type")
            if (header != null) {
                return it8.G(header)
            }
            return null
        }

        /**
         * The element count is read from the new object returned by c(), not from source. Source
         * must therefore answer a(i) for every index below copy.b().
         */
        @JvmStatic
        fun copyElements(source: jk): jk {
            val copy = source.c()
            val count = copy.b()
            for (i in 0 until count) {
                copy.e(source.a(i), i)
            }
            return copy
        }

        @JvmStatic
        fun cancelScope(target: xc5) {
            ht7.N(target).G()
        }

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean {
            return first == second
        }

        /**
         * Each listed error code is sent with one of two intents, RC_ERROR with xa tag 1 or
         * GOOGLE_ERROR with tag 2. A code in neither list goes to gt6.h().
         */
        @JvmStatic
        fun logPurchasesError(error: lq4) {
            when (error.a) {
                mq4.UnknownError,
                mq4.NetworkError,
                mq4.ReceiptAlreadyInUseError,
                mq4.UnexpectedBackendResponseError,
                mq4.InvalidAppUserIdError,
                mq4.OperationAlreadyInProgressError,
                mq4.UnknownBackendError,
                mq4.LogOutWithAnonymousUserError,
                mq4.ConfigurationError,
                mq4.UnsupportedError,
                mq4.EmptySubscriberAttributesError,
                mq4.CustomerInfoError,
                mq4.SignatureVerificationError,
                mq4.InvalidSubscriberAttributesError,
                mq4.TestStoreSimulatedPurchaseError -> {
                    val intent = hg3.RC_ERROR
                    logWithIntent(intent, xa(intent, error, 1.toByte()))
                }
                mq4.PurchaseCancelledError,
                mq4.StoreProblemError,
                mq4.PurchaseNotAllowedError,
                mq4.PurchaseInvalidError,
                mq4.ProductNotAvailableForPurchaseError,
                mq4.ProductAlreadyPurchasedError,
                mq4.InvalidReceiptError,
                mq4.MissingReceiptFileError,
                mq4.InvalidAppleSubscriptionKeyError,
                mq4.IneligibleError,
                mq4.InsufficientPermissionsError,
                mq4.PaymentPendingError,
                mq4.InvalidCredentialsError -> {
                    val intent = hg3.GOOGLE_ERROR
                    logWithIntent(intent, xa(intent, error, 2.toByte()))
                }
                else -> gt6.h()
            }
        }

        // Routes the message to the log level that the intent maps to.
        private fun logWithIntent(intent: hg3, message: xa) {
            when (ng3.`$EnumSwitchMapping$0`[intent.ordinal]) {
                1, 5, 8, 9 -> {
                    val level = jg3.DEBUG
                    if (bu0.a.compareTo(level) <= 0) {
                        level.name
                        message.invoke()
                    }
                }
                // Errors are logged unconditionally. Warnings are logged only when the configured
                // level bu0.a is at or below WARN.
                2, 6, 12, 14 -> {
                    Log.e("[Purchases] - ERROR", message.invoke() as String)
                }
                3, 10, 11, 13 -> {
                    val level = jg3.WARN
                    if (bu0.a.compareTo(level) <= 0) {
                        Log.w(y97.j(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                4, 7 -> {
                    val level = jg3.INFO
                    if (bu0.a.compareTo(level) <= 0) {
                        level.name
                        message.invoke()
                    }
                }
                else -> gt6.h()
            }
        }

        /**
         * && binds tighter than ||, so maxWidth is Int.MAX_VALUE when wrapping is off and overflow
         * is not 2, 4 or 5, or when dw0.d rejects the constraints. For example, softWrap false
         * with overflow 1 gives Int.MAX_VALUE. Otherwise maxWidth comes from dw0.h.
         */
        @JvmStatic
        fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val maxWidth: Int
            if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !dw0.d(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = dw0.h(constraints)
            }
            // When dw0.j differs from maxWidth, the width is n47.m of the intrinsic width coerced
            // by n47.t between dw0.j and maxWidth. When they are equal, maxWidth is used
            // unchanged. The height bound is dw0.g.
            return ck8.n(
                0,
                if (dw0.j(constraints) != maxWidth) n47.t(n47.m(maxIntrinsicWidth), dw0.j(constraints), maxWidth) else maxWidth,
                0,
                dw0.g(constraints)
            )
        }

        @JvmStatic
        fun combinedInsets(composer: q82): bj6 {
            // tk6.c is called twice on the same composer, and its g and b fields become the first
            // and second parts of the result.
            val first = tk6.c(composer).g
            val second = tk6.c(composer).b
            return bj6(first, second)
        }

        /**
         * Compares raw bits, not float values. A corner holding +0f and -0f, for example, does not
         * count as uniform, because their bit patterns differ. All four corners must also be equal
         * to e.
         */
        @JvmStatic
        fun hasUniformCorners(rect: r25): Boolean {
            val corner = rect.e
            return (corner ushr 32) == (0xffffffffL and corner) && corner == rect.f && corner == rect.g && corner == rect.h
        }

        /**
         * Each requested name is lowercased with Locale.ROOT, so the result does not depend on the
         * device locale, for example Turkish dotted and dotless i. It is then replaced by the
         * names observer.c lists for it, or kept as itself when observer.c has no entry.
         */
        @JvmStatic
        fun buildLocalizedQuery(database: f25, tableNames: Array<String>, block: a72): m22? {
            val tracker = database.h()
            val names = Arrays.copyOf(tableNames, tableNames.size)
            w01.f0(tracker.a)
            val observer = tracker.b
            val resolved = pg5()
            for (name in names) {
                val set = observer.c.get(name.lowercase(Locale.ROOT)) as Set<String>?
                if (set != null) {
                    resolved.addAll(set)
                } else {
                    resolved.add(name)
                }
            }
            val tables = (p17.m(resolved) as Set<String>).toTypedArray()
            val length = tables.size
            val tableIds = IntArray(length)
            for (i in 0 until length) {
                val table = tables[i]
                // Every resolved name needs an id in observer.f. The first name without one is
                // reported through oc.e and the method returns null, so no flow is built.
                val id = observer.f.get(table.lowercase(Locale.ROOT)) as Int?
                if (id == null) {
                    oc.e("There is no table with name ".plus(table))
                    return null
                }
                tableIds[i] = id
            }
            // The ids and names build a gi1 observer that is mapped over the tracker's j10 source,
            // with s30 as the start action. The resulting flow is passed through zn0.j with -1 and
            // wrapped, together with the database and block, in the returned m22.
            val tableObserver = gi1(observer, tableIds, tables, null, 8.toByte())
            val mapper = u51(4.toByte(), tableObserver)
            val source = j10(tracker, null, 3.toByte())
            val mapped = v12(source, mapper)
            val onStart = s30(tracker, null, 1.toByte())
            val flow = zn0.j(t12(mapped, onStart, 0.toByte()), -1)
            return m22(flow, database, block, 1.toByte())
        }

        @JvmStatic
        fun dispatchSafely(dispatcher: cz0, context: bz0, runnable: Runnable) {
            try {
                dispatcher.I(context, runnable)
                return
            } catch (th: Throwable) {
                throw if1(th, dispatcher, context)
            }
        }
    }
}
