package app.premium.callbacks;

import androidx.lifecycle.T_2;

import app.settings2.ClearCacheCoroutine;
import app.settings2.DismissAboutDialogCoroutine;
import app.settings2.MainViewModel;

import coroutines.CoroutineLauncher;
import base.Unit;
import functions.NoArgAction;

/**
 * kind 0 dismisses the about dialog and every other kind clears the cache. Both run as coroutines
 * in the view model's scope.
 */
public final class SettingsLaunchAction implements NoArgAction {
    public final int kind;
    public final MainViewModel viewModel;

    public SettingsLaunchAction(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = this.viewModel;
                mainViewModel.getClass();
                CoroutineLauncher.launch(T_2.a(mainViewModel), null, null, new DismissAboutDialogCoroutine(mainViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel2 = this.viewModel;
                mainViewModel2.getClass();
                CoroutineLauncher.launch(T_2.a(mainViewModel2), null, null, new ClearCacheCoroutine(mainViewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
