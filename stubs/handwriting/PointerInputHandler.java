// Stand-in for Compose foundation's stylus-handwriting pointer-input block as R8 bundled it into the
// app under this name (served by no artifact in this form): on each event of the main pass it reports
// the handwriting gesture to the node's callback (the node's `content`).
package handwriting;

import pointer.ActionLambda;
import pointer.PointerEventHandler;
import pointer.PointerPass;

public final class PointerInputHandler implements PointerEventHandler {
    public final HandwritingModifierNode node;
    public final Object continuation;

    public PointerInputHandler(HandwritingModifierNode node, Object continuation) {
        this.node = node;
        this.continuation = continuation;
    }

    @Override
    public void onPointerEvent(PointerPass pass, ActionLambda event, long bounds) {
        if (pass == PointerPass.Main && node.content != null) {
            node.content.invoke();
        }
    }

    @Override
    public void onPointerCancel() {
    }
}
