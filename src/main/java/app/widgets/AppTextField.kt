package app.widgets

import androidx.compose.runtime.Composable
import app.components.FormTextField

/** The backup form's text field (app.ui2.HeaderContent): the editors' labelled FormTextField. */
@Composable
fun AppTextField(value: String, onValueChange: (String) -> Unit, label: String, singleLine: Boolean = true, isPassword: Boolean = false) =
    FormTextField(value, onValueChange, label, singleLine = singleLine, isPassword = isPassword)
