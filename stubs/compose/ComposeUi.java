// Stand-in for Compose ui-geometry's Offset.isSpecified on a packed offset as R8 bundled it into the
// app under this name (served by no artifact in this form): Offset.Unspecified packs two NaN floats.
package compose;

public final class ComposeUi {
    private ComposeUi() {
    }

    public static boolean isSpecified(long packedOffset) {
        return (packedOffset & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L;
    }
}
