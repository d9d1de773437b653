/*
 * When invoked with a Composer, calls MelreTraScreenKt.EmptyState, handing it updateChangedFlags
 * of the stored mask with its lowest bit forced on.
 */
package app.premium.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes MelreTraScreenKt.EmptyState with the captured flags. No other state is held.
 */
public final class ChangedFlagsRecomposeB implements Function2 {
    public final int changed;

    public ChangedFlagsRecomposeB(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but never used; a null there throws before EmptyState
        // runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a mask of 0 becomes 1, and a mask of 1 is unchanged.
        int flags = changed | 1;
        MelreTraScreenKt.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
