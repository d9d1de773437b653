/*
 * Re-invokes drawPremiumStatus with the captured premium flag, tier, list and modifier each time
 * it is called with a ComposerHandle. The flags are ORed with 1 and passed through
 * ComposeUtils.updateFlags. The second argument is ignored, and VoidResult.INSTANCE is returned.
 */
package app.premium.ui2;

import com.galtafen.core.premium.PremiumTier;

import common.VoidResult;
import compose.ComposeUtils;
import functions.TwoArgAction;
import modifier.Modifier2;
import state.ComposerHandle;

import java.util.List;

public final class PremiumTierRecompose implements TwoArgAction {
    public final boolean $isPremium;
    public final PremiumTier $tier;
    public final List $paymentSource;
    public final Modifier2 $modifier;
    public final int $flags;

    public PremiumTierRecompose(boolean z, PremiumTier premiumTier, List list, Modifier2 modifier, int i) {
        this.$isPremium = z;
        this.$tier = premiumTier;
        this.$paymentSource = list;
        this.$modifier = modifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type makes this cast throw ClassCastException.
        ComposerHandle composer = (ComposerHandle) obj;
        PremiumStatusKt.drawPremiumStatus(this.$isPremium, this.$tier, this.$paymentSource, this.$modifier, composer, ComposeUtils.updateFlags(this.$flags | 1));
        return VoidResult.INSTANCE;
    }
}
