/*
 * Replays HouseAdComposables.BackgroundDecoration, which takes only a Composer and flags, so the
 * sole stored state is the change value.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IndexAction implements Function2 {
    public final int changed;

    public IndexAction(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        // Example: changed 0 becomes updateChangedFlags(1) on each invoke; the second argument is
        // unused.
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        HouseAdComposables.BackgroundDecoration(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
