/*
 * Stores the PaddingValues field named scope, a HybridAdStrategy and a changed mask. On invoke it
 * forwards the first two unchanged to HealthComponentsKt.showHealthResult, together with the given
 * Composer and the updated mask.
 */
package app.premium.ui2;

import ads.hybrid.HybridAdStrategy;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes HealthComponentsKt.showHealthResult with the captured scope and ad strategy.
 */
public final class ModelNavigatorLambda implements Function2 {
    /**
     * The type is PaddingValues, and it is passed as the first argument of showHealthResult.
     */
    public final PaddingValues scope;
    public final HybridAdStrategy adStrategy;
    public final int changed;

    public ModelNavigatorLambda(PaddingValues scope, HybridAdStrategy adStrategy, int changed) {
        this.scope = scope;
        this.adStrategy = adStrategy;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR 1 sets bit 0, so a mask of 0 turns into 1 before updateChangedFlags runs.
        int flags = this.changed | 1;
        HealthComponentsKt.showHealthResult(this.scope, this.adStrategy, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
