package onboarding;

import runtime.Composer;
import composition.ComposeUtils;
import core.Unit;
import functions.Function2;
import app.audio.route.PremiumComponents;

/**
 * The first constructor argument holds the flags and the second holds the variant; variant 0 draws
 * the showcase and any other value draws the placeholder.
 */
public final class RecomposeDispatcher implements Function2 {
    public final int variant;
    public final int changedFlags;

    public RecomposeDispatcher(int i, int i2) {
        this.variant = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 1 is forced on so the redraw always runs.
                OnboardingScreensKt.FeatureShowcase(ComposeUtils.updateChangedFlags(this.changedFlags | 1), (Composer) obj);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PremiumComponents.PlaceholderCard(ComposeUtils.updateChangedFlags(this.changedFlags | 1), (Composer) obj);
                return Unit.INSTANCE;
        }
    }
}
