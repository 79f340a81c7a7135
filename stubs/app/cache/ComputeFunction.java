// Stand-in for the R8 lambda that fills CacheHolder's cache (bundled into the app under this name,
// served by no artifact): computes the holder's test for one class.
package app.cache;

import java.util.function.Function;

public final class ComputeFunction implements Function {
    public final CacheHolder table;
    public final int kind;

    public ComputeFunction(CacheHolder table, int kind) {
        this.table = table;
        this.kind = kind;
    }

    @Override
    public Object apply(Object type) {
        return this.table.test.test(type);
    }
}
