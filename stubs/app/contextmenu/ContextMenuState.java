// Stand-in for Compose foundation's ContextMenuState.Status as R8 bundled it into the app under this
// name (served by no artifact in this form): open at an offset (Open) or closed.
package app.contextmenu;

public abstract class ContextMenuState {
}
