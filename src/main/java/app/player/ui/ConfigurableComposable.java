/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. Kind 0 re-calls PlayerScreenKt.animatedOverlay, and any other kind re-calls
 * AudioOutputScreen.audioOption. The constructor that runs sets kind and decides how the untyped
 * first and second fields are read, so the casts in invoke hold only for the constructor that
 * filled them. The Integer argument is only unboxed, and the saved changed mask is passed on with
 * bit 0 set.
 */
package app.player.ui;

import app.premium.ui2.AudioOutputScreen;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ConfigurableComposable implements kotlin.jvm.functions.Function2 {
    /**
     * 0 means the overlay constructor set the fields and 1 means the audio-option constructor did;
     * invoke treats every value other than 0 like 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    public ConfigurableComposable(boolean flag, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.action = action;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ConfigurableComposable(androidx.compose.ui.graphics.vector.ImageVector option, String value, boolean selected, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 1;
        this.first = option;
        this.second = value;
        this.flag = selected;
        this.modifier = modifier;
        this.action = onClick;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer it = (Integer) p1;
        switch (this.kind) {
            case 0: {
                it.intValue();
                // The saved mask reaches updateChangedFlags with bit 0 forced on, so a saved value
                // of 4 is handed over as 5.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerScreenKt.animatedOverlay(this.flag, this.action, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                it.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AudioOutputScreen.INSTANCE.audioOption((androidx.compose.ui.graphics.vector.ImageVector) this.first, (String) this.second, this.flag, this.modifier, this.action, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
