// Stand-in for Compose ui's ModifierLocalBeyondBoundsLayout key as R8 bundled it into the app under
// this name (served by no artifact in this form).
package beyondbounds;

import layoutkey.LayoutKeyType;

public final class LazyItemKeyType implements LayoutKeyType {
    public static final LazyItemKeyType DEFAULT = new LazyItemKeyType();

    private LazyItemKeyType() {
    }
}
