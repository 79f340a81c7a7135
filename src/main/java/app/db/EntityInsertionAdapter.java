/*
 * An insert helper whose subclasses write one entity into a statement through bind. Both methods
 * acquire the statement with a(), execute it, and return it through g in a finally block, even
 * when bind or execution throws.
 */
package app.db;

public abstract class EntityInsertionAdapter extends G7.v_2 {

    public abstract void bind(W1.i_2 statement, Object obj);

    public EntityInsertionAdapter(Database database) {
        super(database);
    }

    public void insert(Object obj) {
        W1.i_2 acquiredStatement = a();
        try {
            bind(acquiredStatement, obj);
            acquiredStatement.b();
        } finally {
            g(acquiredStatement);
        }
    }

    public void insertAll(Object obj) {
        W1.i_2 acquiredStatement = a();
        try {
            bind(acquiredStatement, obj);
            // Unlike insert, this calls executeInsert on the statement's field b rather than
            // calling b().
            acquiredStatement.b.executeInsert();
        } finally {
            g(acquiredStatement);
        }
    }
}
