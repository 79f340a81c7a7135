package com.google.android.gms.internal.play_billing

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import app.agent.JsonFormat
import app.ai.AiService
import app.ai.SettingsUpdate
import app.alerts.SettingsKeys
import app.billing.Plan
import app.ui.LocalAppContainer
import app.ui2.BillingContinuation
import app.ui2.DefaultKeyLookup
import billing.BillingRefreshTask
import com.android.billingclient.api.BillingFlowParams
import com.fennono.app.ai.ProviderConfig
import core.AppGraph
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * App helpers that R8 merged under this library-like name (not Play Billing API). t() is the
 * "more" tab icon, q() the plan check mark; a() is the paywall screen (the `paywall` route, NavDestinations.purchase); d()
 * stores the AI provider settings (the ai_settings screen's test and save steps).
 */
object t0_2 {
    @JvmStatic fun t(): ImageVector = Icons.Filled.Menu

    /** The selected plan card's check mark. */
    @JvmStatic fun q(): ImageVector = Icons.Filled.Check

    /**
     * The plans with price, period and trial (the yearly one preselected by DefaultKeyLookup), a buy
     * button that starts the store's purchase flow, and the billing error. Without a store no plan
     * loads and the app stays unpaid. A review code is checked with the app's server
     * (BillingManager.checkConnection); a refused or unchecked code leaves the app unpaid.
     */
    @JvmStatic
    @Composable
    fun a() {
        val billing = LocalAppContainer.current.billing
        val context = LocalContext.current
        val plans by billing.plans.collectAsState()
        val error by billing.lastError.collectAsState()
        val isPro by billing.isPro.collectAsState()
        val selected = remember { U.d_2.M(null, null) }
        val planList = remember { U.d_2.M(emptyList<Plan>(), null) }
        LaunchedEffect(Unit) { BillingRefreshTask(billing, null).invoke(this) }
        LaunchedEffect(plans) {
            planList.value = plans
            DefaultKeyLookup(selected, planList, null).invoke(null, null)
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text("Pro", style = MaterialTheme.typography.headlineSmall)
            if (isPro) Text("Pro is active.")
            if (plans.isEmpty()) Text("No plans available from the store.")
            for (plan in plans) {
                Row(
                    Modifier.selectable(selected.value == plan.id, onClick = { selected.value = plan.id }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected.value == plan.id, onClick = { selected.value = plan.id })
                    Column {
                        Text(plan.price + " / " + plan.period)
                        plan.trialDays?.let { Text("$it days free") }
                    }
                }
            }
            Button(onClick = {
                // DispatchTask kind 0 (its file is left out with the SDK lambdas it holds).
                val plan = plans.firstOrNull { it.id == selected.value } ?: return@Button
                val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(plan.details)
                plan.offerToken?.let { detailsParams.setOfferToken(it) }
                val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(detailsParams.build())).build()
                val result = billing.client.launchBillingFlow(context.activity(), flowParams)
                if (result.responseCode != 0) billing.lastError.value = result.debugMessage
            }, enabled = selected.value != null && !isPro) { Text("Buy") }
            val code = remember { mutableStateOf("") }
            val scope = rememberCoroutineScope()
            OutlinedTextField(code.value, { code.value = it }, label = { Text("Review code") }, singleLine = true)
            TextButton(enabled = code.value.isNotBlank() && !isPro, onClick = {
                scope.launch {
                    billing.lastError.value = try {
                        if (billing.checkConnection(code.value)) null else "The review code was not accepted."
                    } catch (e: IOException) {
                        "The server could not be reached (" + e.message + ")."
                    }
                }
            }) { Text("Redeem") }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }

    private fun android.content.Context.activity(): Activity =
        this as? Activity ?: (this as ContextWrapper).baseContext.activity()

    /**
     * Stores the AI settings of the provider in [provider]: its key (a blank input keeps the stored
     * key), [model] and [baseUrl], encrypted in ai_config, and makes it the active provider; then
     * clears the key input and shows the stored key's last characters in [keyHint]. [owner] is the
     * AI service or the app graph. Its state machine resumes through BillingContinuation.
     */
    @JvmStatic
    suspend fun d(
        owner: Any?,
        model: MutableState<*>?,
        baseUrl: MutableState<*>?,
        key: MutableState<*>?,
        keyHint: MutableState<*>?,
        provider: MutableState<*>?,
    ): Any? = suspendCoroutineUninterceptedOrReturn { cont -> storeAiSettings(owner, model, baseUrl, key, keyHint, provider, cont) }

    @Suppress("UNCHECKED_CAST")
    private fun storeAiSettings(
        owner: Any?,
        model: MutableState<*>?,
        baseUrl: MutableState<*>?,
        key: MutableState<*>?,
        keyHint: MutableState<*>?,
        provider: MutableState<*>?,
        cont: Continuation<Any?>,
    ): Any? {
        val frame = if (cont is BillingContinuation && cont.label and Int.MIN_VALUE != 0) {
            cont.label -= Int.MIN_VALUE
            cont
        } else {
            BillingContinuation(cont)
        }
        if (frame.label == 0) {
            val ai = if (owner is AppGraph) owner.ai else owner as AiService
            val id = provider!!.value as String
            val configs = ai.loadProviderConfigs().toMutableMap()
            val typed = (key!!.value as String).trim()
            val stored = ProviderConfig(
                key = typed.ifEmpty { configs[id]?.key ?: "" },
                model = (model!!.value as String).trim(),
                baseUrl = (baseUrl!!.value as String).trim(),
            )
            configs[id] = stored
            val json = JsonFormat.json.encodeToString(MapSerializer(String.serializer(), ProviderConfig.serializer()), configs)
            frame.`L$0` = stored.key
            frame.`L$1` = key
            frame.`L$2` = keyHint
            frame.label = 1
            val write: suspend () -> Unit = {
                ai.preferences.updateSettings { prefs ->
                    SettingsUpdate(json, 0).invoke(prefs)
                    prefs.preferences[SettingsKeys.aiProviderPref] = id
                }
            }
            val result = write.startCoroutineUninterceptedOrReturn(frame)
            if (result === COROUTINE_SUSPENDED) return result
        } else {
            hosts.HostActions.throwOnFailure(frame.result)
        }
        val storedKey = frame.`L$0` as String
        (frame.`L$1` as MutableState<String>).value = ""
        (frame.`L$2` as MutableState<String>).value = if (storedKey.isEmpty()) "" else "\u2022\u2022\u2022\u2022" + storedKey.takeLast(4)
        return Unit
    }
}
