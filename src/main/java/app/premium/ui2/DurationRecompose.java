/*
 * Re-invokes AdUnlockSection with the captured long value and ad-earned callback each time it is
 * called with a composer, passing the flags ORed with 1 through ComposeUtils.updateFlags. The
 * second argument is ignored.
 */
package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import functions.OneArgAction;
import functions.TwoArgAction;
import state.ComposerHandle;

public final class DurationRecompose implements TwoArgAction {
    public final long $t;
    public final OneArgAction $onAdEarned;
    public final int $flags;

    public DurationRecompose(long j, OneArgAction oneArgAction, int i) {
        this.$t = j;
        this.$onAdEarned = oneArgAction;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        PremiumFeaturesKt.AdUnlockSection(this.$t, this.$onAdEarned, composer, ComposeUtils.updateFlags(this.$flags | 1));
        return VoidResult.INSTANCE;
    }
}
