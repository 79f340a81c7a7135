/*
 * Loads the app's subscription state from Google Play Billing and publishes it as flows, along
 * with the plans on offer. connect must succeed before refreshPlans does anything. refreshPlans
 * then acknowledges the owned purchases, sets isConnected and rebuilds plans from the product
 * details. hasAccess merges that purchase flag with config.state. The client's purchase listener
 * forwards each result to updates and then starts refreshPlans again. checkConnection is separate:
 * it probes an API URL through config and saves it when the probe succeeds.
 */
package app.billing

import app.ai.SettingsUpdate
import app.alerts.AppComponent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.fennono.app.FennoNoApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ssh.sort.KeyComparator
import java.io.IOException
import java.util.regex.Pattern
import kotlin.coroutines.resume

class BillingManager(
    app: FennoNoApp,
    private val config: AppComponent,
    val scope: CoroutineScope,
) {
    /**
     * Despite its name, refreshPlans sets this to whether any subscription purchase is in the
     * PURCHASED state; it does not track the store connection.
     */
    val isConnected = MutableStateFlow(false)
    /**
     * refreshPlans replaces this whole list on each run, and it stays empty until a run gets past
     * the readiness check.
     */
    val plans = MutableStateFlow<List<Plan>>(emptyList())
    val lastError = MutableStateFlow<String?>(null)

    /**
     * Access is granted when either a purchased subscription was found or config.state is true.
     * Eagerly starts collecting at construction, so value is current even with no collectors, and
     * it reads false until the first pair is combined.
     */
    val hasAccess: StateFlow<Boolean> = combine(isConnected, config.state) { connected, unlocked ->
        connected || unlocked
    }.stateIn(scope, SharingStarted.Eagerly, false)

    /** Purchase-flow results, handed on to each listener added here. */
    val updates = BillingUpdates()

    val isPro: StateFlow<Boolean> get() = hasAccess

    fun isPremium(): Boolean = hasAccess.value

    /** The plan in force, by access (the settings' plan row shows its name). */
    fun currentPlan(): PlanTier = if (isPremium()) PlanTier.Pro else PlanTier.Free

    /**
     * The result reaches updates before refreshPlans is launched, so listeners see the raw
     * purchase result first and access and plans are recomputed afterwards.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(app)
        .setListener { result, purchases -> updates.onPurchasesUpdated(result, purchases); scope.launch { refreshPlans() } }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    val client: BillingClient get() = billingClient

    /** Connects to the store; false when none answers (no Play Store, as under Robolectric). */
    suspend fun connect(): Boolean = billingClient.isReady || suspendCancellableCoroutine { cont ->
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {
                if (cont.isActive) cont.resume(false)
            }
        })
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        // Only purchases that are PURCHASED and not yet acknowledged are sent, so pending and
        // already acknowledged ones are skipped.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            !purchase.isAcknowledged
        ) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params)
        }
    }

    suspend fun checkConnection(apiUrl: String): Boolean {
        val trimmed = apiUrl.trim()
        // A null probe result becomes IOException("network"). A false result returns false and
        // leaves settings unchanged.
        val result = withContext(Dispatchers.IO) { config.probe(trimmed) } ?: throw IOException("network")
        if (result) config.updateSettings(SettingsUpdate(apiUrl, 1))
        return result
    }

    suspend fun refreshPlans() {
        // If the client is not connected, this returns at once and leaves plans and isConnected as
        // they were.
        if (!billingClient.isReady) return
        val purchases = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ).purchasesList
        for (purchase in purchases) acknowledgePurchase(purchase)
        isConnected.value = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PRODUCT_ID)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // A null details list leaves result empty, so plans becomes an empty list.
        val details = billingClient.queryProductDetails(params).productDetailsList

        val result = ArrayList<Plan>()
        details?.forEach { productDetails ->
            val offers = productDetails.subscriptionOfferDetails ?: return@forEach
            // One plan per base plan; an offer with an id is preferred over the bare base plan
            for ((planId, planOffers) in offers.groupBy { it.basePlanId }) {
                // For example, if base plan "monthly" has a bare offer and an offer with id
                // "trial", the "trial" offer's token and phases are used.
                val offer = planOffers.firstOrNull { it.offerId != null } ?: planOffers.first()
                val phases = offer.pricingPhases.pricingPhaseList
                // The last phase carries the recurring price
                val basePhase = phases.lastOrNull() ?: continue
                // The first zero-price phase, if any, gives the trial length. For example, phases
                // [P7D at 0, P1M paid] give price and period from P1M and trialDays 7.
                val freePhase = phases.firstOrNull { it.priceAmountMicros == 0L }
                result.add(
                    Plan(
                        id = planId,
                        productId = productDetails.productId,
                        price = basePhase.formattedPrice,
                        period = basePhase.billingPeriod,
                        offerToken = offer.offerToken,
                        details = productDetails,
                        trialDays = parseTrialDays(freePhase?.billingPeriod),
                    )
                )
            }
        }
        plans.value = result.sortedWith(KeyComparator(1))
    }

    private fun parseTrialDays(period: String?): Int? {
        if (period == null) return null
        // Common formats: P1D, P7D, P1W, P30D
        val match = Pattern.compile("P([0-9]+)([DWM])").matcher(period)
        // matches needs the whole string to fit, so "P1Y" or "P1W2D" return null.
        if (!match.matches()) return null
        // A months value counts as 30 days each, so P1M gives 30 and P2W gives 14.
        val amount = match.group(1).toInt()
        return when (match.group(2)) {
            "D" -> amount
            "W" -> amount * 7
            "M" -> amount * 30
            else -> null
        }
    }

    companion object {
        private const val PRODUCT_ID = "product_id"
    }
}
