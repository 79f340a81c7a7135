// Stand-in for a victools jsonschema-generator type cache as R8 bundled it into the app under this
// name (served by no artifact in this form): answers a per-class test once and keeps the answer.
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class CacheHolder {
    public final Map cache = new ConcurrentHashMap();
    public final Predicate test;

    public CacheHolder(Predicate test) {
        this.test = test;
    }
}
