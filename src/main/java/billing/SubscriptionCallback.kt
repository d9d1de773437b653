package billing

import android.util.Log

import app.monetization.BillingRepositoryV2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import p2.C_2

import s2.p_2

import w8.H_2

import y2.J_2

/**
 * An implementing class for four types of callbacks. If the target object passed to constructor
 * does not implement the interface, the class will throw a class-cast exception.
 */
class SubscriptionCallback(val target: Any?) :
    com.mbridge.msdk.config.component.info.provider.listener.a_2,
    PurchasesResponseListener, OnCompleteListener<Any?>, p_2.a_2<Any?> {

    /**
     * Throws ClassCastException if target is not the expected provider type; the same holds for
     * every override here.
     */
    override fun a(info: Map<*, *>?) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(
            target as com.mbridge.msdk.config.component.info.provider.a_2, info
        )
    }

    // Forwards the loading flag of the target to a player listener.
    override fun invoke(p1: Any?) {
        // Both loading callbacks receive the same flag read from the target.
        val it = p1 as C_2.c_2
        it.onLoadingChanged((target as J_2).g)
        it.onIsLoadingChanged((target as J_2).g)
    }

    /* com.google.android.gms.tasks.OnCompleteListener */
    override fun onComplete(task: Task<Any?>) {
        (target as H_2.a_2).b.trySetResult(null)
    }

    /* com.android.billingclient.api.PurchasesResponseListener */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        // Only an OK response updates the owned set; any other response code leaves the previously
        // stored subscription products untouched.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingRepositoryV2", "Subscriptions found: ${purchases.size}")

            // Pending or unspecified purchases are dropped, so a subscription awaiting payment is
            // not treated as owned.
            val activePurchases = purchases.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }

            // Store ALL subscription product IDs from active purchases.
            val subsIds = activePurchases.flatMap { it.products }.toSet()
            (target as BillingRepositoryV2).subsProducts = subsIds

            Log.d("BillingRepositoryV2", "Subscription products: ${target.subsProducts}")
            // Runs after subsProducts is assigned so the merge sees the new subscription IDs.
            target.mergeAndUpdateOwned()
        }
    }
}
