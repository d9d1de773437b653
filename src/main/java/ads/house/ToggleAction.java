package ads.house;

import functions.Function2;
import functions.NoArgAction;
import lang.Unit;
import recompose.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda for OpenButton, holding the flag and click action of the original call.
 */
public final class ToggleAction implements Function2 {
    public final boolean flag;
    public final NoArgAction action;
    /**
     * Original change flags; bit 0 is forced on when the lambda runs.
     */
    public final int changed;

    public ToggleAction(boolean flag, NoArgAction action, int changed) {
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = ComposeUtils.markChanged(this.changed | 1);
        HouseAdComposables.OpenButton(flag, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
