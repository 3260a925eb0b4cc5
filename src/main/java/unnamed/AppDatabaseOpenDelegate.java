/*
 * Lays out the database schema for Room: it creates and drops the two data tables, records the
 * identity hash, and initializes the invalidation tracker when a connection opens. Schema
 * validation always reports success, and the create, pre-migrate and post-migrate hooks do
 * nothing.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Creates, drops and opens the schema of AppDatabase (version 5: dns_providers, server_lists). */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
   private final RoomDatabase database;

   public AppDatabaseOpenDelegate(RoomDatabase database) {
      // Schema version 5, with the same string given as identity hash and legacy identity hash;
      // createAllTables writes that hash into room_master_table.
      super(5, "5fb75b10b8c9a8c49d4ab6f29a229b5d", "5fb75b10b8c9a8c49d4ab6f29a229b5d");
      this.database = database;
   }

   @Override
   public void createAllTables(SQLiteConnection connection) {
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dns_providers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `primaryDns` TEXT NOT NULL, `secondaryDns` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `primaryMalwareDns` TEXT NOT NULL, `secondaryMalwareDns` TEXT NOT NULL, `primaryFamilyDns` TEXT NOT NULL, `secondaryFamilyDns` TEXT NOT NULL, `primaryAdblockDns` TEXT NOT NULL, `secondaryAdblockDns` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `listId` INTEGER NOT NULL)");
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `server_lists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL)");
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // room_master_table keeps a single row with id 42 holding the identity hash, and INSERT OR
      // REPLACE overwrites that row when the tables are created again.
      SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + getIdentityHash() + "')");
   }

   @Override
   public void dropAllTables(SQLiteConnection connection) {
      // Only the two data tables are dropped; room_master_table stays.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dns_providers`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `server_lists`");
   }

   @Override
   public void onCreate(SQLiteConnection connection) {
   }

   @Override
   public void onOpen(SQLiteConnection connection) {
      // Initializes the database's invalidation tracker on each connection that is opened.
      database.getInvalidationTracker().internalInit$room_runtime(connection);
   }

   @Override
   public void onPreMigrate(SQLiteConnection connection) {
   }

   @Override
   public void onPostMigrate(SQLiteConnection connection) {
   }

   @Override
   public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      return new RoomOpenDelegate.ValidationResult(true, null);
   }
}
