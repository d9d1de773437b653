package access;

import androidx.lifecycle.ViewModelKt;

import app.settings2.MainViewModel;
import app.settings2.ToggleAutoStartCoroutineKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * What runs once PremiumViewModelV2.requestFeatureAccess finds the feature unlocked. Kind 1 (the
 * auto-start switch of the settings screen, target its MainViewModel): the switch is flipped as the
 * user asked.
 */
public final class FeatureAccessCallback implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public FeatureAccessCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // The cast assumes the settings screen's MainViewModel; any other target fails here.
        MainViewModel viewModel = (MainViewModel) this.target;
        // The new value is read before launching, so the coroutine sets the opposite of what the
        // switch showed when the user tapped it.
        boolean enabled = !viewModel.getAutoStartEnabledFlow().getValue();
        // Launched in the view model's scope, so the toggle is cancelled if the view model is
        // cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleAutoStartCoroutineKt.toggleAutoStart(viewModel, enabled, continuation));
        return Unit.INSTANCE;
    }
}
