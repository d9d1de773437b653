/*
 * Captures all inputs of a HouseAdComposables.HouseAdContent call, including an AdSchedule, a long
 * color, two Function0 actions and a Function1 result callback, and replays the call when given a
 * Composer. Each invoke reuses these same objects, so every replay passes the callbacks supplied
 * at construction.
 */
package ads.house;

import com.galtafen.core.dravozo.model.AppInfoDb;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScheduledAction implements Function2 {
    public final AppInfoDb appInfo;
    public final AdSchedule schedule;
    /**
     * Kept as a raw long and forwarded without unpacking or conversion.
     */
    public final long color;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onResult;
    public final int changed;

    public ScheduledAction(AppInfoDb appInfo, AdSchedule schedule, long color, boolean flag, Function0 firstAction, Function0 secondAction, Function1 onResult, int changed) {
        this.appInfo = appInfo;
        this.schedule = schedule;
        this.color = color;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // onResult is handed over, not called here; the second invoke argument is ignored.
        HouseAdComposables.HouseAdContent(appInfo, schedule, color, flag, firstAction, secondAction, onResult, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
