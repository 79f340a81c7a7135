// Adapter: Room's SharedSQLiteStatement under its minified name G7.v_2, with acquire/release under
// their minified names a/g (the statement comes wrapped as W1.i_2).
package G7;

import androidx.room.SharedSQLiteStatement;

public abstract class v_2 extends SharedSQLiteStatement {
    public v_2(app.db.Database database) {
        super(database.real);
    }

    /** acquire() */
    public W1.i_2 a() {
        return new W1.i_2(acquire());
    }

    /** release(statement) */
    public void g(W1.i_2 statement) {
        release(statement.b);
    }
}
