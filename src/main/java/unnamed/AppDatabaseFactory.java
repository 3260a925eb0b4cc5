/*
 * Creates the app's Room database, stored as a file in the application's database directory, and
 * holds databaseLazy, a lazy value built once in the static initializer from a ValueSupplier.
 * AppHolder.application must be set before buildDatabase is called. The method then checks the
 * path, configures a RoomBuilder with migrations and options, attaches a coroutine dispatcher, and
 * builds the database.
 */
package unnamed;

import com.tordetra.dnsspeedtest.DnsApplication;
import com.tordetra.dnsspeedtest.database.AppDatabase;

public abstract class AppDatabaseFactory {


    public static final AppDatabaseLazy databaseLazy;
    static {
        ValueSupplier supplier = new ValueSupplier((byte) 17);
        databaseLazy = new AppDatabaseLazy(supplier);
    }


    /**
     * Each rejected case logs through Logger3.error; if that call returns, control falls through
     * to the final return null, so callers can get null instead of a database.
     */
    public static AppDatabase buildDatabase() {
        DnsApplication application = AppHolder.application;
        if (application != null) {
            String path =
                    application
                            .getDatabasePath("dns_database")
                            .getAbsolutePath();
            if (StringHelper.isBlank(path)) {
                Logger3.error("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
            } else if (!path.equals(":memory:")) {
                RoomBuilder builder = new RoomBuilder(ClassReferences.getOrCreateKotlinClass(AppDatabase.class), path, application);
                // The four migration steps are registered together;
                // fallbackToDestructiveMigration, set below, decides what happens when these steps
                // cannot reach the current schema version.
                builder.addMigrations(AppDatabase.migrationStep0, AppDatabase.migrationStep1, AppDatabase.migrationStep2, AppDatabase.migrationStep3);
                builder.allowMainThreadQueries = true;
                builder.fallbackToDestructiveMigration = true;
                builder.enableDebugLogging = true;
                builder.openHelperFactory = new ColorFilterHolder((byte) 20, false);
                kotlin.coroutines.CoroutineContext dispatcher = DefaultDispatcher2.DISPATCHER;
                // A builder takes either executors or a coroutine context, not both. The context
                // is assigned only when both executors are still null and the dispatcher holds an
                // element under DISPATCHER_KEY.
                if (builder.queryExecutor == null && builder.transactionExecutor == null) {
                    if (dispatcher.get(AppConfigHolder.DISPATCHER_KEY) != null) {
                        builder.coroutineContext = dispatcher;
                        RoomBuilder roomBuilder = builder;
                        return (AppDatabase) roomBuilder.build();
                    } else {
                        Logger3.error("It is required that the coroutine context contain a dispatcher.");
                    }
                } else {
                    Logger3.error("This builder has already been configured with an Executor. A RoomDatabase canonly be configured with either an Executor or a CoroutineContext.");
                }
            } else {
                Logger3.error("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
            }
        } else {
            // failUninitialized reports the missing application, and the throw null after it keeps
            // this path from ever reaching the return below.
            Checks.failUninitialized("application");
            throw null;
        }
        return null;
    }
}
