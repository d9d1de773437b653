package billing2

import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.unity3d.ads.IUnityAdsTokenListener
import p2.C_2
import p2.E_2
import p2.n_2
import p2.v_2
import u3.B0_2
import u3.H0_2
import u3.J_2

/** Shared callback; each interface method works on [target] cast to the type it expects. */
internal class CallbackAdapter(private val target: Any) : PurchasesResponseListener,
    ActivityResultCallback<ActivityResult>, IUnityAdsTokenListener, J_2.g_2,
    s2.h_2<Any?>, s2.p_2.b_2<Any?> {

    // The second argument is not used.
    constructor(owner: J_2, unused: E_2) : this(owner)

    override fun a(listener: Any?, flags: n_2) {
        val playerListener = listener as C_2.c_2
        val player = target as androidx.media3.exoplayer.e_2
        playerListener.onEvents(player.f, C_2.b_2(flags))
    }

    override fun accept(value: Any?) {
        (value as B0_2).S(target as v_2)
    }

    override fun b(state: u3.p_2.c_2) {
        val viewModel = (target as J_2).g
        if (viewModel.s.t0() != null) {
            viewModel.s(state)
            r7.k_2.w(H0_2(-6))
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val settingsActivity = target as SettingsActivity
        if (result.resultCode != -1) {
            android.widget.Toast.makeText(settingsActivity, settingsActivity.getString(2131887481), 0
            )
                .show()
        }
    }

    override fun onQueryPurchasesResponse(subResult: BillingResult, subPurchases: MutableList<Purchase>) {
        val repo = target as BillingRepository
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

    override fun onUnityAdsTokenReady(token: String?) {
        UnityMediationAdapter.b(target as com.google.android.gms.ads.mediation.rtb.SignalCallbacks, token)
    }
}
