package l6

/** The shrinker's name for androidx.sqlite.SQLiteStatement. */
typealias c_2 = androidx.sqlite.SQLiteStatement
