package app.premium.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import app.premium.callbacks.ServiceActionHandler;
import common.VoidResult;
import dispatch.NavigationCallback;
import functions.NoArgAction;
import nav.BottomNavItem;
import premium.PremiumNavigator;
import state.MutableValue;
import app.update.ActivityUtils;

// Mode 0 opens the fix history; any other mode starts the auto fix or asks for premium access to it.
public final class MelreTraOrAutoFixAction implements NoArgAction {

    @Override
    public final Object invoke() {
        // Each mode reads the Object fields as different types. The caller must pass the matching
        // types for the mode it picks.
        switch (this.$mode) {
            case 0: {
                Context context = (Context) this.$contextOrNavigator;
                // The intent is built from the activity found for the context, but it is started
                // on the context.
                Activity activity = ActivityUtils.findActivity(context);
                Intent intent = new Intent(activity, MelreTraActivity.class);
                context.startActivity(intent);
                BottomNavItem navItem = (BottomNavItem) this.$itemOrViewModel;
                // The callback is notified only when both the item and the callback are non-null.
                if (navItem != null) {
                    NavigationCallback cb = (NavigationCallback) this.$callbackOrFlag;
                    if (cb != null) {
                        NavigationHelper.notifySelected(navItem, cb);
                    }
                }
                return VoidResult.INSTANCE;
            }
            default: {
                // The MutableValue must hold a non-null Boolean, or unboxing it throws.
                boolean flag = (Boolean) ((MutableValue) this.$callbackOrFlag).getValue();
                PremiumNavigator navigator = (PremiumNavigator) this.$contextOrNavigator;
                if (flag) {
                    // When the flag is false, access to AUTO_FIX is requested, with a
                    // ServiceActionHandler on the navigator as the follow-up.
                    navigator.openAutoFix();
                } else {
                    ((PremiumViewModelV2) this.$itemOrViewModel).requestFeatureAccess(PremiumFeature.AUTO_FIX, new ServiceActionHandler(navigator, 2));
                }

                return VoidResult.INSTANCE;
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
