// Adapter: Room's RoomDatabase under the invented name the first commit's app/db copies of Room
// internals (EntityInsertionAdapter) use; wraps the real database.
package app.db;

import androidx.room.RoomDatabase;

public final class Database {
    public final RoomDatabase real;

    public Database(RoomDatabase real) {
        this.real = real;
    }
}
