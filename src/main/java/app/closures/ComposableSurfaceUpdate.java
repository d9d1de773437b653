/*
 * Captures eleven values plus two flags words for player.MusicPlayerScreenKt.MusicPlayerScreen
 * and, when invoked with a Compose Composer, calls it again with them. Unlike the sibling classes,
 * it uses the public Compose and Kotlin types directly and returns kotlin.Unit.
 */
package app.closures;

import java.util.List;

/**
 * Restart lambda that re-invokes MusicPlayerScreen (AudioPlayerScreen) with all captured arguments.
 */
public final class ComposableSurfaceUpdate implements kotlin.jvm.functions.Function2 {
    public final float elevation;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final app.media.model.AudioTrack2 state;
    public final List items;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function0 content;
    public final app.engagement.FirebaseViewModel colors;
    public final app.dravozo.ui.InAppViewModel shape;
    public final ads.hybrid.HybridAdStrategy contentState;
    /**
     * In Compose restart calls, the low bit ORed in before updateChangedFlags forces the
     * composable to run again rather than skip.
     */
    public final int flags;
    /**
     * This second word goes through updateChangedFlags without the low bit, because only the first
     * flags word gets the force bit ORed in.
     */
    public final int extraFlags;

    public ComposableSurfaceUpdate(float elevation, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, app.media.model.AudioTrack2 state, List items, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function0 content, app.engagement.FirebaseViewModel colors, app.dravozo.ui.InAppViewModel shape, ads.hybrid.HybridAdStrategy contentState, int flags, int extraFlags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerValue;
        ((Number)changed).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedExtraFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        float elevation = this.elevation;
        boolean enabled = this.enabled;
        List items = this.items;
        app.media.model.AudioTrack2 state = this.state;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        kotlin.jvm.functions.Function0 content = this.content;
        ads.hybrid.HybridAdStrategy contentState = this.contentState;
        // The eleven values are forwarded in constructor order, followed by the composer and the
        // two rewritten flags words. Reordering a field means changing the constructor and this
        // call together.
        player.MusicPlayerScreenKt.MusicPlayerScreen(elevation, this.onValueChange, enabled, state, items, onClick, this.onLongClick, content, this.colors, this.shape, contentState, composer, updatedFlags, updatedExtraFlags);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        return result;
    }
}
