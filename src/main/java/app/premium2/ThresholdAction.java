package app.premium2;

import runtime.Composer;
import compose.ComposeUtils;
import lang.Unit;
import functions.Function2;
import functions.NoArgAction;

public final class ThresholdAction implements Function2 {
    public final float threshold;
    public final int changed;
    public final NoArgAction action;
    public final boolean enabled;
    // (threshold, changed, action, enabled)
    public ThresholdAction(float threshold, int changed, NoArgAction action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
        this.threshold = threshold;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on before the flags are derived, so the recomposed call always
        // runs with that bit set, whatever the caller passed.
        int flags = ComposeUtils.changedFlags(this.changed | 1);
        // Arguments follow the callee's order: threshold, flags, composer, action, enabled. This
        // differs from this class's own constructor order.
        SpeakerCleanScreenKt.nonEarphoneProximityThresholdText(this.threshold, flags, composer, this.action, this.enabled);
        return Unit.INSTANCE;
    }
}
