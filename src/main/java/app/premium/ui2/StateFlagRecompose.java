/*
 * Re-invokes BetaPromoBanner with the captured modifier each time it is called with a
 * ComposerHandle. Unlike the other recompose calls here, the updated flags and $extraFlags come
 * first, and the composer and modifier come last.
 */
package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import functions.TwoArgAction;
import modifier.Modifier2;
import state.ComposerHandle;

public final class StateFlagRecompose implements TwoArgAction {
    public final Modifier2 $modifier;
    public final int $flags;
    public final int $extraFlags;

    public StateFlagRecompose(Modifier2 modifier, int i, int i2) {
        this.$modifier = modifier;
        this.$flags = i;
        this.$extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        BetaPromoScreenKt.BetaPromoBanner(ComposeUtils.updateFlags(this.$flags | 1), this.$extraFlags, composer, this.$modifier);
        return VoidResult.INSTANCE;
    }
}
