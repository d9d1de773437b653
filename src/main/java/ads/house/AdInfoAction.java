/*
 * Stores the arguments of a HouseAdComposables.StatsRow call so it can be run again later with
 * whatever Composer is passed to invoke; each run returns Unit.
 */
package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AdInfoAction implements Function2 {
    public final AppInfoDb appInfo;
    public final int changed;

    public AdInfoAction(AppInfoDb appInfo, int changed) {
        this.appInfo = appInfo;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        // The second argument is never read, and a first argument that is not a Composer fails
        // this cast with ClassCastException.
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HouseAdComposables.StatsRow(appInfo, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
