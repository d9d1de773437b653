/*
 * Reacts to the billing connection result. On success it starts restoring purchases by querying
 * subscription purchases through a CallbackAdapter, which later queries in-app purchases and hands
 * both lists to the repository. It also launches a product details query on the repository's
 * scope.
 */
package billing2

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.launch

internal class BillingConnectionListener(private val repository: BillingRepository) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        android.util.Log.d("BillingRepository", "Billing service disconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Response code 0 is the billing library's OK. Any other code is only logged, so neither
        // purchases nor products are queried.
        if (billingResult.responseCode == 0) {
            android.util.Log.d("BillingRepository", "Billing client connected")
            val billingClient = repository.billingClient
            if (billingClient != null && billingClient.isReady) {
                android.util.Log.d("BillingRepository", "Querying purchases...")
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType("subs")
                    .build()
                repository.billingClient?.queryPurchasesAsync(params, CallbackAdapter(repository))
            } else {
                android.util.Log.w("BillingRepository", "Billing client not ready")
            }
            repository.scope.launch { repository.queryProductDetails() }
        } else {
            android.util.Log.e("BillingRepository", "Billing setup failed: ${billingResult.responseCode}")
        }
    }
}
