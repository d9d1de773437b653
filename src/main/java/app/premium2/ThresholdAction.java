/*
 * Compose restart callback that calls PercentLevelButton again with the captured enabled flag,
 * action and float threshold, using the composer from the first argument.
 */
package app.premium2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ThresholdAction implements Function2 {
    public final float threshold;
    public final int changed;
    public final Function0 action;
    public final boolean enabled;
    // (threshold, changed, action, enabled)
    public ThresholdAction(float threshold, int changed, Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
        this.threshold = threshold;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed only, which checks its type, and its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of the saved mask is set first, so a stored 4 becomes 5 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the callee's order: enabled, action, threshold, composer, flags. This
        // differs from this class's own constructor order.
        SpeakerCleanScreenKt.PercentLevelButton(this.enabled, this.action, this.threshold, composer, flags);
        return Unit.INSTANCE;
    }
}
