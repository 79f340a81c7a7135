/*
 * Wraps a ValueWriter as a VisitorBase; toString shows the class's simple name, a colon and the
 * writer's own string form.
 */
package app.bytecode;

import app.visitors.VisitorBase;
import app.visitors.VisitorContext;
import app.writers.ValueWriter;

public final class DelegatingVisitor implements VisitorBase {
    public final ValueWriter delegate;

    @Override
    public final String toString() {
        return DelegatingVisitor.class.getSimpleName() + ": " + this.delegate;
    }

    public DelegatingVisitor(ValueWriter delegate, VisitorContext context) {
        this.delegate = delegate;
    }
}
