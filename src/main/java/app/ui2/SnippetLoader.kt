/*
 * Prefills a snippet form once: when a name is given and no command is set yet, the first snippet
 * with that name supplies the description, command and variables.
 */
package app.ui2

import com.fennono.app.data.Snippet
import androidx.compose.runtime.MutableState

private class SnippetLoader(
    private val snippetName: String,
    private val commandState: MutableState<String?>,
    private val snippetsState: MutableState<List<Snippet>>,
    private val descriptionState: MutableState<String?>,
    private val variables: MutableMap<String, String>,
) {
    suspend operator fun invoke() {
        if (snippetName.isNotEmpty()) {
            if (commandState.value == null) {
                snippetsState.value.firstOrNull { it.name == snippetName }?.let {
                    descriptionState.value = it.description
                    commandState.value = it.command
                    // Merged into the existing map: matching keys are overwritten and other
                    // entries stay.
                    for ((key, value) in it.variables()) variables[key] = value
                }
            }
        }
    }
}
