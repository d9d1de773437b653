/*
 * Serves as the callback for two unrelated sources. On an activity result that is not OK, it shows
 * a toast from the settings screen. On the subscription purchase query, it chains the in-app
 * purchase query. A target of the wrong type for the method being called fails with a
 * ClassCastException.
 */
package billing2

import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity

/** Shared callback; each interface method works on [target] cast to the type it expects. */
internal class CallbackAdapter(private val target: Any) : PurchasesResponseListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val settingsActivity = target as SettingsActivity
        // -1 is the platform's RESULT_OK. Any other code, including a cancel, shows the short
        // toast.
        if (result.resultCode != -1) {
            android.widget.Toast.makeText(settingsActivity, settingsActivity.getString(2131887481), 0
            )
                .show()
        }
    }

    override fun onQueryPurchasesResponse(subResult: BillingResult, subPurchases: MutableList<Purchase>) {
        val repo = target as BillingRepository
        // A non-OK subscription result ends the chain here, so no in-app query runs and the tier
        // is left unchanged.
        if (subResult.responseCode == 0) {
            android.util.Log.d("BillingRepository", "Subscriptions found: ${subPurchases.size}")
            val billingClient = repo.billingClient
            if (billingClient != null) {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType("inapp")
                    .build()
                billingClient.queryPurchasesAsync(
                    params,
                    InAppPurchaseHandler(subPurchases, repo)
                )
            }
        }
    }
}
