/*
 * Captures every argument of a HouseAdComposables.LandscapeContent call, including the two flags
 * and two Function0 callbacks, so invoke can repeat that call with a newly supplied Composer. The
 * fields are final and set once, so every repeat passes the same values.
 */
package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AdLoadAction implements Function2 {
    public final AppInfoDb appInfo;
    public final ImageBitmap iconPainter;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Flags from the original call; invoke ORs in 1 before use, so 0 becomes 1 and 3 stays 3.
     */
    public final int changed;

    public AdLoadAction(AppInfoDb appInfo, ImageBitmap iconPainter, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, int changed) {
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
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order here must match LandscapeContent's parameters, with the composer and
        // the flags last.
        HouseAdComposables.LandscapeContent(appInfo, iconPainter, firstFlag, secondFlag, firstAction, secondAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
