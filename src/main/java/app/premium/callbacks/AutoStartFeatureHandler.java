package app.premium.callbacks;

import androidx.lifecycle.T_2;

import app.settings2.MainViewModel;
import app.settings2.ToggleAutoStartCoroutine;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import access.FeatureAccessCallback;
import coroutines.CoroutineLauncher;
import base.Unit;
import functions.OneArgAction;

/**
 * Gates the auto-start toggle behind premium access.
 */
public final class AutoStartFeatureHandler implements OneArgAction {
    public final boolean enabled;
    public final MainViewModel viewModel;
    public final PremiumViewModelV2 premiumViewModel;

    public AutoStartFeatureHandler(boolean isPremium, MainViewModel mainViewModel, PremiumViewModelV2 premiumViewModelV2) {
        this.enabled = isPremium;
        this.viewModel = mainViewModel;
        this.premiumViewModel = premiumViewModelV2;
    }

    @Override
    public final Object invoke(Object argument) {
        boolean value = ((Boolean) argument).booleanValue();
        boolean enabled = this.enabled;
        MainViewModel viewModel = this.viewModel;
        // Premium users change the setting immediately. Everyone else sees the AUTO_START access
        // request, and the toggle value is dropped.
        if (enabled) {
            viewModel.getClass();
            CoroutineLauncher.launch(T_2.a(viewModel), null, null, new ToggleAutoStartCoroutine(viewModel, value, null), 3);
        } else {
            PremiumFeature feature = PremiumFeature.AUTO_START;
            FeatureAccessCallback onPremiumRequired = new FeatureAccessCallback(viewModel, 1);
            this.premiumViewModel.requestFeatureAccess(feature, onPremiumRequired);
        }
        return Unit.INSTANCE;
    }
}
