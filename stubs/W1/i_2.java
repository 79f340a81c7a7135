// Adapter: the SQLite statement wrapper Room hands out (FrameworkSQLiteStatement) under its minified
// name W1.i_2: field b is the statement, b() its executeInsert.
package W1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i_2 {
    public final SupportSQLiteStatement b;

    public i_2(SupportSQLiteStatement statement) {
        this.b = statement;
    }

    /** executeInsert() */
    public long b() {
        return b.executeInsert();
    }
}
