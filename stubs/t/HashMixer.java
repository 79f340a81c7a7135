// Stand-in for R8's enum-unboxing helper (bundled into the app under this name, served by no
// artifact): an unboxed enum value is its ordinal plus one (0 stands for null).
package t;

public final class HashMixer {
    private HashMixer() {
    }

    public static int ordinal(int unboxed) {
        return unboxed - 1;
    }
}
