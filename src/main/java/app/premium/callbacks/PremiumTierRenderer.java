package app.premium.callbacks;

import runtime.Composer;

import com.galtafen.core.premium.PremiumTier;

import recompose.ComposeUtils;
import base.Unit;
import functions.Function2;
import functions.NoArgAction;

/**
 * Recomposition entry for PremiumTierCard. It replays all captured arguments, with the changed
 * flags updated by OR-ing in 1.
 */
public final class PremiumTierRenderer implements Function2 {
    public final boolean enabled;
    public final PremiumTier tier;
    public final int position;
    public final long duration;
    public final NoArgAction onClick;
    public final int changed;

    public PremiumTierRenderer(boolean enabled, PremiumTier premiumTier, int position, long duration, NoArgAction onClick, int changed) {
        this.enabled = enabled;
        this.tier = premiumTier;
        this.position = position;
        this.duration = duration;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        PremiumScreenKt.PremiumTierCard(this.enabled, this.tier, this.position, this.duration, this.onClick, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
