/*
 * Supplies one value per invoke call, picked by the kind byte fixed at construction. The values
 * include random ids, shared instances such as the analytics object, failures for composition
 * locals that have no value, a main-thread frame clock context, the app database, the app version
 * name, and serializers for two sealed event hierarchies. Some branches, such as the UUID and
 * AdManager ones, build a new object on every call, while the analytics branch caches its instance
 * in a static field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.tordetra.dnsspeedtest.DnsApplication;
import com.tordetra.dnsspeedtest.ads.AdManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.UUID;

import kotlinx.serialization.KSerializer;

public final class ValueSupplier implements Task {
    public final byte kind;

    public ValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Adds 65536 to next's result for the bound 2147418112; since 2147418112 + 65536
                // is Integer.MAX_VALUE + 1, any result below the bound stays within int range.
                return Integer.valueOf(ResourceLookup.shared.next(2147418112) + 65536);
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                // Double-checked: the unlocked test skips the lock once analytics is set, and the
                // test inside the lock keeps two threads that both saw null from each creating an
                // instance.
                if (AnalyticsHolder.analytics == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.analytics == null) {
                            FirebaseAppRef app = FirebaseAppRef.current();
                            app.ensureActive();
                            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.context);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
                return firebaseAnalytics;
            case 3:
                // If missingLocal returns, throw null raises NullPointerException, so kinds 3 to 7
                // never yield a value.
                Errors.missingLocal("LocalConfiguration");
                throw null;
            case 4:
                Errors.missingLocal("LocalContext");
                throw null;
            case 5:
                Errors.missingLocal("LocalImageVectorCache");
                throw null;
            case 6:
                Errors.missingLocal("LocalResourceIdCache");
                throw null;
            case 7:
                Errors.missingLocal("LocalView");
                throw null;
            case 8:
                // Kinds 8 and 10 return a UUID object and kind 1 its string form, each freshly
                // random.
                return UUID.randomUUID();
            case 9:
                return "DEFAULT_TEST_TAG";
            case 10:
                return UUID.randomUUID();
            case 11:
                Object obj = MainFrameClock.main;
                Choreographer choreographer;
                // Choreographer.getInstance returns the instance of the calling thread's looper,
                // so it is called directly only when already on the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
                    // fetch the main thread's Choreographer by blocking on the main dispatcher
                    choreographer = (Choreographer) ContextBuilders.blockOn(MainDispatcherSource.dispatcher, new MainChoreographerBlock(2, null, (byte) 0));
                }
                // The handler is bound to the main looper, the same thread whose choreographer was
                // obtained above.
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                MainFrameClock mainFrameClock = new MainFrameClock(choreographer, handler);
                // Combines the MainFrameClock with its frameClock through plusContext into the
                // returned value.
                return AppUtils.plusContext(mainFrameClock, mainFrameClock.frameClock);
            case 12:
                // Kinds 12 to 14 all return kotlin.Unit.
                return kotlin.Unit.INSTANCE;
            case 13:
                return kotlin.Unit.INSTANCE;
            case 14:
                return kotlin.Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 read CoroutineScopes.defaultType before returning, which
                // initializes that class first.
                ScopeType scopeType = CoroutineScopes.defaultType;
                return DefaultScope.instance;
            case 16:
                ScopeType scopeType2 = CoroutineScopes.defaultType;
                return ThemeTokens.defaults;
            case 17:
                try {
                    // A failed first build is logged and retried once; an exception from the retry
                    // propagates to the caller.
                    return AppDatabaseFactory.buildDatabase();
                } catch (Exception e) {
                    LogTag logTag = Logger2.tag;
                    Logger2.error(e, "Database creation failed, retrying");
                    return AppDatabaseFactory.buildDatabase();
                }
            case 18:
                // A new AdManager on each call.
                return new AdManager();
            case 19:
                return new ProductList(Collections.singletonList(ConstantsHolder.entry));
            case 20:
                try {
                    // Any Exception ends in unknown, including a NullPointerException from throw
                    // null if failUninitialized returns; a null versionName also gives unknown.
                    DnsApplication dnsApplication = AppHolder.application;
                    if (dnsApplication != null) {
                        String str = PackageInfos.packageInfo(dnsApplication).versionName;
                        return str == null ? "unknown" : str;
                    }
                    Checks.failUninitialized("application");
                    throw null;
                } catch (Exception e) {
                    return "unknown";
                }
            case 21:
                return PackageInfos.load();
            case 22:
                return CommonHelpersNamesKt.ElapsedTime(androidx.compose.ui.graphics.ColorKt.Color(1308617531));
            case 23:
                // The six subclasses and six serializers sit in matching positions, so the nth
                // class lines up with the nth serializer.
                return new SealedSerializer("com.revenuecat.purchases.common.events.BackendEvent", ClassReferences.of(EventKindA.class), new kotlin.reflect.KClass[]{ClassReferences.of(PurchaseEvent.class), ClassReferences.of(TrialEvent.class), ClassReferences.of(ExpiredEvent.class), ClassReferences.of(RenewalEvent.class), ClassReferences.of(RefundEvent.class), ClassReferences.of(TransferEvent.class)}, new KSerializer[]{PurchaseEventSerializer.INSTANCE, TrialEventSerializer.INSTANCE, ExpiredEventSerializer.INSTANCE, RenewalEventSerializer.INSTANCE, RefundEventSerializer.INSTANCE, TransferEventSerializer.INSTANCE}, new Annotation[0]);
            case 24:
                return CompanionSerializerA.Companion.serializer();
            case 25:
                return CompanionSerializerB.Companion.serializer();
            case 26:
                return CompanionSerializerC.Companion.serializer();
            case 27:
                return ScreenMode.Companion.serializer();
            case 28:
                return CompanionSerializerE.Companion.serializer();
            default:
                // Kinds 29 and above, and negative kinds, land here and build the second sealed
                // serializer with the same six-to-six layout.
                return new SealedSerializer("com.revenuecat.purchases.common.events.BackendStoredEvent", ClassReferences.of(RemoteConfig.class), new kotlin.reflect.KClass[]{ClassReferences.of(ImageSettings.class), ClassReferences.of(LocationSettings.class), ClassReferences.of(PaymentSettings.class), ClassReferences.of(CustomerCenterEvent.class), ClassReferences.of(ProfileSummary.class), ClassReferences.of(ShareSettings.class)}, new KSerializer[]{StoredPurchaseEventSerializer.INSTANCE, StoredTrialEventSerializer.INSTANCE, StoredExpiredEventSerializer.INSTANCE, StoredRenewalEventSerializer.INSTANCE, StoredRefundEventSerializer.INSTANCE, StoredTransferEventSerializer.INSTANCE}, new Annotation[0]);
        }
    }
}
