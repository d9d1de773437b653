/*
 * Holds two unrelated function objects. RewardOrPlayerLambda is the result handler for Meta
 * rewarded video in RewardedShowAction. On an earned reward it tracks ad_watched and launches Meta
 * rewarded impression tracking in the strategy's viewModelScope. It then always forwards the flag
 * to the counting callback and may preload the next rewarded ad. PlayerViewFactory builds a
 * PlayerView bound to the view model's player, with its controller turned off.
 */
package ads.hybrid

import analytics.facade.AnalyticsFacade
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import app.ads.throttle.AdThrottle
import app.videoplayer.domain.PlayerUiState
import app.videoplayer.domain.PlayerViewModel
import kotlinx.coroutines.launch

    class RewardOrPlayerLambda(
        val strategy: HybridAdStrategy,
        val rewardCallback: RewardCountingCallback
    ) : (Boolean) -> Unit {
        override fun invoke(earnedReward: Boolean) {
            if (earnedReward) {
                // A tracking failure is logged and swallowed, so the reward still reaches the
                // counting callback below.
                try {
                    if (AnalyticsFacade.isInitialized) {
                        AnalyticsFacade.track("ad_watched", "rewarded")
                    }
                } catch (e: Exception) {
                    Log.e("AcmeTracker", "Track failed: " + e.message)
                }
                strategy.viewModelScope.launch { metaRewardedUnlockCoroutine(strategy) }
            }
            rewardCallback(earnedReward)
            if (AdThrottle.isReloadOnDismiss("rewarded")) {
                strategy.preloadRewardedAd()
            }
        }
    }

    class PlayerViewFactory(
        val viewModel: PlayerViewModel,
        val uiState: MutableState<PlayerUiState>
    ) : (Context) -> PlayerView {
        override fun invoke(context: Context): PlayerView {
            val playerView = PlayerView(context)
            playerView.player = viewModel.player
            playerView.useController = false
            // Resize mode and keep-screen-on are read once, when the view is created; later UI
            // state changes are not applied by this factory.
            playerView.resizeMode = uiState.value.resizeMode
            playerView.keepScreenOn = uiState.value.keepScreenOn
            return playerView
        }
    }
