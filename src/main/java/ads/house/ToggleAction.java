/*
 * Replays HouseAdComposables.OpenButton with a stored boolean and Function0, using the Composer
 * given to invoke.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ToggleAction implements Function2 {
    public final boolean flag;
    /**
     * Handed to OpenButton uncalled; invoke itself never runs it.
     */
    public final Function0 action;
    public final int changed;

    public ToggleAction(boolean flag, Function0 action, int changed) {
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        // The second argument is ignored; changed 1 stays 1 after the OR.
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HouseAdComposables.OpenButton(flag, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
