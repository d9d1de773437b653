/*
 * Starts one of two jobs on MainViewModel's scope when invoked: kind 0 dismisses the about dialog
 * and any other kind clears the cache. Each job is a coroutine launched without waiting, so invoke
 * returns Unit before the work is done.
 */
package app.premium.callbacks;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.settings2.ClearCacheCoroutineKt;
import app.settings2.DismissAboutDialogCoroutineKt;
import app.settings2.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsLaunchAction implements Function0<Object> {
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
                // getClass makes a null view model throw here, on the caller's thread, instead of
                // inside the coroutine.
                mainViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    // dismissAboutDialog is called without a continuation, so it runs as a plain
                    // call inside the coroutine, and the lambda returns Unit itself.
                    DismissAboutDialogCoroutineKt.dismissAboutDialog(mainViewModel);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel2 = this.viewModel;
                mainViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    // As in kind 0, clearCache runs as a plain call inside the launched coroutine,
                    // and the lambda supplies the Unit result.
                    ClearCacheCoroutineKt.clearCache(mainViewModel2);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
        }
    }
}
