package listeners

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Reports the outcome of a purchase flow: a failure other than the user's cancel becomes the
 * billing error shown; a success clears it (the plans refresh runs on every update).
 */
class BillingObserver(private val billingManager: BillingManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> billingManager.lastError.value = null
            BillingClient.BillingResponseCode.USER_CANCELED -> Unit
            else -> billingManager.lastError.value = result.debugMessage.ifEmpty { "billing error ${result.responseCode}" }
        }
    }
}
