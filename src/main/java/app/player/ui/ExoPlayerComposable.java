package app.player.ui;

import common.Unit;

import runtime.Composer;

/**
 * Replays audioVolumeSync with the captured player and volume callbacks.
 */
public final class ExoPlayerComposable implements functions.Function2 {
    public final androidx.media3.exoplayer.e_2 player;
    public final boolean active;
    public final functions.NoArgAction onVolumeUp;
    public final functions.NoArgAction onVolumeDown;
    public final functions.NoArgAction onMuteToggle;
    public final functions.OneArgAction onVolumeChanged;
    public final functions.OneArgAction onMuteChanged;
    public final int changed;

    public ExoPlayerComposable(androidx.media3.exoplayer.e_2 player, boolean active, functions.NoArgAction onVolumeUp, functions.NoArgAction onVolumeDown, functions.NoArgAction onMuteToggle, functions.OneArgAction onVolumeChanged, functions.OneArgAction onMuteChanged, int changed) {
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
        // The low bit forces recomposition. The other captured flags are passed through as they
        // are.
        int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
        PlayerScreenKt.audioVolumeSync(this.player, this.active, this.onVolumeUp, this.onVolumeDown, this.onMuteToggle, this.onVolumeChanged, this.onMuteChanged, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
