/*
 * Ends the purchase-restore chain. On an OK in-app result it joins those purchases with the
 * subscription list carried from the previous query and lets the repository recompute its state
 * from both.
 */
package billing2

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.launch

internal class InAppPurchaseHandler(
    private val existingPurchases: Any,
    private val repository: Any
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(inappResult: BillingResult, inappPurchases: MutableList<Purchase>) {
        // Any other code also drops the carried subscriptions, so handlePurchases is not called.
        if (inappResult.getResponseCode() == 0) {
            android.util.Log.d("BillingRepository", "In-app purchases found: ${(inappPurchases as List<*>).size}")
            val allPurchases = inappPurchases + (existingPurchases as List<Purchase>)
            val billingRepository = repository as BillingRepository
            billingRepository.scope.launch {
                billingRepository.handlePurchases(allPurchases)
            }
        }
    }
}
