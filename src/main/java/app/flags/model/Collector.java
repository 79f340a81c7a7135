/*
 * Declares a collector that adds kind sets and scope-based collection, by options or by filter, on
 * top of CollectorBase, with a shared DEFAULT markers constant.
 */
package app.flags.model;

import java.util.Collection;
import java.util.Set;

import queries.Filter;
import queries.Options;
import scopes.Scope;

public interface Collector extends CollectorBase {
   Markers DEFAULT = Markers.INSTANCE;

   Set getSupportedKinds();

   Collection collectByOptions(Scope scope, Options options);

   Collection collectByFilter(Scope resolver, Filter filter);

   Set getExcludedKinds();

   Set getRequiredKinds();
}
