package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.concurrent.CopyOnWriteArrayList

/** Hands each purchase-flow result from the billing client on to the listeners added. */
class BillingUpdates : PurchasesUpdatedListener {
    private val listeners = CopyOnWriteArrayList<PurchasesUpdatedListener>()

    fun addListener(listener: PurchasesUpdatedListener) {
        listeners.add(listener)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        listeners.forEach { it.onPurchasesUpdated(result, purchases) }
    }
}
