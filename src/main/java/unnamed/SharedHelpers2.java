/*
 * Gathers static helpers that share one holder class. The largest part walks a semantics tree to
 * find how much of each node is still visible. getUncoveredSemanticsNodes seeds a shared remaining
 * region with the root bounds. It then recurses through collectVisibleUncoveredNodes and
 * collectUncoveredNodes, which record each node's visible part and cut covering nodes out of the
 * region, using shouldSkipNode, hasMarkedDescendant and addLeafNode. The other helpers work on
 * their own: they parse and deduplicate config sources, parse attributes from JSON, check DER
 * signatures, convert hex and bytes, multiply 4x4 matrices, copy collections to arrays, run binary
 * searches and build AES-CMAC.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Declared abstract only for getBounds and typed as MacPrimitive; every helper below is static, so
 * none of them needs an instance.
 */
public abstract class SharedHelpers2 implements MacPrimitive {
    /**
     * Lowercase hex digits indexed by nibble value, so HEX_DIGITS[0xb] is 'b'.
     */
    public static final char[] HEX_DIGITS;
    public static final Object[] EMPTY_ARRAY;
    /**
     * Executor on which combineFlows registers the listener for both tasks.
     */
    public static final DirectExecutor ORIGIN;
    public static final StateMarker EMPTY_STATE;
    public static final FloatRect DEFAULT_BOUNDS;
    public static final IntHolder ZERO_HOLDER;
    public static final ConfigHolder DEFAULT_SEED;
    /**
     * Returns false for nodes that shouldSkipNode rejects and true for a node whose config merges
     * descendants. Otherwise it returns true only if some key in the node's own property map is a
     * StringKey with its important flag set. The map is an open-addressed table: metadata packs
     * one control byte per slot, eight per long. A byte below 128 marks an occupied slot, whose
     * key and value sit at the same index in keys and values.
     */
    public static final boolean hasMarkedDescendant(final SemanticsTreeNode node) {
        if (!shouldSkipNode(node)) {
            final SemanticsConfig config = node.config;
            if (!config.mergesDescendants) {
                final PropertyMap properties = config.properties;
                final Object[] keys = properties.keys;
                final Object[] values = properties.values;
                final long[] metadata = properties.metadata;
                final int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // scans the hash table metadata eight slots at a time for occupied entries
                    while (true) {
                        long slots = metadata[group];
                        // Groups that fail this mask test are skipped without reading any slot.
                        // The last metadata long is never scanned as a group, because lastGroup is
                        // the length minus 2.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots. For group == lastGroup
                            // the difference is 0, ~0 >>> 31 is 1, and only 7 are read. For
                            // example, metadata of length 4 gives lastGroup 2: groups 0 and 1 scan
                            // 8 slots, group 2 scans 7, and the method then returns false.
                            final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int j = 0; j < slotCount; j++) {
                                if ((0xffL & slots) < 128L) {
                                    final int index = (group << 3) + j;
                                    final Object key = keys[index];
                                    final Object value = values[index];
                                    // Every occupied key is cast to StringKey, so a key of any
                                    // other type throws ClassCastException.
                                    if (((StringKey) key).important) {
                                        return true;
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            // A merging config counts as marked without any of its keys being examined.
            return true;
        }
        return false;
    }
    /**
     * Accepts only a strict DER SEQUENCE of two INTEGERs with no trailing bytes. Lengths must
     * match exactly, and each integer must be non-empty, non-negative and minimally encoded. The
     * smallest accepted input is 8 bytes, e.g. 30 06 02 01 01 02 01 01, where the declared length
     * 6 equals 8 - 1 - 1.
     */
    public static boolean isValidDerSignature(final byte[] bytes) {
        if (bytes.length < 8) {
            return false;
        }
        // outer SEQUENCE tag
        if (bytes[0] != 48) {
            return false;
        }
        int length = bytes[1] & 0xFF;
        int lengthBytes;
        // 129 is the long form with one length byte, allowed only for lengths 128 to 255 because
        // shorter ones must use the short form. 128 and anything above 129 are rejected, so the
        // body is at most 255 bytes.
        if (length == 129) {
            length = bytes[2] & 0xFF;
            if (length < 128) {
                return false;
            }
            lengthBytes = 2;
        }
        else {
            if (length == 128 || length > 129) {
                return false;
            }
            lengthBytes = 1;
        }
        // lengthBytes counts the length field itself (1 or 2), so the declared length must cover
        // every byte after the tag and length field.
        if (length != bytes.length - 1 - lengthBytes) {
            return false;
        }
        // first INTEGER
        if (bytes[lengthBytes + 1] != 2) {
            return false;
        }
        final int firstLength = bytes[lengthBytes + 2] & 0xFF;
        // The bounds check below uses these positions, so both the second tag and the second
        // length byte stay inside the array before either is read.
        final int secondTagIndex = lengthBytes + 3 + firstLength;
        final int secondLengthIndex = secondTagIndex + 1;
        if (secondLengthIndex >= bytes.length) {
            return false;
        }
        if (firstLength == 0) {
            return false;
        }
        final int firstStart = lengthBytes + 3;
        final byte firstByte = bytes[firstStart];
        // A set high bit would make the integer negative. A leading zero is allowed only when the
        // next byte needs it, so 00 05 is rejected while 00 85 is accepted.
        if ((firstByte & 0xFF) >= 128) {
            return false;
        }
        if (firstLength > 1 && firstByte == 0 && (bytes[lengthBytes + 4] & 0xFF) < 128) {
            return false;
        }
        // second INTEGER
        if (bytes[firstStart + firstLength] != 2) {
            return false;
        }
        final int secondLength = bytes[secondLengthIndex] & 0xFF;
        if (secondTagIndex + 2 + secondLength != bytes.length) {
            return false;
        }
        if (secondLength == 0) {
            return false;
        }
        // lengthBytes + 5 + firstLength is the first content byte of the second integer. It
        // follows the sequence tag, the length field, the first tag, the first length, the first
        // content, the second tag and the second length.
        final byte secondByte = bytes[lengthBytes + 5 + firstLength];
        if ((secondByte & 0xFF) >= 128) {
            return false;
        }
        if (secondLength > 1 && secondByte == 0) {
            // After this shift, lengthBytes + firstLength indexes the byte after the second
            // integer's leading zero, so the same minimality rule is applied as for the first
            // integer.
            lengthBytes += 6;
            if ((bytes[lengthBytes + firstLength] & 0xFF) < 128) {
                return false;
            }
        }
        return true;
    }
    public static final LayoutOwner wrapInDelegate(final Function1 function1) {
        return new DelegatingLayoutOwner(function1);
    }
    /**
     * Returns null both when the key is absent and when it maps to JSONObject.NULL. Any other
     * value, including numbers and nested objects, becomes its toString() text. The key is the
     * first argument and the object the second.
     */
    public static final String optNonNullString(final String s, final JSONObject jsonObject) {
        final Object opt = jsonObject.opt(s);
        String string;
        if (opt == null || opt.equals(JSONObject.NULL)) {
            string = null;
        }
        else {
            string = opt.toString();
        }
        return string;
    }
    /**
     * Returns fallback only when PackedValues.same matches value against
     * ColorConstants.UNSPECIFIED; any other packed value comes back unchanged.
     */
    public static final long replaceIfUnset(final long value, final long fallback) {
        if (PackedValues.same(value, ColorConstants.UNSPECIFIED)) {
            return fallback;
        }
        return value;
    }
    /**
     * Reads configMap[section].values["sources"] and turns each array element into a RemoteSource,
     * keeping the array order. A null map, a missing section, or a sources value that is not an
     * array gives EmptyListHolder.EMPTY. An element is dropped unless it is an object whose urlKey
     * field is a string primitive and whose priority and weight both convert through
     * JsonNodes.intOrNull. For example, {url:"a", priority:1} is skipped because it has no weight.
     */
    public static List getRemoteSources(final ConfigMap configMap, final String section, final String urlKey) {
        ConfigEntry entry;
        JsonNode sourcesNode;
        if (configMap != null && (entry = (ConfigEntry) configMap.get(section)) != null) {
            sourcesNode = (JsonNode) entry.values.get("sources");
        }
        else {
            sourcesNode = null;
        }
        JsonArrayNode sourcesArray;
        if (sourcesNode instanceof JsonArrayNode) {
            sourcesArray = (JsonArrayNode) sourcesNode;
        }
        else {
            sourcesArray = null;
        }
        if (sourcesArray == null) {
            return EmptyListHolder.EMPTY;
        }
        final ArrayList list = new ArrayList<>();
        for (final JsonNode item : (List<JsonNode>) sourcesArray.items) {
            JsonObjectNode objectNode;
            if (item instanceof JsonObjectNode) {
                objectNode = (JsonObjectNode) item;
            }
            else {
                objectNode = null;
            }
            RemoteSource source;
            if (objectNode != null) {
                final List fallback = DefaultSources.FALLBACK;
                final Object value = objectNode.get(urlKey);
                JsonPrimitiveNode urlNode;
                if (value instanceof JsonPrimitiveNode) {
                    urlNode = (JsonPrimitiveNode) value;
                }
                else {
                    urlNode = null;
                }
                String url;
                if (urlNode != null) {
                    // A numeric or boolean primitive under urlKey is treated like a missing one.
                    if (!urlNode.isString()) {
                        urlNode = null;
                    }
                    if (urlNode != null) {
                        url = urlNode.content();
                    }
                    else {
                        url = null;
                    }
                }
                else {
                    url = null;
                }
                if (url != null) {
                    final Object priorityValue = objectNode.get("priority");
                    JsonPrimitiveNode priorityNode;
                    if (priorityValue instanceof JsonPrimitiveNode) {
                        priorityNode = (JsonPrimitiveNode) priorityValue;
                    }
                    else {
                        priorityNode = null;
                    }
                    Integer priority;
                    if (priorityNode != null) {
                        priority = JsonNodes.intOrNull(priorityNode);
                    }
                    else {
                        priority = null;
                    }
                    if (priority != null) {
                        final int priorityInt = priority;
                        final Object weightValue = objectNode.get("weight");
                        JsonPrimitiveNode weightNode;
                        if (weightValue instanceof JsonPrimitiveNode) {
                            weightNode = (JsonPrimitiveNode) weightValue;
                        }
                        else {
                            weightNode = null;
                        }
                        Integer weight;
                        if (weightNode != null) {
                            weight = JsonNodes.intOrNull(weightNode);
                        }
                        else {
                            weight = null;
                        }
                        if (weight != null) {
                            final int weightInt = weight;
                            source = new RemoteSource(priorityInt, url, weightInt);
                        }
                        else {
                            source = null;
                        }
                    }
                    else {
                        source = null;
                    }
                }
                else {
                    source = null;
                }
            }
            else {
                source = null;
            }
            if (source != null) {
                list.add(source);
            }
        }
        return list;
    }
    /**
     * Collapses sources that share a URL, keeping one per URL in the order each URL first
     * appeared, because re-putting an existing LinkedHashMap key keeps its position. The winner
     * has the lowest priority number, then the higher weight. Given (x, p2, w5) followed by (x,
     * p1, w1), the second wins and a warning is logged.
     */
    public static List dedupeSourcesByUrl(final List list) {
        final LinkedHashMap<Object, RemoteSource> linkedHashMap = new LinkedHashMap<Object, RemoteSource>();
        for (final RemoteSource source : (List<RemoteSource>) list) {
            final String url = source.url;
            final int weight = source.weight;
            final int priority = source.priority;
            final RemoteSource existing = linkedHashMap.get(url);
            if (existing == null) {
                linkedHashMap.put(url, source);
            }
            else {
                final int existingWeight = existing.weight;
                final int existingPriority = existing.priority;
                if (priority != existingPriority || weight != existingWeight) {
                    final LogLevel warn = LogLevel.WARN;
                    // Logs only when the default level sits at or before WARN in LogLevel's order.
                    if (LogDefaults.defaultLevel.compareTo(warn) <= 0) {
                        Log.w(StringUtils.levelTag(warn, new StringBuilder("[Purchases] - ")), "Found remote config sources sharing the same URL with conflicting priority/weight (" + url + "). Keeping the highest-priority one (lowest priority number), tie-broken by weight.");
                    }
                }
                // Entries equal in both priority and weight keep the earlier one and log nothing.
                if (priority < existingPriority || (priority == existingPriority && weight > existingWeight)) {
                    linkedHashMap.put(url, source);
                }
            }
        }
        return ListUtils.toList((Iterable) linkedHashMap.values());
    }
    /**
     * Overwrites array with array2 × array. Both are row-major, with element (r, c) at r*4 + c,
     * and entry r*4 + c becomes the dot product of row r of array2 with column c of array. All
     * sixteen results go into locals before any store, because each one reads four entries of
     * array that earlier stores would have replaced.
     */
    public static final void multiplyMatrix4x4(final float[] array, final float[] array2) {
        final float multiplyRowByColumn = multiplyRowByColumn(array2, 0, array, 0);
        final float multiplyRowByColumn2 = multiplyRowByColumn(array2, 0, array, 1);
        final float multiplyRowByColumn3 = multiplyRowByColumn(array2, 0, array, 2);
        final float multiplyRowByColumn4 = multiplyRowByColumn(array2, 0, array, 3);
        final float multiplyRowByColumn5 = multiplyRowByColumn(array2, 1, array, 0);
        final float multiplyRowByColumn6 = multiplyRowByColumn(array2, 1, array, 1);
        final float multiplyRowByColumn7 = multiplyRowByColumn(array2, 1, array, 2);
        final float multiplyRowByColumn8 = multiplyRowByColumn(array2, 1, array, 3);
        final float multiplyRowByColumn9 = multiplyRowByColumn(array2, 2, array, 0);
        final float multiplyRowByColumn10 = multiplyRowByColumn(array2, 2, array, 1);
        final float multiplyRowByColumn11 = multiplyRowByColumn(array2, 2, array, 2);
        final float multiplyRowByColumn12 = multiplyRowByColumn(array2, 2, array, 3);
        final float multiplyRowByColumn13 = multiplyRowByColumn(array2, 3, array, 0);
        final float multiplyRowByColumn14 = multiplyRowByColumn(array2, 3, array, 1);
        final float multiplyRowByColumn15 = multiplyRowByColumn(array2, 3, array, 2);
        final float multiplyRowByColumn16 = multiplyRowByColumn(array2, 3, array, 3);
        array[0] = multiplyRowByColumn;
        array[1] = multiplyRowByColumn2;
        array[2] = multiplyRowByColumn3;
        array[3] = multiplyRowByColumn4;
        array[4] = multiplyRowByColumn5;
        array[5] = multiplyRowByColumn6;
        array[6] = multiplyRowByColumn7;
        array[7] = multiplyRowByColumn8;
        array[8] = multiplyRowByColumn9;
        array[9] = multiplyRowByColumn10;
        array[10] = multiplyRowByColumn11;
        array[11] = multiplyRowByColumn12;
        array[12] = multiplyRowByColumn13;
        array[13] = multiplyRowByColumn14;
        array[14] = multiplyRowByColumn15;
        array[15] = multiplyRowByColumn16;
    }
    /**
     * Uses array2 as scratch: it is reset, given the (x, y) translation and then multiplied in as
     * the left factor. Its previous contents are lost, and array ends as array2 × array.
     */
    public static final void translateMatrix(final float[] array, final float x, final float y, final float[] array2) {
        Matrix4Ops.reset(array2);
        Matrix4Ops.translate(array2, x, y);
        multiplyMatrix4x4(array, array2);
    }
    /**
     * Registers one CompletionListener on both tasks through the shared ORIGIN executor, so both
     * completions reach the same listener with the same AtomicBoolean and token source. The
     * returned task belongs to callback2, which was built on the token taken from tokenSource.
     */
    public static TaskHandle combineFlows(final TaskHandle first, final TaskHandle second) {
        final ChunkWriter tokenSource = new ChunkWriter((byte)2);
        final Callback2 callback2 = new Callback2((CancelToken)tokenSource.token);
        final AtomicBoolean done = new AtomicBoolean(false);
        final CompletionListener listener = new CompletionListener(callback2, done, tokenSource, (byte)0);
        final DirectExecutor origin = SharedHelpers2.ORIGIN;
        first.addListener(origin, listener);
        second.addListener(origin, listener);
        return callback2.task;
    }
    /**
     * Returns null when the response has no subscriber object, or when subscriber_attributes is
     * missing, JSON null or not an object; only the last case logs a warning. Otherwise each key
     * becomes either a SubscriberAttribute in parsed or an entry in unreadable, both keeping the
     * JSON key order. Unreadable keys are logged sorted.
     */
    public static final ParsedAttributes parseSubscriberAttributes(final CustomerInfoResponse response) {
        final JSONObject optJSONObject = response.json.optJSONObject("subscriber");
        if (optJSONObject != null && !optJSONObject.isNull("subscriber_attributes")) {
            final JSONObject optJSONObject2 = optJSONObject.optJSONObject("subscriber_attributes");
            if (optJSONObject2 != null) {
                final Map parsed = new LinkedHashMap<>();
                final Collection unreadable = new LinkedHashSet<>();
                final Iterator<String> keys = optJSONObject2.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    final JSONObject optJSONObject3 = optJSONObject2.optJSONObject(key);
                    SubscriberAttribute attribute;
                    readAttribute: {
                        // An entry is readable when it is an object, its value is a string, absent
                        // or JSON null, and updated_at_ms is any Number. A numeric value or a
                        // missing timestamp makes the key unreadable. The timestamp goes through
                        // longValue(), so fractional milliseconds are truncated.
                        if (optJSONObject3 != null) {
                            final Object opt = optJSONObject3.opt("value");
                            String value;
                            if (opt != null && !opt.equals(JSONObject.NULL)) {
                                if (!(opt instanceof String)) {
                                    attribute = null;
                                    break readAttribute;
                                }
                                value = (String)opt;
                            }
                            else {
                                value = null;
                            }
                            final Object opt2 = optJSONObject3.opt("updated_at_ms");
                            Number updatedAt;
                            if (opt2 instanceof Number) {
                                updatedAt = (Number)opt2;
                            }
                            else {
                                updatedAt = null;
                            }
                            if (updatedAt != null) {
                                final long longValue = updatedAt.longValue();
                                final Date date = new Date(longValue);
                                final AttributeKey attributeKey = AttributeKeys.fromName(key);
                                // Every attribute parsed here gets true as its final flag.
                                attribute = new SubscriberAttribute(attributeKey, value, date, true);
                            }
                            else {
                                attribute = null;
                            }
                        }
                        else {
                            attribute = null;
                        }
                    }
                    if (attribute != null) {
                        parsed.put(key, attribute);
                        continue;
                    }
                    unreadable.add(key);
                }
                if (!unreadable.isEmpty()) {
                    final LogLevel warn = LogLevel.WARN;
                    if (LogDefaults.defaultLevel.compareTo(warn) <= 0) {
                        Log.w(StringUtils.levelTag(warn, new StringBuilder("[Purchases] - ")), String.format("Some subscriber attributes in CustomerInfo couldn't be read, so their cached values were left as they are: %s", Arrays.copyOf(new Object[]{ListUtils.sorted(unreadable)}, 1)));
                    }
                }
                return new ParsedAttributes(parsed, unreadable, (byte)27);
            }
            final LogLevel warn2 = LogLevel.WARN;
            if (LogDefaults.defaultLevel.compareTo(warn2) <= 0) {
                Log.w("[Purchases] - " + warn2.name(), "The subscriber attributes in CustomerInfo couldn't be read, so the cached ones were left as they are.");
            }
        }
        return null;
    }
    /**
     * Binary search of slots.keys for offset + 1, bounded by the length of slots.entries rather
     * than keys. Keys must be ascending. It returns the match, or the insertion point when the
     * target is absent. With keys [2, 5, 9] and offset 4 it finds 5 at index 1. Offset 5 searches
     * for 6, ends with low 2 and returns 2.
     */
    public static final int findKeyIndex(final KeyedSlots slots, final int offset) {
        final int[] keys = slots.keys;
        final int target = offset + 1;
        int high = slots.entries.length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            index = low + high >>> 1;
            final int key = keys[index];
            if (key < target) {
                low = index + 1;
                continue;
            }
            if (key <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // At this point index is -low - 1, so ~index equals low, the position where target would
        // be inserted.
        return ~index;
    }
    /**
     * API endpoints come from the url fields of the "api" section and fall back to
     * DefaultSources.FALLBACK when none survive parsing. BLOB endpoints read url_format from the
     * "blob" section and may be empty. Any other type reaches Assertions.unreachable.
     */
    public static List getEndpointsForType(final ConfigMap configMap, final SourceType type) {
        switch (type) {
            default: {
                Assertions.unreachable();
                return null;
            }
            case API: {
                final List remoteSources = getRemoteSources(configMap, "api", "url");
                Collection collection;
                if (((Collection)remoteSources).isEmpty()) {
                    collection = DefaultSources.FALLBACK;
                }
                else {
                    collection = remoteSources;
                }
                return (List)collection;
            }
            case BLOB: {
                return getRemoteSources(configMap, "blob", "url_format");
            }
        }
    }
    /**
     * Copies into a new Object[] sized by size(), but follows the iterator rather than trusting
     * that size. If fewer elements come, the array is trimmed; if more come, it grows. An empty
     * collection, or a non-empty one whose iterator yields nothing, returns the shared EMPTY_ARRAY
     * instance.
     */
    public static final Object[] copyToArray(final Collection collection) {
        final int size = collection.size();
        if (size != 0) {
            final Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] array = new Object[size];
                int index = 0;
                while (true) {
                    final int next = index + 1;
                    array[index] = iterator.next();
                    if (next >= array.length) {
                        if (!iterator.hasNext()) {
                            return array;
                        }
                        // grow by half, capped just below Integer.MAX_VALUE
                        int grown = next * 3 + 1 >>> 1;
                        // For next = 4 the new length is 13 >>> 1 = 6. A result not above next, as
                        // when next * 3 + 1 overflows, is replaced by the cap. Reaching the cap
                        // with elements still left throws OutOfMemoryError.
                        if (grown <= next) {
                            grown = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        array = Arrays.copyOf(array, grown);
                    }
                    else if (!iterator.hasNext()) {
                        // Iteration ended early: if size() said 5 but only 3 elements came, the
                        // copy is cut to those 3.
                        return Arrays.copyOf(array, next);
                    }
                    index = next;
                }
            }
        }
        return SharedHelpers2.EMPTY_ARRAY;
    }
    /**
     * Follows the Collection.toArray(T[]) contract. The caller's array is filled when size() fits,
     * with a null written just after the last element when room remains. Otherwise a new array of
     * the same component type is made by reflection. Like copyToArray, it trusts the iterator over
     * size(), growing or trimming as needed.
     */
    public static final Object[] copyToTypedArray(final Collection collection, final Object[] array) {
        final int size = collection.size();
        int index = 0;
        if (size == 0) {
            // Empty collection: a non-empty array gets null at index 0; a zero-length array falls
            // through and is returned as is.
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        }
        else {
            final Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] target;
                if (size <= array.length) {
                    target = array;
                }
                else {
                    final Object instance = Array.newInstance(array.getClass().getComponentType(), size);
                    target = (Object[])instance;
                }
                while (true) {
                    final int next = index + 1;
                    target[index] = iterator.next();
                    if (next >= target.length) {
                        if (!iterator.hasNext()) {
                            return target;
                        }
                        // grow by half, capped just below Integer.MAX_VALUE
                        int grown = next * 3 + 1 >>> 1;
                        if (grown <= next) {
                            grown = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        target = Arrays.copyOf(target, grown);
                    }
                    else if (!iterator.hasNext()) {
                        // This branch runs only when next < target.length, so array[next] is in
                        // bounds. For example, 2 elements in a length-4 array are stored and index
                        // 2 is nulled.
                        if (target == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(target, next);
                    }
                    index = next;
                }
            }
            // size() was non-zero but the iterator yielded nothing, so this is handled like the
            // empty case.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }
    /**
     * Joins all the bytes with an empty separator, each one rendered by the ActionDispatcher
     * transform passed to ByteArrays.joinToString.
     */
    public static final String toJoinedString(final byte[] array) {
        return ByteArrays.joinToString(array, "", new ActionDispatcher((byte)9), 30);
    }
    /**
     * Strips leading zero bytes, keeping at least one, and prepends a single zero when the first
     * kept byte has its high bit set, so the result never reads as negative in two's complement.
     * {0, 0, 0x80, 1} becomes {0, 0x80, 1} and {0, 0x7F} becomes {0x7F}. The input must be
     * non-empty, otherwise n would become -1.
     */
    public static byte[] toUnsignedBigEndian(byte[] array) {
        int n;
        for (n = 0; n < array.length && array[n] == 0; ++n) {}
        // An all-zero input keeps its last byte, so {0, 0} becomes {0}.
        if (n == array.length) {
            n = array.length - 1;
        }
        // keep a leading zero byte when the high bit is set
        final boolean b = (array[n] & 0x80) == 0x80;
        final byte[] array2 = new byte[array.length - n + (b ? 1 : 0)];
        System.arraycopy(array, n, array2, b ? 1 : 0, array.length - n);
        array = array2;
        return array;
    }
    public static final StringSetWrapper singletonSet(final String s) {
        return new StringSetWrapper(Collections.singleton(s));
    }
    /**
     * Opens a group and folds whether enabled changed into the caller's changed bits: 4 when it
     * changed, 2 otherwise. It then runs SwitchContentBody.content with the masked bits, or skips
     * to the group end when shouldRun refuses. After endGroup, any restart scope gets a
     * SwitchContentRestart holding the original arguments and changed value, not the derived dirty
     * bits.
     */
    public static final void switchContent(final boolean enabled, final Supplier2 supplier2, final ComposeContext composer, final int changed) {
        composer.startGroup(2025236194);
        final int dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        if (composer.shouldRun(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            SwitchContentBody.content(enabled, supplier2, composer, dirty & 0x7E);
        }
        else {
            composer.skipToEnd();
        }
        final RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new SwitchContentRestart(enabled, supplier2, changed);
        }
    }
    /**
     * Binary search of an ascending long array. It returns the index of value when present,
     * otherwise -(insertion point + 1). In {10, 20, 30}, 20 gives 1 and 25 gives -3, since 25
     * would go at index 2. With duplicates, any matching index may be returned.
     */
    public static final int findLongIndex(final long[] array, final long value) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final long midValue = array[mid];
            if (value > midValue) {
                low = mid + 1;
            }
            else {
                if (value >= midValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }
    /**
     * Values of 1 and up pass; 0 or a negative value goes to Logger3.failArgument with a message
     * built from the value.
     */
    public static final void checkPositiveParallelism(final int i) {
        if (i >= 1) {
            return;
        }
        Logger3.failArgument(PrefixUtils.concat(i, "Expected positive parallelism level, but got "));
    }
    /**
     * Wraps flow in a LatestTransformFlow driven by binaryFunction, passes it through
     * DrawUtils.buffer with 0, and collects it with NoOpCollector. It returns COROUTINE_SUSPENDED
     * when collection suspends and Unit when collection completed without suspending.
     */
    public static final Object collectFirst(final Flow flow, final BinaryFunction binaryFunction, final CollectStep continuation) {
        final int bufferDefault = BufferDefaults.DEFAULT;
        final LatestActionTransform transform = new LatestActionTransform(binaryFunction, null, (byte)0);
        if (DrawUtils.buffer(new LatestTransformFlow(transform, flow, DefaultLocale.VALUE, -2, 1), 0).collect(NoOpCollector.INSTANCE, continuation) != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    /**
     * True only when view is a strict ancestor of view2, found by walking view2's parent chain
     * with reference comparison. Two views that are equal give false, as does a view2 whose chain
     * never reaches view.
     */
    public static final boolean isDescendantOf(final View view, final View view2) {
        boolean b = false;
        if (!view2.equals(view)) {
            for (ViewParent viewParent = view2.getParent(); viewParent != null; viewParent = viewParent.getParent()) {
                if (viewParent == view) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }
    /**
     * Builds a local AES-CMAC after checking the key size and FIPS compatibility. If the Conscrypt
     * provider exists and supplies an AESCMAC Mac, it returns a FallbackAesCmac pairing the local
     * and provider implementations; otherwise it returns the local one alone. Any other failure,
     * checked or not, propagates unchecked through rethrow.
     */
    public static MacPrimitive createCmac(final CmacKey key) {
        try {
            final Object cipherHolder = LocalAesCmac.CIPHER;
            final KeyData keyData = key.keyData;
            final byte[] keyBytes = ((SecretBytes) keyData.secret).toByteArray();
            final LocalAesCmac localMac = new LocalAesCmac();
            KeySizeCheck.validate(keyBytes.length);
            final SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
            if (!FipsMode.isCompatible(1)) {
                Assertions.illegalState("Can not use AES-CMAC in FIPS-mode.");
                throw null;
            }
            final Cipher cipher = (Cipher) LocalAesCmac.CIPHER.get();
            // Mode 1 is Cipher.ENCRYPT_MODE, so a key the cipher rejects fails here, before any
            // provider lookup.
            cipher.init(1, spec);
            // computes the CMAC subkeys; the result is not kept
            MathUtils.doubleBlock(MathUtils.doubleBlock(cipher.doFinal(new byte[16])));
            try {
                final Provider provider = MiscUtils.conscryptProvider();
                if (provider == null) {
                    throw new GeneralSecurityException("Conscrypt not available");
                }
                // The returned Mac is discarded; this call only probes that the provider offers
                // AESCMAC. A NoSuchAlgorithmException is a GeneralSecurityException, so it falls
                // through to the local-only result.
                Mac.getInstance("AESCMAC", provider);
                final byte[] providerKeyBytes = ((SecretBytes) keyData.secret).toByteArray();
                final ConscryptAesCmac providerMac = new ConscryptAesCmac(providerKeyBytes, provider);
                return new FallbackAesCmac(localMac, providerMac);
            }
            catch (GeneralSecurityException e) {
                return localMac;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Decodes two hex digits per byte, high nibble first, and accepts either letter case through
     * Character.digit: "0aF1" gives {0x0a, (byte) 0xf1}. An odd length or any non-hex character
     * calls Logger3.fail and yields null if that call returns. An empty string gives an empty
     * array.
     */
    public static byte[] hexToBytes(final String s) {
        if (s.length() % 2 != 0) {
            Logger3.fail("Expected a string of even length");
            return null;
        }
        final byte[] array = new byte[s.length() / 2];
        for (int i = 0; i < array.length; ++i) {
            final int digit = Character.digit(s.charAt(i * 2), 16);
            final int digit2 = Character.digit(s.charAt(i * 2 + 1), 16);
            if (digit == -1 || digit2 == -1) {
                Logger3.fail("input is not hexadecimal");
                return null;
            }
            array[i] = (byte)((digit << 4) + digit2);
        }
        return array;
    }
    /**
     * Dot product of one row of array (entries row*4 to row*4+3) with one column of array2
     * (entries column, column+4, column+8 and column+12), both row-major 4x4. For row 1 and column
     * 2 it pairs array[4..7] with array2[2], [6], [10] and [14].
     */
    public static final float multiplyRowByColumn(final float[] array, final int row, final float[] array2, final int column) {
        final int rowStart = row << 2;
        return array[rowStart] * array2[column] + array[rowStart + 1] * array2[column + 4] + array[rowStart + 2] * array2[column + 8] + array[rowStart + 3] * array2[column + 12];
    }
    /**
     * Rethrows the channel's close cause if there is one. An open channel whose refreshed pending
     * buffer holds fewer than 1048576 units returns Unit without waiting. A closed channel or a
     * fuller buffer goes to flushAndWait, and its COROUTINE_SUSPENDED marker is passed up
     * unchanged.
     */
    public static final Object waitUntilSettled(final ByteChannelState channel, final Continuation continuation) {
        try {
            final Throwable cause = channel.closedCause();
            if (cause != null) {
                throw cause;
            }
            if (!channel.isClosed()) {
                final PendingBuffer buffer = channel.pendingBuffer();
                buffer.refresh();
                if ((int) buffer.size < 1048576) {
                    return Unit.INSTANCE;
                }
            }
            final Object result = channel.flushAndWait(continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Starts the uncovered-node walk. When the root layout node is placed and attached, it fills a
     * map from node id, with the root as -1, to each node's still-visible bounds. Otherwise it
     * returns EmptyMaps.EMPTY. The trace section is closed in finally, on both the early return
     * and the empty path.
     */
    public static final NodeBoundsMap getUncoveredSemanticsNodes(final SemanticsOwnerRef owner, final Function1 function1) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        NodeBoundsMap empty;
        try {
            final SemanticsTreeNode root = owner.rootNode();
            final LayoutNodeState layoutNode = root.layoutNode;
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                final FloatRect rootBounds = root.boundsInRoot();
                final NodeBoundsMap result = new NodeBoundsMap(48);
                final PacketInfo remaining = new PacketInfo((byte)21);
                remaining.setBounds(GeometryUtils.toIntBounds(rootBounds));
                // The new PacketInfo is the per-node scratch region. remaining, seeded with the
                // root bounds, is shared by the whole walk and shrinks as covering nodes are
                // found.
                collectVisibleUncoveredNodes(function1, new PacketInfo((byte)21), remaining, result, root, root);
                return result;
            }
            empty = EmptyMaps.EMPTY;
        }
        finally {
            Trace.endSection();
        }
        return empty;
    }
    /**
     * Walks the children of a clipped merging node. A node is recorded only if it is placed,
     * attached and the remaining region is not yet empty. Its bounds are the touch bounds or, when
     * those are empty, the layout bounding box: from the outer node's delegate, honouring
     * CLIP_KEY, when there is one, else from the root coordinator. A node failing the first test
     * is still recorded through addLeafNode if it is fake.
     */
    public static final void collectUncoveredNodes(final Function1 function1, final PacketInfo current, final PacketInfo remaining, final NodeBoundsMap result, final SemanticsTreeNode root, final SemanticsTreeNode node) {
        final Region region = (Region)current.region;
        final Region remainingRegion = (Region)remaining.region;
        final LayoutNodeState layoutNode = node.layoutNode;
        final LayoutNodeState attachedNode = node.layoutNode;
        if (layoutNode.isPlaced() && attachedNode.isAttached() && !remainingRegion.isEmpty()) {
            FloatRect bounds = node.touchBounds();
            if (bounds.isEmpty()) {
                final EventCallback outer = node.outerNode();
                if (outer == null) {
                    final IntrinsicLayoutNode intrinsicLayoutNode = (IntrinsicLayoutNode)attachedNode.chain.outerCoordinates;
                    bounds = CoordinatorLookup.rootOf(intrinsicLayoutNode).localBoundingBoxOf(intrinsicLayoutNode, false);
                }
                else {
                    final Object delegate = ((AttachedNode) outer).delegate;
                    final SemanticsConfig config = node.config;
                    final StringKey clipKey = BoundsKeys.CLIP_KEY;
                    final Object clip = config.properties.get(clipKey);
                    bounds = CoreUtils.resolveLayoutNode(delegate, clip != null, false);
                }
            }
            final IntBounds intBounds = GeometryUtils.toIntBounds(bounds);
            current.setBounds(intBounds);
            // region now holds the node bounds. op returns false when their intersection with
            // remaining is empty, and then nothing is recorded and no children are visited.
            if (region.op(remainingRegion, Region.Op.INTERSECT)) {
                final int id = node.id;
                final int key = id == root.id ? -1 : id;
                final Rect regionBounds = region.getBounds();
                final int left = regionBounds.left;
                final int top = regionBounds.top;
                final int right = regionBounds.right;
                final int bottom = regionBounds.bottom;
                final IntBounds visibleBounds = new IntBounds(left, top, right, bottom);
                result.put(key, new NodeBounds(node, visibleBounds));
                final List children = SemanticsTreeNode.childrenOf(4, node);
                // Children are walked from last to first, skipping any for which function1 returns
                // true. This node's rectangle is cut from remaining only after its children, so
                // its own children are never hidden by it, while siblings visited later can be.
                for (int i = children.size() - 1; -1 < i; i--) {
                    if (!(Boolean) function1.invoke(children.get(i))) {
                        collectUncoveredNodes(function1, current, remaining, result, root, (SemanticsTreeNode) children.get(i));
                    }
                }
                if (hasMarkedDescendant(node)) {
                    // Removes the full node rectangle, not just its visible part. Once remaining
                    // is empty, later nodes are not recorded unless they are fake.
                    remainingRegion.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        }
        else if (node.isFake()) {
            addLeafNode(result, root, node);
        }
    }
    /**
     * Records a node using its parent's root bounds when the parent exists and is placed,
     * otherwise DEFAULT_BOUNDS (0, 0, 10, 10). No region clipping applies, and the root id is
     * stored as -1 as in the walks.
     */
    public static final void addLeafNode(final NodeBoundsMap result, final SemanticsTreeNode root, final SemanticsTreeNode node) {
        final SemanticsTreeNode parent = node.parent();
        LayoutNodeState layoutNode;
        FloatRect bounds;
        if (parent != null && (layoutNode = parent.layoutNode) != null && layoutNode.isPlaced()) {
            bounds = parent.boundsInRoot();
        }
        else {
            bounds = SharedHelpers2.DEFAULT_BOUNDS;
        }
        final int id = node.id;
        int key;
        if (id == root.id) {
            key = -1;
        }
        else {
            key = id;
        }
        result.put(key, new NodeBounds(node, GeometryUtils.toIntBounds(bounds)));
    }
    /**
     * Main recursive step. Unlike collectUncoveredNodes, it processes the root even when remaining
     * is already empty, and a fake node even when it is not placed or attached. The recorded
     * bounds are the node's touch bounds clipped to remaining.
     */
    public static final void collectVisibleUncoveredNodes(final Function1 function1, final PacketInfo current, final PacketInfo remaining, final NodeBoundsMap result, final SemanticsTreeNode root, final SemanticsTreeNode node) {
        final int rootId = root.id;
        final Region region = (Region)current.region;
        final Region remainingRegion = (Region)remaining.region;
        final LayoutNodeState layoutNode = node.layoutNode;
        final SemanticsConfig config = node.config;
        final LayoutNodeState attachedNode = node.layoutNode;
        int key = node.id;
        final int notShown = layoutNode.isPlaced() && attachedNode.isAttached() ? 0 : 1;
        if ((!remainingRegion.isEmpty() || key == rootId) && (notShown == 0 || node.isFake())) {
            final IntBounds intBounds = GeometryUtils.toIntBounds(node.touchBounds());
            current.setBounds(intBounds);
            if (key == rootId) {
                key = -1;
            }
            if (region.op(remainingRegion, Region.Op.INTERSECT)) {
                final Rect regionBounds = region.getBounds();
                final int left = regionBounds.left;
                final int top = regionBounds.top;
                final int right = regionBounds.right;
                final int bottom = regionBounds.bottom;
                final IntBounds visibleBounds = new IntBounds(left, top, right, bottom);
                result.put(key, new NodeBounds(node, visibleBounds));
                final List children = SemanticsTreeNode.childrenOf(4, node);
                visitChildren: {
                    // Only a node that merges its descendants is checked for clipping by its
                    // nearest scrolling ancestor.
                    if (config.mergesDescendants) {
                        // nearest ancestor that scrolls
                        SemanticsTreeNode scrollParent = node.parent();
                        while (scrollParent != null) {
                            final PropertyMap parentProperties = scrollParent.config.properties;
                            if (parentProperties.contains(Keys.HORIZONTAL_SCROLL) || parentProperties.contains(Keys.VERTICAL_SCROLL)) {
                                break;
                            }
                            scrollParent = scrollParent.parent();
                        }
                        boolean clippedByParent;
                        if (scrollParent != null) {
                            Coordinator nodeCoordinator = node.findCoordinator();
                            // A coordinator whose tail node is not attached counts as missing, and
                            // a missing coordinator on either side means no clipping.
                            if (nodeCoordinator != null && !nodeCoordinator.tailNode().attached) {
                                nodeCoordinator = null;
                            }
                            Coordinator parentCoordinator = scrollParent.findCoordinator();
                            if (parentCoordinator != null && !parentCoordinator.tailNode().attached) {
                                parentCoordinator = null;
                            }
                            if (nodeCoordinator != null && parentCoordinator != null) {
                                final FloatRect box = parentCoordinator.localBoundingBoxOf(nodeCoordinator, false);
                                // The node's box in the ancestor's coordinates must equal its
                                // intersection with the ancestor's measured size. A box (0, 80,
                                // 100, 140) in a 100 by 100 ancestor intersects to (0, 80, 100,
                                // 100), so it counts as clipped.
                                clippedByParent = !box.equals(box.intersect(RectFactory.fromOffsetAndSize(0L, MiscUtils.toSize(parentCoordinator.measuredSize))));
                            }
                            else {
                                clippedByParent = false;
                            }
                        }
                        else {
                            clippedByParent = false;
                        }
                        // Each child of a clipped node gets a fresh scratch region and is limited
                        // to this node's layout bounds, parentClip, instead of the shared
                        // remaining. Children's subtractions touch only parentClip, and the
                        // labeled break skips the normal child loop.
                        if (clippedByParent) {
                            final PacketInfo parentClip = new PacketInfo((byte)21);
                            final EventCallback outer = node.outerNode();
                            FloatRect bounds;
                            if (outer == null) {
                                final IntrinsicLayoutNode intrinsicLayoutNode = (IntrinsicLayoutNode)attachedNode.chain.outerCoordinates;
                                bounds = CoordinatorLookup.rootOf(intrinsicLayoutNode).localBoundingBoxOf(intrinsicLayoutNode, false);
                            }
                            else {
                                final Object delegate = ((AttachedNode) outer).delegate;
                                final StringKey clipKey = BoundsKeys.CLIP_KEY;
                                final Object clip = config.properties.get(clipKey);
                                bounds = CoreUtils.resolveLayoutNode(delegate, clip != null, false);
                            }
                            parentClip.setBounds(GeometryUtils.toIntBounds(bounds));
                            for (int i = children.size() - 1; -1 < i; i--) {
                                if (!(Boolean) function1.invoke(children.get(i))) {
                                    final SemanticsTreeNode child = (SemanticsTreeNode) children.get(i);
                                    collectUncoveredNodes(function1, new PacketInfo((byte)21), parentClip, result, root, child);
                                }
                            }
                            break visitChildren;
                        }
                    }
                    for (int i = children.size() - 1; -1 < i; i--) {
                        if (!(Boolean) function1.invoke(children.get(i))) {
                            collectVisibleUncoveredNodes(function1, current, remaining, result, root, (SemanticsTreeNode) children.get(i));
                        }
                    }
                }
                // Runs after either child branch and removes the node's full touch bounds from the
                // shared remaining region.
                if (hasMarkedDescendant(node)) {
                    remainingRegion.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
            else {
                // Empty intersection: a fake node is recorded with parent-based bounds. The root,
                // key -1, is still recorded with whatever getBounds gives for the empty region, so
                // it gets an entry even when none of it is visible.
                if (node.isFake()) {
                    addLeafNode(result, root, node);
                    return;
                }
                if (key == -1) {
                    final Rect regionBounds = region.getBounds();
                    final int left = regionBounds.left;
                    final int top = regionBounds.top;
                    final int right = regionBounds.right;
                    final int bottom = regionBounds.bottom;
                    final IntBounds visibleBounds = new IntBounds(left, top, right, bottom);
                    result.put(key, new NodeBounds(node, visibleBounds));
                }
            }
        }
    }
    /**
     * Works only when source is a StringSetWrapper; the zero-length argument lets toArray allocate
     * a String[] of the right size.
     */
    public static final String[] toStringArray(final StringSetSource source) {
        return (String[])((Collection)((StringSetWrapper)source).values).toArray(new String[0]);
    }
    /**
     * Maps CurveType ordinals 0, 1 and 2 to SPEC_0, SPEC_1 and SPEC_2, so reordering the enum's
     * constants changes which spec each curve gets. Any further constant throws
     * NoSuchAlgorithmException naming the curve.
     */
    public static ECParameterSpec getEcCurveSpec(final CurveType curveType) throws NoSuchAlgorithmException {
        final int ordinal = curveType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoSuchAlgorithmException("curve not implemented:" + curveType);
                }
                return CurveSpecs.SPEC_2;
            }
            return CurveSpecs.SPEC_1;
        }
        return CurveSpecs.SPEC_0;
    }
    /**
     * Looks up the clock under FRAME_CLOCK_KEY. Without one it reports an illegal state through
     * ComponentFactory, and the null return is reached only if that call returns.
     */
    public static final FrameClock getMonotonicFrameClock(final CoroutineContext coroutineContext) {
        final FrameClock frameClock = (FrameClock)coroutineContext.get(ThemeTokens.FRAME_CLOCK_KEY);
        if (frameClock != null) {
            return frameClock;
        }
        ComponentFactory.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
    /**
     * Casts any object other than the sentinel to SegmentNode; the sentinel itself is reported as
     * an illegal state.
     */
    public static final SegmentNode asSegment(final Object o) {
        if (o != GeometryUtils.SEGMENT_SENTINEL) {
            return (SegmentNode)o;
        }
        ComponentFactory.throwIllegalState("Does not contain segment");
        return null;
    }
    /**
     * Reference comparison, so only the exact sentinel instance matches.
     */
    public static final boolean isSentinel(final Object o) {
        return o == GeometryUtils.SEGMENT_SENTINEL;
    }
    /**
     * A node is skipped when its coordinator reports itself transparent, or when its properties
     * carry INVISIBLE or HIDDEN. A node without a coordinator is judged on those two keys alone.
     */
    public static final boolean shouldSkipNode(final SemanticsTreeNode node) {
        final Coordinator coordinator = node.findCoordinator();
        final PropertyMap properties = node.config.properties;
        return (coordinator != null ? coordinator.isTransparent() : false) || properties.contains(Keys.INVISIBLE) || properties.contains(Keys.HIDDEN);
    }
    /**
     * Returns the caret point for offset as two floats packed into a long, with x in the high 32
     * bits and y in the low 32. first XOR second decides whether the direction is sampled at
     * offset or at the character before it, never below 0. If that direction matches the paragraph
     * direction, the primary horizontal position is used; otherwise the secondary one is.
     */
    public static final long getCursorPosition(final TextLayoutLines lines, final int offset, final boolean first, final boolean second) {
        final TextLayoutBounds layout = lines.layout;
        final long size = lines.size;
        final int line = layout.lineForOffset(offset);
        if (line >= layout.lineCount) {
            // packed NaN, NaN
            return 9205357640488583168L;
        }
        final int sameDirection = lines.directionAt((first ? !second : second) ? offset : Math.max(offset - 1, 0)) == lines.paragraphDirectionAt(offset) ? 1 : 0;
        layout.checkOffset(offset);
        final int length = ((StyledText)layout.intrinsics.styledText).text.length();
        final ArrayList paragraphs = layout.paragraphs;
        // An offset equal to the text length has no paragraph of its own, so the last paragraph is
        // used; other offsets are found by search.
        final ParagraphEntry entry = (ParagraphEntry)paragraphs.get(offset == length ? ListIndices.lastIndex(paragraphs) : ParagraphSearch.findParagraphIndex(offset, paragraphs));
        final TextParagraph paragraph = entry.paragraph;
        final int localOffset = entry.toLocalOffset(offset);
        final TextLayoutEngine engine = paragraph.layout;
        // x is clamped to [0, width] and y to [0, height], where size packs the width in its high
        // 32 bits and the height in its low 32. For width 200 and height 50, a raw x of 203.5
        // becomes 200.
        final float x = MathUtils.clamp(sameDirection != 0 ? engine.primaryHorizontal(localOffset, false) : engine.secondaryHorizontal(localOffset, false), 0.0f, (int)(size >> 32));
        final float y = MathUtils.clamp(layout.lineY(line), 0.0f, (int)(size & 0xFFFFFFFFL));
        // floatToRawIntBits keeps each float's exact bits, and masking y keeps its sign-extended
        // bits out of the high half that holds x.
        return (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
    static {
        // Created once at class load. EMPTY_ARRAY is the shared result of copyToArray for empty
        // input, and DEFAULT_BOUNDS is the 10 by 10 fallback that addLeafNode uses.
        HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        EMPTY_ARRAY = new Object[0];
        ORIGIN = new DirectExecutor();
        EMPTY_STATE = new StateMarker();
        DEFAULT_BOUNDS = new FloatRect(0.0f, 0.0f, 10.0f, 10.0f);
        ZERO_HOLDER = new IntHolder(0);
        DEFAULT_SEED = new ConfigHolder((byte)29);
    }
    public abstract FloatRect getBounds();
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
