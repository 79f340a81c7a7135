/*
 * Suspension frame for CursorWalker.walk. invokeSuspend stores the resumed value in result, sets
 * the sign bit of label without altering its other bits, and re-enters walk with a null first
 * argument and this frame.
 */
package coroutines;

import G8.Cursor;
import G8.Node;

import w6.ContinuationFrame;

public final class CursorContinuation extends ContinuationFrame {
  public Node first;
  public Cursor cursor;
  public Node second;
  public int label;
  public Object result;
  public final CursorWalker owner;

  public CursorContinuation(CursorWalker owner, ContinuationFrame completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;

    Object out = owner.walk(null, this);
    return out;
  }
}
