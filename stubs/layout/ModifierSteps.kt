// Adapter: a one-argument modifier step that app.ui.compose.LabelText kind 9 calls as
// layout.ComposeScope.apply (the name ScreenContentLambda uses for the column scope, so its import
// points at this nested object). Which step R8 put here can't be read from the call; the sibling
// code block of the first commit (ComposeScreenLambda kind 7, the same
// fill-clip-background-scroll-padding panel) bounds its height at 320 dp, so this does the same.
package layout

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ModifierSteps {
    object ComposeScope {
        @JvmStatic fun apply(modifier: Modifier): g0.q_2 = g0.q_2.of(modifier.heightIn(max = 320.dp))
    }
}
