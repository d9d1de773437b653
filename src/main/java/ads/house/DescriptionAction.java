/*
 * Replays a HouseAdComposables.Description call for one AppInfoDb and an int index, taking the
 * Composer from the first invoke argument.
 */
package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DescriptionAction implements Function2 {
    public final AppInfoDb appInfo;
    /**
     * Forwarded as is; no range check happens here.
     */
    public final int index;
    public final int changed;

    public DescriptionAction(AppInfoDb appInfo, int index, int changed) {
        this.appInfo = appInfo;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The flags reach Description with bit 0 set, so a stored 8 arrives as
        // updateChangedFlags(9).
        HouseAdComposables.Description(appInfo, index, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
