/*
 * One object fills two listener roles over the same two captured values. As a purchases-query
 * listener, it forwards first, second and the billing result to Ah.a. As a reward listener, it
 * marks first as earned and logs the reward amount through second's analytics. Each role casts the
 * fields differently, so an instance works only in the role its constructor values fit.
 */
package app.actions2

import ads.rewarded.RewardedInterstitialAdManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.inmobi.media.Ah
import kotlin.jvm.internal.Ref

class BillingRewardListener(
    private val first: Any?,
    private val second: Any?,
) : PurchasesResponseListener, OnUserEarnedRewardListener {

    @Suppress("UNCHECKED_CAST")
    override fun onQueryPurchasesResponse(
        p0: BillingResult,
        p1: MutableList<Purchase>,
    ) {
        Ah.a(
            first as Ah,
            second as (Any?) -> Any?,
            p0,
            p1,
        )
    }

    /**
     * Here first must be a Ref.BooleanRef, and setting element lets whoever holds that ref see the
     * reward was earned.
     */
    override fun onUserEarnedReward(p0: RewardItem) {
        (first as Ref.BooleanRef).element = true
        (second as RewardedInterstitialAdManager).analytics.logRewardEarned(
            p0.amount,
            "rewarded_interstitial",
        )
    }
}
