/*
 * Base type for primitive type descriptors, holding one shared PrimitiveKind constant per
 * primitive and rendering every subclass's string form through DescriptorFormatter.
 */
package app.bytecode;

import app.types.PrimitiveType;

public abstract class PrimitiveDescriptor {
    /**
     * PrimitiveKind's constructor is public, so other instances with the same kind can exist and
     * these constants cannot be compared by reference alone.
     */
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind(PrimitiveType.BOOLEAN);

    public static final PrimitiveKind CHAR = new PrimitiveKind(PrimitiveType.CHAR);

    public static final PrimitiveKind BYTE = new PrimitiveKind(PrimitiveType.BYTE);

    public static final PrimitiveKind SHORT = new PrimitiveKind(PrimitiveType.SHORT);

    public static final PrimitiveKind INT = new PrimitiveKind(PrimitiveType.INT);

    public static final PrimitiveKind FLOAT = new PrimitiveKind(PrimitiveType.FLOAT);

    public static final PrimitiveKind LONG = new PrimitiveKind(PrimitiveType.LONG);

    public static final PrimitiveKind DOUBLE = new PrimitiveKind(PrimitiveType.DOUBLE);

    @Override
    public final String toString() {
        return DescriptorFormatter.format(this);
    }
}
