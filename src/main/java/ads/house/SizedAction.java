/*
 * Replays a HouseAdComposables.ProgressRing call with a stored float size and int count, supplying
 * the Composer from invoke.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SizedAction implements Function2 {
    public final float size;
    public final int count;
    public final int changed;

    /**
     * Unlike FloatSizeAction, this constructor takes size then count, the same order ProgressRing
     * receives them in.
     */
    public SizedAction(float size, int count, int changed) {
        this.size = size;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        // The second argument is not read.
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HouseAdComposables.ProgressRing(size, count, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
