/*
 * Replays PermissionsPage with a captured index and the Composer that Compose passes in.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWithTwoInts implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * Unlike RecomposeDispatcher, the first int here is the index and the second is the changed
     * flags, so callers must not swap them.
     */
    public RecomposeWithTwoInts(int i, int i2) {
        this.index = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        OnboardingScreensKt.PermissionsPage(this.index, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
