package onboarding;

import runtime.Composer;
import composition.ComposeUtils;
import core.Unit;
import functions.Function2;

/**
 * Recompose callback for the permissions checklist; only the flags are captured.
 */
public final class RecomposeWithInt implements Function2 {
    public final int changedFlags;

    public RecomposeWithInt(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is forced on so the redraw always runs.
        OnboardingScreensKt.PermissionsCheckList(ComposeUtils.updateChangedFlags(this.changedFlags | 1), (Composer) obj);
        return Unit.INSTANCE;
    }
}
