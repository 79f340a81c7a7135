/*
 * Runs one of three result-delivery actions, picked by kind when the task is built. Kind 0 hands
 * the payload to the target of a ResultSink owner. Kind 1 routes a wrapped value through a
 * ResultRegistry's maps by request code. Any other kind turns a SendIntentException payload into a
 * cancelled result. The owner and payload must match the kind, since each branch casts them
 * without checks.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import c.ResultRegistry
import W.ResultWrapper
import java.io.Serializable

class TaskRunnable(
    @JvmField val key: Int,
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        (owner as ResultSink).target.deliver(key, payload as Serializable?)
      }
      1 -> {
        // Hands the result to its callback, or keeps it until a callback is registered.
        val registry = owner as ResultRegistry
        val result = (payload as ResultWrapper<*>).value as Serializable?
        val s: String? = registry.keysByCode[key]
        // A request code with no string key in keysByCode is dropped with nothing stored.
        if (s != null) {
          val entry = registry.entries[s]
          val callback = entry?.callback
          // With no callback, the value is parked in pendingValues under the string key, after
          // that key's pendingResults entry is removed.
          if (callback == null) {
            registry.pendingResults.remove(s)
            registry.pendingValues[s] = result
          } else if (registry.launched.remove(s)) {
            callback.onResult(result)
          }
        }
      }
      else -> {
        // Reports a failed IntentSender launch as a cancelled result.
        val registry = owner as ResultRegistry
        val e = payload as android.content.IntentSender.SendIntentException
        val i = Intent()
            .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
        // Placing the exception in the extra lets the receiver read the cause back from the
        // cancelled result.
        registry.dispatchResult(key, Activity.RESULT_CANCELED, i)
      }
    }
  }
}
