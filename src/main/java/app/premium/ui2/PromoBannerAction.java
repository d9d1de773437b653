/*
 * Runs one of three actions chosen by $i, using two Object fields whose types change with the mode
 * whatever their names say. Mode 0 records the dismissal in SharedPreferences and sets a Boolean
 * state to true. Mode 1 runs a callback and then opens PremiumActivity. Other modes unregister a
 * ContentObserver from the context's ContentResolver.
 */
package app.premium.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;

import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 dismisses the beta promo, mode 1 opens the premium screen, any other mode unregisters a content observer.
public final class PromoBannerAction implements Function0<Object> {

    @Override
    public final Object invoke() {
        Object second = $showBatteryDialog;
        Object first = $showFeatureDialog;
        switch($i) {
            case 0 : {
                SharedPreferences sp = (SharedPreferences) first;
                // apply() updates the preferences in memory at once and writes them to disk in the
                // background, so the state change below does not wait for the write.
                sp.edit().putBoolean("beta_promo_dismissed", true).apply();
                MutableState<Boolean> state = (MutableState<Boolean>) second;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                // The callback runs before the activity starts, so if it throws, PremiumActivity
                // is not opened.
                Function0<?> bc = (Function0<?>) first;
                bc.invoke();
                Activity ctx = (Activity) second;
                Intent i = new Intent(ctx, PremiumActivity.class);
                ctx.startActivity(i);
                return Unit.INSTANCE;
            }
            default : {
                Context context = (Context) first;
                context.getContentResolver().unregisterContentObserver((ContentObserver) second);
                return Unit.INSTANCE;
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
