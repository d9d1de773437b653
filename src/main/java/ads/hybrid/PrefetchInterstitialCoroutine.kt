package ads.hybrid

import kotlinx.coroutines.delay

    /**
     * Pre-caches an interstitial 5 seconds before its show time to avoid fetch delay.
     */
    suspend fun prefetchInterstitialCoroutine(
        showTimeMillis: Long,
        strategy: HybridAdStrategy,
        placement: String
    ) {
        // If the show time is under 5000 ms, the delay is zero or negative and the coroutine goes
        // on right away.
        delay(showTimeMillis - 5000L)
        // Premium and online status are checked after the delay, so a change during the wait takes
        // effect.
        if (!strategy.premiumManager.isPremium.value && strategy.networkMonitor.isOnline.value) {
            strategy.loadAdAsync(null, placement)
        }
    }
