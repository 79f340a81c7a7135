package hosts

import androidx.compose.runtime.Composable

/** A host action: a text button with its label (app.ui2.ComposeUi.TextAction). Body of HostActions.render. */
@Composable
fun HostActionButton(label: String, onClick: () -> Any?) = app.ui2.ComposeUi.TextAction(label, onClick)
