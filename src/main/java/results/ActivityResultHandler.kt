package results

import androidx.activity.result.ActivityResultCallback

/**
 * Result callbacks registered by MainActivity, chosen by kind. Kind 15 receives the answer to the
 * notification permission request: the app posts its notifications either way, and the system
 * drops them while the permission is refused, so nothing is kept.
 */
class ActivityResultHandler(private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {}
}
