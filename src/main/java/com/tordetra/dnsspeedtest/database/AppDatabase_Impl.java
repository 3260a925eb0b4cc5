package com.tordetra.dnsspeedtest.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ServerListDao;
import unnamed.Lazy;
import unnamed.DaoHolderFactory;
import unnamed.AppDatabaseOpenDelegate;
import unnamed.OpenDelegate;
import unnamed.InvalidationTracker;
import unnamed.DnsProviderDao;
import unnamed.EmptyList;
import unnamed.Utils;
import unnamed.ClassRef;
import unnamed.ReflectionFactory;

public final class AppDatabase_Impl extends AppDatabase {
   // (byte) 0 builds the DnsProviderDao, (byte) 1 the ServerListDao
   public final Lazy dnsProviderDaoHolder = Utils.lazy(new DaoHolderFactory(this, (byte) 0));
   public final Lazy serverListDaoHolder = Utils.lazy(new DaoHolderFactory(this, (byte) 1));

   @Override
   public final OpenDelegate createOpenDelegate() {
      return new AppDatabaseOpenDelegate(this);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      // Change tracking covers exactly these two tables and no shadow or view tables. These names
      // must match the entity table names.
      return new InvalidationTracker(this, shadowTables, viewTables, "dns_providers", "server_lists");
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverters() {
      LinkedHashMap converters = new LinkedHashMap<>();
      ClassRef dnsProviderDaoClass = ReflectionFactory.kotlinClass(DnsProviderDao.class);
      EmptyList noConverters = EmptyList.INSTANCE;
      converters.put(dnsProviderDaoClass, noConverters);
      ClassRef serverListDaoClass = ReflectionFactory.kotlinClass(ServerListDao.class);
      converters.put(serverListDaoClass, noConverters);
      return converters;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new LinkedHashSet<>();
   }

   @Override
   public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final DnsProviderDao dnsProviderDao() {
      return (DnsProviderDao) this.dnsProviderDaoHolder.getValue();
   }

   @Override
   public final ServerListDao serverListDao() {
      return (ServerListDao) this.serverListDaoHolder.getValue();
   }
}
