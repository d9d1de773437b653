/*
 * Handles one of two taps picked by an int mode, with three Object fields whose meaning changes
 * with that mode. In mode 0 it starts MelreTraActivity from the given context and then, if both a
 * ScaffoldState and a CoroutineScope were given, toggles the navigation drawer. In every other
 * mode a Boolean state decides what happens: true toggles monitoring through PremiumNavigator, and
 * false asks PremiumViewModelV2 for AUTO_FIX access and passes a ServiceActionHandler built on the
 * navigator.
 */
package app.premium.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import app.premium.callbacks.ServiceActionHandler;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import telmera.domain.PremiumNavigator;
import app.update.ActivityUtils;

// Mode 0 opens the fix history; any other mode starts the auto fix or asks for premium access to it.
public final class MelreTraOrAutoFixAction implements Function0<Object> {

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0: {
                Context context = (Context) this.$contextOrNavigator;
                Activity activity = ActivityUtils.findActivity(context);
                // The Intent is built against the activity found from the context, while
                // startActivity is called on the context itself.
                Intent intent = new Intent(activity, MelreTraActivity.class);
                context.startActivity(intent);
                ScaffoldState navItem = (ScaffoldState) this.$itemOrViewModel;
                // The drawer is touched only after the activity start, and only when neither the
                // state nor the scope is null.
                if (navItem != null) {
                    CoroutineScope cb = (CoroutineScope) this.$callbackOrFlag;
                    if (cb != null) {
                        DrawerContentKt.toggleNavigationDrawer(navItem, cb);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any mode other than 0 needs a MutableState here, and a null value in it makes
                // the unboxing throw.
                boolean flag = (Boolean) ((MutableState<?>) this.$callbackOrFlag).getValue();
                PremiumNavigator navigator = (PremiumNavigator) this.$contextOrNavigator;
                if (flag) {
                    navigator.toggleMonitoring();
                } else {
                    ((PremiumViewModelV2) this.$itemOrViewModel).requestFeatureAccess(PremiumFeature.AUTO_FIX, (Function0) new ServiceActionHandler(navigator, 2));
                }

                return Unit.INSTANCE;
            }
        }
    }

    public final int $mode;

    public final Object $contextOrNavigator;

    public final Object $itemOrViewModel;

    public final Object $callbackOrFlag;

    public MelreTraOrAutoFixAction(Object contextOrNavigator, Object itemOrViewModel, Object callbackOrFlag, int mode) {
        $mode = mode;
        $contextOrNavigator = contextOrNavigator;
        $itemOrViewModel = itemOrViewModel;
        $callbackOrFlag = callbackOrFlag;
    }
}
