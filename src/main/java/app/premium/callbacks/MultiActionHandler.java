/*
 * Dispatches six no-argument actions on a kind code set at construction, casting the shared target
 * to the type each case needs. The cases are opening the terms of service from MainViewModel, a
 * call to sd.a whose result is returned, dismissing the premium ad dialog, running a rewarded-ad
 * action, flipping a Boolean MutableState, and setting the force_speaker_active flag before
 * refreshing a FloatingStatusService.
 */
package app.premium.callbacks;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.settings2.MainViewModel;
import app.settings2.OpenTermsOfServiceCoroutineKt;

import androidx.compose.runtime.MutableState;

import com.inmobi.media.sd;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import ads.hybrid.RewardedShowAction;
import app.floating.TelmeRaRetryAction;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class MultiActionHandler implements Function0<Object> {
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
                mainViewModel.getAnalytics().logEvent("settings_terms_opened", MapsKt.emptyMap());
                // The coroutine is launched but not awaited, so openUrl below runs right away and
                // does not wait for openTermsOfService to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OpenTermsOfServiceCoroutineKt.openTermsOfService(mainViewModel, continuation));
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
                // Reads the current value and writes its negation, so true becomes false and false
                // becomes true. A null value in the state would throw on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                FloatingStatusService floatingStatusService = (FloatingStatusService) target;
                SharedPreferences sharedPreferences = floatingStatusService.preferences;
                // A null preferences field skips only the write. The refresh and the retry below
                // still run.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("force_speaker_active", true);
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so startRefresh sees the flag through the same
                    // SharedPreferences even before it is persisted.
                    editor.apply();
                }
                FloatingStatusService.startRefresh(floatingStatusService);
                // The retry runs on the IO dispatcher within the service's lifecycle scope, so it
                // is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(floatingStatusService), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new TelmeRaRetryAction(floatingStatusService).run(continuation));
                return Unit.INSTANCE;
        }
    }
}
