package app.actions2;

import android.view.View;

import androidx.lifecycle.T_2;

import audioroute.RouteAction;

import com.inmobi.media.Fi;
import com.inmobi.media.go;

import coroutines.CoroutineLauncher;

import app.widget.settings.FloatingWidgetSettingsViewModel;
import app.widget.settings.SetShowOnLockScreenCoroutine;

import functions.OneArgAction;

import results.EmptyResult;

/**
 * Kind 0 goes to go.b. Kind 1 saves the lock-screen setting in the view model's scope. Other kinds
 * run the router and ignore obj.
 */
public final class ViewFunction implements OneArgAction {
    public final int kind;
    public final Object target;

    public ViewFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return go.b((View) target, (Fi) obj);
            case 1: {
                boolean shouldShow = ((Boolean) obj).booleanValue();
                FloatingWidgetSettingsViewModel viewModel = (FloatingWidgetSettingsViewModel) target;
                // The coroutine runs in the view model's scope, so it is cancelled when the view
                // model is cleared. This call returns before the save finishes.
                CoroutineLauncher.launch(T_2.a(viewModel), null, null, new SetShowOnLockScreenCoroutine(viewModel, shouldShow, null), 3);
                return EmptyResult.INSTANCE;
            }
            default: {
                RouteAction router = (RouteAction) target;
                router.invoke();
                return EmptyResult.INSTANCE;
            }
        }
    }
}
