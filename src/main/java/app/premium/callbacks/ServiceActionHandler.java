package app.premium.callbacks;

import android.content.Intent;

import flow.BooleanState;

import app.settings2.MainViewModel;

import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;

import base.Unit;
import navigation.PremiumNavigator;
import functions.NoArgAction;

/**
 * No-argument callback selected by kind. The target must be the type that branch casts to.
 */
public final class ServiceActionHandler implements NoArgAction {
    public final int kind;
    public final Object target;

    public ServiceActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BooleanState booleanState = ((MainViewModel) target).toggleState;
                Boolean value = Boolean.TRUE;
                booleanState.getClass();
                // Pushes true into the toggle state. Case 0 of MainActivityActionHandler pushes
                // false into the same state.
                booleanState.updateState(null, value);
                return Unit.INSTANCE;
            case 1:
                FloatingStatusService floatingStatusService = (FloatingStatusService) target;
                int defaultFlags = FloatingStatusService.DEFAULT_FLAGS;
                floatingStatusService.getClass();
                Intent intent = new Intent(floatingStatusService, (Class<?>) FloatingWidgetSettingsActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is required because a Service has
                // no activity task to launch into.
                intent.setFlags(268435456);
                floatingStatusService.startActivity(intent);
                return Unit.INSTANCE;
            default:
                ((PremiumNavigator) target).navigate();
                return Unit.INSTANCE;
        }
    }
}
