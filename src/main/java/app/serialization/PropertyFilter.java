/*
 * Decides whether a key passes by checking, in order, the error source's included keys, the
 * forceAll and excludedKey switches, and how many references point at the key. skipIgnored turns
 * off every check but the first. The shared visited flag, which is read but not set here, decides
 * whether keys with no direct references still get counted.
 */
package app.serialization;

import app.schema.HostDao;
import app.schema.ErrorSource;
import app.schema.MapKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

public final class PropertyFilter implements Predicate {

    public final HostDao context;
    public final boolean skipIgnored;
    public final boolean forceAll;
    public final MapKey excludedKey;
    public final AtomicBoolean visited;

    public PropertyFilter(HostDao context, boolean skipIgnored, boolean forceAll, MapKey excludedKey, AtomicBoolean visited) {
        this.context = context;
        this.skipIgnored = skipIgnored;
        this.forceAll = forceAll;
        this.excludedKey = excludedKey;
        this.visited = visited;
    }

    @Override
    public boolean test(Object arg) {
        final MapKey key = (MapKey) arg;
        final ErrorSource errorSet = (ErrorSource) context.errorSource;
        if (errorSet.includedKeys.contains(key)) {
            return true;
        }
        if (!skipIgnored) {
            if (forceAll || key.equals(excludedKey)) {
                return true;
            }
            final List parents = Collections.unmodifiableList((List) errorSet.referencesByKey.getOrDefault(key, Collections.emptyList()));
            // Once visited is true, a key with no entries in referencesByKey fails. Before that,
            // its extra references alone can make it pass.
            if (!visited.get() || !parents.isEmpty()) {
                if (parents.size() > 1) {
                    return true;
                }
                // Direct and extra references are summed, so one of each gives 1 + 1 = 2 and
                // passes, while a single reference of either kind fails.
                final int parentsCount = parents.size() + Collections.unmodifiableList((List) errorSet.extraReferencesByKey.getOrDefault(key, Collections.emptyList())).size();
                if (parentsCount > 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
