package ads.hybrid

import analytics.facade.AnalyticsFacade
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewModelScope
import app.ads.throttle.AdThrottle
import kotlinx.coroutines.launch

    /**
     * Handles the AdMob rewarded result: it records analytics and the impression, passes the
     * result on to the counting callback, then may preload.
     */
    class TrackingLambda(
        val strategy: HybridAdStrategy,
        val rewardCallback: RewardCountingCallback
    ) : (Boolean) -> Unit {
        override fun invoke(earnedReward: Boolean) {
            if (earnedReward) {
                try {
                    if (AnalyticsFacade.isInitialized) {
                        AnalyticsFacade.track("ad_watched", "rewarded")
                    }
                } catch (e: Exception) {
                    Log.e("AcmeTracker", "Track failed: " + e.message)
                }
                // Impression tracking runs in the strategy's viewModelScope and is not awaited, so
                // the callback below does not wait for it.
                strategy.viewModelScope.launch { rewardedUnlockCoroutine(strategy) }
            }
            // This runs for both earned and unearned results, so the caller is always notified.
            rewardCallback(earnedReward)
            if (AdThrottle.isReloadOnDismiss("rewarded")) {
                strategy.preloadRewardedAd()
            }
        }
    }

    // Shrinks the font until the text fits, then marks it ready to draw.
    class ShrinkTextOnOverflow(
        val style: MutableState<TextStyle>,
        val readyToDraw: MutableState<Boolean>
    ) : (TextLayoutResult) -> Unit {
        override fun invoke(textLayoutResult: TextLayoutResult) {
            // Each pass shrinks the font to 75% and lays the text out again, for example 16sp,
            // then 12sp, then 9sp, until the text no longer overflows.
            if (textLayoutResult.hasVisualOverflow) {
                style.value = style.value.copy(fontSize = style.value.fontSize * 0.75)
            } else {
                readyToDraw.value = true
            }
        }
    }
