/*
 * Suspension frame for Stage.process. invokeSuspend saves the resumed value, sets label's sign bit
 * while keeping its lower bits, and re-enters process with a null first argument and this frame.
 */
package coroutines;

import w6.ContinuationFrame;

public final class StageContinuation extends ContinuationFrame {
  public boolean flag;
  public Stage stage;
  public Tracker parameter;
  public int label;
  public Object result;
  public final Stage owner;

  public StageContinuation(Stage owner, ContinuationFrame completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;

    Object out = owner.process(null, this);
    return out;
  }
}
