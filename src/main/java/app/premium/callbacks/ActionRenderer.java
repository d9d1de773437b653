/*
 * Wraps one call to the composable PremiumScreenKt.SettingsItem as a two-argument function, so
 * that calling it with a Composer re-renders the item from the icon, texts and action captured at
 * construction.
 */
package app.premium.callbacks;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ActionRenderer implements Function2 {
    public final ImageVector style;
    public final String title;
    public final String subtitle;
    public final Function0 action;
    public final int changed;

    public ActionRenderer(ImageVector itemStyle, String title, String subtitle, Function0 action, int changed) {
        this.style = itemStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The Integer argument is unboxed above but never used. Only the captured mask reaches the
        // item, with its lowest bit set, which in Compose's changed-flag convention forces the
        // call to run.
        PremiumScreenKt.SettingsItem(this.style, this.title, this.subtitle, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
