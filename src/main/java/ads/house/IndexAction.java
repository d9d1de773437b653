package ads.house;

import functions.Function2;
import lang.Unit;
import recompose.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda for Backdrop, which needs only its change flags.
 */
public final class IndexAction implements Function2 {
    public final int changed;

    public IndexAction(int changed) {
        this.changed = changed;
    }

    /**
     * Backdrop takes the flags before the composer, like Divider.
     */
    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        HouseAdComposables.Backdrop(ComposeUtils.markChanged(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
