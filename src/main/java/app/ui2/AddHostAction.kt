package app.ui2

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.fennono.app.data.Host

/**
 * Callback that runs [addHost] with the current hosts list.
 */
private class AddHostAction(
    private val shellSession: List<Host>,
    private val navController: NavHostController,
    private val permKey: State<Boolean>,
) : () -> Unit {
    /**
     * Uses the list given at construction, so a new hosts list needs a new instance.
     */
    override fun invoke() {
        addHost(shellSession, navController, permKey)
    }
}
