// Stand-in for kotlin-reflect's JVM type formatter (bundled into the app by R8, served by no
// artifact under this name): writes a primitive descriptor as its JVM descriptor letter.
package app.bytecode;

public final class DescriptorFormatter {
    private DescriptorFormatter() {
    }

    public static String format(PrimitiveDescriptor descriptor) {
        if (descriptor instanceof PrimitiveKind && ((PrimitiveKind) descriptor).kind != null) {
            return ((PrimitiveKind) descriptor).kind.desc;
        }
        return "V";
    }
}
