package app.premium.ui2;

import ads.hybrid.HybridAdStrategy;
import common.VoidResult;
import compose.ComposeUtils;
import functions.NoArgAction;
import functions.TwoArgAction;
import history.FixHistoryViewModel;
import layout.CardScope;
import modifier.Modifier2;
import state.ComposerHandle;

/**
 * Recomposes HistoryScreen with the captured view model, modifier, padding, restore action and ad
 * strategy.
 */
public final class ComplexRecompose implements TwoArgAction {
    public final FixHistoryViewModel $item$delegate;
    public final Modifier2 $modifier;
    public final CardScope $paddingValues;
    public final NoArgAction $onRestore;
    public final HybridAdStrategy $iAdDisplay;
    public final int $flags;
    public final int $extraFlags;

    public ComplexRecompose(FixHistoryViewModel viewModel, Modifier2 modifier, CardScope paddingValues, NoArgAction restore, HybridAdStrategy iAdDisplay, int i, int i2) {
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
        ComposerHandle composer = (ComposerHandle) obj;
        // Only the first flags value gets ORed with 1 and passed through updateFlags. The second
        // is passed unchanged.
        MelreTraScreenKt.HistoryScreen(this.$item$delegate, this.$modifier, this.$paddingValues, this.$onRestore, this.$iAdDisplay, composer, ComposeUtils.updateFlags(this.$flags | 1), this.$extraFlags);
        return VoidResult.INSTANCE;
    }
}
