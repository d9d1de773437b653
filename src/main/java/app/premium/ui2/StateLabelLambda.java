/*
 * When invoked with a Composer, calls DeviceAudioTipsKtKt.DeviceAudioTips with the stored Modifier
 * and click callback, the Composer, updateChangedFlags(changed | 1) and the stored defaults mask,
 * then returns Unit.
 */
package app.premium.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class StateLabelLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    /**
     * Sent through without change; changed is the only mask that is altered.
     */
    public final int defaults;

    public StateLabelLambda(Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // getClass on the Integer argument throws for null; nothing else reads it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set first, so 0 becomes 1, and then updateChangedFlags is applied.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        DeviceAudioTipsKtKt.DeviceAudioTips(this.modifier, onClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
