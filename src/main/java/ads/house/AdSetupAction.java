/*
 * Keeps the arguments of one HouseAdComposables.Content call, which adds a float size to the
 * inputs AdLoadAction forwards, and replays that call when invoked with a Composer. Nothing is
 * recomputed from appInfo; stored values are forwarded unchanged apart from the change flags.
 */
package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AdSetupAction implements Function2 {
    public final AppInfoDb appInfo;
    public final ImageBitmap iconPainter;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Passed between secondFlag and firstAction, the same slot it holds in the constructor.
     */
    public final float size;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public AdSetupAction(AppInfoDb appInfo, ImageBitmap iconPainter, boolean firstFlag, boolean secondFlag, float size, Function0 firstAction, Function0 secondAction, int changed) {
        this.appInfo = appInfo;
        this.iconPainter = iconPainter;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.size = size;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        // Only the Composer comes from the caller; the second invoke argument is ignored.
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HouseAdComposables.Content(appInfo, iconPainter, firstFlag, secondFlag, size, firstAction, secondAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
