package com.google.android.gms.internal.play_billing

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.billing.Plan
import app.ui.LocalAppContainer
import app.ui2.DefaultKeyLookup
import billing.BillingRefreshTask
import com.android.billingclient.api.BillingFlowParams

/**
 * App helpers that R8 merged under this library-like name (not Play Billing API). t() is the
 * "more" tab icon; a() is the paywall screen (the `paywall` route, NavDestinations.purchase).
 */
object t0_2 {
    @JvmStatic fun t(): ImageVector = Icons.Filled.Menu

    /**
     * The plans with price, period and trial (the yearly one preselected by DefaultKeyLookup), a buy
     * button that starts the store's purchase flow, and the billing error. Without a store no plan
     * loads and the app stays unpaid.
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
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }

    private fun android.content.Context.activity(): Activity =
        this as? Activity ?: (this as ContextWrapper).baseContext.activity()
}
