package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * AppDatabase's schema steps: (byte) 0 to 3 move version 1 to 2 up to 4 to 5. The first commit does
 * not hold the older schemas, so each step makes the tables of version 5 that are missing.
 */
public final class MigrationStep extends Migration {
   public MigrationStep(byte kind) {
      super(kind + 1, kind + 2);
   }

   @Override
   public void migrate(SQLiteConnection connection) {
      new AppDatabaseOpenDelegate(null).createAllTables(connection);
   }
}
