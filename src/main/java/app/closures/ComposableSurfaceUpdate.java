package app.closures;

import java.util.List;

/**
 * Restart lambda that re-invokes AudioPlayerScreen with all captured arguments.
 */
public final class ComposableSurfaceUpdate implements zc.p_2 {
    public final float elevation;
    public final zc.l_2 onValueChange;
    public final boolean enabled;
    public final app.player.AudioTrack2 state;
    public final List items;
    public final zc.a_2 onClick;
    public final zc.l_2 onLongClick;
    public final zc.a_2 content;
    public final app.engagement.FirebaseViewModel colors;
    public final app.dravozo.ui.InAppViewModel shape;
    public final ads.hybrid.HybridAdStrategy contentState;
    public final int flags;
    public final int extraFlags;

    public ComposableSurfaceUpdate(float elevation, zc.l_2 onValueChange, boolean enabled, app.player.AudioTrack2 state, List items, zc.a_2 onClick, zc.l_2 onLongClick, zc.a_2 content, app.engagement.FirebaseViewModel colors, app.dravozo.ui.InAppViewModel shape, ads.hybrid.HybridAdStrategy contentState, int flags, int extraFlags) {
        this.elevation = elevation;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.state = state;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.colors = colors;
        this.shape = shape;
        this.contentState = contentState;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        c0.k_2 composer = (c0.k_2)composerValue;
        ((Number)changed).intValue();
        // Only the first flags word gets bit 0 set; the second word is passed through k unchanged
        // by any OR.
        int updatedFlags = Jc.f_2.k(this.flags | 1);
        int updatedExtraFlags = Jc.f_2.k(this.extraFlags);
        float elevation = this.elevation;
        boolean enabled = this.enabled;
        List items = this.items;
        app.player.AudioTrack2 state = this.state;
        zc.a_2 onClick = this.onClick;
        zc.a_2 content = this.content;
        ads.hybrid.HybridAdStrategy contentState = this.contentState;
        // The argument order must match AudioPlayerScreen exactly, and both flags words must go
        // after the composer.
        AudioPlayerScreenKt.AudioPlayerScreen(elevation, this.onValueChange, enabled, state, items, onClick, this.onLongClick, content, this.colors, this.shape, contentState, composer, updatedFlags, updatedExtraFlags);
        mc.t_2 result = mc.t_2.a;
        return result;
    }
}
