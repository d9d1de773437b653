/*
 * Runs one of three no-argument actions picked by the kind code. It either raises the premium info
 * flag on MainViewModel, opens FloatingWidgetSettingsActivity from a FloatingStatusService, or
 * toggles monitoring on a PremiumNavigator. Kinds other than 0 and 1 all land in the last case.
 */
package app.premium.callbacks;

import android.content.Intent;

import app.settings2.MainViewModel;

import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import telmera.domain.PremiumNavigator;

public final class ServiceActionHandler implements Function0<Object> {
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
                // Shows the premium info dialog; its dismiss pushes false into the same state.
                ((MainViewModel) target).get_showPremiumInfoDialog().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                FloatingStatusService floatingStatusService = (FloatingStatusService) target;
                // getClass makes a null service throw NullPointerException before the Intent is
                // built with it as the context.
                floatingStatusService.getClass();
                Intent intent = new Intent(floatingStatusService, (Class<?>) FloatingWidgetSettingsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because a Service has
                // no activity task to launch into.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                floatingStatusService.startActivity(intent);
                return Unit.INSTANCE;
            // Any kind above 1, or any negative one, is treated as the PremiumNavigator case.
            default:
                ((PremiumNavigator) target).toggleMonitoring();
                return Unit.INSTANCE;
        }
    }
}
