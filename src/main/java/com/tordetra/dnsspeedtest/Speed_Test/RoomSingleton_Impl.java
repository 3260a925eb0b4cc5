package com.tordetra.dnsspeedtest.Speed_Test;

import android.content.Context;

import dao.HistoryDao;
import dao.HistoryDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.f_2;
import k1.m_2;
import k1.y;
import k1.z_2;

public final class RoomSingleton_Impl extends RoomSingleton {
    public volatile HistoryDao_Impl historyDao;

    @Override
    public o1.c_2 e(f_2 configuration) {
        final z_2 _openHelper = new z_2(configuration, new z_2.a_2(1) {
            // Creates the schema
            @Override
            public void a(p1.a_2 db) {
                db.j("CREATE TABLE IF NOT EXISTS `studentTbl` (`id` INTEGER, `Date` TEXT NOT NULL, `Download` TEXT NOT NULL, `Upload` TEXT NOT NULL, `Ping` TEXT NOT NULL, `Location` TEXT NOT NULL, `Connection` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This is the same identity hash passed with the open helper at the end of this
                // method; change both together whenever the table definition changes.
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dead77c19995fe9e93341b51ee7da1d')");
            }

            // Drops the schema
            @Override
            public void b(p1.a_2 db) {
                db.j("DROP TABLE IF EXISTS `studentTbl`");
                // The callback list may be null, and these hooks only walk it without calling
                // anything.
                final List<y.b_2> _callbacks = RoomSingleton_Impl.this.g;
                if (_callbacks != null) {
                    for (y.b_2 _callback : RoomSingleton_Impl.this.g) {
                        // registered callbacks take no action here
                    }
                }
            }

            @Override
            public void c() {
                final List<y.b_2> _callbacks = RoomSingleton_Impl.this.g;
                if (_callbacks != null) {
                    for (y.b_2 _callback : RoomSingleton_Impl.this.g) {
                        // registered callbacks take no action here
                    }
                }
            }

            // Stores the opened database and notifies the registered callbacks
            @Override
            public void d(p1.a_2 db) {
                // The field is assigned before j and the callbacks run, so it is already set when
                // they execute.
                RoomSingleton_Impl.this.a = db;
                RoomSingleton_Impl.this.j(db);
                final List<y.b_2> _callbacks = RoomSingleton_Impl.this.g;
                if (_callbacks != null) {
                    for (y.b_2 _callback : RoomSingleton_Impl.this.g) {
                        _callback.a(db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(p1.a_2 db) {
                m1.c_2.a(db);
            }

            // Compares the stored table with the expected schema
            @Override
            public z_2.b_2 g(p1.a_2 db) {
                final HashMap<String, m1.d_2.a_2> _columnsStudentTbl = new HashMap<String, m1.d_2.a_2>(7);
                // These entries must mirror the CREATE TABLE statement. id is INTEGER without NOT
                // NULL and forms the primary key, and the other six are TEXT NOT NULL. Any
                // difference from the table found on disk makes validation fail.
                _columnsStudentTbl.put("id", new m1.d_2.a_2(1, "id", "INTEGER", null, false, 1));
                _columnsStudentTbl.put("Date", new m1.d_2.a_2(0, "Date", "TEXT", null, true, 1));
                _columnsStudentTbl.put("Download", new m1.d_2.a_2(0, "Download", "TEXT", null, true, 1));
                _columnsStudentTbl.put("Upload", new m1.d_2.a_2(0, "Upload", "TEXT", null, true, 1));
                _columnsStudentTbl.put("Ping", new m1.d_2.a_2(0, "Ping", "TEXT", null, true, 1));
                _columnsStudentTbl.put("Location", new m1.d_2.a_2(0, "Location", "TEXT", null, true, 1));
                _columnsStudentTbl.put("Connection", new m1.d_2.a_2(0, "Connection", "TEXT", null, true, 1));
                final HashSet _foreignKeysStudentTbl = new HashSet(0);
                final HashSet _indicesStudentTbl = new HashSet(0);
                final m1.d_2 _infoStudentTbl = new m1.d_2("studentTbl", _columnsStudentTbl, _foreignKeysStudentTbl, _indicesStudentTbl);
                final m1.d_2 _existingStudentTbl = m1.d_2.a(db, "studentTbl");
                // A mismatch returns false with the expected and found descriptions for the
                // message; nothing is thrown here.
                if (!_infoStudentTbl.equals(_existingStudentTbl)) {
                    return new z_2.b_2(false, "studentTbl(com.tordetra.dnsspeedtest.Speed_Test.History).\n"
                            + " Expected:\n" + _infoStudentTbl + "\n"
                            + " Found:\n" + _existingStudentTbl);
                }
                return new z_2.b_2(true, null);
            }
        }, "3dead77c19995fe9e93341b51ee7da1d", "fededf8552512c0bc0dfef3f79ad2989");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // This check runs before the SQLite configuration is built, so a null context fails here
        // with a clear message.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final o1.c_2.b_2 _sqliteConfig = new o1.c_2.b_2(_context, _name, _openHelper, false);
        final o1.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public m_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // studentTbl is the only table listed, with no shadow tables or views.
        return new m_2(this, _shadowTablesMap, _viewTables, "studentTbl");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao is registered with no type converters.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends l1.a_2>> g() {
        final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<l1.b_2> f() {
        final List<l1.b_2> _autoMigrations = Arrays.asList(new l1.b_2[0]);
        return _autoMigrations;
    }

    @Override
    public HistoryDao getDao() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built instance, and the second check under the lock keeps two threads from creating
        // separate DAOs.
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
