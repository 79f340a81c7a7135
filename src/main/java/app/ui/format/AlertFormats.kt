package app.ui.format

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.monitor.MonitorComposables

// The alert screens' labels and numbers under the names the alert cards (AlertComposables) import.

fun channelTypeIcon(type: String): ImageVector = MonitorComposables.channelTypeIcon(type)

@Composable
fun String.channelTypeLabel(): String = MonitorComposables.channelTypeLabel(this)

fun formatNumber(value: Double): String = MonitorComposables.formatNumber(value)

@Composable
fun String.ruleTypeLabel(): String = app.screens.ruleTypeLabel(this)
