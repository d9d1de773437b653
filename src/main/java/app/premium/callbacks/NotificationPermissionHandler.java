/*
 * Handles the notifications toggle by either requesting the runtime permission or applying the
 * setting. The new value, the captured State and the platform level together pick the path. Only
 * the non-permission path changes the setting here.
 */
package app.premium.callbacks;

import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.settings2.MainViewModel;
import app.settings2.ToggleNotificationsAction;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationPermissionHandler implements Function1<Object, Object> {
    public final ActivityResultLauncher<String> permissionLauncher;
    public final MainViewModel viewModel;
    public final State<Boolean> enabledState;

    public NotificationPermissionHandler(ActivityResultLauncher<String> launcher, MainViewModel mainViewModel, State<Boolean> mutableState) {
        this.permissionLauncher = launcher;
        this.viewModel = mainViewModel;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        // The permission is requested only when turning on, the captured state is true, and the
        // device runs API 33 or above, where POST_NOTIFICATIONS is a runtime permission. For
        // example, enabling on API 32 falls to the else branch and applies true directly.
        if (enabled && this.enabledState.getValue() && Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            MainViewModel mainViewModel = this.viewModel;
            mainViewModel.getClass();
            // The coroutine is launched without waiting, so invoke returns before
            // ToggleNotificationsAction has run.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleNotificationsAction(mainViewModel, enabled).execute(continuation));
        }
        return Unit.INSTANCE;
    }
}
