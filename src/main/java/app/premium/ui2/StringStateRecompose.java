package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import functions.TwoArgAction;
import modifier.Modifier2;
import state.ComposerHandle;

/**
 * Recomposes SectionTitle with the captured title and modifier.
 */
public final class StringStateRecompose implements TwoArgAction {
    public final String $title;
    public final Modifier2 $modifier;
    public final int $flags;

    public StringStateRecompose(String str, Modifier2 modifier, int i) {
        this.$title = str;
        this.$modifier = modifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The flags are ORed with 1 before ComposeUtils.updateFlags.
        MelreTraScreenKt.SectionTitle(this.$title, this.$modifier, composer, ComposeUtils.updateFlags(this.$flags | 1));
        return VoidResult.INSTANCE;
    }
}
