/*
 * Suspension frame for the static Tracker.run. Resuming stores the value in result, sets the sign
 * bit of label, and calls run with the owning Tracker and this frame, returning its result.
 */
package coroutines;

import G8.VisibilityFlag;

import w6.ContinuationFrame;

public final class TrackerContinuation extends ContinuationFrame {
  public Tracker tracker;
  public int label;
  public Object result;
  public VisibilityFlag state;
  public final Tracker owner;

  public TrackerContinuation(Tracker owner, ContinuationFrame completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;

    Object out = Tracker.run(this.owner, this);
    return out;
  }
}
