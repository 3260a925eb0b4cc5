package storage

/** The name RoomSingleton gives Room's database class. */
typealias BaseDatabase = androidx.room.RoomDatabase
