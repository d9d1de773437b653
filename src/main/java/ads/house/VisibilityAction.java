/*
 * Replays a HouseAdComposables.RewardSection call from three booleans, a float size, an int count
 * and one Function0, with the Composer taken from invoke.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class VisibilityAction implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float size;
    public final int count;
    /**
     * Sits after size and count, not with the other two flags, in both the constructor and the
     * call.
     */
    public final boolean thirdFlag;
    /**
     * Forwarded uncalled; this class never runs it.
     */
    public final Function0 action;
    public final int changed;

    public VisibilityAction(boolean firstFlag, boolean secondFlag, float size, int count, boolean thirdFlag, Function0 action, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.size = size;
        this.count = count;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second invoke argument is not used; changed 0 arrives as updateChangedFlags(1).
        HouseAdComposables.RewardSection(firstFlag, secondFlag, size, count, thirdFlag, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
