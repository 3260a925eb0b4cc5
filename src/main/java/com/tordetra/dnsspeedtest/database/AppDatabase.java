/*
 * Room database declaring two DAOs, one for DNS providers and one for server lists, plus four
 * shared MigrationStep instances built with byte tags 0 to 3.
 */
package com.tordetra.dnsspeedtest.database;

import androidx.room.RoomDatabase;

import unnamed.AppDatabaseCompanion;
import unnamed.MigrationStep;
import unnamed.ServerListDao;

public abstract class AppDatabase extends RoomDatabase {
   public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();
   public static final MigrationStep migrationStep0 = new MigrationStep((byte) 0);
   public static final MigrationStep migrationStep1 = new MigrationStep((byte) 1);
   public static final MigrationStep migrationStep2 = new MigrationStep((byte) 2);
   public static final MigrationStep migrationStep3 = new MigrationStep((byte) 3);

   public abstract DnsProviderDao dnsProviderDao();

   public abstract ServerListDao serverListDao();
}
