// Stand-in for Compose ui's ModifierLocalProvider as R8 bundled it into the app under this name
// (served by no artifact in this form): provides a value under a modifier-local key.
package layoutkey;

public interface LayoutItemKeyed {
    LayoutKeyType getKey();

    Object getValue();
}
