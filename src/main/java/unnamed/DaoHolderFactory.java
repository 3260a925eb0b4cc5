package unnamed;

import com.tordetra.dnsspeedtest.database.AppDatabase_Impl;
import com.tordetra.dnsspeedtest.database.DnsProviderDao_Impl;
import com.tordetra.dnsspeedtest.database.ServerListDao_Impl;

import kotlin.jvm.functions.Function0;

/** Builds a DAO of AppDatabase_Impl on first use: (byte) 0 the DnsProviderDao, (byte) 1 the ServerListDao. */
public final class DaoHolderFactory implements Function0 {
   private final AppDatabase_Impl database;
   private final byte kind;

   public DaoHolderFactory(AppDatabase_Impl database, byte kind) {
      this.database = database;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return kind == 0 ? new DnsProviderDao_Impl(database) : new ServerListDao_Impl(database);
   }
}
