/*
 * Re-invokes the composable PremiumScreenKt.LanguageSelectionDialog with the text, flag and three
 * callbacks captured at construction, whenever it is called with a Composer. The second argument,
 * an Integer, is unboxed and otherwise unused.
 */
package app.premium.callbacks;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentRenderer implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function1 onConfirm;
    public final Function0 content;
    public final int changed;

    public ContentRenderer(String str, boolean enabled, Function1 onChange, Function1 onConfirm, Function0 content, int changed) {
        this.text = str;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Only the captured mask reaches the dialog, with its lowest bit set, which in Compose's
        // changed-flag convention forces the call to run.
        PremiumScreenKt.LanguageSelectionDialog(this.text, this.enabled, this.onChange, this.onConfirm, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
