/*
 * Compose restart callback that calls FrequencySelector again with the captured enabled flag,
 * integer target and change callback, in that order, followed by the composer taken from the first
 * argument.
 */
package app.premium2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class PairedAction implements Function2 {
    public final boolean enabled;
    public final int target;
    public final int changed;
    public final Function1 onChange;
    // (enabled, target, onChange, changed)
    public PairedAction(boolean enabled, int target, Function1 onChange, int changed) {
        this.enabled = enabled;
        this.target = target;
        this.onChange = onChange;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the saved mask is set before updateChangedFlags. For example, a stored changed
        // value of 6 becomes 7 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpeakerCleanScreenKt.FrequencySelector(this.enabled, this.target, this.onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
