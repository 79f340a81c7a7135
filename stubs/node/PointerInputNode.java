// Stand-in for Compose ui's PointerInputModifierNode as R8 bundled it into the app under this name
// (served by no artifact in this form).
package node;

import pointer.ActionLambda;
import pointer.PointerPass;

public interface PointerInputNode {
    void onPointerEvent(PointerPass pass, ActionLambda event, long bounds);

    void onPointerCancel();
}
