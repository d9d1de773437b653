/*
 * Re-invokes the composable PremiumScreenKt.SectionHeader with the captured text whenever it is
 * called with a Composer. It sets the lowest bit of the captured mask, which in Compose's
 * changed-flag convention forces the header to run. The Integer argument is unused.
 */
package app.premium.callbacks;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final String text;
    public final int changed;

    public TextRenderer(String str, int changed) {
        this.text = str;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        PremiumScreenKt.SectionHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
