/*
 * Coroutine body that checks whether a terminal view has fallen behind its emulator and, if so,
 * schedules a redraw. It reads the TerminalView from a shared MutableState and compares the
 * emulator's updateCount with the view's renderVersion. When they differ, it returns the view to
 * row 0 unless a selection is in progress, then requests invalidation on the next animation frame.
 */
package app.ui2;

import base.UnitValue;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import hosts.HostActions;
import intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import terminal.TerminalEmulator;
import terminal.TerminalView;

public final class CanvasRefreshSuspend extends SuspendLambda implements SuspendFunction2 {
    public final MutableState stateHolder;

    public CanvasRefreshSuspend(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CanvasRefreshSuspend(this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance, runs its body right away with Unit, and returns Unit
        // whatever that body yields.
        CanvasRefreshSuspend canvasRefreshSuspend = (CanvasRefreshSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        canvasRefreshSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        HostActions.throwOnFailure(obj);
        TerminalView terminalView = (TerminalView) this.stateHolder.getValue();
        // If no view or no emulator is attached, the body does nothing.
        if (terminalView != null) {
            TerminalEmulator terminalEmulator = terminalView.emulator;
            // Equal counters mean the view has already drawn the latest emulator state. For
            // example, updateCount 12 against renderVersion 12 skips the redraw, while 13 against
            // 12 triggers it.
            if (terminalEmulator != null && terminalEmulator.updateCount != terminalView.renderVersion) {
                // The scroll offset is reset only when it is non-zero and no selection is active,
                // so an active selection keeps its scroll position.
                if (terminalView.scrollRows != 0 && !terminalView.selecting) {
                    terminalView.scrollRows = 0;
                }
                terminalView.postInvalidateOnAnimation();
            }
        }
        return UnitValue.INSTANCE;
    }
}
