/*
 * Opens HealthCheckActivity from the given context. Afterwards, if both a ScaffoldState and a
 * CoroutineScope were supplied, it toggles the navigation drawer through DrawerContentKt. It
 * always returns Unit.INSTANCE.
 */
package app.premium.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.material.ScaffoldState;

import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.update.ActivityUtils;

public final class HealthCheckLauncher implements Function0<Object> {

    @Override
    public final Object invoke() {
        // The activity found from the context only serves as the Intent's package context;
        // startActivity is still called on $context.
        Activity activity = ActivityUtils.findActivity(this.$context);
        this.$context.startActivity(new Intent(activity, HealthCheckActivity.class));
        ScaffoldState navItem = this.$item;
        // A null state or a null scope skips the drawer toggle, but the activity has already been
        // started in either case.
        if (navItem != null) {
            CoroutineScope callback = this.$event;
            if (callback != null) {
                DrawerContentKt.toggleNavigationDrawer(navItem, callback);
            }
        }
        return Unit.INSTANCE;
    }

    public final Context $context;

    public final ScaffoldState $item;

    public final CoroutineScope $event;

    public HealthCheckLauncher(Context ctx, ScaffoldState item, CoroutineScope cb) {
         $context = ctx;
         $item = item;
         $event = cb;
    }

}
