// Stand-in for Compose ui's SuspendingPointerInputModifierNode as R8 bundled it into the app under
// this name (served by no artifact in this form): a pointer-input node that runs one handler.
package pointer;

public final class PointerInputDelegate {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerEventHandler handler;

    public PointerInputDelegate(Object key1, Object key2, Object[] keys, PointerEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    public void onPointerEvent(PointerPass pass, ActionLambda event, long bounds) {
        this.handler.onPointerEvent(pass, event, bounds);
    }

    public void onPointerCancel() {
        this.handler.onPointerCancel();
    }
}
