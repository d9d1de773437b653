/*
 * Re-invokes HistoryScreen from MelreTraScreenKt with the captured UI state, modifier, padding,
 * restore callback and ad strategy each time it is called with a Compose Composer. Only the first
 * flags value is ORed with 1 and passed through RecomposeScopeImplKt.updateChangedFlags;
 * $extraFlags is passed on as stored.
 */
package app.premium.ui2;

import ads.hybrid.HybridAdStrategy;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import history.HistoryUiState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComplexRecompose implements Function2 {
    public final HistoryUiState $item$delegate;
    public final Modifier $modifier;
    public final PaddingValues $paddingValues;
    public final Function0 $onRestore;
    public final HybridAdStrategy $iAdDisplay;
    public final int $flags;
    public final int $extraFlags;

    /**
     * The parameters fill the fields in declaration order: the sixth, i, becomes $flags and the
     * seventh, i2, becomes $extraFlags.
     */
    public ComplexRecompose(HistoryUiState viewModel, Modifier modifier, PaddingValues paddingValues, Function0 restore, HybridAdStrategy iAdDisplay, int i, int i2) {
        this.$item$delegate = viewModel;
        this.$modifier = modifier;
        this.$paddingValues = paddingValues;
        this.$onRestore = restore;
        this.$iAdDisplay = iAdDisplay;
        this.$flags = i;
        this.$extraFlags = i2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second is ignored, and Unit.INSTANCE is
        // returned.
        Composer composer = (Composer) obj;
        MelreTraScreenKt.HistoryScreen(this.$item$delegate, this.$modifier, this.$paddingValues, this.$onRestore, this.$iAdDisplay, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$extraFlags);
        return Unit.INSTANCE;
    }
}
