/*
 * Re-invokes PremiumFeatureCard for the captured feature and click callback each time it is called
 * with a ComposerHandle. The flags are ORed with 1 and passed through ComposeUtils.updateFlags.
 */
package app.premium.ui2;

import com.galtafen.core.premium.PremiumFeature;

import common.VoidResult;
import compose.ComposeUtils;
import functions.NoArgAction;
import functions.TwoArgAction;
import state.ComposerHandle;

public final class FeatureGateRecompose implements TwoArgAction {
    public final PremiumFeature $feature;
    public final NoArgAction $onClick;
    public final int $flags;

    /**
     * The third parameter, although named ord, is stored as the flags value and not as a feature
     * ordinal.
     */
    public FeatureGateRecompose(PremiumFeature premiumFeature, NoArgAction action, int ord) {
        this.$feature = premiumFeature;
        this.$onClick = action;
        this.$flags = ord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        PremiumFeaturesKt.PremiumFeatureCard(this.$feature, this.$onClick, composer, ComposeUtils.updateFlags(this.$flags | 1));
        return VoidResult.INSTANCE;
    }

}
