/*
 * Builds, checks and opens the SQLite schema behind a Room database holding one table,
 * `studentTbl`, and hands out its single data-access object. createOpenHelper wraps a
 * RoomOpenHelper delegate, whose callbacks create, drop, validate and open the schema, inside a
 * SupportSQLiteOpenHelper made by the configured factory. On open, the delegate stores the
 * database and starts invalidation tracking, which createInvalidationTracker points at that same
 * table. clearAllTables empties the table, and getDao lazily builds one HistoryDao_Impl that every
 * caller shares.
 */
package com.tordetra.dnsspeedtest.Speed_Test;

import android.content.Context;

import dao.HistoryDao;
import dao.HistoryDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomSingleton_Impl extends RoomSingleton {
    /**
     * Volatile so that the unlocked first check in getDao sees an instance fully published by
     * another thread.
     */
    public volatile HistoryDao_Impl historyDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; the first hash string passed below is the same value written into
        // room_master_table at creation, which lets the helper tell whether an existing file
        // matches this schema.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates the schema
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only `id` may be null and it is the primary key; the other six columns are all
                // NOT NULL text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `studentTbl` (`id` INTEGER, `Date` TEXT NOT NULL, `Download` TEXT NOT NULL, `Upload` TEXT NOT NULL, `Ping` TEXT NOT NULL, `Location` TEXT NOT NULL, `Connection` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row here, rewritten
                // whenever the tables are created.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dead77c19995fe9e93341b51ee7da1d')");
            }

            // Drops the schema
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `studentTbl`");
                final List<? extends RoomDatabase.Callback> _callbacks = RoomSingleton_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : RoomSingleton_Impl.this.mCallbacks) {
                        // registered callbacks take no action here
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = RoomSingleton_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : RoomSingleton_Impl.this.mCallbacks) {
                        // registered callbacks take no action here
                    }
                }
            }

            // Stores the opened database and notifies the registered callbacks
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the invalidation tracker is set up and before
                // callbacks run, so both can rely on it.
                RoomSingleton_Impl.this.mDatabase = db;
                RoomSingleton_Impl.this.internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = RoomSingleton_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : RoomSingleton_Impl.this.mCallbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Full-text-search sync triggers are dropped before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the stored table with the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsStudentTbl = new HashMap<String, TableInfo.Column>(7);
                // Arguments are name, type, notNull, primary-key position, default value and
                // origin; `id` is nullable at key position 1, while every other column is required
                // with position 0.
                _columnsStudentTbl.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsStudentTbl.put("Date", new TableInfo.Column("Date", "TEXT", true, 0, null, 1));
                _columnsStudentTbl.put("Download", new TableInfo.Column("Download", "TEXT", true, 0, null, 1));
                _columnsStudentTbl.put("Upload", new TableInfo.Column("Upload", "TEXT", true, 0, null, 1));
                _columnsStudentTbl.put("Ping", new TableInfo.Column("Ping", "TEXT", true, 0, null, 1));
                _columnsStudentTbl.put("Location", new TableInfo.Column("Location", "TEXT", true, 0, null, 1));
                _columnsStudentTbl.put("Connection", new TableInfo.Column("Connection", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysStudentTbl = new HashSet(0);
                final HashSet _indicesStudentTbl = new HashSet(0);
                final TableInfo _infoStudentTbl = new TableInfo("studentTbl", _columnsStudentTbl, _foreignKeysStudentTbl, _indicesStudentTbl);
                // The live table is read back and compared as a whole, so any change in a column's
                // type, nullability or key position, or in foreign keys or indices, gives an
                // invalid result carrying both descriptions and fails the open.
                final TableInfo _existingStudentTbl = TableInfo.read(db, "studentTbl");
                if (!_infoStudentTbl.equals(_existingStudentTbl)) {
                    return new RoomOpenHelper.ValidationResult(false, "studentTbl(com.tordetra.dnsspeedtest.Speed_Test.History).\n"
                            + " Expected:\n" + _infoStudentTbl + "\n"
                            + " Found:\n" + _existingStudentTbl);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3dead77c19995fe9e93341b51ee7da1d", "fededf8552512c0bc0dfef3f79ad2989");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context throws here, after the delegate is built but before any helper is
        // created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The delegate is handed to the factory through this configuration, so all schema work
        // above runs only when the returned helper first opens the database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only `studentTbl` is observed; no shadow tables or views feed into change notifications.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "studentTbl");
    }

    @Override
    public void clearAllTables() {
        // The false matches the empty foreign-key set in the schema check.
        performClear(false, "studentTbl");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, matching a schema that is still at version 1.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public HistoryDao getDao() {
        // Double-checked locking: if two threads both find null, one builds the instance inside
        // the lock and the other then sees it set and returns the same object.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized (this) {
                if(historyDao == null) {
                    historyDao = new HistoryDao_Impl(this);
                }
                return historyDao;
            }
        }
    }
}
