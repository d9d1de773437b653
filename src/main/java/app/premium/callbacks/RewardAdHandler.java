/*
 * Receives the outcome of an ad or a reward choice and passes it to PremiumViewModelV2. The same
 * two fields serve both roles: contextOrState holds an Activity in one mode and a State of
 * PremiumUiState in the other, and invoke casts it to match.
 */
package app.premium.callbacks;

import android.app.Activity;

import androidx.compose.runtime.State;

import app.util.MiscHelper;
import com.galtafen.core.monetization.premium.PremiumUiState;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import com.brisania.earphonemodeoffon.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind is fixed by the constructor. The Activity constructor gives kind 0, the ad-result handler.
 * The State constructor gives kind 1, the reward-duration selection.
 */
public final class RewardAdHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object contextOrState;
    public final PremiumViewModelV2 viewModel;

    public RewardAdHandler(PremiumViewModelV2 premiumViewModelV2, State mutableState) {
        this.kind = 1;
        this.viewModel = premiumViewModelV2;
        this.contextOrState = mutableState;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Only a true result shows the toast. The view model is told the result in both
                // cases, so a false one still reaches onAdWatchCompleteWithReward.
                boolean rewarded = ((Boolean) value).booleanValue();
                if (rewarded) {
                    Activity activity = (Activity) this.contextOrState;
                    MiscHelper.INSTANCE.showToast(activity, 2131886122, activity, 0);
                }
                this.viewModel.onAdWatchCompleteWithReward(rewarded);
                return Unit.INSTANCE;
            default:
                long duration = ((Long) value).longValue();
                PremiumViewModelV2 premiumViewModelV2 = this.viewModel;
                // The feature is read from the state when invoke runs, not at construction, so a
                // choice made after the state changed uses the newer feature.
                PremiumFeature showAdForFeature = ((PremiumUiState) ((State) this.contextOrState).getValue()).getShowAdForFeature();
                premiumViewModelV2.selectReward(duration, showAdForFeature);
                return Unit.INSTANCE;
        }
    }

    public RewardAdHandler(Activity activity, PremiumViewModelV2 premiumViewModelV2) {
        // Kind 0 makes invoke treat its argument as a Boolean ad result and contextOrState as the
        // Activity used for the toast.
        this.kind = 0;
        this.contextOrState = activity;
        this.viewModel = premiumViewModelV2;
    }
}
