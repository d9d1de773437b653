package app.premium.ui2;

import ads.AdConfig2;
import R.N1_2;
import android.content.Context;
import app.update.ActivityUtils;
import Kc.F_2;
import util.LinkUtils;
import mc.t_2;
import zc.a_2;

/**
 * Opens the privacy policy link and then closes the drawer when one is present.
 */
public final class PrivacyPolicyOpener implements a_2 {
    public final Context context;
    public final N1_2 drawerState;
    public final F_2 scope;

    public PrivacyPolicyOpener(Context context, N1_2 drawerState, F_2 scope) {
        this.context = context;
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override
    // zc.a_2
    public final Object invoke() {
        Context context = this.context;
        // The constructed AdConfig2 is never kept; any effect comes only from its constructor.
        new AdConfig2(ActivityUtils.findActivity(context), "PrivacyPolicy", null, 12);
        // The resource id is passed as its decimal string, not as the resolved text.
        LinkUtils.openLink(context, String.valueOf(2131887116));
        N1_2 drawerState = this.drawerState;
        // The drawer is toggled only when both the drawer state and the scope are non-null.
        // Otherwise only the link opens.
        if (drawerState != null) {
            F_2 scope = this.scope;
            if (scope != null) {
                DrawerContentKt.toggleNavigationDrawer(drawerState, scope);
            }
        }
        return t_2.a;
    }
}
