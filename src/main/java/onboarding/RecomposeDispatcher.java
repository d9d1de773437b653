/*
 * Restarts one of two composables that take no arguments of their own: FeatureShowcase for variant
 * 0, PlaceholderCard for any other variant.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.audio.route.PremiumComponentsKt;

public final class RecomposeDispatcher implements Function2 {
    public final int variant;
    public final int changedFlags;

    /**
     * The first argument is stored as the changed flags and the second as the variant, the reverse
     * of the field order.
     */
    public RecomposeDispatcher(int i, int i2) {
        this.variant = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                OnboardingScreensKt.FeatureShowcase((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PremiumComponentsKt.PlaceholderCard((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
