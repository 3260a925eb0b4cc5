/*
 * Concrete Room database that builds each DAO lazily on first access. It tells Room about its two
 * tables, dns_providers and server_lists, for change tracking and clearing. It declares no type
 * converters and no auto-migrations, and AppDatabaseOpenDelegate handles opening.
 */
package com.tordetra.dnsspeedtest.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.DaoHolderFactory;
import unnamed.ServerListDao;

public final class AppDatabase_Impl extends AppDatabase {
   // (byte) 0 builds the DnsProviderDao, (byte) 1 the ServerListDao
   public final Lazy dnsProviderDaoHolder = LazyKt.lazy(new DaoHolderFactory(this, (byte) 0));
   public final Lazy serverListDaoHolder = LazyKt.lazy(new DaoHolderFactory(this, (byte) 1));

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      return new AppDatabaseOpenDelegate(this);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // No shadow tables or views are mapped, so the tracker watches only the two named tables.
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      return new InvalidationTracker(this, shadowTables, viewTables, "dns_providers", "server_lists");
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      LinkedHashMap converters = new LinkedHashMap<>();
      KClass dnsProviderDaoClass = Reflection.getOrCreateKotlinClass(DnsProviderDao.class);
      EmptyList noConverters = EmptyList.INSTANCE;
      // The same empty list serves both DAOs, meaning that neither needs a type converter.
      converters.put(dnsProviderDaoClass, noConverters);
      KClass serverListDaoClass = Reflection.getOrCreateKotlinClass(ServerListDao.class);
      converters.put(serverListDaoClass, noConverters);
      return converters;
   }

   @Override
   public final void clearAllTables() {
      performClear(false, "dns_providers", "server_lists");
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      // Empty, so Room runs no auto-migrations and needs no specs for them.
      return new LinkedHashSet<>();
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final DnsProviderDao dnsProviderDao() {
      // The first call builds the DAO through the lazy holder; later calls return that same
      // instance.
      return (DnsProviderDao) this.dnsProviderDaoHolder.getValue();
   }

   @Override
   public final ServerListDao serverListDao() {
      return (ServerListDao) this.serverListDaoHolder.getValue();
   }
}
