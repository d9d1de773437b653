/*
 * Holds an AppInfoDb, an ImageBitmap, a float size and a long color for a
 * HouseAdComposables.AppHeader call, and repeats that call whenever invoked with a Composer.
 */
package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TimedAction implements Function2 {
    public final AppInfoDb appInfo;
    public final ImageBitmap iconPainter;
    public final float size;
    /**
     * A raw long forwarded unchanged; nothing here decodes it.
     */
    public final long color;
    public final int changed;

    public TimedAction(AppInfoDb appInfo, ImageBitmap iconPainter, float size, long color, int changed) {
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
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // All stored fields are passed in declaration order, followed by the Composer and the
        // flags with bit 0 set, so for example 10 becomes updateChangedFlags(11).
        HouseAdComposables.AppHeader(appInfo, iconPainter, size, color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
