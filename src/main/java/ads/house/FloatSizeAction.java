/*
 * Stores a flag, a float size and an int count for a HouseAdComposables.LoadingIndicator call and
 * repeats it with a caller-supplied Composer.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FloatSizeAction implements Function2 {
    public final boolean flag;
    public final float size;
    public final int count;
    public final int changed;

    /**
     * The constructor takes count before size, but LoadingIndicator receives size before count;
     * keep both orders in mind when adding parameters.
     */
    public FloatSizeAction(boolean flag, int count, float size, int changed) {
        this.flag = flag;
        this.size = size;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HouseAdComposables.LoadingIndicator(flag, size, count, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
