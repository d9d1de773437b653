/*
 * One-argument callback that serves three premium flows, picked by kind. Kind 0 selects a reward
 * on the premium view model for the feature held in a UI-state holder, kind 1 handles a
 * rewarded-ad result on the hybrid ad strategy, and any other kind updates a fixing status and
 * flag. primary and secondary hold different types for each kind, so each branch casts them to
 * what it needs. The second constructor always sets kind 2, with the flag as primary and the
 * status as secondary.
 */
package app.premium2;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ads.hybrid.HybridAdStrategy;
import ads.hybrid.RewardCountingCallback;
import ads.hybrid.RewardedInterstitialUnlockCoroutineKt;
import analytics.facade.AnalyticsFacade;
import app.ads.throttle.AdThrottle;
import app.audio.route.PremiumComponentsKt;
import com.galtafen.core.monetization.premium.PremiumUiState;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PremiumRewardHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    // (viewModel, extra, kind)
    public PremiumRewardHandler(ViewModel viewModel, Object extra, int kind) {
        this.kind = kind;
        this.primary = viewModel;
        this.secondary = extra;
    }
    @Override
    public final Object invoke(Object p) {
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.kind) {
            case 0:
                return selectReward(p, primary, secondary);
            case 1:
                return onRewardResult(p, primary, secondary);
            default:
                return onFixRequested(p, primary, secondary);
        }
    }
    private Unit selectReward(Object p, Object primary, Object secondary) {
        // The argument must be a boxed Long, and a null throws on unboxing.
        long rewardId = (Long) p;
        // The feature is read from the state when the handler is invoked, not when it was built.
        PremiumFeature feature = ((PremiumUiState) ((MutableState) secondary).getValue()).getShowAdForFeature();
        PremiumViewModelV2 vm = (PremiumViewModelV2) primary;
        vm.selectReward(rewardId, feature);
        return Unit.INSTANCE;
    }
    private Unit onRewardResult(Object p, Object primary, Object secondary) {
        Boolean result = (Boolean) p;
        boolean rewarded = result;
        HybridAdStrategy strategy = (HybridAdStrategy) primary;
        if (rewarded) {
            try {
                // Tracking runs only when the analytics facade is initialized. Any exception it
                // throws is logged and does not stop the unlock launch or the callback below.
                if (AnalyticsFacade.initialized) {
                    String placement = "rewarded";
                    AnalyticsFacade.trackEvent("ad_watched", placement);
                }
            } catch (Exception e) {
                StringBuilder message = new StringBuilder("Track failed: ");
                Log.e("EventTracker", message.append(e.getMessage()).toString());
            }
            // The unlock coroutine is launched only when the ad rewarded.
            BuildersKt.launch(ViewModelKt.getViewModelScope(strategy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> RewardedInterstitialUnlockCoroutineKt.rewardedInterstitialUnlockCoroutine(strategy, continuation));
        }
        ((RewardCountingCallback) secondary).invoke(result);
        // By this point the counting callback has received the result for both outcomes. The
        // rewarded ad is then preloaded again only when the throttle reports reload-on-dismiss for
        // the rewarded placement.
        AdThrottle throttle = AdThrottle.INSTANCE;
        if (AdThrottle.isReloadOnDismiss("rewarded")) {
            strategy.preloadRewardedAd(null, null);
        }
        return Unit.INSTANCE;
    }
    private Unit onFixRequested(Object p, Object primary, Object secondary) {
        boolean requested = (Boolean) p;
        MutableState flagState = (MutableState) primary;
        // A true request sets the status to fixing and sets the flag through assignFlag. A false
        // request only clears the flag and leaves the status as it was.
        if (requested) {
            ((MutableState) secondary).setValue("fixing");
            PremiumComponentsKt.assignFlag(flagState, true);
            Unit unit = Unit.INSTANCE;
        } else {
            flagState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    // (status, flag)
    public PremiumRewardHandler(MutableState status, MutableState flag) {
        this.kind = 2;
        this.secondary = status;
        this.primary = flag;
    }
}
