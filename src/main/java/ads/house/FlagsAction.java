/*
 * Replays HouseAdComposables.Divider, which takes no data arguments, so only the change flags are
 * stored.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlagsAction implements Function2 {
    public final int changed;

    public FlagsAction(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        // Example: changed 2 is sent as updateChangedFlags(3); the second argument is ignored.
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        HouseAdComposables.Divider(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
