// Stand-in for Compose ui's ProvidableModifierLocal as R8 bundled it into the app under this name
// (served by no artifact in this form): the key of a modifier local. Only the type is used.
package layoutkey;

public interface LayoutKeyType {
}
