/*
 * Restarts a composable that takes one captured argument. Variant 0 passes the target as a
 * Function0 to PermissionStatusCard, and any other variant passes it as an AudioState to
 * StatusIndicator, each together with the Composer and the adjusted changed flags.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.audio.widget.DraggableFloatingWidgetKtKt;
import app.premium.AudioStateManager.AudioState;

public final class RecomposeWithCallback implements Function2 {
    public final Object target;
    public final int changedFlags;
    public final int variant;

    /**
     * Parameter order is flags, then variant, then target; swapping the two ints would pick the
     * wrong composable.
     */
    public RecomposeWithCallback(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                OnboardingScreensKt.PermissionStatusCard((Function0) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                DraggableFloatingWidgetKtKt.StatusIndicator((AudioState) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
