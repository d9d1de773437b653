package billing2

import a8.j_2
import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.tasks.OnSuccessListener
import app.impressions.O_2
import kotlinx.coroutines.launch

internal class InAppPurchaseHandler(
    private val existingPurchases: Any,
    private val repository: Any
) : PurchasesResponseListener, OnSuccessListener<Any?> {

    override fun onQueryPurchasesResponse(inappResult: BillingResult, inappPurchases: MutableList<Purchase>) {
        if (inappResult.getResponseCode() == 0) {
            android.util.Log.d("BillingRepository", "In-app purchases found: ${(inappPurchases as List<*>).size}")
            val allPurchases = inappPurchases + (existingPurchases as List<Purchase>)
            val billingRepository = repository as BillingRepository
            billingRepository.scope.launch {
                billingRepository.handlePurchases(allPurchases)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val value = result as String
        val clickEventType = j_2.CLICK_EVENT_TYPE
        val builder = (existingPurchases as O_2).a(repository as o8.i_2, value)
        builder.l(clickEventType)
        val serialized = builder.build().toByteArray()
        existingPurchases.a.a(serialized)
    }
}
