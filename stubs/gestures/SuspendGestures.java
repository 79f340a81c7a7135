// Stand-in for Compose foundation's context-menu gesture wait (awaitFirstRightClickDown) as R8
// bundled it into the app under this name (served by no artifact in this form): suspends on the
// scope's pointer events until a secondary-button press, and returns that event. Written as a
// compiled suspend function, re-entered through app.contextmenu.CoroutineStateMachine.
package gestures;

import app.contextmenu.CoroutineStateMachine;
import coroutines.Continuation;
import input.InputScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendGestures {
    private SuspendGestures() {
    }

    public static Object awaitGesture(InputScope scope, Continuation continuation) {
        CoroutineStateMachine machine;
        if (continuation instanceof CoroutineStateMachine && (((CoroutineStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            machine = (CoroutineStateMachine) continuation;
            machine.label -= Integer.MIN_VALUE;
        } else {
            machine = new CoroutineStateMachine(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object event;
        if (machine.label == 0) {
            ResultKt.throwOnFailure(machine.result);
        } else if (machine.label == 1) {
            scope = machine.scope;
            ResultKt.throwOnFailure(machine.result);
            event = machine.result;
            if (scope.isSecondaryClick(event)) {
                return event;
            }
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            machine.scope = scope;
            machine.label = 1;
            event = scope.awaitPointerEvent(machine);
            if (event == suspended) {
                return suspended;
            }
            if (scope.isSecondaryClick(event)) {
                return event;
            }
        }
    }
}
