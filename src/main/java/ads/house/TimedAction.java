package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import functions.Function2;
import lang.Unit;
import painter.IconPainter;
import recompose.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda for AppHeader with the app data, icon painter, size and a long color value.
 */
public final class TimedAction implements Function2 {
    public final AppInfoDb appInfo;
    public final IconPainter iconPainter;
    public final float size;
    /**
     * Passed through unchanged as a long, the form the AppHeader parameter takes.
     */
    public final long color;
    public final int changed;

    public TimedAction(AppInfoDb appInfo, IconPainter iconPainter, float size, long color, int changed) {
        this.appInfo = appInfo;
        this.iconPainter = iconPainter;
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = ComposeUtils.markChanged(this.changed | 1);
        HouseAdComposables.AppHeader(appInfo, iconPainter, size, color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
