/*
 * Re-invokes the composable PremiumScreenKt.PremiumTierCard with the flag, tier, position, long
 * duration and click callback captured at construction, whenever it is called with a Composer. The
 * Integer second argument is unboxed but unused.
 */
package app.premium.callbacks;

import androidx.compose.runtime.Composer;

import com.galtafen.core.premium.PremiumTier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PremiumTierRenderer implements Function2 {
    public final boolean enabled;
    public final PremiumTier tier;
    public final int position;
    public final long duration;
    public final Function0 onClick;
    public final int changed;

    public PremiumTierRenderer(boolean enabled, PremiumTier premiumTier, int position, long duration, Function0 onClick, int changed) {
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
        // Arguments keep the card's parameter order. The captured mask gains its lowest bit, which
        // in Compose's changed-flag convention forces the card to run rather than skip.
        PremiumScreenKt.PremiumTierCard(this.enabled, this.tier, this.position, this.duration, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
