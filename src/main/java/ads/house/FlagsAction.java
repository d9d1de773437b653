package ads.house;

import functions.Function2;
import lang.Unit;
import recompose.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda for Divider, which takes no inputs besides the change flags.
 */
public final class FlagsAction implements Function2 {
    public final int changed;

    public FlagsAction(int changed) {
        this.changed = changed;
    }

    /**
     * Divider takes the flags before the composer, the reverse of the other restart lambdas.
     */
    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        HouseAdComposables.Divider(ComposeUtils.markChanged(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
