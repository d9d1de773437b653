package callbacks

import ads.hybrid.HybridAdStrategy
import ads.hybrid.admobInterstitialUnlockCoroutine
import analytics.facade.AnalyticsFacade
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The result of an AdMob interstitial shown for [owner] ([kind] 1, the only kind there is): a shown
 * ad records the watch and launches AdmobInterstitialUnlockCoroutine; [onResult] then gets the same
 * flag either way.
 */
class Callback(
    val kind: Int,
    private val owner: HybridAdStrategy,
    private val onResult: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (shown) {
            // A tracking failure is logged and does not stop the unlock or onResult.
            try {
                // Tracked only once the facade is initialised; earlier events are dropped.
                if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("ad_watched", "interstitial")
            } catch (e: Exception) {
                Log.e("BrightpathTracker", "Track failed: " + e.message)
            }
            // Runs in the owner's viewModelScope, so clearing that view model cancels the unlock;
            // onResult does not wait for it.
            owner.viewModelScope.launch { admobInterstitialUnlockCoroutine(owner) }
        }
        onResult(shown)
    }
}
