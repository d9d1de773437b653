/*
 * Handles a boolean toggle for the auto-start setting and decides at invoke time whether to apply
 * it or ask for premium access. The flag fixed at construction picks the branch. When it is true,
 * a coroutine on the MainViewModel's scope applies the new value. When it is false, the value is
 * ignored and PremiumViewModelV2 is asked for access to PremiumFeature.AUTO_START.
 */
package app.premium.callbacks;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.settings2.MainViewModel;
import app.settings2.ToggleAutoStartCoroutineKt;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import access.FeatureAccessCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoStartFeatureHandler implements Function1<Object, Object> {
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
        if (enabled) {
            // getClass throws NullPointerException here if the view model is null, before the
            // coroutine captures it.
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleAutoStartCoroutineKt.toggleAutoStart(viewModel, value, continuation));
        } else {
            PremiumFeature feature = PremiumFeature.AUTO_START;
            // The callback is handed to requestFeatureAccess without the toggled value, so that
            // value is not applied in this branch.
            FeatureAccessCallback onPremiumRequired = new FeatureAccessCallback(viewModel, 1);
            this.premiumViewModel.requestFeatureAccess(feature, onPremiumRequired);
        }
        return Unit.INSTANCE;
    }
}
