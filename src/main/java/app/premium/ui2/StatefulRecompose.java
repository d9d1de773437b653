/*
 * Re-invokes audioPanel on AudioOutputScreen.INSTANCE with the captured Compose Modifier and
 * action callback each time it is called with a Composer. The second argument is ignored, and
 * Unit.INSTANCE is returned.
 */
package app.premium.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulRecompose implements Function2<Object, Object, Object> {
    public final Modifier $modifier;
    public final Function1 $onAction;
    public final int $flags;

    public StatefulRecompose(Modifier modifier, Function1 oneArgAction, int i) {
        this.$modifier = modifier;
        this.$onAction = oneArgAction;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws; only the modifier, the
        // callback and the flags differ between instances.
        Composer composer = (Composer) obj;
        // The flags are ORed with 1 before RecomposeScopeImplKt.updateChangedFlags; both arguments are given (no defaults).
        AudioOutputScreen.INSTANCE.audioPanel(this.$modifier, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), 0);
        return Unit.INSTANCE;
    }
}
