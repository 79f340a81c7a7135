/*
 * A modifier node that measures its child against constraints offset by two pixel amounts and
 * reports a size reduced by twice each amount, records whether it holds focus, and sends pointer
 * input to a delegate. The constructor builds that delegate around a PointerInputHandler bound to
 * this node and registers it, and both pointer callbacks forward to that same instance.
 */
package handwriting;

import layout.KeySelector;
import layout.MeasureChild;
import layout.MeasureOutcome;
import layout.MeasuredBox;

import node.BeanVisitor;
import node.MeasuringNode;
import node.PointerInputNode;

import focus.FocusInfo;

import pointer.ActionLambda;
import pointer.PointerInputDelegate;
import pointer.PointerPass;
import pointer.PropertyWriter;

public final class HandwritingModifierNode extends BeanVisitor implements MeasuringNode, PointerInputNode, focus.FocusListenerNode {
    public functions.ValueSupplier content;
    /**
     * False until the first focus callback, then always the latest hasFocus() value.
     */
    public boolean handwritingActive;
    public final PointerInputDelegate delegate;

    public HandwritingModifierNode(functions.ValueSupplier content) {
        this.content = content;
        PointerInputHandler handler = new PointerInputHandler(this, null);
        // Reads the default pass so its class is initialized before the delegate is built.
        PointerPass defaultPass = PropertyWriter.DEFAULT_PASS;
        PointerInputDelegate pointerInput = new PointerInputDelegate(null, null, null, handler);
        // The delegate is registered with the node and also kept in the field, so the pointer
        // callbacks reach the same instance the node registered.
        addDelegate(pointerInput);
        delegate = pointerInput;
    }

    @Override
    public void onFocusChanged(FocusInfo focusState) {
        this.handwritingActive = focusState.hasFocus();
    }

    @Override
    public void onPointerEvent(PointerPass pass, ActionLambda size, long bounds) {
        delegate.onPointerEvent(pass, size, bounds);
    }

    @Override
    public void onPointerCancel() {
        delegate.onPointerCancel();
    }

    @Override
    public MeasureOutcome measure(KeySelector scope, MeasureChild measurable, long constraints) {
        // Both amounts are converted to whole pixels through the scope before any arithmetic, so
        // all later sums and differences are in pixels.
        int horizontal = scope.toPixels(androidx.compose.foundation.text.handwriting.a_2.a);
        int vertical = scope.toPixels(androidx.compose.foundation.text.handwriting.a_2.b);

        // The child's constraints grow by twice each pixel value, one amount for each side.
        MeasuredBox placeable = measurable.measure(units.ConstraintMath.offset(
                2 * vertical,
                2 * horizontal,
                constraints
        ));

        // Example: with horizontal 10 and vertical 4 pixels, a child measured at 120 by 50 is
        // reported as 100 by 42.
        int width = placeable.width - 2 * horizontal;
        int height = placeable.height - 2 * vertical;

        // Reports the reduced size with an empty lookup, and gives the placement block the
        // measured child together with both pixel amounts.
        return scope.layoutResult(height, width, collections.EmptyLookup.INSTANCE, new PlacementBlock(placeable, vertical, horizontal, 0));
    }
}
