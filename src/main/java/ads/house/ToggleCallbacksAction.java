/*
 * Stores two booleans, two Function0 callbacks and a Modifier for a
 * HouseAdComposables.ActionButtons call and replays it with a newly supplied Composer. This class
 * runs neither callback; both are only forwarded.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ToggleCallbacksAction implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Comes after both callbacks in the call, the same place it holds in the constructor.
     */
    public final Modifier modifier;
    public final int changed;

    public ToggleCallbacksAction(boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Example: changed 4 reaches ActionButtons as updateChangedFlags(5); the second invoke
        // argument plays no part.
        HouseAdComposables.ActionButtons(firstFlag, secondFlag, firstAction, secondAction, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
