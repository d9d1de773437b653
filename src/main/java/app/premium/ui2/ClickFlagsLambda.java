/*
 * Keeps the two boolean flags, the click callback and a changed mask, so a Composer is all invoke
 * needs to call HealthComponentsKt.showActionButton again. The booleans and the callback go
 * through as is; only the mask is altered.
 */
package app.premium.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Re-invokes HealthComponentsKt.showActionButton with the captured enabled and loading flags and the
 * click callback.
 */
public final class ClickFlagsLambda implements Function2 {
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    /**
     * Compose changed mask from the earlier call; it is never passed on raw.
     */
    public final int changed;

    public ClickFlagsLambda(boolean enabled, boolean loading, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR with 1 sets bit 0 only, so 2 becomes 3; the result then goes through
        // updateChangedFlags.
        int flags = this.changed | 1;
        HealthComponentsKt.showActionButton(this.enabled, this.loading, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
