/*
 * Holds static helpers in the companion of an abstract class and exposes them to Java through
 * @JvmStatic and @JvmField. The Parcel field writers share one framing scheme. beginHeader writes
 * a header and a zero length placeholder, the payload follows, and finishHeader seeks back to
 * patch in the payload's byte length, so the two calls must bracket each field. The render
 * functions share one Composer pattern: open a restart group, build dirty bits, run or skip the
 * body, read remembered slots in a fixed order, then install a restart block. The remaining
 * helpers parse HTTP status lines, splice pairs in flat arrays, adapt futures, hash and print
 * serial descriptors, and lazily build icons cached in the nullable static fields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.text.AnnotatedString
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListenableFutureTask
import dramerex.CodedEnum
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
// Names this file gives other meanings than the package does: the things they stand for here.
import androidx.compose.ui.node.NodeCoordinator as IntrinsicLayoutNode
import unnamed.ContextMenuData as Listener2
import unnamed.ColorSchemeLocals as ThemeColors
import unnamed.ProgressItemList as CoroutineScopeRef
import unnamed.VectorIconBuilder as VectorBuilder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import java.net.ProtocolException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Has no instance members of its own; every helper lives in the companion, so callers use it
 * without creating an instance.
 */
abstract class CommonHelpers : HelperMarker {

    /**
     * Members here are static on the JVM. The icon fields are mutable shared state: a getter fills
     * each one on first use, and any later call returns the cached value.
     */
    companion object {

        /**
         * Cache for getSettingsIcon. It is null until the first call builds the vector, and a
         * value assigned from outside is returned as is.
         */
        @JvmField
        var settingsIcon: ImageVector? = null

        /**
         * Finds the index range of samples inside [windowStart, windowEnd] and widens it by one
         * neighbour on each side. The scans assume times ascend. Example: times 0,1,2,3,4 with
         * window 1.5..2.5 give start 2 (time 2 >= 1.5) and end 3 (time 3 > 2.5); widening gives 1
         * until 4, so indices 1, 2 and 3 are returned.
         */
        @JvmStatic
        fun sliceByRange(
            list: List<TimedSample>,
            windowStart: Double,
            windowEnd: Double
        ): IntRange {
            // An empty list returns before either scan, so the later indexing never runs on an
            // empty list.
            if (list.isEmpty()) return IntRange.EMPTY

            // list.size is the "nothing found" value. If no sample reaches windowStart, start
            // stays at size, and widening later pulls it back to the last sample. Example: times
            // 0,1 with window 5..6 give the range 1..1.
            var start = list.size
            for (i in list.indices) {
                if (list[i].time >= windowStart) { start = i; break }
            }
            var end = list.size
            // The end scan begins at start, so end is never below start. A sample later than
            // windowEnd found here becomes the exclusive bound.
            for (i in start until list.size) {
                if (list[i].time > windowEnd) { end = i; break }
            }

            // Widen by one sample on each side
            start = (start - 1).coerceAtLeast(0)
            // end is an exclusive bound, so it is capped at size rather than size - 1. The one
            // extra sample after the window is kept only when one exists.
            end = (end + 1).coerceAtMost(list.size)

            // Guards the result so that a non-positive width comes back as IntRange.EMPTY rather
            // than as a reversed range.
            return if (end <= start) IntRange.EMPTY else start until end
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmField
        var addIcon: ImageVector? = null

        @JvmField
        var secondIcon: ImageVector? = null

        @JvmField
        var thirdIcon: ImageVector? = null

        @JvmField
        var fourthIcon: ImageVector? = null

        /**
         * Built once, when the companion is initialised, as a composable lambda instance with
         * tracking turned off. Every caller shares this same object.
         */
        @JvmField
        val protoDecoder = composableLambdaInstance(408220468, false, ProtoDecoderHelper(18.toByte()))

        /**
         * Shared helper instance created once at companion initialisation. Callers read it through
         * the static field and never replace it, because it is a val.
         */
        @JvmField
        val protoEncoder = ProtoEncoderHelper(10.toByte())

        // ----------------------------------------------------------------------------------------- //

        @JvmField
        val emptyMessages: Array<ProtoElement> = emptyArray()

        /**
         * Single shared marker instance created at companion initialisation, so callers can
         * compare against it by identity.
         */
        @JvmField
        val nullMarker = ProtoNullMarker(2.toByte())

        @JvmField
        val sizeCache = ProtoSizeCache(13.toByte())

        @JvmField
        val typeRegistry = ProtoTypeRegistry(27.toByte())

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun extractBits(value: Int, bit: Int): Int {
            // Shifts value right by bit and keeps the low five bits, so the result is always
            // 0..31, even for negative input. Example: 208 (binary 11010000) with bit 4 gives 13.
            return (value shr bit) and 0x1f
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun insertPair(
            key: Array<Any?>,
            pos: Int,
            newKey: Any?,
            newValue: Any?
        ): Array<Any?> {
            // Returns a new array two slots longer; the input array is left untouched. key holds
            // keys and values alternately, so pos should be even to keep the pairing. pos may
            // equal key.size, which appends. Example: [a,1,b,2] with pos 2 and (c,3) gives
            // [a,1,c,3,b,2].
            val newArray = arrayOfNulls<Any?>(key.size + 2)
            key.copyInto(newArray, 0, 0, pos)
            // Shifts the tail right by two, leaving slots pos and pos + 1 free for the new pair.
            // The order of the two copies does not matter because they write into a fresh array.
            key.copyInto(newArray, pos + 2, pos, key.size)
            newArray[pos] = newKey
            newArray[pos + 1] = newValue
            return newArray
        }

        @JvmStatic
        fun throwNestingLimit(limit: Int): Nothing {
            // Builds the hint text that names the configured limit, e.g. limit 200 gives "Current
            // nesting limit is 200. To adjust it, ...".
            val message = buildString {
                append("Current nesting limit is ")
                append(limit)
                append(". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.")
            }
            // Always throws, which is why the return type is Nothing. Callers can use this
            // function in expression position without needing a dummy value.
            throw JsonParseError(
                JsonExceptionMessages.build(
                    -1,
                    "Json input is too nested and may be impossible to parse without stack overflow.",
                    null,
                    message,
                    null
                ),
                null
            )
        }

        // ----------------------------------------------------------------------------------------- //

        /**
         * Returns [future] itself when it is already done; otherwise a wrapper that is registered
         * as a listener of [future].
         */
        @JvmStatic
        fun wrapFuture(future: ListenableFuture<*>): ListenableFuture<*> {
            // A future that is already done is returned as it is, so no listener or wrapper object
            // is created for it.
            if (future.isDone) {
                return future
            }
            val wrapper = PendingResult()
            // The delegate is set before the listener is registered. If the future completes in
            // the meantime, addListener can run the wrapper at once on the direct executor, and it
            // must already see its delegate.
            wrapper.delegate = future
            // The direct executor runs the wrapper on whichever thread completes the future, with
            // no hop to another executor.
            future.addListener(wrapper, DirectExecutor.INSTANCE)
            return wrapper
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            var codeStart = 0
            val protocol: Protocol
            // "HTTP/1." is seven characters, so index 7 holds the minor version digit, index 8
            // must be a space, and the three-digit code starts at index 9. Example: "HTTP/1.1 200
            // OK" gives HTTP_1_1, code 200 and message "OK".
            if (statusLine.startsWith("HTTP/1.", ignoreCase = false)) {
                codeStart = 9
                // This length check must come before statusLine[8] is read. For a line of exactly
                // "HTTP/1.1", reading index 8 would throw an index error instead of a
                // ProtocolException.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: ".plus(statusLine))
                }
                // Subtracting '0' turns the digit character into an Int. '0' maps to HTTP_1_0, '1'
                // maps to HTTP_1_1, and any other character, e.g. '2', rejects the line.
                protocol = when (statusLine[7] - '0') {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: ".plus(statusLine))
                }
            } else if (statusLine.startsWith("ICY ", ignoreCase = false)) {
                // Lines starting with "ICY " are accepted as HTTP/1.0. Their code starts right
                // after the four-character prefix, e.g. "ICY 200 OK".
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            } else if (statusLine.startsWith(
                    "SOURCETABLE ",
                    ignoreCase = false
                )
            ) {
                // Lines starting with "SOURCETABLE " are accepted as HTTP/1.1. Their code starts
                // after the twelve-character prefix.
                codeStart = 12
                protocol = Protocol.HTTP_1_1
            } else {
                throw ProtocolException("Unexpected status line: ".plus(statusLine))
            }

            // All three branches fall through to here, so this one check covers every prefix. A
            // line too short to hold three code characters is rejected before substring can throw.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: ".plus(statusLine))
            }
            // Exactly three characters are parsed in base 10. Non-numeric text such as "2x0" gives
            // null and is rejected.
            val code = statusLine.substring(codeStart, codeStart + 3).toIntOrNull(10)
                ?: throw ProtocolException("Unexpected status line: ".plus(statusLine))

            var message = ""
            // A line that ends right after the code is valid and keeps an empty message, e.g.
            // "HTTP/1.1 204" gives message "".
            if (statusLine.length > codeStart + 3) {
                // Anything that follows the code must start with a space. "HTTP/1.1 2000" fails
                // here because index 12 holds '0'.
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: ".plus(statusLine))
                }
                // The message is everything after that single space, including any further spaces,
                // and it may itself be empty.
                message = statusLine.substring(codeStart + 4)
            }

            return StatusLine(protocol, code, message)
        }

