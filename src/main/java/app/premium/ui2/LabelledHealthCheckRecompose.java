/*
 * Re-invokes ScreenTopBar with the captured title resource id, ScaffoldState and CoroutineScope
 * each time it is called with a Compose Composer. The flags are ORed with 1 and passed through
 * RecomposeScopeImplKt.updateChangedFlags, and the second argument is not read.
 */
package app.premium.ui2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ScaffoldState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

public final class LabelledHealthCheckRecompose implements Function2 {
    /** The title's string resource id, as ScreenTopBar takes it. */
    public final int $subtitle;
    public final ScaffoldState $featureDefinition;
    public final CoroutineScope $event;
    public final int $flags;

    /**
     * The constructor maps str to $subtitle, bottomNavItem to $featureDefinition,
     * navigationCallback to $event and i to $flags.
     */
    public LabelledHealthCheckRecompose(int str, ScaffoldState bottomNavItem, CoroutineScope navigationCallback, int i) {
        this.$subtitle = str;
        this.$featureDefinition = bottomNavItem;
        this.$event = navigationCallback;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ScreenTopBarKt.ScreenTopBar(this.$subtitle, this.$featureDefinition, this.$event, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
