/*
 * Calls ContextualTipKt.contextualTip with the stored Modifier, the Composer passed to invoke, the
 * stored mask with bit 0 set after updateChangedFlags, and the stored defaults mask, then returns
 * Unit.
 */
package app.premium.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateValueLambdaA implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public StateValueLambdaA(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a changed mask of 6 becomes 7 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContextualTipKt.contextualTip(this.modifier, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
