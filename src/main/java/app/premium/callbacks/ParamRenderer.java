/*
 * Re-invokes the composable PremiumScreenKt.SwitchSettingsItem with the icon, texts, two flags and
 * click callback captured at construction, whenever it is given a Composer.
 */
package app.premium.callbacks;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ParamRenderer implements Function2 {
    public final ImageVector style;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onClick;
    public final int changed;
    public final int changedMask;

    public ParamRenderer(ImageVector itemStyle, String title, String subtitle, boolean enabled, boolean checked, Function1 onClick, int changed, int changedMask) {
        this.style = itemStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Two masks are passed. The first gets its lowest bit set, which in Compose's changed-flag
        // convention forces the call to run. The second, changedMask, is passed unchanged after
        // the Composer.
        PremiumScreenKt.SwitchSettingsItem(this.style, this.title, this.subtitle, this.enabled, this.checked, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask);
        return Unit.INSTANCE;
    }
}
