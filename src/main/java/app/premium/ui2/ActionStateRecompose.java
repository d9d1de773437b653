/*
 * Calls PremiumBanner again with the captured click callback and modifier each time it is invoked
 * with a composer. The flags are ORed with 1 and passed through ComposeUtils.updateFlags.
 */
package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import functions.NoArgAction;
import functions.TwoArgAction;
import modifier.Modifier2;
import state.ComposerHandle;

public final class ActionStateRecompose implements TwoArgAction {
    public final NoArgAction $onClick;
    public final Modifier2 $modifier;
    public final int $flags;

    public ActionStateRecompose(NoArgAction noArgAction, Modifier2 modifier, int i) {
        this.$onClick = noArgAction;
        this.$modifier = modifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerHandle or the cast throws; the second argument is
        // never read.
        ComposerHandle composer = (ComposerHandle) obj;
        PremiumFeaturesKt.PremiumBanner(this.$onClick, this.$modifier, composer, ComposeUtils.updateFlags(this.$flags | 1));
        return VoidResult.INSTANCE;
    }
}
