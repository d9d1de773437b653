/*
 * Dispatches one of two taps chosen by an int mode that is fixed at construction, with three
 * Object fields whose types depend on the mode. In mode 0 it opens TroubleshootingGuideActivity
 * and then, if both a ScaffoldState and a CoroutineScope were supplied, toggles the navigation
 * drawer. In every other mode it reads a Boolean state. When that state is true, it toggles the
 * floating widget through PremiumNavigator; otherwise it asks PremiumViewModelV2 for
 * FLOATING_WIDGET access and hands over a ServiceActionTask built on the navigator.
 */
package app.premium.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import telmera.domain.PremiumNavigator;
import app.update.ActivityUtils;

// Mode 0 opens the troubleshooting guide; any other mode opens the floating widget or asks for premium access to it.
public final class GuideOrWidgetAction implements Function0<Object> {

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0: {
                Context context = (Context) this.$contextOrNavigator;
                Activity activity = ActivityUtils.findActivity(context);
                // The Intent is built with the activity found from the context, but startActivity
                // is called on the context itself.
                context.startActivity(new Intent(activity, TroubleshootingGuideActivity.class));
                ScaffoldState navItem = (ScaffoldState) this.$itemOrViewModel;

                // Either drawer argument may be null. The drawer is toggled only after the
                // activity start, and only when both are present.
                if (navItem != null) {
                    CoroutineScope callback = (CoroutineScope) this.$callbackOrFlag;
                    if (callback != null) {
                        DrawerContentKt.toggleNavigationDrawer(navItem, callback);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // In this mode the field must be a MutableState, and a null value in it makes the
                // unboxing throw.
                boolean flag = (Boolean) ((MutableState<?>) this.$callbackOrFlag).getValue();
                PremiumNavigator navigator = (PremiumNavigator) this.$contextOrNavigator;
                if (flag) {
                    navigator.toggleFloatingWidget();
                } else {
                    ((PremiumViewModelV2) this.$itemOrViewModel).requestFeatureAccess(PremiumFeature.FLOATING_WIDGET, (Function0) new ServiceActionTask(navigator, 2));
                }

                return Unit.INSTANCE;
            }
        }
    }

    public final int $mode;

    public final Object $contextOrNavigator;

    public final Object $itemOrViewModel;

    public final Object $callbackOrFlag;

    public GuideOrWidgetAction(Object contextOrNavigator, Object itemOrViewModel, Object callbackOrFlag, int mode) {
        this.$mode = mode;
        this.$contextOrNavigator = contextOrNavigator;
        this.$itemOrViewModel = itemOrViewModel;
        this.$callbackOrFlag = callbackOrFlag;
    }
}
