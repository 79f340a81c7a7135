// Adapter: activity-compose's BackHandler(enabled, onBack) under the invented name the first commit's
// compose/ContentLambda.kt (its restart lambda) calls with an explicit composer and flags.
package effects

import androidx.compose.runtime.Composer

fun CallbackEffect(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    BackHandlerCall.call(enabled, onBack, composer, changed, defaults)
}
