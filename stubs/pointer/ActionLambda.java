// Stand-in for Compose ui's PointerEvent as R8 bundled it into the app under this name (served by no
// artifact in this form). Only the type is used.
package pointer;

public interface ActionLambda {
}
