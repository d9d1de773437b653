/*
 * Runs one of two actions chosen by kind, using four untyped captured objects. Kind 0 launches a
 * coroutine that runs the stop-session routine against the log list and two int states. Any other
 * kind shows a toast, builds an ad placement name from the premium feature, and asks the hybrid ad
 * strategy to show a rewarded ad with a callback bound to the activity and view model.
 */
package app.sdktest;

import android.app.Activity;

import ads.hybrid.HybridAdStrategy;

import app.feature.AdWatchCallback;
import app.util.MiscHelper;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PremiumTask implements Function0 {
        public final int kind;
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;

        public PremiumTask(Object first, Object second, Object third, Object fourth, int kind) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        @Override
        public final Object invoke() {
            switch (kind) {
                case 0:
                    {
                        // Kind 0 maps first to the scope, second to the log list, and third and
                        // fourth to the int states; launch returns at once without waiting.
                        MutableIntState goalState = (MutableIntState) third;
                        MutableIntState sessionsState = (MutableIntState) fourth;
                        SnapshotStateList logs = (SnapshotStateList) second;
                        BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> StopSessionCoroutineKt.stopSessionCoroutine(logs, goalState, sessionsState, continuation));
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Activity activity = (Activity) fourth;
                        // The toast is shown before the rewarded ad is requested; in this branch
                        // fourth must be the Activity.
                        MiscHelper.INSTANCE.showToast(activity, 2131886135, activity, 0);
                        PremiumFeature feature = (PremiumFeature) first;
                        String featureName;
                        // A null feature or a null name falls back to "general", giving the
                        // placement "reward_options_general"; a feature named THEMES would give
                        // "reward_options_THEMES".
                        if (feature == null || (featureName = feature.name()) == null) {
                            featureName = "general";
                        }
                        String placement = "reward_options_".concat(featureName);
                        PremiumViewModelV2 viewModel = (PremiumViewModelV2) third;
                        // The callback gets the same activity and view model that the ad request
                        // uses.
                        AdWatchCallback callback = new AdWatchCallback(activity, viewModel);
                        ((HybridAdStrategy) second).showRewardedAd(activity, placement, callback);
                        return Unit.INSTANCE;
                    }
            }
        }
    }
