/*
 * Adapter for an R8-minified library name: G1.B_2 is AndroidX Activity's ActivityResultContracts,
 * merged into one class chosen by a kind number. Kind 4 (the only one the app builds, in
 * MainActivity) is RequestPermission; this hands on to the real contract.
 */
package G1

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class B_2(kind: Int) : ActivityResultContract<String, Boolean>() {
    private val real = when (kind) {
        4 -> ActivityResultContracts.RequestPermission()
        else -> throw IllegalArgumentException("contract kind $kind")
    }

    override fun createIntent(context: Context, input: String): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = real.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        real.getSynchronousResult(context, input)
}
