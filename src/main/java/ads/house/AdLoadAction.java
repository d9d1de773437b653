package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import functions.Function2;
import functions.NoArgAction;
import lang.Unit;
import painter.IconPainter;
import recompose.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda for Content; captures its arguments so recomposition can replay the call with
 * identical inputs.
 */
public final class AdLoadAction implements Function2 {
    public final AppInfoDb appInfo;
    public final IconPainter iconPainter;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final NoArgAction firstAction;
    public final NoArgAction secondAction;
    /**
     * Original change flags; ORed with 1 and passed through markChanged on each restart.
     */
    public final int changed;

    public AdLoadAction(AppInfoDb appInfo, IconPainter iconPainter, boolean firstFlag, boolean secondFlag, NoArgAction firstAction, NoArgAction secondAction, int changed) {
        this.appInfo = appInfo;
        this.iconPainter = iconPainter;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = ComposeUtils.markChanged(this.changed | 1);
        HouseAdComposables.Content(appInfo, iconPainter, firstFlag, secondFlag, firstAction, secondAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
