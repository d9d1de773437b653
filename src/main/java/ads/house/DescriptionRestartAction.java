/*
 * Holds an AppInfoDb, an int index and change flags, and when invoked with a Composer calls
 * HouseAdComposables.Description with them; its body matches DescriptionAction's field for field.
 */
package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DescriptionRestartAction implements Function2 {
    public final AppInfoDb appInfo;
    public final int index;
    public final int changed;

    public DescriptionRestartAction(AppInfoDb appInfo, int index, int changed) {
        this.appInfo = appInfo;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        // The first argument must be a Composer, and the second is not read.
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HouseAdComposables.Description(appInfo, index, composer, changedFlags);
        // Unit is returned so the object fits Kotlin's Function2 contract.
        return Unit.INSTANCE;
    }
}
