package app.contextmenu;

import continuations.ContinuationBase;

import coroutines.Continuation;

import gestures.SuspendGestures;

import input.InputScope;

/**
 * Holds the state of a suspended gesture wait so that the suspending function can pick it up again
 * on resume.
 */
public final class CoroutineStateMachine extends ContinuationBase {
  /** Ámbito de entrada que se conserva entre suspensiones. */
  public InputScope scope;

  /**
   * Resultado con el que se reanuda la corrutina.
   */
  public Object result;

  /**
   * Etiqueta que indica dónde se deberá reanudar la corrutina la próxima vez
   * que se haga.
   */
  public int label;

  /**
   * Crea la máquina de estados de una corrutina.
   *
   * @param completion la continuación desde qué y a qué se devuelve el control
   */
  public CoroutineStateMachine(Continuation completion) {
    super(completion);
  }

  /**
   * Guarda el resultado, marca la etiqueta y reanuda la función suspendida.
   *
   * @param obj resultado con el que se reanuda la corrutina
   * @return el valor devuelto por la función reanudada
   */
  @Override
  public Object invokeSuspend(Object obj) {
    result = obj;
    // Sets the sign bit of label and keeps its low bits, which hold the resume point. Then
    // awaitGesture is re-entered with this object as its continuation.
    label |= Integer.MIN_VALUE;
    return SuspendGestures.awaitGesture(null, this);
  }
}
