package com.tordetra.dnsspeedtest.database;

import androidx.room.RoomDatabase;

import unnamed.ServerListDao;

public final class ServerListDao_Impl implements ServerListDao {
   private final RoomDatabase __db;

   public ServerListDao_Impl(RoomDatabase __db) {
      this.__db = __db;
   }
}
