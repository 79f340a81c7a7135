package billing

import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Start-up step of billing: connects to the store, then loads purchases and plans. */
class BillingRefreshTask(
    private val billingManager: BillingManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (billingManager.connect()) billingManager.refreshPlans()
    }
}
