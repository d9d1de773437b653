/*
 * Wraps an interstitial result callback. On a true result it tracks an ad_watched event and starts
 * the unlock coroutine in the owner's viewModelScope. It then forwards the result to onResult in
 * every case.
 */
package ads.hybrid;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import analytics.facade.AnalyticsFacade;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RewardCallback implements Function1<Boolean, Unit> {
    public final HybridAdStrategy owner;
    public final Function1<? super Boolean, Unit> onResult;

    public RewardCallback(HybridAdStrategy owner, Function1<? super Boolean, Unit> onResult) {
        this.owner = owner;
        this.onResult = onResult;
    }

    @Override
    public final Unit invoke(Boolean completed) {
        // Unboxing throws NullPointerException if completed is null.
        boolean success = (Boolean) completed;
        if (success) {
            // Tracking runs only once AnalyticsFacade is initialized, and any Exception is caught
            // and logged so it cannot stop the unlock or the callback.
            try {
                if (AnalyticsFacade.initialized) {
                    AnalyticsFacade.trackEvent("ad_watched", "interstitial");
                }
            } catch (Exception e) {
                Log.e("BrightpathTracker", new StringBuilder("Track failed: ").append(e.getMessage()).toString());
            }
            HybridAdStrategy owner = this.owner;
            // launch returns at once, so onResult below may run before the coroutine body does.
            BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> MetaInterstitialUnlockCoroutineKt.metaInterstitialUnlockCoroutine(owner, continuation));
        }
        this.onResult.invoke(success);
        return Unit.INSTANCE;
    }
}
