// Stand-in for Compose ui's BeyondBoundsLayout.LayoutDirection checks as R8 bundled them into the app
// under this name (served by no artifact in this form). Directions are the ints Before 1, After 2,
// Left 3, Right 4, Above 5, Below 6; a direction "has" exactly its own value.
package beyondbounds;

public final class LazyBeyondBoundsFlags {
    private LazyBeyondBoundsFlags() {
    }

    public static boolean hasFlag(int direction, int value) {
        return direction == value;
    }
}
