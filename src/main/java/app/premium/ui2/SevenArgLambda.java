/*
 * When invoked with a Composer, calls AdRewardOffersKt.showAdRewardOffer with the stored int
 * value, title and three callbacks, then the Composer, the stored changed mask with bit 0 set
 * after updateChangedFlags, and the stored defaults mask. It returns Unit.
 */
package app.premium.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SevenArgLambda implements Function2 {
    public final int value;
    public final String title;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument; only changed is rewritten.
     */
    public final int defaults;

    /**
     * The argument order here matches the order of the call made in invoke.
     */
    public SevenArgLambda(int value, String title, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, int changed, int defaults) {
        this.value = value;
        this.title = title;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only checked for null through getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR 1 turns on bit 0 alone: 10 becomes 11, and 11 stays 11.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onDismiss = this.onDismiss;
        int defaults = this.defaults;
        AdRewardOffersKt.showAdRewardOffer(this.value, this.title, this.onPrimaryClick, this.onSecondaryClick, onDismiss, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
