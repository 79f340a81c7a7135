package app.db

/** The Room base class, under the name AppDatabase extends. */
typealias DatabaseBase = androidx.room.RoomDatabase
