// Stand-in for the values() of an enum that R8 unboxed to ints (bundled into the app under this name,
// served by no artifact): the ordinals 0 .. count-1 of an enum with count constants.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
