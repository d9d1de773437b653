package app.actions2;

import android.view.View;

import com.inmobi.media.Fi;
import com.inmobi.media.go;

import app.widget.settings.FloatingWidgetSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 goes to go.b. Kind 1 saves the lock-screen setting in the view model's scope. Other kinds
 * run the router and ignore obj.
 */
public final class ViewFunction implements Function1<Object, Object> {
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
                // The save runs in the view model's scope, so it is cancelled when the view model is
                // cleared. This call returns before the save finishes.
                viewModel.setShowOnLockScreen(shouldShow);
                return Unit.INSTANCE;
            }
            default: {
                Function0<?> router = (Function0<?>) target;
                router.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
