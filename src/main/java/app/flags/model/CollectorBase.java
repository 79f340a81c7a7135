/*
 * Declares the base collector operations: collecting items from constants through a transform, and
 * creating a handle from a scope and options.
 */
package app.flags.model;

import java.util.Collection;

import functions.Transform;
import handles.Handle;
import queries.Options;
import scopes.Scope;

public interface CollectorBase {
   Collection collectItems(Constants constants, Transform transform);

   Handle createHandle(Scope scope, Options options);
}
