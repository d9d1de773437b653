/*
 * Keeps a HistoryUiState.Content, a HybridAdStrategy and a changed mask. Invoking it with a
 * Composer passes the first two unchanged to MelreTraScreenKt.HistoryList, while the mask gets bit
 * 0 set and goes through updateChangedFlags.
 */
package app.premium.ui2;

import ads.hybrid.HybridAdStrategy;
import androidx.compose.runtime.Composer;
import history.HistoryUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes MelreTraScreenKt.HistoryList with the state, ad strategy and flags captured when
 * this instance was built.
 */
public final class ScreenUpdateLambda implements Function2 {
    /**
     * Only the Content variant of HistoryUiState can be stored here.
     */
    public final HistoryUiState.Content state;
    public final HybridAdStrategy adStrategy;
    public final int changed;

    public ScreenUpdateLambda(HistoryUiState.Content state, HybridAdStrategy adStrategy, int changed) {
        this.state = state;
        this.adStrategy = adStrategy;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, 8 becomes 9, and a mask that already has bit 0 set is unchanged.
        int flags = changed | 1;
        MelreTraScreenKt.HistoryList(this.state, this.adStrategy, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
