/*
 * Concrete PrimitiveDescriptor that only records which PrimitiveType it stands for.
 */
package app.bytecode;

import app.types.PrimitiveType;

public final class PrimitiveKind extends PrimitiveDescriptor {
    public final PrimitiveType kind;

    public PrimitiveKind(PrimitiveType kind) {
        this.kind = kind;
    }
}