        @JvmStatic
        fun removePair(
            pos: Int,
            key: Array<Any?>
        ): Array<Any?> {

            // Removes the pair at pos and pos + 1 into a new array two slots shorter, which is the
            // inverse of insertPair. Example: [a,1,c,3,b,2] with pos 2 gives [a,1,b,2]. key must
            // hold at least two elements and pos + 2 must not exceed its size, or the array
            // creation or copy throws.
            val keys = arrayOfNulls<Any?>(key.size - 2)
            key.copyInto(keys, 0, 0, pos)
            // Copies the tail from pos + 2 down to pos, closing the two-slot gap left by the
            // removed pair.
            key.copyInto(keys, pos, pos + 2, key.size)
            return keys
        }

        @JvmStatic
        fun submitCallable(callable: Callable<*>, executor: Executor): ListenableFutureTask<Any?> {
            // CallableTask is returned typed as a ListenableFutureTask, so the caller gets a
            // future that the task itself completes.
            val task = CallableTask(callable)
            // The task is handed over before it is returned. An executor that runs tasks inline
            // can therefore return a future that is already done.
            executor.execute(task)
            return task
        }

        @JvmStatic
        fun buildDescriptorString(descriptor: SerialDescriptor): String {
            // Produces "serialName(element: type, ...)". Example: a descriptor "Point" with Int
            // elements x and y gives "Point(x: kotlin.Int, y: kotlin.Int)". A descriptor with no
            // elements gives "Point()".
            return buildString {
                append(descriptor.serialName)
                append('(')

                (0 until descriptor.elementsCount)
                    .joinTo(this, separator = ", ") {
                        // Element names and element descriptors are read at the same index, so
                        // each printed name is paired with its own type's serial name.
                        val elementName = descriptor.getElementName(it)
                        val elementDescriptor =
                            descriptor.getElementDescriptor(it)

                        "$elementName: ${elementDescriptor.serialName}"
                    }

                append(')')
            }
        }

        @JvmStatic
        fun writeBundleField(
            dest: Parcel,
            fieldId: Int,
            val0: Bundle?,
        ) {
            // A null value writes nothing at all, not even a header, so a reader finds no entry
            // for fieldId. The other field writers follow the same rule.
            if (val0 == null) return

            // beginHeader returns the position just after the length placeholder. finishHeader
            // needs that exact position to compute and patch the payload size.
            val startPos = beginHeader(dest, fieldId)
            dest.writeBundle(val0)
            // Must run after the payload is written. Skipping it leaves the placeholder length at
            // 0 for this field.
            finishHeader(dest, startPos)
        }

        @JvmStatic
        fun writeByteArrayField(
            dest: Parcel,
            fieldId: Int,
            val0: ByteArray?,
        ) {
            if (val0 == null) return

            val startPos = beginHeader(dest, fieldId)
            dest.writeByteArray(val0)
            finishHeader(dest, startPos)
        }

        @JvmStatic
        fun writeByteArrayListField(
            dest: Parcel,
            fieldId: Int,
            value: Array<ByteArray?>?,
        ) {
            // A null array writes nothing. A non-null array, even an empty one, writes a header
            // and a count, so an empty array and a missing field stay distinct.
            if (value == null) return

            val listStart = beginHeader(dest, fieldId)
            val n = value.size
            // The element count comes first inside the framed payload. Each array then follows in
            // index order.
            dest.writeInt(n)
            for (i in 0..<n) {
                dest.writeByteArray(value[i])
            }
            finishHeader(dest, listStart)
        }

        @JvmStatic
        fun writeBinderField(
            dest: Parcel,
            fieldId: Int,
            val0: IBinder?,
        ) {
            if (val0 == null) return

            val startPos = beginHeader(dest, fieldId)
            dest.writeStrongBinder(val0)
            finishHeader(dest, startPos)
        }

        @JvmStatic
        fun writeIntArrayField(
            dest: Parcel,
            fieldId: Int,
            arr: IntArray?,
        ) {
            if (arr == null) return

            val startPos = beginHeader(dest, fieldId)
            dest.writeIntArray(arr)
            finishHeader(dest, startPos)
        }

        @JvmStatic
        fun writeParcelableField(
            dest: Parcel,
            fieldId: Int,
            p: Parcelable?,
            parcelableFlags: Int,
        ) {
            // Null is skipped. Otherwise the parcelable serialises itself inside the frame, and
            // parcelableFlags is passed through unchanged.
            if (p == null) return

            val startPos = beginHeader(dest, fieldId)
            // The object writes its own bytes here. Whatever length it produces is measured
            // afterwards by finishHeader, so the object does not need to report its size.
            p.writeToParcel(dest, parcelableFlags)
            finishHeader(dest, startPos)
        }

        @JvmStatic
        fun writeStringField(
            dest: Parcel,
            fieldId: Int,
            val0: String?,
        ) {
            if (val0 == null) return

            val startPos = beginHeader(dest, fieldId)
            dest.writeString(val0)
            finishHeader(dest, startPos)
        }

        @JvmStatic
        fun writeStringListField(
            dest: Parcel,
            fieldId: Int,
            values: List<String?>?,
        ) {
            // Null is skipped. An empty list still writes a header and the list's own encoding.
            if (values == null) return

            val listStart = beginHeader(dest, fieldId)
            dest.writeStringList(values)
            finishHeader(dest, listStart)
        }

