/*
 * Stores the label, value, Modifier and flag of a HouseAdComposables.StatItem call together with
 * two ints, and repeats the call with a new Composer.
 */
package ads.house;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StringAction implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed;
    /**
     * Passed through exactly as stored, unlike changed, which gets bit 0 set: changed 2 and
     * defaults 4 arrive as updateChangedFlags(3) and 4.
     */
    public final int defaults;

    public StringAction(String label, String value, Modifier modifier, boolean flag, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        // The second argument is ignored.
        Composer composer = (Composer) obj;
        // Re-run the composable with the force bit set in its change flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HouseAdComposables.StatItem(label, value, modifier, flag, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
