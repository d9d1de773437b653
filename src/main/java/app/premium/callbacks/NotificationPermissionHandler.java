package app.premium.callbacks;

import android.os.Build;

import androidx.lifecycle.T_2;

import app.settings2.MainViewModel;
import settings.ToggleNotificationsCoroutine;
import runtime.MutableState;

import activity.ResultLauncher;
import coroutines.CoroutineLauncher;
import base.Unit;
import functions.OneArgAction;

/**
 * Called when the user flips the notifications switch.
 */
public final class NotificationPermissionHandler implements OneArgAction {
    public final ResultLauncher permissionLauncher;
    public final MainViewModel viewModel;
    public final MutableState enabledState;

    public NotificationPermissionHandler(ResultLauncher launcher, MainViewModel mainViewModel, MutableState mutableState) {
        this.permissionLauncher = launcher;
        this.viewModel = mainViewModel;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        // Asks for POST_NOTIFICATIONS only when all three hold: the user is enabling, the state
        // flag is true, and the API level is 33 or higher. That runtime permission exists only
        // from API 33 onward.
        if (enabled && ((Boolean) this.enabledState.getValue()).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            MainViewModel mainViewModel = this.viewModel;
            mainViewModel.getClass();
            // All other cases, including disabling, save the choice directly without asking for
            // permission.
            CoroutineLauncher.launch(T_2.a(mainViewModel), null, null, new ToggleNotificationsCoroutine(mainViewModel, enabled, null), 3);
        }
        return Unit.INSTANCE;
    }
}
