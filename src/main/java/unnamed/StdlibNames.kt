@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.ArraySet
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics

// The decompiler's names for the Kotlin standard library and androidx.collection in DnsUtils.kt.

/** kotlin.Unit. */
val Unit.instance: Unit get() = this

/** Ref.IntRef, the box of a captured var Int; value is its element. */
var Ref.IntRef.value: Int
    get() = element
    set(value) {
        element = value
    }

/** IntProgressionIterator (internal), seen as the IntIterator it is; hasMore is its hasNext. */
val IntIterator.hasMore: Boolean get() = hasNext()

/**
 * androidx.collection.ArraySet; its internal hashes keep their name, and keys is its internal array
 * (the elements in hash order, not interleaved as in SimpleArrayMap).
 */
val ArraySet<*>.keys: Array<Any?> get() = array

/** kotlin.text.Charsets. */
val Charsets.utf8: Charset get() = UTF_8

object MapSizing {
    /** mapCapacity(expectedSize), the HashMap capacity for that many entries. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)
}

object IterableSizing {
    /** collectionSizeOrDefault(default). */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}

object StringSplitting {
    /** split(*delimiters) with the $default mask: 6 leaves ignoreCase and limit at their defaults. */
    @JvmStatic
    fun splitByDelimiters(text: CharSequence, delimiters: Array<String>, mask: Int): List<String> {
        require(mask == 6) { "split mask $mask" }
        return text.split(*delimiters)
    }

    /** split(*delimiters). */
    @JvmStatic
    fun splitByChars(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}

object SequenceFactory {
    @JvmStatic
    fun <T> asSequence(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()
}

object MapOps {
    /** first + second (plus): second's entries win. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun merge(first: Map<*, *>, second: Map<*, *>): Map<Any?, Any?> =
        (first as Map<Any?, Any?>) + (second as Map<Any?, Any?>)

    /** toMap(): a read-only copy (emptyMap/singletonMap for 0/1 entries). */
    @JvmStatic
    fun <K, V> toReadOnlyMap(map: Map<out K, V>): Map<K, V> = map.toMap()
}

object EmptyMapHolder {
    /** EmptyMap (internal): emptyMap(). */
    @JvmField
    val instance: Map<Any?, Nothing> = emptyMap()
}

object Searching {
    /** androidx.collection's binarySearch(array, size, value) (internal). */
    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int =
        androidx.collection.internal.binarySearch(array, size, value)
}

object StringJoin {
    /** prefix + value, an outlined string concatenation. */
    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value
}

object TextDecoding {
    /** decodeToString(startIndex, endIndex). */
    @JvmStatic
    fun decodeToString(bytes: ByteArray, startIndex: Int, endIndex: Int): String =
        bytes.decodeToString(startIndex, endIndex)
}

object RangeFactory {
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}

/** joinToString's $default mask bits: prefix, postfix, limit, truncated, transform (bits 1-5). */
@Suppress("UNCHECKED_CAST")
private fun transformOf(transform: Function1<Any?, Any?>?, mask: Int): ((Any?) -> CharSequence)? =
    if ((mask and 32) != 0 || transform == null) null else { item -> transform(item) as CharSequence }

object CollectionsUtil {
    /** toByteArray() of a collection of bytes. */
    @JvmStatic
    fun toByteArray(bytes: Collection<Byte>): ByteArray = bytes.toByteArray()

    /**
     * joinToString(separator, prefix, postfix, limit, truncated, transform) with the $default mask;
     * truncated is not shown (always defaulted, "..."); a set bit takes the default.
     */
    @JvmStatic
    fun joinToString(
        iterable: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        limit: Int,
        transform: Function1<Any?, Any?>?,
        mask: Int
    ): String = iterable.joinToString(
        separator,
        if ((mask and 2) != 0) "" else prefix!!,
        if ((mask and 4) != 0) "" else postfix!!,
        if ((mask and 8) != 0) -1 else limit,
        "...",
        transformOf(transform, mask)
    )
}

object ArraysUtil {
    @JvmStatic
    fun copyOfRange(bytes: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = bytes.copyOfRange(fromIndex, toIndex)

    /** joinToString(separator, transform = transform); mask 30 leaves prefix, postfix, limit, truncated at their defaults. */
    @JvmStatic
    fun joinToString(bytes: ByteArray, separator: CharSequence, transform: Function1<Any?, Any?>?, mask: Int): String {
        require(mask == 30) { "joinToString mask $mask" }
        val transformByte = transformOf(transform, mask)
        return bytes.joinToString(separator, transform = transformByte?.let { t -> { byte: Byte -> t(byte) } })
    }
}

/** Two helpers R8 merged: stdlib's list builder and kotlinx.coroutines' Job(). */
object Builders {
    /** createListBuilder() (buildList's builder). */
    @JvmStatic
    fun createListBuilder(): MutableList<Any?> = kotlin.collections.createListBuilder()

    /** build(builder): the read-only list of a list builder. */
    @JvmStatic
    fun build(builder: MutableList<Any?>): List<Any?> = kotlin.collections.build(builder)

    /** Job(). */
    @JvmStatic
    fun newJob(): CompletableJob = Job()
}

object TypeChecks {
    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity), arity first as decompiled. */
    @JvmStatic
    fun checkFunctionArity(arity: Int, function: Any?): Any? =
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
}

/** Outlined throws. */
object Failures {
    /** require failure. */
    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** require failure. */
    @JvmStatic
    fun failWithMessage(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun failConcurrentModification(): Nothing = throw ConcurrentModificationException()
}

object ErrorHelpers {
    @JvmStatic
    fun failNull(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

object StateErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object MessageFailures {
    /** require failure with a message built from parts (an outlined string concatenation). */
    @JvmStatic
    fun failWithParts(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))
}

/** UninitializedPropertyAccessException(message) (kind 12 of an R8-merged exception class). */
fun AppStateException(message: String, kind: Byte): UninitializedPropertyAccessException {
    require(kind == 12.toByte()) { "AppStateException kind $kind" }
    return UninitializedPropertyAccessException(message)
}
