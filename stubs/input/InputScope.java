// Stand-in for Compose ui's AwaitPointerEventScope as R8 bundled it into the app under this name
// (served by no artifact in this form): waits, suspending, for the next pointer event.
package input;

import kotlin.coroutines.Continuation;

public interface InputScope {
    /** Suspends until the next pointer event; returns it, or COROUTINE_SUSPENDED. */
    Object awaitPointerEvent(Continuation continuation);

    /** Whether the event is a press of the secondary (right) button by one pointer. */
    boolean isSecondaryClick(Object event);
}
