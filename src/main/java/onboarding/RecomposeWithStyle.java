/*
 * Captures an icon, a label, an enabled flag and changed flags, so that AnimatedIconLabel can be
 * called again with the same arguments when Compose restarts it.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RecomposeWithStyle implements Function2 {
    public final ImageVector style;
    public final String label;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * The first parameter is the ImageVector stored as style; every argument reaches
     * AnimatedIconLabel unchanged and in constructor order.
     */
    public RecomposeWithStyle(ImageVector stateData, String str, boolean z, int i) {
        this.style = stateData;
        this.label = str;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags are computed before the call, from the constructor value with bit 0 set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OnboardingScreensKt.AnimatedIconLabel(this.style, this.label, this.enabled, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
