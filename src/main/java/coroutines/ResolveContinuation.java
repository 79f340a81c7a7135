/*
 * Suspension frame for Stage.resolve. On resumption it records the incoming value in result, ORs
 * the sign bit into label, and calls resolve again with null and this frame, returning whatever
 * that call returns.
 */
package coroutines;

import G8.Step;

import w6.ContinuationFrame;

public final class ResolveContinuation extends ContinuationFrame {
  public Object first;
  public Step step;
  public Object input;
  public Stage stage;
  public int label;
  public Object result;
  public final Stage owner;

  public ResolveContinuation(Stage owner, ContinuationFrame completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;

    Object out = owner.resolve(null, this);
    return out;
  }
}
