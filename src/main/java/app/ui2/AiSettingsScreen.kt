/*
 * Renders the AI provider form as one lazy column whose fields are all remembered Compose states
 * local to this screen. Picking a provider changes the id state, and that restarts the load
 * effect. The load effect, the Test coroutine and the Save call all receive the same state
 * objects, so what one writes the others see. A Test run reports back through testResult and
 * testing, while Save hands the fields on to runThenNavigate.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ai.AiService
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import kotlinx.coroutines.launch
import widgets.ComboBoxField

/**
 * The ai_settings route: pick the provider and its model, set the base URL and the key (stored
 * encrypted), test the key (KeyValidationCoroutine) and save (runThenNavigate). The fields are
 * loaded from the stored config of the picked provider by ProviderConfigLoad.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AiSettingsScreen() {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts on the active provider's id, so the first composition already loads that provider's
    // stored config.
    val provider = remember { mutableStateOf(graph.ai.activeProvider.id) }
    val key = remember { mutableStateOf("") }
    val hasKey = remember { mutableStateOf(false) }
    val baseUrl = remember { mutableStateOf("") }
    val model = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val keyHint = remember { mutableStateOf("") }
    val testResult = remember { mutableStateOf<Pair<Boolean, String>?>(null) }
    val testing = remember { mutableStateOf(false) }
    // Keyed on the provider id, so each pick cancels a running load and starts a new one. The hint
    // and test result are cleared after the load, so a verdict for the old provider never shows
    // beside the new one.
    LaunchedEffect(provider.value) {
        ProviderConfigLoad(graph, provider, key, hasKey, baseUrl, model, error, null).invoke(this, null)
        keyHint.value = ""
        testResult.value = null
    }
    // Looked up again on every recomposition from the current id, so the form's shape follows the
    // picker at once, before the load finishes.
    val profile = AiService.findProvider(provider.value)
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Text("AI assistant", style = MaterialTheme.typography.titleLarge)
            ComboBoxField(AiService.providers.map { it.id to it.label }, provider.value, { provider.value = it })
        }
        // A provider whose kind is "free" gets no model, URL or key fields, but Test and Save
        // still show.
        if (profile.kind != "free") {
            item { Text("Model", Modifier.padding(top = 8.dp)) }
            item(content = optionListItem(profile.models, model))
            item {
                OutlinedTextField(baseUrl.value, { baseUrl.value = it }, Modifier.fillMaxWidth(), label = { Text("Base URL") }, singleLine = true)
                OutlinedTextField(key.value, { key.value = it }, Modifier.fillMaxWidth(), label = { Text("API key") }, singleLine = true)
                if (hasKey.value || keyHint.value.isNotEmpty()) Text("A key is stored " + keyHint.value)
            }
        }
        item {
            Row {
                // Disabled while a test runs, so two validations never overlap. The old verdict is
                // cleared before launching, so nothing stale shows during the run.
                Button(enabled = !testing.value, onClick = {
                    testing.value = true
                    testResult.value = null
                    scope.launch(block = KeyValidationCoroutine(graph.ai, model, baseUrl, key, keyHint, provider, context, testResult, testing))
                }) { Text("Test") }
                TextButton(onClick = {
                    scope.launch {
                        // The casts widen the typed states to MutableState<Any?> to fit
                        // runThenNavigate's parameters. They are unchecked, so the values inside
                        // keep their real types.
                        runThenNavigate(graph, model as MutableState<Any?>, baseUrl as MutableState<Any?>, key as MutableState<Any?>,
                            keyHint as MutableState<Any?>, provider as MutableState<Any?>, O1.F_2.of(nav))
                    }
                }) { Text("Save") }
            }
            // A passing test shows its text in the primary colour with an "OK: " prefix; a failing
            // one shows the bare text in the error colour.
            testResult.value?.let { (ok, text) ->
                Text(if (ok) "OK: $text" else text, color = if (ok) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
            }
            // In this screen only ProviderConfigLoad receives this state, so any message here
            // comes from loading a provider's config.
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
