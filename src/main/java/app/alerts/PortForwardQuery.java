/*
 * Runs a stored query against the owner's database and turns each row into a PortForward, returned
 * as a list from a Callable. The constructor fixes the owner, the query and a kind. Both kinds
 * read the same ten columns in the same way and return a list presized to the cursor's row count.
 * They differ only in when the query is released: kind 0 closes the cursor but leaves the query
 * for finalize(), while any other kind releases it right after closing the cursor.
 */
package app.alerts;

import android.database.Cursor;

import com.fennono.app.data.AppDatabase_Impl;
import com.fennono.app.data.PortForward;

import app.db.RoomQuery;
import app.resources.StringResources;
import app.util.ModifierExtensions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads port forwards; with kind 0 the query is released in finalize() instead of after the read.
 */
public final class PortForwardQuery implements Callable {

    /**
     * Sets when the query is released: 0 defers the release to finalize(), and any other value
     * releases it at the end of call(); the row mapping does not depend on it.
     */
    public final int kind;
    /**
     * Supplies the database through its source field; the non-zero branch also casts that source
     * to AppDatabase_Impl, so any other database type there fails with ClassCastException.
     */
    public final AppComponent owner;
    /**
     * Its result must carry the ten named columns read by call(); it is released by call() or by
     * finalize(), depending on kind.
     */
    public final RoomQuery query;

    public PortForwardQuery(AppComponent owner, RoomQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        List result;
        Cursor cursor;
        // Both branches map rows identically, so a column change must be made in both; compare
        // their finally blocks to see the one real difference.
        switch (kind) {
            case 0:
                cursor = ModifierExtensions.query(owner.source, query);
                try {
                    // Column positions are resolved once by name before the loop, so each row is
                    // read by index and the order of columns in the SQL does not matter.
                    int idIdx = StringResources.getColumnIndex(cursor, "id");
                    int hostIdIdx = StringResources.getColumnIndex(cursor, "hostId");
                    int nameIdx = StringResources.getColumnIndex(cursor, "name");
                    int typeIdx = StringResources.getColumnIndex(cursor, "type");
                    int bindIdx = StringResources.getColumnIndex(cursor, "bindPort");
                    int destHostIdx = StringResources.getColumnIndex(cursor, "destHost");
                    int destPortIdx = StringResources.getColumnIndex(cursor, "destPort");
                    int autoIdx = StringResources.getColumnIndex(cursor, "autoStart");
                    int updatedIdx = StringResources.getColumnIndex(cursor, "updatedAt");
                    int deletedIdx = StringResources.getColumnIndex(cursor, "deleted");
                    // An empty result still gives an empty, non-null list; the capacity only
                    // avoids regrowth while rows are added.
                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIdx);
                        String hostId = cursor.getString(hostIdIdx);
                        String name = cursor.getString(nameIdx);
                        String type = cursor.getString(typeIdx);
                        int bindPort = cursor.getInt(bindIdx);
                        String destHost = cursor.getString(destHostIdx);
                        int destPort = cursor.getInt(destPortIdx);
                        // Flags are stored as integers and any non-zero value reads as true, so 1
                        // and 2 both give true and only 0 gives false.
                        boolean autoStart = cursor.getInt(autoIdx) != 0;
                        long updatedAt = cursor.getLong(updatedIdx);
                        boolean deleted = cursor.getInt(deletedIdx) != 0;
                        // The constructor takes the two ports and the timestamp first, then the
                        // strings and flags, which is not the column order above; keep this
                        // argument order when adding a field.
                        items.add(new PortForward(bindPort, destPort, updatedAt, id, hostId, name, type,
                            destHost, autoStart, deleted));
                    }
                    result = items;
                } finally {
                    // Runs even when a getter throws; in this branch the query itself stays alive
                    // until finalize().
                    cursor.close();
                }
                return result;
            default:
                // Unlike case 0, this branch requires the source to be an AppDatabase_Impl.
                AppDatabase_Impl db = (AppDatabase_Impl) this.owner.source;
                Cursor cur2 = ModifierExtensions.query(db, this.query);
                try {
                    int idIdx = StringResources.getColumnIndex(cur2, "id");
                    int hostIdIdx = StringResources.getColumnIndex(cur2, "hostId");
                    int nameIdx = StringResources.getColumnIndex(cur2, "name");
                    int typeIdx = StringResources.getColumnIndex(cur2, "type");
                    int bindIdx = StringResources.getColumnIndex(cur2, "bindPort");
                    int destHostIdx = StringResources.getColumnIndex(cur2, "destHost");
                    int destPortIdx = StringResources.getColumnIndex(cur2, "destPort");
                    int autoIdx = StringResources.getColumnIndex(cur2, "autoStart");
                    int updatedIdx = StringResources.getColumnIndex(cur2, "updatedAt");
                    int deletedIdx = StringResources.getColumnIndex(cur2, "deleted");
                    ArrayList items2 = new ArrayList(cur2.getCount());
                    while (cur2.moveToNext()) {
                        String id2 = cur2.getString(idIdx);
                        String hostId2 = cur2.getString(hostIdIdx);
                        String name2 = cur2.getString(nameIdx);
                        String type2 = cur2.getString(typeIdx);
                        int bindPort2 = cur2.getInt(bindIdx);
                        String destHost2 = cur2.getString(destHostIdx);
                        int destPort2 = cur2.getInt(destPortIdx);
                        boolean autoStart2 = cur2.getInt(autoIdx) != 0;
                        long updatedAt2 = cur2.getLong(updatedIdx);
                        boolean deleted2 = cur2.getInt(deletedIdx) != 0;
                        items2.add(new PortForward(bindPort2, destPort2, updatedAt2, id2, hostId2, name2,
                            type2, destHost2, autoStart2, deleted2));
                    }
                    result = items2;
                } finally {
                    cur2.close();
                    // Runs after the cursor is closed, on success or after a throw, so in this
                    // branch the query is freed as soon as the read ends.
                    this.query.release();
                }
                return result;
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                // Kind 0 releases the query only here, when the task itself is collected, because
                // call() left it open.
                query.release();
                break;
            default:
                // Other kinds already released the query in call(), so only the inherited
                // finalizer runs.
                super.finalize();
                break;
        }
    }
}
