/*
 * Gathers static helpers for several jobs. Device feature checks are backed by lazily filled
 * static Boolean caches. There is BigInteger and byte-array conversion, coroutine and
 * serialization support, JSON parsing for product entitlements and JWT payloads, lookup of the
 * system DNS servers, and aggregation of DNS test results into one summary. A second group are
 * Compose functions that build layout nodes by hand through the Composer: each marks which inputs
 * changed, skips unchanged work and registers a restart lambda. getSystemDnsServers reads
 * AppHolder.application, so that must be set first or the call falls back to an empty list. The
 * class is abstract, and createClient relies on buildClient, whose base version throws.
 */
package unnamed;

import com.tordetra.dnsspeedtest.database.DnsProvider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.FilteringSequence;
import okhttp3.TlsVersion;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract public class AppUtils
{
    public static final SharedLockHolder sharedLock = new SharedLockHolder();

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultHashCoder = new androidx.compose.runtime.internal.ComposableLambdaImpl(-211914380, /* enabled= */ false, new CoderConfig((byte) 9));

    /**
     * Lazy caches where null means the PackageManager has not been asked yet. isWearOrChinaDevice
     * fills the first two on its first call and reuses them afterwards, so a later call with
     * another context does not query again.
     */
    public static Boolean watchFeatureCache;
    public static Boolean chinaGoogleCache;
    public static Boolean extraFeatureCache;
    public static Boolean secondaryFeatureCache;

    /**
     * Checked in array order by isSupportedAttribute, whose loop bound is the literal 7, so adding
     * or removing a class here requires changing that bound too.
     */
    public static final Class[] safeBundleTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static boolean isWearOrChinaDevice(final Context context)
    {
        final PackageManager packageManager = context.getPackageManager();
        if (watchFeatureCache == null)
        {
            watchFeatureCache = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }
        if (chinaGoogleCache == null)
        {
            chinaGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        // True only when the "cn.google" feature is present and either
        // PlatformInfo.isRestrictedBuild() is false or the API level is 30 or higher. For example,
        // a restricted build on API 29 with that feature yields false.
        return chinaGoogleCache && (!PlatformInfo.isRestrictedBuild() || Build.VERSION.SDK_INT >= 30);
    }

    public static final kotlinx.coroutines.internal.Symbol completingAlreadyState = new kotlinx.coroutines.internal.Symbol("COMPLETING_ALREADY");
    public static final kotlinx.coroutines.internal.Symbol completingWaitingChildrenState = new kotlinx.coroutines.internal.Symbol("COMPLETING_WAITING_CHILDREN");
    public static final kotlinx.coroutines.internal.Symbol completingRetryState = new kotlinx.coroutines.internal.Symbol("COMPLETING_RETRY");
    public static final kotlinx.coroutines.internal.Symbol tooLateToCancelState = new kotlinx.coroutines.internal.Symbol("TOO_LATE_TO_CANCEL");
    public static final kotlinx.coroutines.internal.Symbol sealedState = new kotlinx.coroutines.internal.Symbol("SEALED");

    /**
     * If the second context is the DefaultLocale.INSTANCE singleton (compared by reference), the
     * first is returned untouched. Otherwise fold walks the elements of the second context,
     * starting from the first as accumulator, and PlusOperation merges each element in turn.
     */
    public static CoroutineContext plusContext(final CoroutineContext originalContext, final CoroutineContext coroutineContext2)
    {
        if (coroutineContext2 == DefaultLocale.INSTANCE)
        {
            return originalContext;
        }
        return (CoroutineContext) coroutineContext2.fold(originalContext, new PlusOperation((byte) 5));
    }

    /**
     * Only negative values fail; there is no upper bound here. For index -1 and structure "list"
     * the message reads "Illegal index -1, list expects only non-negative indices".
     */
    public static final void checkNonNegativeIndex(final int index, final String structure)
    {
        if (index < 0)
        {
            throw new IndexOutOfBoundsException("Illegal index " + index + ", " + structure + " expects only non-negative indices");
        }
    }

    /**
     * Encodes a non-negative integer as exactly length big-endian bytes. toByteArray yields a
     * minimal two's-complement form, which adds a leading zero byte when the top bit of the
     * magnitude is set, so the array can be one byte longer than needed. Negative input is logged
     * and yields null. Values needing more than length bytes go to ArgumentChecks.fail, followed
     * by a null return.
     */
    public static byte[] toFixedLengthBytes(final BigInteger integer, final int length)
    {
        if (integer.signum() == -1)
        {
            Logger3.e("integer must be nonnegative");
            return null;
        }
        // Zero encodes as the single byte 0. So length 1 gives {0}, and length 0 gives an empty
        // array through the truncation branch.
        final byte[] integerBytes = integer.toByteArray();
        if (integerBytes.length == length)
        {
            return integerBytes;
        }
        else if (integerBytes.length <= length + 1)
        {
            if (integerBytes.length == length + 1)
            {
                // Example: 255 is {0x00, 0xFF}; with length 1 this branch drops the sign byte and
                // returns {0xFF}. With 65536 = {0x01, 0x00, 0x00} and length 2 the first byte is
                // non-zero, so the value truly needs three bytes and fails.
                if (integerBytes[0] == 0)
                {
                    // Truncate the leading '0'
                    return Arrays.copyOfRange(integerBytes, 1, integerBytes.length);
                }
                else
                {
                    ArgumentChecks.fail("integer too large");
                    return null;
                }
            }
            // Pad to the fixed length
            final byte[] paddedIntegerBytes = new byte[length];
            // Right-aligns the bytes so leading zeros fill the gap: 1 = {0x01} with length 4
            // becomes {0, 0, 0, 1}, keeping the big-endian value unchanged.
            System.arraycopy(integerBytes, 0, paddedIntegerBytes, length - integerBytes.length, integerBytes.length);
            return paddedIntegerBytes;
        }
        // Reached when the two's-complement form is at least two bytes longer than length, so even
        // after dropping a sign byte it cannot fit.
        ArgumentChecks.fail("integer too large");
        return null;
    }

    /**
     * Reads bytes as an unsigned big-endian magnitude, the inverse of toFixedLengthBytes: {0xFF}
     * gives 255, not -1, and zero padding added there does not change the value. An empty array
     * gives zero.
     */
    public static BigInteger toPositiveBigInteger(final byte[] bytes)
    {
        // Set sign to +ve explicitly to avoid MSB of the first byte leading to negative value
        return new BigInteger(1, bytes);
    }

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final BooleanResult booleanFalse = new BooleanResult(/* b= */ false);
    public static final BooleanResult booleanTrue = new BooleanResult(/* b= */ true);

    public static final DefaultMarker defaultMarker = new DefaultMarker((byte) 2);
    public static final SecondaryMarker secondaryMarker = new SecondaryMarker((byte) 7);

    /**
     * Uses the identity hash, which no hashCode override affects, printed as lowercase hex without
     * leading zeros; an identity hash of 255 prints as "ff".
     */
    public static final String identityHashHex(final Object obj)
    {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String safeToString(final Continuation continuation)
    {
        // DispatchedContinuation instances are printed through their own toString, with no hash
        // suffix appended.
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation)
        {
            return continuation.toString();
        }
        Object result;
        try
        {
            // The concatenation calls the continuation's toString, which may throw; a failure is
            // captured as a FailureResult instead of propagating.
            result = continuation + "@" + identityHashHex(continuation);
        }
        catch (final Throwable e)
        {
            result = new FailureResult(e);
        }
        // When a failure was captured, the fallback is the class name plus '@' and the same
        // identity-hash hex. On success the concatenated string is returned, which is why the cast
        // to String holds on that branch.
        return (String) (Result2.exceptionOf(result) != null
                ? continuation.getClass().getName() + '@' + identityHashHex(continuation)
                : result);
    }

    /**
     * Turns a token code into readable text for error messages. Codes 1, 2 and 4 to 10 name
     * structural tokens, and 127 maps to "invalid token". Every other byte, including 0 and 3,
     * falls through to "valid token".
     */
    public static final String tokenDescription(final byte token)
    {
        if (token == 1)
        {
            return "quotation mark '\"'";
        }
        if (token == 2)
        {
            return "string escape sequence '\\'";
        }
        if (token == 4)
        {
            return "comma ','";
        }
        if (token == 5)
        {
            return "colon ':'";
        }
        if (token == 6)
        {
            return "start of the object '{'";
        }
        if (token == 7)
        {
            return "end of the object '}'";
        }
        if (token == 8)
        {
            return "start of the array '['";
        }
        if (token == 9)
        {
            return "end of the array ']'";
        }
        if (token == 10)
        {
            return "end of the input";
        }
        if (token == 127)
        {
            return "invalid token";
        }
        return "valid token";
    }

    /**
     * Returns the payload of a WrappedValue. Anything else is returned unchanged, null included,
     * since instanceof is false for null.
     */
    public static final Object unwrapValue(final Object value)
    {
        final WrappedValue wrapped = value instanceof WrappedValue ? (WrappedValue) value : null;
        return wrapped != null ? wrapped.value : value;
    }

    /**
     * Case-sensitive: only exactly "GET" and "HEAD" count as non-mutating, so "get", "POST" and
     * "OPTIONS" all return true. A null argument throws NullPointerException from equals.
     */
    public static final boolean isMutatingMethod(final String $this$isMutatingMethod)
    {
        return !($this$isMutatingMethod.equals("GET") || $this$isMutatingMethod.equals("HEAD"));
    }

    public static final boolean isSupportedAttribute(final Object value)
    {
        if (value instanceof androidx.compose.runtime.snapshots.SnapshotMutableState)
        {
            final androidx.compose.runtime.snapshots.SnapshotMutableState provider = (androidx.compose.runtime.snapshots.SnapshotMutableState) value;
            // A state with a mutation policy other than the three standard ones is rejected before
            // its value is inspected.
            if (provider.getPolicy() != androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() && provider.getPolicy() != androidx.compose.runtime.SnapshotStateKt.referentialEqualityPolicy()
                    && provider.getPolicy() != androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy())
            {
                return false;
            }
            final Object providedValue = provider.getValue();
            // A null held inside a state is accepted, while a bare null reaches the class loop
            // below and is rejected because isInstance(null) is false. Example: a
            // structural-policy state holding "x" recurses into a String and passes.
            return providedValue == null || isSupportedAttribute(providedValue);
        }
        else if (value instanceof kotlin.Function && value instanceof Serializable)
        {
            // This check must stay before the class loop: a Kotlin lambda that also implements
            // Serializable would otherwise match the Serializable entry and be accepted.
            return false;
        }
        else
        {
            for (int i = 0; i < 7; i++)
            {
                final Class safeBundleType = safeBundleTypes[i];
                if (safeBundleType.isInstance(value))
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Characters below 126 are looked up in CharTable.CHAR_TOKENS, so that table needs at least
     * 126 entries. The character '~' (126) and anything above it map to 0.
     */
    public static final byte charToByte(final char value)
    {
        byte n = 0;
        if (value < 126)
        {
            n = CharTable.CHAR_TOKENS[value];
        }
        return n;
    }

    /**
     * Builds an enum descriptor in which each constant becomes an element. The element is named by
     * names[i] when getOrNull returns a non-null entry, else by its Enum.name(). getOrNull lets
     * names and entryAnnotations be shorter than values.
     */
    public static final EnumTypeDescriptor createEnumDescriptor(
            final String name, final Enum[] values, final String[] names, final Annotation[][] entryAnnotations)
    {
        final ElementDescriptorBuilder descriptor = new SerialElementNames(name, values.length);
        int i = 0;
        for (final Enum value : values)
        {
            final int n = i + 1;
            String elementName = (String) ArrayUtils.getOrNull(i, names);
            if (elementName == null)
            {
                elementName = value.name();
            }
            // The annotation lists below are indexed by descriptor.elementIndex as it stands after
            // this call, so the element must be added first.
            descriptor.addElement(elementName, false);
            final Annotation[] annotations = (Annotation[]) ArrayUtils.getOrNull(i, entryAnnotations);
            if (annotations != null)
            {
                for (final Annotation annotation : annotations)
                {
                    final int elementIndex = descriptor.elementIndex;
                    final List[] elementAnnotations = descriptor.elementAnnotations;
                    // The per-element list is created lazily with room for one entry and stored
                    // back in its slot. Elements without annotations keep a null slot, and further
                    // annotations for the same element append to the same list.
                    List list = elementAnnotations[elementIndex];
                    if (list == null)
                    {
                        list = new ArrayList<>(1);
                        elementAnnotations[descriptor.elementIndex] = list;
                    }
                    list.add(annotation);
                }
            }
            i = n;
        }
        // The returned descriptor carries the builder as overriddenDescriptor, so the element
        // names and annotations collected above go with it.
        final EnumTypeDescriptor descriptor2 = new EnumTypeDescriptor(name, values);
        descriptor2.overriddenDescriptor = descriptor;
        return descriptor2;
    }

    /**
     * Maps names from the Java TLS API to OkHttp's TlsVersion. Matching is exact and
     * case-sensitive. Any other name is logged and yields null, and a null argument makes the
     * string switch throw NullPointerException.
     */
    public static TlsVersion parseTlsVersion(final String javaName)
    {
        TlsVersion result = null;
        switch (javaName)
        {
            case "SSLv3":
                result = TlsVersion.SSL_3_0;
                break;
            case "TLSv1":
                result = TlsVersion.TLS_1_0;
                break;
            case "TLSv1.1":
                result = TlsVersion.TLS_1_1;
                break;
            case "TLSv1.2":
                result = TlsVersion.TLS_1_2;
                break;
            case "TLSv1.3":
                result = TlsVersion.TLS_1_3;
                break;
            default:
                Logger3.e("Unexpected TLS version: ".concat(javaName));
                break;
        }
        return result;
    }

    /**
     * Returns the server list of the first network whose list is non-empty. It returns an empty
     * list when no network has one or when an Exception is thrown during the lookup. Candidates
     * pass through the mapping and filtering sequence before transformer turns each survivor into
     * a List.
     */
    public static final List getSystemDnsServers()
    {
        final EmptyList empty = EmptyList.INSTANCE;
        List list;
        try
        {
            final Context application = AppHolder.application;
            Object found = null;
            if (application == null)
            {
                // The throw after this call keeps a null context from being used. It sits inside
                // the try, so an Exception raised here lands in the catch below and yields an
                // empty list.
                LateInitErrors.throwUninitialized("application");
                throw null;
            }
            final ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            final Network activeNetwork = cm.getActiveNetwork();
            // The active network goes first, so its servers win whenever it has any. It appears
            // again among getAllNetworks, but the search stops at the first non-empty hit.
            final Collection networks = (Collection) (activeNetwork != null ? Collections.singletonList(activeNetwork) : empty);
            final Network[] allNetworks = cm.getAllNetworks();
            // Capacity is the exact combined size of both sources.
            final ArrayList<Network> arrayList = new ArrayList<>(networks.size() + allNetworks.length);
            arrayList.addAll(networks);
            arrayList.addAll((Collection) Arrays.asList(allNetworks));
            final SequenceBuilder networkSequence = new SequenceBuilder((byte) 1, arrayList);
            final ProviderRequest request = new ProviderRequest((byte) 6, cm);
            final MapSequence mapped = new MapSequence((byte) 1, request, networkSequence);
            final NetworkMapper mapper = new NetworkMapper((byte) 29);
            final FilteringSequence filtered = new FilteringSequence(mapped, false, mapper);
            final Transformer transformer = new Transformer((byte) 10);
            final FilteringIterator iterator = new FilteringIterator(filtered);
            // Take the first network that yields a non-empty server list
            while (iterator.hasNext())
            {
                // Each transformed value is cast to List; a ClassCastException here is caught
                // below and turned into an empty result.
                final Object servers = transformer.invoke(iterator.next());
                if (!((List) servers).isEmpty())
                {
                    found = servers;
                    break;
                }
            }
            list = (List) found;
        }
        catch (final Exception e)
        {
            Logger2.log(PrefixUtils.concat("Failed to get system DNS: ", e.getMessage()));
            return empty;
        }
        // No candidate produced servers, so found stayed null.
        if (list == null)
        {
            return empty;
        }
        return list;
    }

    /**
     * Expects {"product_entitlement_mapping": {key: {"product_identifier": text, "base_plan_id":
     * text, "entitlements": [text, ...]}}}. A missing mapping, product_identifier or entitlements
     * array throws JSONException to the caller. base_plan_id is read through
     * JsonHelpers.optStringOrNull rather than a required getter.
     */
    public static ProductEntitlements parseProductEntitlements(
            final JSONObject jsonObject, final boolean isBackendDiscount)
            throws JSONException
    {
        final JSONObject productEntitlementMapping = jsonObject.getJSONObject("product_entitlement_mapping");
        // LinkedHashMap keeps entries in the order keys() yields them, and keys within one
        // JSONObject are unique.
        final Map<String, ProductEntitlement> productIdToProductEntitlement = new LinkedHashMap<>();
        for (final Iterator<String> iterator = productEntitlementMapping.keys(); iterator.hasNext(); )
        {
            final String nullableIdentifier = iterator.next();
            final JSONObject jsonObject2 = productEntitlementMapping.getJSONObject(nullableIdentifier);
            final String nullProductIdentifier = jsonObject2.getString("product_identifier");
            final String nullableBasePlanId = JsonHelpers.optStringOrNull("base_plan_id", jsonObject2);
            final JSONArray entitlementsArray = jsonObject2.getJSONArray("entitlements");
            final List entitlements = new ArrayList<>();
            for (int j = 0, length = entitlementsArray.length(); j < length; j++)
            {
                entitlements.add(entitlementsArray.getString(j));
            }
            // The map key is the outer mapping key, not product_identifier, so two entries may
            // share one product identifier.
            productIdToProductEntitlement.put(nullableIdentifier, new ProductEntitlement(Objects.requireNonNull(nullProductIdentifier), nullableBasePlanId, entitlements));
        }
        return new ProductEntitlements(productIdToProductEntitlement, null, isBackendDiscount);
    }

    /**
     * Summarizes a DNS test run. Enabled providers are sorted, and each gets a ServerResult built
     * from its records in results and its reference list in additionalRecords, both keyed by
     * provider id. Totals are then computed over those summaries: fastest provider, mean latency,
     * failure count, largest record count, largest latency, distinct domains and the first
     * resolved IP.
     */
    public static final DnsTestResult buildSummaries(
            final List providerList,
            final Map results,
            final Map additionalRecords,
            final String domains)
    {
        // Disabled providers are dropped here, so they appear in no count or total below,
        // including totalProviders.
        final ArrayList enabledProviders = new ArrayList<>();
        for (final Object provider : (Iterable) providerList)
        {
            if (((DnsProvider) provider).enabled)
            {
                enabledProviders.add(provider);
            }
        }
        // The sort order decides ties for the fastest provider and which record supplies
        // resolvedIp, since both take the first qualifying entry.
        final Iterable sortedProviders = (Iterable) ListOps.sortedWith(enabledProviders, new ProviderComparator(additionalRecords, domains, (byte) 1));
        final ArrayList summaries = new ArrayList<>(CollectionOps.sizeOrDefault(sortedProviders, 10));
        for (final Object element : sortedProviders)
        {
            final DnsProvider provider = (DnsProvider) element;
            // A provider with no entry in results is treated as having zero records, so it is
            // unreachable with zero successes.
            List records = (List) results.get(provider.id);
            if (records == null)
            {
                records = EmptyList.INSTANCE;
            }
            boolean anySuccess = false;
            for (final Object record : records)
            {
                if (((DnsRecord) record).success)
                {
                    anySuccess = true;
                    break;
                }
            }
            List reference = (List) additionalRecords.get(provider.id);
            if (reference == null)
            {
                reference = EmptyList.INSTANCE;
            }
            // Latency and spread are computed only for a provider with at least one successful
            // record and a non-empty reference list. Otherwise both stay null, which keeps the
            // provider out of measured even when it is reachable.
            final Float latency = anySuccess && !reference.isEmpty() ? Float.valueOf(LatencyStats.measureLatency(domains, reference)) : null;
            final Float spread = anySuccess && !reference.isEmpty() ? Float.valueOf(LatencyStats.measureSpread(reference)) : null;
            int successCount = 0;
            for (final Object record : records)
            {
                // ++successCount < 0 can hold only after the count wraps past Integer.MAX_VALUE,
                // so the guard turns overflow into an exception instead of a negative count;
                // failureCount below uses the same pattern.
                if (((DnsRecord) record).success && ++successCount < 0)
                {
                    CollectionChecks.throwCountOverflow();
                    throw null;
                }
            }
            summaries.add(new ServerResult(provider.name, provider.label, provider.host, anySuccess, latency, spread, successCount, records.size()));
        }
        // Records are concatenated in the same sorted provider order.
        final ArrayList allRecords = new ArrayList<>();
        for (final Object element : sortedProviders)
        {
            List records = (List) results.get(((DnsProvider) element).id);
            if (records == null)
            {
                records = EmptyList.INSTANCE;
            }
            MutableCollections.addAll(allRecords, (Iterable) records);
        }
        final ArrayList measured = new ArrayList<>();
        for (final Object element : summaries)
        {
            final ServerResult summary = (ServerResult) element;
            // Only reachable providers with a non-null latency count toward the best server, the
            // mean and the latency maximum.
            if (summary.reachable && summary.averageLatency != null)
            {
                measured.add(summary);
            }
        }
        // Server with the lowest latency; the first one wins on ties
        ServerResult bestServer = null;
        for (final Object element : measured)
        {
            final ServerResult summary = (ServerResult) element;
            // Replaces the current best only when it is strictly slower. With latencies 40, 25 and
            // 25, the second provider wins and the third, a tie, does not.
            if (bestServer == null || bestServer.averageLatency.compareTo(summary.averageLatency) > 0)
            {
                bestServer = summary;
            }
        }
        final Float averageLatency;
        if (!measured.isEmpty())
        {
            final ArrayList latencies = new ArrayList<>(CollectionOps.sizeOrDefault(measured, 10));
            for (final Object element : measured)
            {
                latencies.add(((ServerResult) element).averageLatency);
            }
            // An unweighted mean of per-provider latencies: 40 and 20 give 30, however many
            // records each had.
            averageLatency = (float) ListOps.average(latencies);
        }
        else
        {
            averageLatency = null;
        }
        final String bestProviderName;
        final Float bestLatency;
        if (bestServer != null)
        {
            bestProviderName = bestServer.name;
            bestLatency = bestServer.averageLatency;
        }
        else
        {
            bestProviderName = null;
            bestLatency = null;
        }
        int failureCount = 0;
        for (final Object element : summaries)
        {
            // Counts summaries that were not reachable. A reachable provider without a latency
            // counts neither here nor in measured.
            if (!((ServerResult) element).reachable && ++failureCount < 0)
            {
                CollectionChecks.throwCountOverflow();
                throw null;
            }
        }
        final int totalProviders = summaries.size();
        Integer maxRecords = null;
        for (final Object element : summaries)
        {
            final Integer recordCount = ((ServerResult) element).recordCount;
            // Tracks the largest recordCount among all summaries; with no summaries maxRecords
            // stays null and maxIpCount becomes 0.
            if (maxRecords == null || maxRecords.compareTo(recordCount) < 0)
            {
                maxRecords = recordCount;
            }
        }
        final int maxIpCount = maxRecords != null ? maxRecords : 0;
        Float maxLatency = null;
        for (final Object element : measured)
        {
            final float latency = ((ServerResult) element).averageLatency;
            maxLatency = maxLatency == null ? latency : Math.max(maxLatency, latency);
        }
        // Without any measured provider the maximum defaults to 1.0 rather than 0.
        final float maxLatencyValue = maxLatency != null ? maxLatency : 1.0F;
        final ArrayList domainNames = new ArrayList<>(CollectionOps.sizeOrDefault(allRecords, 10));
        for (final Object element : allRecords)
        {
            domainNames.add(((DnsRecord) element).domain);
        }
        final ArrayList nonBlankDomains = new ArrayList<>();
        // Blank domain strings are dropped before ListOps.distinct removes duplicates.
        for (final Object domainName : domainNames)
        {
            if (!StringHelper.isBlank((String) domainName))
            {
                nonBlankDomains.add(domainName);
            }
        }
        final List domainList = ListOps.distinct(nonBlankDomains);
        String resolvedIp = null;
        // Takes the first non-null, non-blank resolvedIp in sorted provider order; successful and
        // failed records are scanned alike.
        for (final Object element : allRecords)
        {
            final String ip = ((DnsRecord) element).resolvedIp;
            if (ip != null && !StringHelper.isBlank(ip))
            {
                resolvedIp = ip;
                break;
            }
        }
        return new DnsTestResult(
                summaries,
                bestProviderName,
                bestLatency,
                averageLatency,
                failureCount,
                totalProviders,
                maxIpCount,
                maxLatencyValue,
                domainList,
                resolvedIp
        );
    }

    /**
     * Prefixes the message with "TRuntime.". Below API 26 Android caps log tags at 23 characters,
     * so the tag is cut there. The 9-character prefix leaves room for 14 message characters, so a
     * 20-character message keeps its first 14.
     */
    public static String buildLogTag(String message)
    {
        String logTag;
        if (Build.VERSION.SDK_INT < 26)
        {
            String tag = "TRuntime." + message;
            if (tag.length() > 23)
            {
                tag = tag.substring(0, 23);
            }
            logTag = tag;
        }
        else
        {
            logTag = "TRuntime." + message;
        }
        return logTag;
    }

    public static void logDebug(String message, String logMessage, Object o)
    {
        String tag = buildLogTag(message);
        if (Log.isLoggable(tag, Log.DEBUG))
        {
            // The message is formatted but not emitted
            String.format(logMessage, o);
        }
    }

    public static void logWarning(String message, String logMessage, Object param)
    {
        String tag = buildLogTag(message);
        // String.format runs only when the tag is loggable at WARN, so suppressed messages cost no
        // formatting.
        if (Log.isLoggable(tag, Log.WARN))
        {
            Log.w(tag, String.format(logMessage, param));
        }
    }

    public static void logError(String message, String logMessage, Exception exception)
    {
        String tag = buildLogTag(message);
        if (Log.isLoggable(tag, Log.ERROR))
        {
            // The exception is passed as the throwable, so Log.e appends its stack trace;
            // logMessage is used verbatim, without formatting.
            Log.e(tag, logMessage, exception);
        }
    }

    /**
     * Returns the payload as JSON, or null in three cases: the token does not split into exactly
     * three parts, a part fails to decode, or the payload is not a JSON object. Header and
     * signature are decoded only to confirm that they decode; their contents are not used.
     * Example: "a.b" has two parts and returns null.
     */
    public static JwtPayload parseJwtPayload(final String jwt) {
        final List parts = StringHelper.split(jwt, new String[]{"."}, 6);
        JwtPayload jwtPayload = null;
        if (parts.size() == 3) {
            final String headerJsonString = AppUtils.base64Decode((String) parts.get(0));
            final String payloadJsonString = AppUtils.base64Decode((String) parts.get(1));
            final String signatureString = AppUtils.base64Decode((String) parts.get(2));
            if (headerJsonString != null && payloadJsonString != null && signatureString != null) {
                JSONObject payloadObject = null;
                try {
                    payloadObject = new JSONObject(payloadJsonString);
                } catch (JSONException e) {
                    // payload is not valid JSON
                }
                if (payloadObject != null) {
                    jwtPayload = new JwtPayload(payloadObject);
                }
            }
        }
        return jwtPayload;
    }

    public static String base64Decode(final String encoded) {
        try {
            // URL_SAFE makes the decoder read '-' and '_' as JWT segments use them. Malformed
            // input makes decode throw IllegalArgumentException, which is turned into a null
            // return.
            final byte[] bytes = Base64.decode(encoded, Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING);
            return new String(Objects.requireNonNull(bytes), TextEncoding.defaultCharset);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Draws item.content.text in bodyMedium typography inside a padded, rounded box. The box is
     * tinted with the screen background color taken from the local color scheme.
     */
    public static final void textCard(final TextItem item, final Composer composer, final int changed)
    {
        composer.startRestartGroup(-1408610567);
        int dirty;
        // When the caller passed no change bits for item (mask 6 clear), the composer compares
        // item with its last value and records 4 for changed or 2 for unchanged. Otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0)
        {
            dirty = changed | (composer.changed(item) ? 4 : 2);
        }
        else
        {
            dirty = changed;
        }
        // The body can be skipped only when the low two bits equal 2, the unchanged mark, and
        // shouldExecute agrees. In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1))
        {
            // Modifier order matters: the first padding is applied before the background, so it
            // stays outside the colored area, while the last padding sits inside it around the
            // text.
            final Modifier modifier = AppUtilsCalls.padding(
                    Backgrounds.background(
                            AppUtilsCalls.padding(Modifier.Companion, 16.0F, 16.0F),
                            AnalyticsHolderNamesKt.getScreenBackground(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())),
                            Shapes.rounded(12.0F)),
                    16.0F, 12.0F);
            final MeasurePolicy policy = c50.c(Alignment.Companion.getTopStart(), false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposeText.materialize(composer, modifier);
            // A layout node is emitted in a fixed sequence. The reusable node starts, is created
            // when inserting or reused otherwise, and receives measure policy, composition locals
            // and key hash. It is then synced, gets its modifier and children, and is ended.
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            final Integer keyHash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.syncNode(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            final String text = item.content.text;
            final androidx.compose.ui.text.TextStyle style = composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getBodyMedium();
            TextViews.text(text, null, AppUtilsCalls.unspecifiedColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066);
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the lambda holds item and the original changed flags so the
        // composer can rerun this function on its own.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new ItemRestartLambda(item, changed, (byte) 5));
        }
    }

    /**
     * Wraps FieldCore.render. It resolves change flags for the parameters, fills defaults for
     * alignment, fling behavior and enabled, and forwards everything with the flags repacked for
     * FieldCore.render's different parameter order.
     */
    public static final void scrollableField(final Modifier modifier, final LazyListState state, final PaddingValues config,
            final Arrangement.Vertical inputHandler, final Alignment.Horizontal alignment, final FlingBehavior scrollHolder,
            boolean enabled, final OverscrollEffect decoration, final kotlin.jvm.functions.Function1 onAction,
            final Composer composer, final int changed)
    {
        composer.startRestartGroup(53695811);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(config) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0)
        {
            dirty2 |= composer.changed(inputHandler) ? 16384 : 8192;
        }
        int dirty3 = ((0x180000 & changed) == 0 ? 0xb0000 | dirty2 : 0x30000 | dirty2) | 0xc00000;
        if ((0x6000000 & changed) == 0)
        {
            dirty3 |= composer.changed(decoration) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0)
        {
            dirty3 |= composer.changedInstance(onAction) ? 536870912 : 268435456;
        }
        Alignment.Horizontal resolvedAlignment;
        FlingBehavior resolvedScroll;
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378, dirty3 & 1))
        {
            composer.startDefaults();
            int dirty4;
            // Bit 1 of changed together with valid defaults keeps the caller's alignment, fling
            // behavior and enabled. In every other case they are replaced by Alignment.Start, a
            // remembered fling behavior and true, whatever values were passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();
                resolvedAlignment = alignment;
                dirty4 = dirty3 & ~0x380000;
                resolvedScroll = scrollHolder;
            }
            else
            {
                resolvedAlignment = Alignment.Companion.getStart();
                final androidx.compose.animation.core.DecayAnimationSpec source = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
                final boolean sourceChanged = composer.changed(source);
                Object remembered = composer.rememberedValue();
                // The fling behavior is rebuilt when the decay spec from rememberSplineBasedDecay
                // changed or when the remembered slot matches the comparison on this line.
                // Otherwise the stored instance is reused, keeping its identity across
                // recompositions.
                if (sourceChanged || remembered == ws0.a)
                {
                    remembered = AppUtilsCalls.flingBehavior(source);
                    composer.updateRememberedValue(remembered);
                }
                resolvedScroll = (FlingBehavior) remembered;
                enabled = true;
                dirty4 = dirty3 & ~0x380000;
            }
            composer.endDefaults();
            // shifted and the masks move each parameter's flag bits to that parameter's position
            // in FieldCore.render's two flag words; 0x6000 is ORed in unconditionally.
            final int shifted = dirty4 >> 3;
            FieldCore.render(modifier, state, config, resolvedScroll, enabled, decoration, resolvedAlignment, inputHandler, onAction, composer,
                    dirty4 & 0xe | 0x6000 | dirty4 & 0x70 | dirty4 & 0x380 | dirty4 & 0x1c00 | 0x380000 & shifted | shifted & 0x1c00000
                    | dirty4 << 12 & 0x70000000, dirty4 >> 12 & 0xe | dirty4 >> 18 & 0x1c00);
        }
        else
        {
            // On skip, the alignment and fling behavior passed in are kept for the restart lambda.
            composer.skipToGroupEnd();
            resolvedAlignment = alignment;
            resolvedScroll = scrollHolder;
        }
        // The restart lambda gets the resolved alignment, fling behavior and enabled, along with
        // the caller's original changed value.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new FieldRestartLambda(modifier, state, config, inputHandler, resolvedAlignment, resolvedScroll, enabled, decoration, onAction, changed));
        }
    }

    /**
     * Builds a SemanticsNode from the first SemanticsModifierNode in the layout node's modifier
     * chain. The chain must hold such a node: otherwise found stays null and found.getNode()
     * throws NullPointerException.
     */
    public static final androidx.compose.ui.semantics.SemanticsNode createSemanticsEntry(final LayoutNode layoutNode, final boolean mergingEnabled)
    {
        Modifier.Node node = layoutNode.getNodes$ui_release().getHead$ui_release();
        // If the head's aggregate kind set lacks bit 8, the search block is skipped entirely and
        // found stays null.
        final int aggregate = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        // Depth-first search of the node chain for the first semantics node, including delegates
        if (aggregate != 0)
        {
            // The label lets the inner loops leave both loops at once when a match is found.
            search:
            for (; node != null; node = node.getChild$ui_release())
            {
                // Only chain nodes whose own kind set has bit 8 are inspected, each with its
                // delegate tree walked below.
                if ((node.getKindSet$ui_release() & 8) != 0)
                {
                    Modifier.Node current = node;
                    androidx.compose.runtime.collection.MutableVector stack = null;
                    while (current != null)
                    {
                        // The node itself is tested before delegation, so a node that both matches
                        // and delegates is returned itself rather than one of its delegates.
                        if (current instanceof androidx.compose.ui.node.SemanticsModifierNode)
                        {
                            found = current;
                            break search;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof androidx.compose.ui.node.DelegatingNode)
                        {
                            Modifier.Node delegate = ((androidx.compose.ui.node.DelegatingNode) current).getDelegate$ui_release();
                            // Delegates with bit 8 are counted. The first becomes current
                            // directly. From the second on, current, if still set, and each
                            // further delegate are pushed onto a stack that is allocated lazily,
                            // so a single delegate needs no stack.
                            int count = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui_release())
                            {
                                if ((delegate.getKindSet$ui_release() & 8) != 0)
                                {
                                    if (++count == 1)
                                    {
                                        current = delegate;
                                    }
                                    else
                                    {
                                        if (stack == null)
                                        {
                                            stack = new androidx.compose.runtime.collection.MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null)
                                        {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate the walk continues into it
                            // without the stack. With zero or several, the next node comes from
                            // popNode.
                            if (count == 1)
                            {
                                continue;
                            }
                        }
                        current = NodeHelpers.popNode(stack);
                    }
                }
                // Stops walking the chain once this node's aggregate kind set lacks bit 8.
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0)
                {
                    break;
                }
            }
        }
        final Modifier.Node semanticsNode = found.getNode();
        final androidx.compose.ui.semantics.SemanticsConfiguration config = layoutNode.getSemanticsConfiguration();
        // A layout node without a semantics configuration gets an empty one, so SemanticsNode
        // always receives a non-null config.
        final androidx.compose.ui.semantics.SemanticsConfiguration resolvedConfig = config == null ? new androidx.compose.ui.semantics.SemanticsConfiguration() : config;
        return new androidx.compose.ui.semantics.SemanticsNode(semanticsNode, mergingEnabled, layoutNode, resolvedConfig);
    }

    /**
     * Shows state.content in a full-size box. With dismissOnBack a back handler bound to state is
     * installed and the content is drawn whatever state.hidden holds. Without it, a hidden state
     * draws nothing.
     */
    public static final void overlayHost(final OverlayState state, final Modifier modifier, boolean dismissOnBack,
            final Composer composer, final int changed, final int defaults)
    {
        composer.startRestartGroup(1085746960);
        final int dirty = (composer.changed(state) ? 4 : 2) | changed;
        int dirty2 = dirty | 0x30;
        // Bit 4 of defaults means dismissOnBack falls back to false below. Otherwise the composer
        // is asked about it when the caller supplied no change bits.
        final int dismissDefault = defaults & 4;
        if (dismissDefault != 0)
        {
            dirty2 = dirty | 0x1b0;
        }
        else if ((changed & 0x180) == 0)
        {
            dirty2 |= composer.changed(dismissOnBack) ? 256 : 128;
        }
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1))
        {
            if (dismissDefault != 0)
            {
                dismissOnBack = false;
            }
            final Modifier baseModifier = Modifier.Companion;
            if (dismissOnBack)
            {
                composer.startReplaceGroup(89141967);
                // stateChanged is read from the dirty bits rather than asking the composer again.
                // The action lambda is recreated when state changed or the remembered slot check
                // matches; otherwise the remembered one is reused.
                final boolean stateChanged = (dirty2 & 0xe) == 4;
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == ws0.a)
                {
                    remembered = new StateActionLambda(state, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                AppUtilsCalls.backHandler(state, (kotlin.jvm.functions.Function0) remembered, composer);
                composer.endReplaceGroup();
                resolvedModifier = baseModifier;
            }
            else
            {
                if ((Boolean) state.hidden.getValue())
                {
                    composer.startReplaceGroup(89336988);
                    composer.endReplaceGroup();
                    // The early return bypasses the endRestartGroup at the bottom. So the group is
                    // closed here and its restart lambda registered, keeping group starts and ends
                    // balanced.
                    final ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null)
                    {
                        scope.updateScope(new OverlayRestartLambda(state, baseModifier, dismissOnBack, changed, defaults, (byte) 0));
                        return;
                    }
                    return;
                }
                resolvedModifier = baseModifier;
                // The empty replace groups give each branch its own group key, so the slots of the
                // hidden, visible and back-handler paths stay apart.
                composer.startReplaceGroup(89358130);
                composer.endReplaceGroup();
            }
            final Modifier boxModifier = AppUtilsCalls.fillMaxSize;
            final MeasurePolicy policy = c50.c(Alignment.Companion.getTopStart(), false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposeText.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            final Integer keyHash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.syncNode(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The content is emitted as the box's only child.
            AppUtilsCalls.renderContent(state.content, composer, 384);
            composer.endNode();
        }
        else
        {
            // On skip, the modifier passed in goes to the restart lambda unchanged.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new OverlayRestartLambda(state, resolvedModifier, dismissOnBack, changed, defaults, (byte) 1));
        }
    }

    /**
     * Lays out a classic View at the root position of innerSource's inner coordinator, keeping the
     * view's measured size.
     */
    public static final void layoutAtOffset(final View placeableView, final LayoutNode innerSource)
    {
        // localToRoot takes and returns an offset packed into a long, and 0L is the origin (0, 0).
        final long value = AppUtilsCalls.localToRoot(innerSource.getNodes$ui_release().getInnerCoordinator$ui_release(), 0L);
        // The upper 32 bits hold x and the lower 32 bits hold y as float bit patterns. Each is
        // rounded to the nearest pixel: x = 10.6 becomes 11 and y = 3.4 becomes 3.
        final int n = Math.round(Float.intBitsToFloat((int)(value >> 32)));
        final int n2 = Math.round(Float.intBitsToFloat((int)(value & 0xFFFFFFFFL)));
        // Right and bottom are left and top plus the measured size, so the view must have been
        // measured before this call.
        placeableView.layout(n, n2, placeableView.getMeasuredWidth() + n, placeableView.getMeasuredHeight() + n2);
    }

    /**
     * Returns null when the parent data is missing or of another type.
     */
    public static final RowColumnParentData castToSizeData(final androidx.compose.ui.layout.Measurable measurable)
    {
        final Object parentData = measurable.getParentData();
        return (parentData instanceof RowColumnParentData) ? ((RowColumnParentData) parentData) : null;
    }

    /**
     * Missing size data counts as weight 0.
     */
    public static final float getValueOrZero(final RowColumnParentData sizeData)
    {
        return (sizeData != null) ? sizeData.getWeight() : 0.0f;
    }

    /**
     * Returns the classic View hosted by the layout node that owns modifierNode. If there is no
     * interop holder, or it holds no view, ComponentFactory.throwIllegalState is called, followed
     * by a null return.
     */
    public static final View getInteropView(final Modifier.Node modifierNode) {
        final androidx.compose.ui.viewinterop.AndroidViewHolder holder = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(modifierNode.getNode()).getInteropViewFactoryHolder$ui_release();
        View view = null;
        if (holder != null) {
            view = holder.getInteropView();
        }
        if (view != null) {
            return view;
        }
        ComponentFactory.throwIllegalState("Could not fetch interop view");
        return null;
    }

    /**
     * Creates a LazyResult and hands its builder to resultFactory.attach. The completion signal
     * and result link are set before attach runs, so the builder the factory receives is already
     * wired to the returned result. The tag starts as the factory's class and is replaced by
     * whatever attach returns.
     */
    public static LazyResult createLazyResult(final ResultFactory resultFactory) {
        final ResultBuilder resultBuilder = new ResultBuilder();
        resultBuilder.completionSignal = new SettableResult();
        final LazyResult lazyResult = new LazyResult(resultBuilder);
        resultBuilder.result = lazyResult;
        resultBuilder.tag = resultFactory.getClass();
        try {
            resultBuilder.tag = resultFactory.attach(resultBuilder);
        }
        catch (Exception ex) {
            // An Exception thrown by attach fails the returned result instead of propagating, and
            // in that case the tag keeps the factory class.
            lazyResult.future.setException(ex);
        }
        return lazyResult;
    }

    public ApiClient createClient(final Context context, final Looper looper, final ClientSettings settings, final Object options,
            final ConnectedCallback connectedCallback, final FailedListener failedListener)
    {
        // Both listeners are cast to ListenerAdapter, so arguments that don't implement it cause a
        // ClassCastException.
        return buildClient(context, looper, settings, options, (ListenerAdapter) connectedCallback, (ListenerAdapter) failedListener);
    }

    /**
     * The base version throws UnsupportedOperationException, so createClient works only through a
     * subclass that overrides this method.
     */
    public ApiClient buildClient(final Context context, final Looper looper, final ClientSettings settings, final Object options,
            final ListenerAdapter connectedListener, final ListenerAdapter failedListener)
    {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
