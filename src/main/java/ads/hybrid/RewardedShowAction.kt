/*
 * Shows a rewarded ad for a placement by trying sources in a fixed order: the AdMob rewarded
 * manager, then the rewarded interstitial, then Meta rewarded video. The first source that is
 * ready is used and logged to analyticsHelper, and each source gets a handler built around the
 * shared rewardCallback. When no source is ready, it records the failure, requests a rewarded
 * preload and may try a house rewarded ad. If that is not attempted or not shown, it shows a
 * no-ads toast and reports false through onResult.
 */
package ads.hybrid

import analytics.facade.AnalyticsFacade
import android.app.Activity
import android.util.Log
import android.widget.Toast
import ads.rewarded.showAdIfAvailable
import app.premium2.PremiumRewardHandler
import app.ads.throttle.AdThrottle
import com.brisania.earphonemodeoffon.R

    class RewardedShowAction(
        val strategy: HybridAdStrategy,
        val placement: String,
        val activity: Activity,
        val onResult: (Boolean) -> Unit,
        val rewardCallback: RewardCountingCallback
    ) : () -> Unit {
        override fun invoke() {
            when {
                // Only this check takes the placement; the other two readiness checks are
                // placement-independent.
                strategy.rewardedAdManager.isAdReady(placement) -> {
                    strategy.analyticsHelper.logEvent("hybrid_using_admob_rewarded", emptyMap())
                    strategy.rewardedAdManager.show(
                        activity,
                        placement,
                        TrackingLambda(
                            strategy,
                            rewardCallback
                        )
                    )
                }

                strategy.isRewardedInterstitialReady() -> {
                    strategy.analyticsHelper.logEvent(
                        "hybrid_using_admob_rewarded_interstitial",
                        emptyMap()
                    )
                    strategy.rewardedInterstitialAdManager.showAdIfAvailable(
                        placement,
                        PremiumRewardHandler(
                            strategy,
                            rewardCallback,
                            1
                        ),
                        activity
                    )
                }

                strategy.metaRewardedVideoAdManager.isReady -> {
                    strategy.analyticsHelper.logEvent("hybrid_using_meta_rewarded", emptyMap())
                    strategy.metaRewardedVideoAdManager.show(
                        placement,
                        RewardOrPlayerLambda(
                            strategy,
                            rewardCallback
                        )
                    )
                }

                else -> {
                    // The failure tracking is caught and logged, so the fallback steps below still
                    // run.
                    try {
                        if (AnalyticsFacade.isInitialized) {
                            AnalyticsFacade.track("ad_watched", "failed_rewarded")
                        }
                    } catch (e: Exception) {
                        Log.e("AcmeTracker", "Track failed: " + e.message)
                    }

                    Log.d(
                        "HybridAdStrategy",
                        "Rewarded ad expired during pre-show delay for $placement"
                    )
                    strategy.analyticsHelper.logEvent(
                        "hybrid_no_rewarded_available",
                        mapOf("placement" to placement)
                    )
                    // The preload is requested before the house-ad attempt, whatever that
                    // attempt's result.
                    strategy.preloadRewardedAd()
                    // When this flag is false, the house ad is skipped and the toast path runs at
                    // once.
                    val houseOnNoFill = AdThrottle.getRemoteBoolean("house_rewarded_on_no_fill", true)
                    // Because of short-circuiting, showRewarded is called only when the flag is
                    // true. A false return means no house ad was shown, so the toast and
                    // onResult(false) follow. On a true return, onResult is not called here; it
                    // was handed to the house ad launcher instead.
                    if (!houseOnNoFill ||
                        !strategy.houseAdLauncher.showRewarded(
                            activity,
                            placement,
                            "no_fill",
                            onResult
                        )
                    ) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.no_ads_available),
                            Toast.LENGTH_SHORT
                        ).show()
                        onResult(false)
                    }
                }
            }
        }
    }
