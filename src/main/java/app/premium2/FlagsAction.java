package app.premium2;

import runtime.Composer;
import compose.ComposeUtils;
import lang.Unit;
import functions.Function2;

/**
 * Recomposition callback for the how-to-use card. It carries only the caller's changed bits.
 */
public final class FlagsAction implements Function2 {
    public final int changed;
    // (changed)
    public FlagsAction(int changed) {
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = this.changed;
        // The flags are taken from the captured value, not from the composer's argument, which is
        // read and discarded.
        SpeakerCleanScreenKt.howToUseCard(ComposeUtils.changedFlags(flags | 1), composer);
        return Unit.INSTANCE;
    }
}
