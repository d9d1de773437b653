package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import functions.OneArgAction;
import functions.TwoArgAction;
import modifier.Modifier2;
import state.ComposerHandle;

/**
 * Recomposes audioPanel with the captured modifier and action.
 */
public final class StatefulRecompose implements TwoArgAction {
    public final Modifier2 $modifier;
    public final OneArgAction $onAction;
    public final int $flags;

    public StatefulRecompose(Modifier2 modifier, OneArgAction oneArgAction, int i) {
        this.$modifier = modifier;
        this.$onAction = oneArgAction;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The flags are ORed with 1 before ComposeUtils.updateFlags.
        AudioOutputScreen.audioPanel(this.$modifier, this.$onAction, composer, ComposeUtils.updateFlags(this.$flags | 1));
        return VoidResult.INSTANCE;
    }
}
