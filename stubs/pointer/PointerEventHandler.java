// Stand-in for Compose ui's PointerInputEventHandler (served by no artifact under this name): what a
// pointer-input node runs for each event.
package pointer;

public interface PointerEventHandler {
    void onPointerEvent(PointerPass pass, ActionLambda event, long bounds);

    void onPointerCancel();
}
