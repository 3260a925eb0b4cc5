package com.tordetra.dnsspeedtest.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The shrinker's names for the androidx.sqlite members that DnsProviderDao_Impl calls.

fun SQLiteStatement.a(index: Int, value: Long) = bindLong(index, value)

fun SQLiteStatement.v(index: Int, value: String) = bindText(index, value)

fun SQLiteStatement.a0(): Boolean = step()

fun SQLiteStatement.N(index: Int): String = getText(index)

fun SQLiteConnection.h0(sql: String): SQLiteStatement = prepare(sql)
