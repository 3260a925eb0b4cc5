/*
 * Produces one of many values chosen by the byte tag fixed at construction: serializers and enum
 * descriptors, boolean and float constants, key strings, an attribute key, and reflective handles
 * on SQLiteDatabase internals. The single invoke method switches on the tag and builds or fetches
 * the value on each call, and nothing is cached in this class. Tag 27 reads the Method held by
 * SqliteReflection.threadSessionMethod, so it depends on that holder resolving.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.tordetra.dnsspeedtest.dns.DnsJsonResponse;
import com.tordetra.dnsspeedtest.export.DnsProviderExport;
import com.tordetra.dnsspeedtest.export.DnsProvidersExportData;
import com.tordetra.dnsspeedtest.export.ExportData;
import com.tordetra.dnsspeedtest.export.ProviderResult;
import com.tordetra.dnsspeedtest.export.ServerListExport;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class LazyValueFactory implements Supplier2 {
    /**
     * Selects the case in invoke: 0 to 28 pick specific cases, and any other value, including
     * negatives, falls to the default Month serializer.
     */
    public final byte kind;

    public LazyValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return CompanionSerializedType.Companion.serializer();
            case 1:
                return CompanionSerializedModel.Companion.serializer();
            case 2:
                return ObjectSerializedType.INSTANCE.serializer();
            case 3:
                return ObjectSerializedModel.INSTANCE.serializer();
            case 4:
                return ObjectSerializedValue.INSTANCE.serializer();
            case 5:
                return CountdownUnit.Companion.serializer();
            case 6:
                // Serial names and annotation slots run parallel to CountdownUnit.values(). Entry
                // i names constant i, and every annotation slot is null. Kinds 9 and 10 follow the
                // same layout.
                return AppUtils.createEnumDescriptor("com.revenuecat.purchases.paywalls.components.CountdownComponent.CountFrom", CountdownUnit.values(), new String[]{"days", "hours", "minutes"}, new Annotation[][]{null, null, null});
            case 7:
                return kotlin.Unit.INSTANCE;
            case 8:
                CompanionSerializerE[] values = CompanionSerializerE.values();
                final String str = "com.revenuecat.purchases.customercenter.CustomerCenterConfigData.HelpPath.PathType";
                return new NamedSerializer(str, values);
            case 9:
                return AppUtils.createEnumDescriptor("com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode", ScreenMode.values(), new String[]{"full_screen"}, new Annotation[][]{null});
            case 10:
                return AppUtils.createEnumDescriptor("com.revenuecat.purchases.customercenter.events.CustomerCenterEventType", CompanionSerializerC.values(), new String[]{"customer_center_impression", "customer_center_survey_option_chosen"}, new Annotation[][]{null, null});
            case 11:
                Context application = AppHolder.application;
                // Kind 11 requires AppHolder.application to be assigned first. Otherwise the
                // Kotlin helper throws an uninitialized-property exception, and the throw null
                // after it is never reached.
                if (application == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // Reports whether the bit with value 2 is set in the application's ApplicationInfo
                // flags, boxed as a Boolean.
                return Boolean.valueOf((application.getApplicationInfo().flags & 2) != 0);
            case 12:
                // Each call returns a new empty insertion-ordered map, so two callers never share
                // a map through this factory.
                return new LinkedHashMap();
            case 13:
                return Float.valueOf(1.0f);
            case 14:
                return "storefrontCacheKey";
            case 15:
                return "initialStorefrontLoadTrackedCacheKey";
            case 16:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(com.tordetra.dnsspeedtest.dns.DnsJsonAnswer.Companion.serializer());
            case 17:
                DnsProvidersExportData.Companion companion = DnsProvidersExportData.Companion;
                return new ElementListSerializer(DnsProviderExport.$serializer.INSTANCE, (byte) 0);
            case 18:
                DnsProvidersExportData.Companion companion2 = DnsProvidersExportData.Companion;
                return new ElementListSerializer(ServerListExport.$serializer.INSTANCE, (byte) 0);
            case 19:
                return AttributeKeyFactory.create("io.ktor.client.plugins.SaveBody");
            case 20:
                return Boolean.TRUE;
            case 21:
                return new ElementListSerializer(EventKindA.Companion.serializer(), (byte) 0);
            case 22:
                final String str2 = "com.revenuecat.purchases.paywalls.events.ExitOfferType";
                ExitOfferKind[] exitOfferKinds = ExitOfferKind.values();
                return new NamedSerializer(str2, exitOfferKinds);
            case 23:
                ExportData.Companion companion3 = ExportData.Companion;
                return new ElementListSerializer(ProviderResult.$serializer.INSTANCE, (byte) 0);
            case 24:
                return new NamedSerializer("fallback_header", FallbackHeaderMarker.INSTANCE, new Annotation[0]);
            case 25:
                return Boolean.FALSE;
            case 26:
                try {
                    // Looks up a non-public method reflectively and opens it with setAccessible.
                    // Any failure, such as a missing method or a refused access, is caught and
                    // yields null, so callers must treat null as the method being unavailable.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 27:
                try {
                    Method method = (Method) SqliteReflection.threadSessionMethod.getValue();
                    // Without a session method there is no return type to search, so null is
                    // passed on.
                    if (method == null) {
                        return null;
                    }
                    Class<?> returnType = method.getReturnType();
                    if (returnType != null) {
                        // Searches the session method's return type for beginTransaction taking
                        // int, SQLiteTransactionListener, int and CancellationSignal in that
                        // order. A signature mismatch throws NoSuchMethodException, which the
                        // catch below turns into null.
                        return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            case 28:
                io.ktor.util.date.WeekDay[] days = io.ktor.util.date.WeekDay.values();
                return new NamedSerializer("io.ktor.util.date.WeekDay", days);
            // Reached by any kind above 28 or below 0, so an unexpected tag yields the Month
            // serializer instead of failing.
            default:
                io.ktor.util.date.Month[] months = io.ktor.util.date.Month.values();
                return new NamedSerializer("io.ktor.util.date.Month", months);
        }
    }
}
