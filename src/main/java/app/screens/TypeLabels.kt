package app.screens

import androidx.compose.runtime.Composable
import app.ui.monitor.MonitorComposables

/** A rule type's label (MonitorComposables.alertTypeLabel), under the name the rule editor calls. */
@Composable
fun ruleTypeLabel(type: String): String = MonitorComposables.alertTypeLabel(type)

/** A channel type's label (MonitorComposables.channelTypeLabel). */
@Composable
fun channelTypeLabel(type: String): String = MonitorComposables.channelTypeLabel(type)
