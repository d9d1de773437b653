/*
 * Receives a chosen reward duration as a Long and forwards it to PremiumViewModelV2.selectReward,
 * together with the feature that the current PremiumUiState asks an ad for.
 */
package app.premium.callbacks;

import androidx.compose.runtime.MutableState;

import com.galtafen.core.monetization.premium.PremiumUiState;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardSelectionHandler implements Function1<Object, Object> {
    public final PremiumViewModelV2 viewModel;
    public final MutableState state;

    public RewardSelectionHandler(PremiumViewModelV2 premiumViewModelV2, MutableState mutableState) {
        this.viewModel = premiumViewModelV2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        long duration = ((Long) value).longValue();
        PremiumViewModelV2 premiumViewModelV2 = this.viewModel;
        // The state is read on each invoke, so the feature passed is the one current at selection
        // time. The cast fails if the state holds anything other than a PremiumUiState.
        PremiumFeature showAdForFeature = ((PremiumUiState) this.state.getValue()).getShowAdForFeature();
        premiumViewModelV2.selectReward(duration, showAdForFeature);
        return Unit.INSTANCE;
    }
}
