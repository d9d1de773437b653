package app.premium.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;

import common.VoidResult;
import dispatch.NavigationCallback;
import functions.NoArgAction;
import nav.BottomNavItem;
import app.update.ActivityUtils;

/**
 * Opens the health check screen, then reports the nav item when an item and a callback are both
 * given.
 */
public final class HealthCheckLauncher implements NoArgAction {

    @Override
    public final Object invoke() {
        // The intent is built from the activity found for the context, and started on the context.
        Activity activity = ActivityUtils.findActivity(this.$context);
        this.$context.startActivity(new Intent(activity, HealthCheckActivity.class));
        BottomNavItem navItem = this.$item;
        // A null item or a null callback skips the notification.
        if (navItem != null) {
            NavigationCallback callback = this.$event;
            if (callback != null) {
                NavigationHelper.notifySelected(navItem, callback);
            }
        }
        return VoidResult.INSTANCE;
    }

    public final Context $context;

    public final BottomNavItem $item;

    public final NavigationCallback $event;

    public HealthCheckLauncher(Context ctx, BottomNavItem item, NavigationCallback cb) {
         $context = ctx;
         $item = item;
         $event = cb;
    }

}
