/*
 * Re-invokes PermissionsCheckList with the Composer it receives. The int argument is unboxed and
 * ignored, and the stored flags, with the lowest bit set, go through updateChangedFlags first.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWithInt implements Function2 {
    public final int changedFlags;

    public RecomposeWithInt(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        OnboardingScreensKt.PermissionsCheckList((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
