package ads.hybrid;

import androidx.lifecycle.T_2;

import analytics.facade.AnalyticsFacade;

import logging.ErrorLogger;

import I.g_2;

import mc.t_2;

import zc.l_2;

/**
 * On success, records the watch and launches MetaInterstitialUnlockCoroutine for owner. onResult
 * always receives the same flag afterwards; a null argument throws.
 */
public final class RewardCallback implements l_2 {
    public final HybridAdStrategy owner;
    public final l_2 onResult;

    public RewardCallback(HybridAdStrategy owner, l_2 onResult) {
        this.owner = owner;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object completed) {
        boolean success = (Boolean) completed;
        if (success) {
            // A tracking failure is logged and does not stop the unlock or onResult.
            try {
                if (AnalyticsFacade.initialized) {
                    AnalyticsFacade.trackEvent("ad_watched", "interstitial");
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("Track failed: "), "BrightpathTracker");
            }
            HybridAdStrategy owner = this.owner;
            g_2.e(T_2.a(owner), null, null, new MetaInterstitialUnlockCoroutine(owner, null), 3);
        }
        this.onResult.invoke(success);
        return t_2.a;
    }
}
