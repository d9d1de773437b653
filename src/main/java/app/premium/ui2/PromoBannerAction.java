package app.premium.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;

import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;

import common.VoidResult;
import functions.NoArgAction;
import state.MutableValue;

// Mode 0 dismisses the beta promo, mode 1 opens the premium screen, any other mode unregisters a content observer.
public final class PromoBannerAction implements NoArgAction{

    @Override
    public final Object invoke() {
        Object second = $showBatteryDialog;
        Object first = $showFeatureDialog;
        // The two Object fields are read as different types in each mode. The field names do not
        // match every mode.
        switch($i) {
            case 0 : {
                SharedPreferences sp = (SharedPreferences) first;
                // The dismissal is stored with apply, which is asynchronous, and the state flag is
                // then set so the banner hides at once.
                sp.edit().putBoolean("beta_promo_dismissed", true).apply();
                int bannerFlags = BetaPromoScreenKt.bannerFlags;
                MutableValue state = (MutableValue) second;
                state.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            }
            case 1: {
                // The action runs before the premium screen starts, and an exception from it stops
                // the launch.
                NoArgAction bc = (NoArgAction) first;
                bc.invoke();
                Activity ctx = (Activity) second;
                Intent i = new Intent(ctx, PremiumActivity.class);
                ctx.startActivity(i);
                return VoidResult.INSTANCE;
            }
            default : {
                Context context = (Context) first;
                // The default mode needs the same observer instance that was registered on this
                // context's content resolver.
                context.getContentResolver().unregisterContentObserver((ContentObserver) second);
                return VoidResult.INSTANCE;
            }
        }

    }

    public final int $i;
    public final Object $showFeatureDialog;
    public final Object $showBatteryDialog;

    public PromoBannerAction(int i, Object o, Object ob){
        $i = i;
        $showFeatureDialog = o;
        $showBatteryDialog = ob;

    }
}