        @JvmStatic
        fun writeParcelableArrayField(
            dest: Parcel,
            fieldId: Int,
            val0: Array<Parcelable?>?,
            parcelableFlags: Int,
        ) {
            // Null is skipped. Otherwise the element count is written, followed by one record per
            // element.
            if (val0 == null) return

            val listStart = beginHeader(dest, fieldId)
            val n = val0.size
            dest.writeInt(n)
            for (i in 0..<n) {
                val item = val0[i]
                // A null element is stored as a single 0 int, with no payload after it.
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    // Remembers where the presence int goes. The 1 written next is only a
                    // placeholder that is overwritten with the element's byte length once the
                    // element has been written.
                    val endPos1 = dest.dataPosition()
                    dest.writeInt(1)
                    val startPos1 = dest.dataPosition()
                    // Each element receives the caller's parcelableFlags, unlike
                    // writeParcelableListField, which always passes 0.
                    item.writeToParcel(dest, parcelableFlags)
                    val endPos2 = dest.dataPosition()
                    // Seeks back, overwrites the placeholder with the element's byte size, then
                    // returns to endPos2 so the next element is appended after this one. Example:
                    // if the element runs from 208 to 240, the int at 204 becomes 32.
                    dest.setDataPosition(endPos1)
                    dest.writeInt(endPos2 - startPos1)
                    dest.setDataPosition(endPos2)
                }
            }
            finishHeader(dest, listStart)
        }

        @JvmStatic
        fun writeParcelableListField(
            dest: Parcel,
            fieldId: Int,
            values: List<Parcelable?>?,
        ) {
            // Same record layout as writeParcelableArrayField: a count, then for each element
            // either 0 or a byte length followed by the payload.
            if (values == null) return

            val listStart = beginHeader(dest, fieldId)
            val n = values.size
            dest.writeInt(n)
            for (i in 0..<n) {
                val item = values[i]
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    val endPos1 = dest.dataPosition()
                    dest.writeInt(1)
                    val startPos1 = dest.dataPosition()
                    // Flags are always 0 here, because this overload has no flags parameter.
                    item.writeToParcel(dest, 0)
                    val endPos2 = dest.dataPosition()
                    dest.setDataPosition(endPos1)
                    dest.writeInt(endPos2 - startPos1)
                    dest.setDataPosition(endPos2)
                }
            }
            finishHeader(dest, listStart)
        }

        // ----------------------------------------------------------------------------------------- //

        /** Write a header that contains the given short value.  */
        @JvmStatic
        fun writeHeaderShort(
            parcel: Parcel,
            headerType: Int,
            value: Int
        ) {
            // Packs value into the high 16 bits and the header type into the low 16. Example:
            // headerType 3 with value 4 gives 0x00040003. Both must fit in 16 bits, or the bits of
            // the two halves overlap.
            parcel.writeInt(headerType or (value shl 16))
        }

        /** Begin a header that can hold arbitrary data.  */
        @JvmStatic
        fun beginHeader(parcel: Parcel, headerType: Int): Int {
            // Sets the high half to 0xffff instead of a short value, and the real length goes into
            // the following int. headerType must fit in the low 16 bits.
            parcel.writeInt(headerType or 0xffff0000.toInt())
            // Zero length placeholder, later overwritten by finishHeader once the payload size is
            // known.
            parcel.writeInt(0)
            // The returned position is where the payload starts, which is exactly four bytes after
            // the placeholder.
            return parcel.dataPosition()
        }

        /** Finish writing an item of arbitrary length.  */
        @JvmStatic
        fun finishHeader(parcel: Parcel, startPos: Int) {
            // Payload length is the distance from startPos to here. Example: startPos 108 and
            // curPos 140 give 32.
            val curPos = parcel.dataPosition()
            // Because beginHeader returned the position right after the placeholder, startPos - 4
            // lands on it.
            parcel.setDataPosition(startPos - 4)
            parcel.writeInt(curPos - startPos)
            // Restores the write position so later fields are appended after this payload instead
            // of overwriting it.
            parcel.setDataPosition(curPos)
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun wrapValue(value: Any?): CompletableDeferred<Any?> {
            // Returns a deferred that is already complete, so awaiting it yields value at once
            // without suspending.
            val wrapper = ProtoWrapper()
            wrapper.complete(value)
            return wrapper
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun renderContent(
            changed: Int,
            viewModel: DnsViewModel,
            onDismiss: Task,
            composer: Composer,
            state: DialogModel
        ) {
            // The group key must stay the same across recompositions so the composer can match
            // this call to its stored slots.
            composer.startRestartGroup(1153451555)
            // Each parameter has a small bit field. viewModel's field is 0x70 and gets 32 if the
            // composer reports it changed or 16 if not; state's field is 0x380 and gets 256 or
            // 128. The caller's changed bits are OR'd in, so bit 0 and the lowest field come only
            // from the caller.
            val dirty = (if (composer.changed(viewModel)) 32 else 16) or changed or
                    (if (composer.changed(state)) 256 else 128)
            // 146 is 2 + 16 + 128, the "unchanged" value of the three fields in mask 0x93.
            // Example: changed 2 with both inputs unchanged gives 146, so the body may be skipped.
            // A changed state gives 2 | 16 | 256 = 274, which masks to 18, so the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Remembered slots are read in a fixed order. Adding, removing or reordering any
                // rememberedValue call shifts every later slot and breaks the casts that follow.
                var scopeSlot = composer.rememberedValue()
                val empty = Composer.Companion.empty
                // Composer.empty marks a slot never written, which is true on first composition.
                // Only then is the coroutine scope created, so it survives recompositions.
                if (scopeSlot === empty) {
                    scopeSlot = ComposeDefaults.compositionScope(EmptyCoroutineContext.instance, composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as CoroutineScope
                var nameSlot = composer.rememberedValue()
                if (nameSlot === empty) {
                    // The name state starts as an empty string. loadByKind casts its value to
                    // String, so it must keep holding a String.
                    nameSlot = ComposeSupport.mutableState("")
                    composer.updateRememberedValue(nameSlot)
                }
                val nameState = nameSlot as MutableState<Any?>
                var kindSlot = composer.rememberedValue()
                if (kindSlot === empty) {
                    // The kind state starts at ProviderKind.PDF and is kept across recompositions
                    // like the name state.
                    kindSlot = ComposeSupport.mutableState(ProviderKind.PDF)
                    composer.updateRememberedValue(kindSlot)
                }
                val kindState = kindSlot as MutableState<Any?>
                // The four strings are resolved on each run, because their changes feed the change
                // checks of the remembered lambdas below.
                val title = ComposeUtils.resolve(AppStrings.dialogTitle.value, composer)
                val message = ComposeUtils.resolve(AppStrings.dialogMessage.value, composer)
                val errorText = ComposeUtils.resolve(AppStrings.errorText.value, composer)
                val doneText = ComposeUtils.resolve(MoreStrings.doneText.value, composer)
                // Keeps only state's field, so stateBits == 256 means the composer reported state
                // as changed in this pass.
                val stateBits = dirty and 0x380
                // The picker lambda captures state, title and message. It is rebuilt only when one
                // of those changed, and otherwise the remembered instance is reused.
                val pickerChanged = (stateBits == 256) or composer.changed(title) or composer.changed(message)
                var pickerSlot = composer.rememberedValue()
                if (pickerChanged || pickerSlot === empty) {
                    pickerSlot = PickerLambdas(state, title, onDismiss, message, 9.toByte())
                    composer.updateRememberedValue(pickerSlot)
                }
                // The launcher comes from the remembered picker lambda, so it stays the same
                // object while the picker is reused.
                val launcher = LauncherSupport.remember(pickerSlot as Action1, composer)
                val scopeChanged = composer.changedInstance(scope)
                val modelBits = dirty and 0x70
                // The primary action is rebuilt when any captured value differs: the scope
                // instance, viewModel (modelBits == 32), the launcher, state or errorText. It
                // captures the shared name and kind states, which are the same objects on every
                // run.
                val primaryChanged = scopeChanged or (modelBits == 32) or composer.changedInstance(launcher) or
                        (stateBits == 256) or composer.changed(errorText)
                var primarySlot = composer.rememberedValue()
                if (primaryChanged || primarySlot === empty) {
                    primarySlot = PrimaryAction(scope, kindState, viewModel, nameState, launcher, state, errorText)
                    composer.updateRememberedValue(primarySlot)
                }
                val primary = primarySlot as Task
                // The secondary action captures doneText and onDismiss instead of the launcher, so
                // its change check lists doneText instead.
                val secondaryChanged = composer.changedInstance(scope) or (modelBits == 32) or
                        composer.changed(doneText) or (stateBits == 256) or composer.changed(errorText)
                var secondarySlot = composer.rememberedValue()
                if (secondaryChanged || secondarySlot === empty) {
                    val secondaryAction =
                        SecondaryAction(scope, kindState, viewModel, nameState, doneText, onDismiss, state, errorText)
                    composer.updateRememberedValue(secondaryAction)
                    secondarySlot = secondaryAction
                }
                val secondary = secondarySlot as Task
                DialogDefaults.prepare(composer)
                // Opens and closes an empty replace group. Keeping this group in both the old and
                // new layouts keeps the slot table aligned.
                composer.startReplaceGroup(-1553903809)
                composer.end(false)
                // Shows the dialog. The remembered content lambda receives both actions, onDismiss
                // and the two shared states, so edits inside the dialog write into the states
                // created above.
                Dialogs.show(
                    onDismiss,
                    false,
                    ComposeLambdas.remember(
                        1808928177,
                        DialogContent(primary, secondary, onDismiss, nameState, kindState, 1.toByte()),
                        composer
                    ),
                    composer,
                    390,
                    2
                )
            } else {
                // When nothing relevant changed, the whole body is skipped and its remembered
                // slots stay as they are.
                composer.skipToGroupEnd()
            }
            // endRestartGroup gives a non-null scope only when this group can be recomposed on its
            // own, which is when the update block is needed.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block calls this function again with the same arguments and the
                // original changed bits.
                restartScope.updateBlock = RenderContentRestart(onDismiss, viewModel, state, changed)
            }
        }

        @JvmStatic
        suspend fun loadByKind(
            viewModel: DnsViewModel,
            nameState: MutableState<Any?>,
            kind: ProviderKind
        ): Result<Any?> {
            // Dispatches on the ordinal, so reordering ProviderKind's entries changes which query
            // runs. Any ordinal above 2 throws NoWhenBranchMatchedException.
            return when (kind.ordinal) {
                0 -> {
                    // A blank name, including "" and whitespace only, becomes null, so the view
                    // model gets null instead of blank text. The cast throws if the state holds
                    // something other than a String.
                    val name = (nameState.value as String).takeIf { !it.isBlank() }
                    viewModel.queryDns(name)
                }

                1 -> {
                    // The second and third kinds fetch the type first and pass it with the name.
                    // They differ only in which view-model query they call.
                    val type = Utils.getType()
                    val name = (nameState.value as String).takeIf { !it.isBlank() }
                    viewModel.queryDnsWithType(type, name)
                }

                2 -> {
                    val type = Utils.getType()
                    val name = (nameState.value as String).takeIf { !it.isBlank() }
                    viewModel.queryDnsOverride(type, name)
                }

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun renderLabeledItem(
            source: ItemSource,
            modifier: Modifier,
            text: AnnotatedString,
            details: ItemDetails,
            composer: Composer,
            changed: Int
        ) {
            // Same restart-group pattern as renderContent, with four compared fields.
            composer.startRestartGroup(1055276397)
            // Fields: source takes 2 or 4 (compared by instance), modifier takes 16 or 32, text
            // takes 128 or 256, and details takes 1024 or 2048. In each pair, the larger value
            // means the composer reported the parameter changed.
            val dirty = (if (composer.changedInstance(source)) 4 else 2) or changed or
                    (if (composer.changed(modifier)) 32 else 16) or
                    (if (composer.changed(text)) 256 else 128) or
                    (if (composer.changed(details)) 2048 else 1024)
            // 0x493 covers bit 0 and the low bit of each field. 1170 is 2 + 16 + 128 + 1024, so
            // skipping is possible only when all four fields read "unchanged" and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // rememberUpdated keeps one state object whose value follows the latest source.
                // The content lambda reads it, so a new source does not require a new lambda.
                val sourceState = ComposeSupport.rememberUpdated(source, composer)
                // The content lambda is remembered under a fixed key and captures text, modifier,
                // details and the source state.
                ContentHosts.host(
                    ComposeLambdas.remember(
                        -933153643,
                        LabeledItemContent(text, modifier, details, sourceState, 0.toByte()),
                        composer
                    ),
                    composer,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = LabeledItemRestart(source, modifier, text, details, changed)
            }
        }

        @JvmStatic
        fun renderToggleCard(
            checked: Boolean,
            onClick: Task?,
            modifier: Modifier,
            enabled: Boolean,
            colors: RadioButtonColors?,
            composer: Composer,
            changed: Int
        ) {
            // enabled is copied to a var because the defaults path below overwrites it. The final
            // value is what the restart block passes back in.
            var isEnabled = enabled
            composer.startRestartGroup(408580840)
            // 0x32c00 presets the fields of the parameters not compared here. The mask 0x12493 is
            // checked against 74898 (0x12492), so whether the body runs depends only on bit 0,
            // checked's field (2 or 4), bit 4 from the caller, and modifier's field (128 or 256).
            val dirty = changed or (if (composer.changed(checked)) 4 else 2) or
                    (if (composer.changed(modifier)) 256 else 128) or 0x32c00
            // Records the colours that were in effect, so the restart block can pass them back. It
            // is set on both the run path and the skip path.
            val resolvedColors: RadioButtonColors?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // startDefaults and endDefaults bracket the default-value resolution, so the
                // composer can skip it on a restart where the defaults are still valid.
                composer.startDefaults()
                val toggleColors: RadioButtonColors?
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    // On a restart with valid defaults, the colors argument passed back by the
                    // restart block is used without recomputing.
                    composer.skipToGroupEnd()
                    toggleColors = colors
                } else {
                    // The default path ignores the colors and enabled arguments. Colours come from
                    // the theme palette read here, and isEnabled becomes true a few lines below.
                    val palette = composer.consume(ThemeColors.local)
                    // The colours are built once per palette object and stored on it, so later
                    // compositions with the same palette reuse that instance.
                    var cached = palette.toggleColors
                    if (cached == null) {
                        cached = ToggleColors(
                            ThemeColors.colorFor(palette, 26),
                            ThemeColors.colorFor(palette, 19),
                            Color.withAlpha(0.38f, ThemeColors.colorFor(palette, 18)),
                            Color.withAlpha(0.38f, ThemeColors.colorFor(palette, 18))
                        )
                        // cache on the palette
                        palette.toggleColors = cached
                    }
                    toggleColors = cached
                    // Overrides the enabled argument. From here on, a first composition or invalid
                    // defaults always draw in the enabled style.
                    isEnabled = true
                }
                composer.endDefaults()

                // Elevation animates toward 6 when checked and 0 when unchecked, so toggling eases
                // the change instead of jumping.
                val elevation = MotionHelper.animate(
                    if (checked) 6.0f else 0.0f,
                    ComposeSupport.animationSpec(2, composer),
                    composer
                )
                val palette = toggleColors!!
                // Picks one of the four palette entries by enabled and checked state. Example:
                // enabled and unchecked gives uncheckedEnabled.
                val color: Long = if (isEnabled) {
                    if (checked) palette.checkedEnabled else palette.uncheckedEnabled
                } else if (checked) {
                    palette.checkedDisabled
                } else {
                    palette.uncheckedDisabled
                }
                val animatedColor: State<Any?>
                // The two branches use distinct replace-group keys. When isEnabled flips, the
                // animation's slots are replaced instead of being read as the remembered state's
                // slots.
                if (isEnabled) {
                    composer.startReplaceGroup(1194696477)
                    animatedColor = ColorAnimation.animate(color, ComposeSupport.animationSpec(4, composer), composer, 0, 12)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1194874138)
                    // When disabled, the colour switches at once through an updated state, with no
                    // animation.
                    animatedColor = ComposeSupport.rememberUpdated(ArgbColor(color), composer)
                    composer.end(false)
                }
                var base: Modifier = Modifier.Companion.empty
                val clickable: Modifier
                // The toggle behaviour is added only when onClick is non-null. Without it, the
                // card stays inert and clickable is just the empty modifier.
                if (onClick != null) {
                    clickable = NodeUpdates.toggleable(
                        base,
                        checked,
                        null,
                        Ripples.create(20.0f, 4),
                        isEnabled,
                        RoleValue(3),
                        onClick
                    )
                    // base is replaced after the toggleable modifier has been built from the empty
                    // one, so the chain below is the caller's modifier, then the semantics marker,
                    // then the toggle.
                    base = SemanticsMarker.instance
                } else {
                    clickable = base
                }
                // The chain then gets a minimum size, 2 of padding on every side, and fit-content
                // sizing, in that order.
                val sized = SizeModifiers.fitContent(
                    ComposeSupport.paddingAll(SizeModifiers.minSize(modifier.then(base).then(clickable)), 2.0f)
                )
                // The draw lambda reads the animated colour and elevation states. It is rebuilt
                // only when either state object changes, not on every frame.
                val drawChanged = composer.changed(animatedColor) or composer.changed(elevation)
                var drawSlot = composer.rememberedValue()
                if (drawChanged || drawSlot === Composer.Companion.empty) {
                    drawSlot = DrawLambdas(animatedColor, elevation, 29.toByte())
                    composer.updateRememberedValue(drawSlot)
                }
                DrawingSupport.canvas(sized, drawSlot as Action1, composer, 0)
                // On a run, the resolved colours are used for restarts. On a skip, the passed
                // colors are kept unchanged.
                resolvedColors = toggleColors
            } else {
                composer.skipToGroupEnd()
                resolvedColors = colors
            }
            val restartScope = composer.endRestartGroup()
            // The restart block passes back isEnabled and resolvedColors, not the original
            // arguments, so a restart reuses what this pass settled on.
            if (restartScope != null) {
                restartScope.updateBlock =
                    ToggleCardRestart(checked, onClick, modifier, isEnabled, resolvedColors, changed)
            }
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun renderDetailRows(
            item: ProgressItem,
            isActive: Boolean,
            isExpanded: Boolean,
            onAction: Task,
            composer: Composer,
            changed: Int
        ) {
            // Same restart-group pattern with fields for item (2/4), isActive (16/32) and
            // isExpanded (128/256).
            composer.startRestartGroup(452175947)
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or
                    (if (composer.changed(isActive)) 32 else 16) or
                    (if (composer.changed(isExpanded)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val titleLabel = ComposeUtils.resolve(AppStrings.titleLabel.value, composer)
                val subtitleLabel = ComposeUtils.resolve(AppStrings.subtitleLabel.value, composer)
                val extras = item.extras
                var detail = item.detail
                val subtitle = item.subtitle
                // Turns the item's extras into a list of pairs, which are appended as extra
                // label/value rows after the title and subtitle.
                val extraRows = extras.toList()
                val itemBits = dirty and 0xe
                // The row list is rebuilt only when the item field reports changed (itemBits == 4)
                // or a label string changed. Otherwise the remembered list is reused.
                val rowsChanged = (itemBits == 4) or composer.changed(titleLabel) or composer.changed(subtitleLabel)
                var rowsSlot = composer.rememberedValue()
                if (rowsChanged || rowsSlot === Composer.Companion.empty) {
                    val size = extraRows.size
                    val title = item.title
                    // With two or more extras, the rows are title, subtitle, the head of the
                    // extras, then the result of skip(2, extras). With fewer, all extras follow
                    // title and subtitle directly.
                    rowsSlot = if (size >= 2) {
                        listOf(
                            Pair(titleLabel, title),
                            Pair(subtitleLabel, subtitle),
                            CollectionOps.head(extraRows) as Pair<*, *>
                        ) + (CollectionOps.skip(2, extraRows) as Iterable<*>)
                    } else {
                        listOf(Pair(titleLabel, title), Pair(subtitleLabel, subtitle)) + extraRows
                    }
                    composer.updateRememberedValue(rowsSlot)
                }
                val rows = rowsSlot as List<*>
                composer.startReplaceGroup(749415492)
                // Each row must be a Pair of two Strings. Any other content fails the casts.
                for (row in rows) {
                    val pair = row as Pair<*, *>
                    DetailRows.row(pair.first as String, pair.second as String, composer, 0)
                }
                composer.end(false)
                // Successful items show an extra detail row only when detail is non-null. Failed
                // items get a spacer and a status text below instead.
                if (item.success) {
                    composer.startReplaceGroup(1757155932)
                    // Both sides of this branch open a replace group, so the slot structure stays
                    // the same whether detail is present or not.
                    if (detail == null) {
                        composer.startReplaceGroup(1757155931)
                    } else {
                        composer.startReplaceGroup(1757155932)
                        DetailRows.row(
                            ComposeUtils.resolve(AppStrings.detailLabel.value, composer),
                            detail,
                            composer,
                            0
                        )
                    }
                    composer.end(false)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1757241864)
                    LayoutSupport.spacer(composer, SizeModifiers.height(Modifier.Companion.empty, 8.0f))
                    // A blank detail counts as missing, so it is replaced by the fallback text
                    // below rather than showing an empty line.
                    if (detail == null || detail.isBlank()) {
                        detail = null
                    }
                    if (detail == null) {
                        // The fallback text depends on isActive: the active string when true, the
                        // idle string otherwise.
                        composer.startReplaceGroup(749426891)
                        detail = ComposeUtils.resolve(
                            if (isActive) AppStrings.activeText.value
                            else MoreStrings.idleText.value,
                            composer
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(749424814)
                        composer.end(false)
                    }
                    val style = composer.consume(TypographyLocal.local).bodyStyle
                    Texts.text(
                        detail, null, composer.consume(ThemeColors.local).secondaryText, null,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                    composer.end(false)
                }
                // The extras section appears only if at least one of the eight extra fields is
                // set. Otherwise an empty group keeps the slot structure.
                if (item.firstExtra == null && item.secondExtra == null && item.thirdExtra == null &&
                    item.fourthExtra == null && item.fifthExtra == null && item.sixthExtra == null &&
                    item.seventhExtra == null && item.eighthExtra == null
                ) {
                    composer.startReplaceGroup(1758052855)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1757916393)
                    // Forwards flags to the callee. itemBits keeps item's field, (dirty shr 3) and
                    // 0x70 moves isExpanded's field into the callee's second field (e.g. 128
                    // becomes 16), and 0x180 presets the third.
                    DetailRows.extras(
                        item,
                        isExpanded,
                        onAction,
                        composer,
                        itemBits or ((dirty shr 3) and 0x70) or 0x180
                    )
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = DetailRowsRestart(item, isActive, isExpanded, onAction, changed)
            }
        }

        @JvmStatic
        fun renderProgressItem(
            position: Int,
            item: ProgressItem,
            composer: Composer,
            changed: Int
        ) {
            // code and success are read before the restart group opens, and only feed the colour
            // and icon choice.
            val code = item.code
            val success = item.success
            composer.startRestartGroup(-271423586)
            val dirty = (if (composer.changed(position)) 4 else 2) or changed or
                    (if (composer.changed(item)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The expanded flag starts false and is remembered per item group, so it survives
                // recompositions of this card.
                var expandedSlot = composer.rememberedValue()
                if (expandedSlot === Composer.Companion.empty) {
                    expandedSlot = ComposeSupport.mutableState(false)
                    composer.updateRememberedValue(expandedSlot)
                }
                val expandedState = expandedSlot as MutableState<Any?>
                val pending: Boolean
                // A failed item with a non-negative code is shown as pending. Examples: success
                // false with code 0 gives pending; with code -1 it gives failure.
                if (!success && code >= 0L) {
                    pending = true
                } else {
                    pending = false
                }
                // Colour and icon follow the same three cases: success uses a colour chosen from
                // the code, pending uses the pending colour, and anything else uses the failure
                // colour.
                val color = if (success) LayoutSupport.colorForCode(code)
                else if (pending) StatusColors.pending else StatusColors.failure
                val icon = if (success) StatusIcons.successIcon()
                else if (pending) PendingIcons.pendingIcon() else DrawingSupport.failureIcon()
                // Full-width card with vertical padding and corner radius 18. Its content lambda
                // receives the item, the pending flag, icon, colour, position and the expanded
                // state.
                Cards.card(
                    ComposeSupport.padding(SizeModifiers.fillWidth, 0.0f, 4.0f, 1),
                    CornerShapes.rounded(18.0f),
                    ComposeDefaults.cardColors(
                        composer.consume(ThemeColors.local).cardSurface,
                        0L,
                        composer,
                        24576,
                        14
                    ),
                    null,
                    ComposeLambdas.remember(
                        -211446000,
                        ProgressItemContent(item, pending, icon, color, position, expandedState),
                        composer
                    ),
                    composer,
                    196608,
                    24
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ProgressItemRestart(6.toByte(), position, changed, item)
            }
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun renderCircleBadge(icon: ImageVector, color: Long, composer: Composer, changed: Int) {
            // Fields: icon takes 2 or 4, color takes 16 or 32. Skipping is possible only when both
            // read "unchanged" (18 under mask 0x13).
            composer.startRestartGroup(-1429286311)
            val dirty = (if (composer.changed(icon)) 4 else 2) or changed or
                    (if (composer.changed(color)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val empty = Modifier.Companion.empty
                // A 36-unit circle clipped first, then filled with the badge colour at 15% alpha,
                // so the fill follows the circle.
                val background = applyBackground(
                    ComposeSupport.clip(SizeModifiers.size(empty, 36.0f), CornerShapes.circle),
                    Color.withAlpha(0.15f, color),
                    ComposeLambdas.defaultShape
                )
                // The box centres its single child, the icon, inside the circle.
                val policy = BoxLayout.measurePolicy(Alignment.Companion.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = ComposeUtils.materialize(composer, background)
                // A reusable node group. A new layout node is created when inserting and reused
                // otherwise, and end(true) below closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                // The setters run in a fixed order: measure policy, locals, key hash, then the
                // modifier after finishSetup.
                NodeUpdates.applySetter(ComposeUiNode.Companion.setMeasurePolicy, composer, policy)
                NodeUpdates.applySetter(ComposeUiNode.Companion.setLocalMap, composer, locals)
                val boxedHash: Int? = keyHash
                NodeUpdates.applySetter(ComposeUiNode.Companion.setKeyHash, composer, boxedHash)
                NodeUpdates.finishSetup(composer)
                NodeUpdates.applySetter(ComposeUiNode.Companion.setModifier, composer, materialized)
                // The icon is 20 units, tinted with the same colour as the background. Its flags
                // carry the icon field and move color's field up, e.g. 16 shifted left by 6
                // becomes 1024.
                IconViews.icon(
                    icon,
                    null,
                    SizeModifiers.size(empty, 20.0f),
                    color,
                    composer,
                    (dirty and 0xe) or 0x1b0 or ((dirty shl 6) and 0x1c00),
                    0
                )
                // true closes the node group opened by startReusableNode.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = CircleBadgeRestart(icon, color, changed)
            }
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun renderTextBlock(
            text: String,
            background: Long,
            foreground: Long,
            composer: Composer,
            changed: Int
        ) {
            // Fields: text takes 2 or 4, background takes 16 or 32, foreground takes 128 or 256.
            // Skipping is possible when all three read "unchanged" (146 under 0x93).
            composer.startRestartGroup(-117338533)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or
                    (if (composer.changed(background)) 32 else 16) or
                    (if (composer.changed(foreground)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // No defaults are computed here, so on a valid restart the defaults group is just
                // skipped.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // A 50% corner on all four sides gives a pill shape whatever the height.
                val corner = PercentCorner(50.0f)
                Surfaces.surface(
                    null,
                    RoundedCornerShape(corner, corner, corner, corner),
                    Color.withAlpha(0.15f, background),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposeLambdas.remember(-2124302624, TextBlockLambdas(background, foreground, text), composer),
                    composer,
                    12582912,
                    121
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block reuses the TextBlockLambdas class through a different
                // constructor, distinct from the content lambda above.
                restartScope.updateBlock = TextBlockLambdas(text, background, foreground, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun renderLabeledText(
            label: String,
            items: CoroutineScopeRef,
            isActive: Boolean,
            onDismiss: Task,
            composer: Composer,
            changed: Int
        ) {
            // Same three-field pattern, with label, items and isActive compared, plus onDismiss's
            // field taken from the caller under mask 0x493.
            composer.startRestartGroup(-1532876285)
            val dirty = (if (composer.changed(label)) 4 else 2) or changed or
                    (if (composer.changed(items)) 32 else 16) or
                    (if (composer.changed(isActive)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Same dialog setup as renderContent: prepare, an empty replace group, then the
                // dialog with a remembered content lambda.
                DialogDefaults.prepare(composer)
                composer.startReplaceGroup(-1824548929)
                composer.end(false)
                Dialogs.show(
                    onDismiss,
                    false,
                    ComposeLambdas.remember(331571089, LabeledTextContent(label, items, isActive, onDismiss), composer),
                    composer,
                    390,
                    2
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = LabeledTextRestart(label, items, isActive, onDismiss, changed)
            }
        }

        @JvmStatic
        fun renderCountSummary(
            items: CoroutineScopeRef,
            showHint: Boolean,
            columns: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // The node setters are read once into locals because the row and every column node
            // below use them.
            val setModifier = ComposeUiNode.Companion.setModifier
            val setKeyHash = ComposeUiNode.Companion.setKeyHash
            val setLocalMap = ComposeUiNode.Companion.setLocalMap
            val setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
            var columnCount = columns
            composer.startRestartGroup(-4853832)
            var dirty = (if (composer.changed(items)) 4 else 2) or changed or
                    (if (composer.changed(showHint)) 32 else 16)
            // Bit 4 of defaults means columns was not supplied. Its field is then forced to 0x180,
            // which masks as 128, "unchanged", so the default never triggers a rerun.
            val columnsDefault = defaults and 4
            if (columnsDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                // The composer is asked about columns only when the caller left that field empty.
                // A non-zero caller value is taken as is.
                dirty = dirty or (if (composer.changed(columnCount)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The default column count is 1, which puts every item in a single column.
                if (columnsDefault != 0) {
                    columnCount = 1
                }
                // The done count is recomputed only when the items field reports changed (4) or on
                // first composition. Otherwise the remembered count is reused.
                val itemsChanged = (dirty and 0xe) == 4
                var countSlot = composer.rememberedValue()
                if (itemsChanged || countSlot === Composer.Companion.empty) {
                    var doneCount: Int
                    if (items.isEmpty()) {
                        doneCount = 0
                    } else {
                        val iterator = items.iterator()
                        doneCount = 0
                        while (iterator.hasNext()) {
                            // Counts successful items. The pre-increment going negative means the
                            // Int count overflowed, in which case the overflow helper throws.
                            if (iterator.next().success && ++doneCount < 0) {
                                CollectionChecks.throwCountOverflow()
                                throw NullPointerException()
                            }
                        }
                    }
                    countSlot = doneCount
                    composer.updateRememberedValue(countSlot)
                }
                // The format takes two arguments, done then total. Example: 3 of 5 items
                // successful gives arguments 3 and 5.
                val formatArgs = arrayOfNulls<Any>(2)
                val doneValue = (countSlot as Number).toInt()
                val summary = MoreStrings.summaryFormat.value
                formatArgs[0] = doneValue
                formatArgs[1] = items.size
                val summaryText = ComposeUtils.resolveFormatted(summary, formatArgs, composer)
                val titleStyle = composer.consume(TypographyLocal.local).titleStyle
                Texts.text(
                    summaryText, null, composer.consume(ThemeColors.local).secondaryText, null,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066
                )
                val empty = Modifier.Companion.empty
                // The hint chip and its 8-unit spacer appear only when showHint is set. Both
                // branches open a replace group, so the slots stay aligned.
                if (showHint) {
                    composer.startReplaceGroup(1428820456)
                    LayoutSupport.spacer(composer, SizeModifiers.height(empty, 8.0f))
                    MeasureNode.chip(
                        ComposeUtils.resolve(AppStrings.hintText.value, composer),
                        ComposeSupport.clip(SizeModifiers.fillWidth, CornerShapes.rounded(12.0f)),
                        composer,
                        0,
                        0
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1429099146)
                    composer.end(false)
                }
                LayoutSupport.spacer(composer, SizeModifiers.height(empty, 12.0f))
                // The row spaces columns 8 apart and aligns them to the top.
                val rowPolicy = RowLayout.measurePolicy(
                    SpacedArrangement(8.0f, AlignmentLambdas(18.toByte())),
                    Alignment.Companion.top,
                    composer,
                    0
                )
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ComposeUtils.materialize(composer, empty)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = NodeFactories.layoutNode
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.applySetter(setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.applySetter(setLocalMap, composer, rowLocals)
                KeyHashSupport.apply(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdates.applySetter(setModifier, composer, rowModifier)
                composer.startReplaceGroup(16983527)
                // Builds columnCount weighted columns of equal width. A count of 0 builds none, so
                // no items are shown.
                for (column in 0 until columnCount) {
                    // Weight 1 with fill true gives each column an equal share of the row width.
                    val weight = WeightModifier(1.0f, true)
                    val columnPolicy = ColumnLayout.measurePolicy(
                        SpacedArrangement(8.0f, AlignmentLambdas(18.toByte())),
                        Alignment.Companion.start,
                        composer,
                        0
                    )
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ComposeUtils.materialize(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.applySetter(setMeasurePolicy, composer, columnPolicy)
                    NodeUpdates.applySetter(setLocalMap, composer, columnLocals)
                    KeyHashSupport.apply(columnKeyHash, composer, setKeyHash, composer)
                    NodeUpdates.applySetter(setModifier, composer, columnModifier)
                    composer.startReplaceGroup(-1093737890)
                    val iterator = items.iterator()
                    var index = 0
                    // Each column walks the whole list. Example: 5 items in 2 columns put indices
                    // 0, 2, 4 in column 0 and 1, 3 in column 1.
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = index + 1
                        // index counts up from 0, so a negative value means it overflowed. Like
                        // the count check above, this throws.
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val item = next
                        // items are laid out round-robin across the columns
                        if (index % columnCount == column) {
                            composer.startReplaceGroup(1469509724)
                            // Positions are 1-based: the item at index 0 is shown as position 1.
                            renderProgressItem(nextIndex, item, composer, 0)
                        } else {
                            composer.startReplaceGroup(-1689807097)
                        }
                        // Every item opens a group in every column, rendered or not, so the slot
                        // layout does not depend on which column an item falls in.
                        composer.end(false)
                        index = nextIndex
                    }
                    composer.end(false)
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            // The restart block passes the resolved columnCount along with the original defaults
            // bits.
            if (restartScope != null) {
                restartScope.updateBlock = CountSummaryRestart(items, showHint, columnCount, changed, defaults)
            }
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun enumFromValue(value: Int): CodedEnum {
            // Looks the value up in the enum's byValue map. A missing key raises an exception
            // whose message names this class and the value.
            val entry = CodedEnum.byValue.get(value)
            if (entry == null) {
                throw Exception("Invalid value for enum " + CommonHelpers::class.java.name + ": " + value)
            }
            return entry
        }

        @JvmStatic
        fun addCallback(
            pd: ListenableFuture<*>,
            e: FutureCallback<Any?>,
            executor: Executor
        ) {
            // The callback is wrapped together with the future and run on executor once the future
            // completes.
            pd.addListener(
                ListenerWrapper(pd, e, 0.toByte()),
                executor
            )
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun applyShadow(
            modifier: Modifier,
            brush: Brush,
            shape: RoundedCornerShape,
            defaults: Int
        ): Modifier {
            // Bit 2 of defaults means the shape was not supplied, so the default shape replaces
            // the shape argument.
            val resolvedShape: Shape = if ((defaults and 2) != 0) ComposeLambdas.defaultShape else shape
            return modifier.then(ShadowModifier(0L, brush, resolvedShape, 1))
        }

        @JvmStatic
        fun applyBackground(
            modifier: Modifier,
            color: Long,
            shape: Shape
        ): Modifier {
            // Passes a colour and no brush, the opposite of applyShadow, which passes a brush with
            // colour 0.
            return modifier.then(ShadowModifier(color, null, shape, 2))
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun buildFilteredList(node: DelegatableNode): TextContextMenuData {

            // Collects both the menu entries and the filter functions while the node tree is
            // visited. The visitor adds to this scope through addFilterCall and filterRef.
            val filterList = TextContextMenuBuilderScope()
            val filterRef = FilterFunction(
                1, filterList, TextContextMenuBuilderScope::class.java, "addFilter",
                "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 16.toByte()
            )
            val addFilterCall = ListenerWrapper2(9.toByte(), filterList)
            val visitor = ListenerWrapper2(addFilterCall, filterRef)
            // The traversal fills filterList before any filtering starts, so every filter applies
            // to every entry, whatever order they were added in.
            NodeTraversal.visit(node, StringsHelper2.default, visitor)
            val result = ListBuilderOut()
            // Reads the backing array and count directly. Only the first entryCount slots are
            // valid.
            val entries = filterList.seen
            val entryArray: Array<Any?> = entries.pre
            val entryCount: Int = entries.mods
            var previous: TextContextMenuComponent? = null
            var first = true
            val marker = Marker.divider

            // Leading and repeated dividers are dropped, other entries must pass every filter
            for (i in 0 until entryCount) {
                // Example: [divider, A, divider, divider, B, divider] with all filters passing
                // gives [A, divider, B]. The leading divider and the repeat are skipped, and the
                // trailing one is removed below.
                val entry = entryArray[i] as TextContextMenuComponent
                // first is cleared after the first non-divider entry, even if a filter rejects it.
                // Example: [A rejected, divider, B] keeps the divider.
                if (!first || entry !== marker) {
                    var keep = true
                    // previous tracks the last kept entry, not the last seen one, so a divider
                    // after a rejected item still counts against a preceding kept divider.
                    if (entry === marker && previous === marker) {
                        keep = false
                    } else if (entry !== marker) {
                        // Dividers skip the filters. Any other entry is dropped as soon as one
                        // filter returns false.
                        val filters = filterList.post
                        val filterArray: Array<Any?> = filters.pre
                        val filterCount: Int = filters.mods
                        for (j in 0 until filterCount) {
                            if (!((filterArray[j] as Action1).invoke(entry) as Boolean)) {
                                keep = false
                                break
                            }
                        }
                    }
                    if (keep) {
                        result.add(entry)
                        previous = entry
                    }
                    // Reached only for entries processed by this loop, so dividers skipped at the
                    // start leave first set.
                    first = false
                }
            }
            // Reads the last kept entry straight from the backing array, or null when nothing was
            // kept.
            val last: Any? = if (!result.isEmpty()) result.pre[result.mods - 1] else null
            // A trailing divider is removed
            if ((last as TextContextMenuComponent?) === marker) {
                result.removeAt(result.mods - 1)
            }
            // The list snapshot is created once and stored on the result, so repeated reads share
            // one snapshot object.
            var snapshot = result.snapshot
            if (snapshot == null) {
                snapshot = ListSnapshot(0.toByte(), result)
                result.snapshot = snapshot
            }
            return Listener2(snapshot)
        }

        @JvmStatic
        fun createEmptyState(): MutableState<Any?> {
            // Each call creates a new state holding InitialValues.blank under the default policy.
            // Callers never share the state.
            val policy = StatePolicies.defaultPolicy
            return mutableStateOf(
                InitialValues.blank,
                policy
            )
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun isPointInBounds(lk: Measurer, l: Long): Boolean {
            // A detached node, or one whose outer coordinator tail is detached, has no root
            // position, so it always answers false.
            if (lk.node.isAttached) {
                val d = MeasureNode.of(lk).nodeChain.outerCoordinator
                if (d.tail.isAttached) {
                    // The offset of the node's top-left corner in root coordinates. The Long packs
                    // x as float bits in the high 32 and y in the low 32.
                    val l1 = d.localToRoot(0L)
                    val intBitsToFloat = java.lang.Float.intBitsToFloat(l1.shr(32).toInt())
                    val intBitsToFloat1 = java.lang.Float.intBitsToFloat(l1.toInt())
                    // size packs width as an Int in the high 32 bits and height in the low 32. f
                    // is the bottom edge.
                    val q: Long = lk.size
                    val f =
                        q.toInt() + intBitsToFloat1
                    val intBitsToFloat2 = java.lang.Float.intBitsToFloat(l.shr(32).toInt())
                    // Both bounds are inclusive. Example: top-left (10, 20) with size 100 by 50
                    // accepts x from 10 to 110; the point (110, 70) lies on the corner and returns
                    // true.
                    if (intBitsToFloat <= intBitsToFloat2 &&
                        intBitsToFloat2 <= q.shr(32).toInt() + intBitsToFloat
                    ) {
                        val intBitsToFloat3 = java.lang.Float.intBitsToFloat(l.toInt())
                        if (intBitsToFloat1 <= intBitsToFloat3 && intBitsToFloat3 <= f) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun maskedAssign(ls: LongArray, ls1: LongArray, i: Int) {
            // n is all ones when i is 1 and zero when i is 0, which selects the source or keeps
            // the target without a branch. Other values of i mix bits of both.
            val n = -i
            // Touches only the first ten elements, so both arrays need at least ten.
            for (i2 in 0..9) {
                val i3 = ls[i2].toInt()
                // Example: target 5, source 9, i = 1 gives 5 xor (9 xor 5) = 9; with i = 0 the
                // mask is 0 and 5 stays. Both values pass through Int, so only the low 32 bits
                // survive, sign-extended.
                ls[i2] = (i3 xor ((ls1[i2].toInt() xor i3) and n)).toLong()
            }
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun getAddIcon(): ImageVector {
            // Returns the cached vector if there is one. Otherwise it builds the vector once and
            // stores it in addIcon.
            addIcon?.let { return it }
            // The viewport is 24 by 24, matching the path coordinates below.
            val builder = VectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = ElapsedTime(Color.BLACK)
            val path = ChunkWriter(14.toByte())
            // Traces a plus outline in twelve segments. Each arm is 2 units wide and the whole
            // sign spans 5..19 on both axes.
            path.moveTo(19.0f, 13.0f)
            path.horizontalLineToRelative(-6.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            // Adds the path with a plain fill. path.nodes must be complete, so close() has to come
            // first.
            VectorBuilder.addPath(
                builder,
                path.nodes,
                fill,
                1.0f,
                2,
                1.0f,
                14336
            )
            // Stores the built icon before returning, so later calls hit the cache.
            addIcon = builder.build()
            return addIcon!!
        }

        @JvmStatic
        fun getUninterruptibly(future: Future<*>): Any? {

            // Meant only for futures that are already done. For such a future, get does not block,
            // and interrupts are only absorbed.
            if (future.isDone) {
                var interrupted = false
                // Loops because get can throw InterruptedException even on a done future. Each
                // retry remembers that an interrupt happened.
                while (true) {
                    val result: Any?
                    try {
                        result = future.get()
                    } catch (e: InterruptedException) {
                        // The interrupt is recorded and the loop retries. The thread's flag is set
                        // again later, on the way out.
                        interrupted = true
                        continue
                    } catch (e: Throwable) {
                        // A failure from get is rethrown, but the interrupt status is restored
                        // first so callers still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                        throw e
                    }
                    // Restores the interrupt flag swallowed during the retries before returning
                    // the value.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    return result
                }
            }

            // A future that is not yet done leads to an illegal-state error whose message includes
            // the future.
            InternalLog.throwIllegalState(
                Assertions.format("Future was expected to be done: %s", future)
            )
            return null
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun getSettingsIcon(): ImageVector {
            // Same lazy cache as getAddIcon, backed by the settingsIcon field.
            settingsIcon?.let { return it }
            val builder = VectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = ElapsedTime(Color.BLACK)
            val path = ChunkWriter(14.toByte())
            // The first subpath traces the gear's outer outline and closes back at its starting
            // point, (19.14, 12.94).
            path.moveTo(19.14f, 12.94f)
            path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
            path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
            path.lineToRelative(2.03f, -1.58f)
            path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
            path.lineToRelative(-1.92f, -3.32f)
            path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
            path.lineToRelative(-2.39f, 0.96f)
            path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
            path.lineTo(14.4f, 2.81f)
            path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
            path.horizontalLineToRelative(-3.84f)
            path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
            path.lineTo(9.25f, 5.35f)
            path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
            path.lineTo(5.24f, 5.33f)
            path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
            path.lineTo(2.74f, 8.87f)
            path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
            path.lineToRelative(2.03f, 1.58f)
            path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
            path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
            path.lineToRelative(-2.03f, 1.58f)
            path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
            path.lineToRelative(1.92f, 3.32f)
            path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
            path.lineToRelative(2.39f, -0.96f)
            path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
            path.lineToRelative(0.36f, 2.54f)
            path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
            path.horizontalLineToRelative(3.84f)
            path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
            path.lineToRelative(0.36f, -2.54f)
            path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
            path.lineToRelative(2.39f, 0.96f)
            path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
            path.lineToRelative(1.92f, -3.32f)
            path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
            path.lineTo(19.14f, 12.94f)
            path.close()
            // The second subpath is a circle of radius 3.6 centred at (12, 12), drawn as four
            // curve segments.
            path.moveTo(12.0f, 15.6f)
            path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
            path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
            path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
            path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
            path.close()
            VectorBuilder.addPath(
                builder,
                path.nodes,
                fill,
                1.0f,
                2,
                1.0f,
                14336
            )
            // Stores the built icon before returning, so the path is built only once unless the
            // field is cleared.
            settingsIcon = builder.build()
            return settingsIcon!!
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun computeDescriptorHash(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            // Starts from the serial name and the type parameters' content hash, so descriptors
            // with the same name but different type arguments hash differently.
            val hash = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()

            var annotationsHash = 1
            var nameHash = 1
            // Hashes each element's serial name in order, with null counted as 0. The order of
            // elements therefore changes the result.
            val names = DescriptorIterator(descriptor)
            while (names.hasNext()) {
                val name: String? = names.next().serialName
                nameHash = nameHash * 31 + (name?.hashCode() ?: 0)
            }

            // A second iterator hashes each element's kind the same way. The result is stored in
            // annotationsHash, as named in the code.
            val kinds = DescriptorIterator(descriptor)
            while (kinds.hasNext()) {
                val kind: Any? = kinds.next().kind
                annotationsHash = annotationsHash * 31 + (kind?.hashCode() ?: 0)
            }

            // Combines the three parts with factor 31. With no elements, both element hashes stay
            // 1, giving (hash * 31 + 1) * 31 + 1.
            return (hash * 31 + nameHash) * 31 + annotationsHash
        }

        // ----------------------------------------------------------------------------------------- //

        @JvmStatic
        fun fromThrowable(e: Throwable): ResultHolder {
            // Returns a holder already failed with e, so reading its result reports that
            // exception.
            val holder = ResultHolder()
            holder.setException(e)
            return holder
        }

        @JvmStatic
        fun wrapNullable(value: Any?): NullableWrapper {
            // Every null maps to the same shared nullInstance, so null wrappers can be compared by
            // identity. A non-null value gets a new wrapper each call.
            return if (value == null) NullableWrapper.nullInstance else NullableWrapper(value)
        }

    }
}
