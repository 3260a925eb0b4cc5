/*
 * One coroutine lambda class does ten jobs, picked by the kind byte. Kinds 0 to 8 run a
 * UserInputBlocker, call a Supplier2, force a lazy value, bump a counter, start the mobile ads SDK
 * for an activity, launch ad setup on the IO dispatcher, compute a value, check remote config
 * readiness and return a stored result. Any other kind imports DNS providers from JSON text.
 * create copies kind and payload onto a new instance bound to the given continuation. invoke
 * builds that instance and runs invokeSuspend with Unit. invokeSuspend does the work for the kind
 * and never suspends.
 */
package unnamed;

import android.os.Bundle;

import com.tordetra.dnsspeedtest.database.DnsProvider;
import com.tordetra.dnsspeedtest.export.DnsProviderExport;
import com.tordetra.dnsspeedtest.export.DnsProvidersExportData;
import com.tordetra.dnsspeedtest.export.TestResultFileException;
import com.tordetra.dnsspeedtest.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;

import androidx.lifecycle.ViewModelKt;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; values outside 0 to 8 take the
     * default, JSON import path.
     */
    public final byte kind;
    /**
     * Its type depends on kind: a String for the default path, otherwise the object cast in the
     * matching case.
     */
    public final Object payload;

    public BackgroundTask(final Object payload, final Continuation continuation, final byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The cast checks that the payload's type matches the kind, so a mismatch fails here with
     * ClassCastException.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final byte kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            default: {
                return new BackgroundTask((String)payload, continuation, kind);
            }
            case 8: {
                return new BackgroundTask((StoredResult)payload, continuation, kind);
            }
            case 7: {
                return new BackgroundTask((RemoteConfigClient)payload, continuation, kind);
            }
            case 6: {
                return new BackgroundTask((ComputedResult)payload, continuation, kind);
            }
            case 5: {
                return new BackgroundTask((DnsViewModel)payload, continuation, kind);
            }
            case 4: {
                return new BackgroundTask((MainActivity)payload, continuation, kind);
            }
            case 3: {
                return new BackgroundTask((AtomicCounterHolder)payload, continuation, kind);
            }
            case 2: {
                return new BackgroundTask((LazyHolder)payload, continuation, kind);
            }
            case 1: {
                return new BackgroundTask((Supplier2)payload, continuation, kind);
            }
            case 0: {
                return new BackgroundTask((UserInputBlocker)payload, continuation, kind);
            }
        }
    }

    /**
     * Each call works on a fresh instance from create, so this lambda can be invoked more than
     * once.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            case 5:
            case 7: {
                return ((BackgroundTask)this.create(o, (Continuation)o2)).invokeSuspend(instance);
            }
            case 4: {
                return ((BackgroundTask)this.create(o, (Continuation)o2)).invokeSuspend(instance);
            }
            case 3: {
                return ((BackgroundTask)this.create(o, (Continuation)o2)).invokeSuspend(instance);
            }
            case 2: {
                return ((BackgroundTask)this.create(o, (Continuation)o2)).invokeSuspend(instance);
            }
            case 1: {
                return ((BackgroundTask)this.create(o, (Continuation)o2)).invokeSuspend(instance);
            }
            case 0: {
                return ((BackgroundTask)this.create(o, (Continuation)o2)).invokeSuspend(instance);
            }
            case 6: {
                return ((BackgroundTask)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(instance);
            }
            // Skips invokeSuspend but returns the same stored payload that case 8 there would
            // return.
            case 8: {
                final BackgroundTask task = (BackgroundTask)this.create(o, (Continuation)o2);
                ResultUtils.throwOnFailure(instance);
                return (StoredResult)task.payload;
            }
            default: {
                return ((BackgroundTask)this.create(o, (Continuation)o2)).invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object payload = this.payload;
        switch (kind) {
            case 8: {
                // Rethrows if the coroutine resumed with a failure; every case checks this before
                // doing its work.
                ResultUtils.throwOnFailure(o);
                return (StoredResult)payload;
            }
            case 7: {
                ResultUtils.throwOnFailure(o);
                // True only when the client is ready and its cache holds a value.
                return ((RemoteConfigClient)payload).ready && ((RemoteConfigClient)payload).cache.peek() != null;
            }
            case 6: {
                ResultUtils.throwOnFailure(o);
                ((ComputedResult)payload).result = ValueFactory.compute(((ComputedResult)payload).first, ((ComputedResult)payload).second);
                return ((ComputedResult)payload).result;
            }
            case 5: {
                ResultUtils.throwOnFailure(o);
                final DnsViewModel dnsViewModel = (DnsViewModel)payload;
                // Fire-and-forget: the launch is scoped to the view model's lifetime, and this
                // returns Unit without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dnsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AdInitSuspendLambda(dnsViewModel, null));
                return instance;
            }
            case 4: {
                final MainActivity mainActivity = (MainActivity)payload;
                ResultUtils.throwOnFailure(o);
                try {
                    final Bundle bundle = new Bundle();
                    final MaxAdContentRating rating = MaxAdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
                    // The test device list handed to the configuration holds a single empty
                    // string.
                    final String[] elements = { "" };
                    final ConfigurationMode mode = ConfigurationMode.DEFAULT;
                    final ArrayList testDeviceIds = CollectionsKt.arrayListOf(elements);
                    final AdRequestConfiguration configuration = new AdRequestConfiguration(rating, testDeviceIds, mode);
                    MobileAdsInitializer.initialize(mainActivity, new AdInitConfig("", configuration, bundle, (byte) 7), new InitCompletionListener(mainActivity));
                }
                catch (final Exception ex) {
                    // Any failure during setup is logged and swallowed, so this case still returns
                    // Unit.
                    Logger2.logError(ex, "MobileAds SDK init failed");
                }
                return instance;
            }
            case 3: {
                ResultUtils.throwOnFailure(o);
                ((AtomicCounterHolder)payload).count.incrementAndGet();
                return instance;
            }
            case 2: {
                ResultUtils.throwOnFailure(o);
                ((Lazy)((LazyHolder)payload).lazyValue).getValue();
                return instance;
            }
            case 1: {
                ResultUtils.throwOnFailure(o);
                ((Supplier2)payload).invoke();
                return instance;
            }
            case 0: {
                ResultUtils.throwOnFailure(o);
                ((UserInputBlocker)payload).execute();
                return instance;
            }
            default: {
                ResultUtils.throwOnFailure(o);
                final String s = (String)payload;
                final Json providerKeyFirst = ProviderExportBuilder.providerKeyFirst;
                // A test result export carries both keys and is rejected without being logged as an error.
                final boolean hasResults = StringsKt.contains(s, "\"results\"", false);
                // The rejection below needs both keys; a file with only one of them still goes on
                // to decoding.
                final boolean hasCustomComment = StringsKt.contains(s, "\"customComment\"", false);
                Object o2;
                // A test result file becomes a TestResultFileException failure, which the check
                // further down keeps out of the error log.
                if (hasResults && hasCustomComment) {
                    final TestResultFileException e = new TestResultFileException();
                    o2 = ResultKt.createFailure(e);
                }
                else {
                    // A decoding exception, for example from malformed JSON, is turned into a
                    // failure value rather than thrown.
                    try {
                        final Json b = ProviderExportBuilder.providerKeySecond;
                        final DnsProvidersExportData data = (DnsProvidersExportData)b.decodeFromString(DnsProvidersExportData.Companion.serializer(), s);
                        final List providers = data.providers;
                        // A well-formed file with an empty provider list still counts as a failed
                        // import.
                        if (providers.isEmpty()) {
                            final Exception e = new Exception("File contains no DNS providers");
                            o2 = ResultKt.createFailure(e);
                        }
                        else {
                            final Iterable iterable = (Iterable)providers;
                            // Sized to the provider count so the list does not need to grow.
                            final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (final DnsProviderExport i : (Iterable<DnsProviderExport>)iterable) {
                                // Each export becomes a DnsProvider with 0 as its first and last
                                // numeric arguments and its other fields copied across.
                                list.add(new DnsProvider(0, i.name, i.primaryDns, i.secondaryDns, i.type, i.url, i.primaryMalwareDns, i.secondaryMalwareDns, i.primaryFamilyDns, i.secondaryFamilyDns, i.primaryAdblockDns, i.secondaryAdblockDns, i.enabled, 0));
                            }
                            // A second pass collects each provider's list field in the same order,
                            // so index i in both lists refers to the same provider.
                            final Iterable iterable2 = (Iterable)providers;
                            final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            for (final DnsProviderExport i : (Iterable<DnsProviderExport>)iterable2) {
                                list2.add(i.list);
                            }
                            // Bundles the converted providers, their matching list values and the
                            // file's top-level lists.
                            o2 = new ProviderImportResult(list, list2, data.lists);
                        }
                    }
                    catch (final Exception ex) {
                        o2 = ResultKt.createFailure(ex);
                    }
                }
                // Logs the count on success; for example, three providers gives "DNS providers
                // import successful: 3 providers".
                if (!(o2 instanceof Result.Failure)) {
                    final ProviderImportResult result = (ProviderImportResult)o2;
                    final LogTag tag = Logger2.TAG;
                    Logger2.log("DNS providers import successful: " + result.providers.size() + " providers");
                }
                final Throwable exceptionOf = Result2.exceptionOf(o2);
                // Any failure other than a test result file is logged as an error.
                if (exceptionOf != null && !(exceptionOf instanceof TestResultFileException)) {
                    Logger2.logError(exceptionOf, "Failed to import DNS providers");
                }
                // Returns either the import result or the failure wrapped in Result2, so the
                // caller checks the outcome instead of catching an exception.
                return new Result2(o2);
            }
        }
    }
}
