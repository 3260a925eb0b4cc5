package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Merged static holder (the shrinker joined unrelated statics under this name). */
public final class CursorUtils {
    private CursorUtils() {}

    /** CoroutineScope(context). */
    public static CoroutineScopeHandle createScope(CoroutineContext context) {
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** Starts analytics once consent allows it; without a configured FirebaseApp there is nothing to start. */
    public static void enableTelemetry() {
        try {
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext())
                    .setAnalyticsCollectionEnabled(TelemetrySettings.enabled);
        } catch (IllegalStateException | NullPointerException noFirebaseApp) {
            // No default FirebaseApp in this build.
        }
    }

    /** lazy(mode, initializer); the mode is the unboxed LazyThreadSafetyMode (ordinal + 1: 1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE). */
    public static Lazy lazy(int mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Room's SQLiteStatementUtil.getColumnIndexOrThrow (DispatchFunction's dns_providers reads). */
    public static int getColumnIndexOrThrow(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
