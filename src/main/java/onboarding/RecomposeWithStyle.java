package onboarding;

import runtime.Composer;
import composition.ComposeUtils;
import core.Unit;
import functions.Function2;
import text.TextStyleHolder;

/**
 * Recompose callback that redraws the animated label with the captured style, text and enabled
 * flag.
 */
public final class RecomposeWithStyle implements Function2 {
    public final TextStyleHolder style;
    public final String label;
    public final boolean enabled;
    public final int changedFlags;

    public RecomposeWithStyle(TextStyleHolder stateData, String str, boolean z, int i) {
        this.style = stateData;
        this.label = str;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is forced on so the redraw always runs; the other captured flag bits are kept.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        OnboardingScreensKt.AnimatedIconLabel(this.style, this.label, this.enabled, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
