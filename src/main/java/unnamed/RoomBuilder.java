/*
 * Collects Room builder settings in public fields and applies them to RoomDatabase.Builder only
 * when build() runs. Fields must therefore be set before build(); a change made afterwards does
 * not reach the returned database.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;

/**
 * Room's database builder with its settings as fields (as AppDatabaseFactory sets them); build()
 * hands them to RoomDatabase.Builder. enableDebugLogging has no Room setting and is only kept.
 */
public final class RoomBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public boolean allowMainThreadQueries;
    public boolean fallbackToDestructiveMigration;
    public boolean enableDebugLogging;
    public SupportSQLiteOpenHelper.Factory openHelperFactory;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public CoroutineContext coroutineContext;

    public RoomBuilder(KClass<T> klass, String name, Context context) {
        super(klass, name, null, context);
    }

    @Override
    public T build() {
        // The boolean fields start false, so a setting that is never assigned leaves Room's own
        // default in place.
        if (allowMainThreadQueries) {
            allowMainThreadQueries();
        }
        if (fallbackToDestructiveMigration) {
            fallbackToDestructiveMigration(true);
        }
        // Each reference field is applied only when it is non-null; a null field skips its setter,
        // so Room's default stays in effect.
        if (openHelperFactory != null) {
            openHelperFactory(openHelperFactory);
        }
        if (queryExecutor != null) {
            setQueryExecutor(queryExecutor);
        }
        if (transactionExecutor != null) {
            setTransactionExecutor(transactionExecutor);
        }
        if (coroutineContext != null) {
            setQueryCoroutineContext(coroutineContext);
        }
        // This is called only after every assigned field has been handed to the parent builder, so
        // the database is built with them.
        return super.build();
    }
}
