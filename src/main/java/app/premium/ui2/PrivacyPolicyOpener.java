/*
 * When invoked, records an AnalyticsEvent named "PrivacyPolicy" for the activity found from the
 * stored context, then opens a link through LinkUtils.openLink. Next, if both a ScaffoldState and
 * a CoroutineScope were supplied, it calls DrawerContentKt.toggleNavigationDrawer. It returns
 * Unit.
 */
package app.premium.ui2;

import android.content.Context;
import androidx.compose.material.ScaffoldState;
import app.analytics.events.AnalyticsEvent;
import app.update.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import util.LinkUtils;

public final class PrivacyPolicyOpener implements Function0<Object> {
    public final Context context;
    /**
     * May be null; it is used only to toggle the drawer.
     */
    public final ScaffoldState drawerState;
    public final CoroutineScope scope;

    public PrivacyPolicyOpener(Context context, ScaffoldState drawerState, CoroutineScope scope) {
        this.context = context;
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // The constructed event is never kept; it is logged by its constructor.
        new AnalyticsEvent(ActivityUtils.findActivity(context), "PrivacyPolicy");
        LinkUtils.openLink(context, String.valueOf(2131887116));
        ScaffoldState drawerState = this.drawerState;
        // The drawer toggle is skipped when either drawerState or scope is null; the event and the
        // link still happen before this check.
        if (drawerState != null) {
            CoroutineScope scope = this.scope;
            if (scope != null) {
                DrawerContentKt.toggleNavigationDrawer(drawerState, scope);
            }
        }
        return Unit.INSTANCE;
    }
}
