package ads.house;

import functions.Function2;
import functions.NoArgAction;
import lang.Unit;
import modifier.Modifier2;
import recompose.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda for ActionRow, capturing two flags, two actions and the modifier in the order the
 * composable expects them.
 */
public final class ToggleCallbacksAction implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final NoArgAction firstAction;
    public final NoArgAction secondAction;
    public final Modifier2 modifier;
    /**
     * Original change flags from the first call; bit 0 is set again on every restart.
     */
    public final int changed;

    public ToggleCallbacksAction(boolean firstFlag, boolean secondFlag, NoArgAction firstAction, NoArgAction secondAction, Modifier2 modifier, int changed) {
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
        int changedFlags = ComposeUtils.markChanged(this.changed | 1);
        HouseAdComposables.ActionRow(firstFlag, secondFlag, firstAction, secondAction, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
