/*
 * One subscription base plan from refreshPlans: display price, billing period, chosen offer token
 * and trial days.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

data class Plan(
    val id: String,
    val productId: String,
    val price: String,
    val period: String,
    val offerToken: String?,
    val details: ProductDetails,
    val trialDays: Int?,
    val discount: Int? = null,
) : SubscriptionPlan(id, period)
