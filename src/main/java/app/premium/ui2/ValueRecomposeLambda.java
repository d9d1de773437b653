/*
 * Keeps an int count and a changed mask. Invoking it with a Composer forwards the count to
 * MelreTraScreenKt.TotalFixesCard, along with updateChangedFlags applied to the mask after bit 0
 * is set.
 */
package app.premium.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes MelreTraScreenKt.TotalFixesCard with the captured count and flags.
 */
public final class ValueRecomposeLambda implements Function2 {
    public final int totalFixes;
    public final int changed;

    public ValueRecomposeLambda(int totalFixes, int changed) {
        this.totalFixes = totalFixes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, 4 becomes 5, and 5 stays 5.
        int flags = changed | 1;
        MelreTraScreenKt.TotalFixesCard(totalFixes, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
