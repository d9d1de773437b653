package app.premium.callbacks;

import dispatchers.AppDispatchers;

import android.content.SharedPreferences;

import androidx.lifecycle.T_2;
import androidx.lifecycle.n_2;

import app.settings2.MainViewModel;
import app.settings2.OpenTermsOfServiceCoroutine;

import runtime.MutableState;

import com.inmobi.media.sd;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import ads.hybrid.RewardedShowAction;
import app.floating.TelmeRaRetryAction;
import coroutines.CoroutineLauncher;
import base.Unit;
import collections.UnitValue;
import functions.NoArgAction;
import scheduling.IoDispatcher;
import scheduling.SchedulerDispatcher;
import scopes.LifecycleScopes;

/**
 * No-argument callback with six behaviours chosen by kind. The target's runtime type must match
 * the branch, or the cast throws.
 */
public final class MultiActionHandler implements NoArgAction {
    public final int kind;
    public final Object target;

    public MultiActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) target;
                mainViewModel.tracker.logEvent("settings_terms_opened", UnitValue.INSTANCE);
                // The event is logged and the coroutine is launched before the URL opens. All
                // three happen on every tap.
                CoroutineLauncher.launch(T_2.a(mainViewModel), null, null, new OpenTermsOfServiceCoroutine(mainViewModel, null), 3);
                mainViewModel.openUrl("https://apps.example/terms_of_service.html");
                return Unit.INSTANCE;
            case 1:
                return sd.a((sd) target);
            case 2:
                ((PremiumViewModelV2) target).dismissAdDialog();
                return Unit.INSTANCE;
            case 3:
                ((RewardedShowAction) target).invoke();
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState = (MutableState) target;
                // Flips the boolean state. This throws if the current value is null or is not a
                // Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                FloatingStatusService floatingStatusService = (FloatingStatusService) target;
                SharedPreferences sharedPreferences = floatingStatusService.preferences;
                // The flag is only written when preferences are present. The refresh and retry
                // still run when preferences are null.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("force_speaker_active", true);
                    // apply() commits asynchronously, so a read made immediately afterwards may
                    // come from the in-memory copy.
                    editor.apply();
                }
                FloatingStatusService.startRefresh(floatingStatusService);
                n_2 scope = LifecycleScopes.lifecycleScope(floatingStatusService);
                SchedulerDispatcher dispatcher = AppDispatchers.defaultDispatcher;
                // The retry action runs on the IO dispatcher inside the service's lifecycle scope,
                // so it is cancelled when that scope ends.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new TelmeRaRetryAction(floatingStatusService, null), 2);
                return Unit.INSTANCE;
        }
    }
}
