/*
 * Holds an ExoPlayer, an active flag, three volume and mute actions and two change callbacks. When
 * invoked with a Composer, it re-runs PlayerScreenKt.audioVolumeSync with exactly those values.
 * The second argument is only null-checked through getClass(), so a null Integer throws
 * NullPointerException before the call. The stored changed mask reaches the composable with bit 0
 * set.
 */
package app.player.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ExoPlayerComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final boolean active;
    public final kotlin.jvm.functions.Function0 onVolumeUp;
    public final kotlin.jvm.functions.Function0 onVolumeDown;
    public final kotlin.jvm.functions.Function0 onMuteToggle;
    public final kotlin.jvm.functions.Function1 onVolumeChanged;
    public final kotlin.jvm.functions.Function1 onMuteChanged;
    public final int changed;

    public ExoPlayerComposable(androidx.media3.exoplayer.ExoPlayer player, boolean active, kotlin.jvm.functions.Function0 onVolumeUp, kotlin.jvm.functions.Function0 onVolumeDown, kotlin.jvm.functions.Function0 onMuteToggle, kotlin.jvm.functions.Function1 onVolumeChanged, kotlin.jvm.functions.Function1 onMuteChanged, int changed) {
        this.player = player;
        this.active = active;
        this.onVolumeUp = onVolumeUp;
        this.onVolumeDown = onVolumeDown;
        this.onMuteToggle = onMuteToggle;
        this.onVolumeChanged = onVolumeChanged;
        this.onMuteChanged = onMuteChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is ORed in whatever the caller originally passed, so a saved mask of 0 is sent as
        // updateChangedFlags(1).
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreenKt.audioVolumeSync(this.player, this.active, this.onVolumeUp, this.onVolumeDown, this.onMuteToggle, this.onVolumeChanged, this.onMuteChanged, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
