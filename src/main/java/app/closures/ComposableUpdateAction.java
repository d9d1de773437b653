/*
 * Captures a track, a list, a callback, an o0.h_2 value and a HybridAdStrategy, and on invoke
 * hands them to AudioPlayerScreenKt.TrackQueue with the supplied composer. The stored flags are
 * rewritten through Jc.f_2.k with the low bit set, and the changed argument is dropped after its
 * Number cast.
 */
package app.closures;

import java.util.List;

public final class ComposableUpdateAction implements zc.p_2 {
    public final app.player.AudioTrack2 stateHolder;
    public final List values;
    public final zc.l_2 content;
    public final o0.h_2 modifier;
    public final ads.hybrid.HybridAdStrategy contentState;
    public final int flags;

    /**
     * The list reference is stored as given, not copied, so TrackQueue receives whatever that list
     * holds at invoke time.
     */
    public ComposableUpdateAction(app.player.AudioTrack2 stateHolder, List values, zc.l_2 content, o0.h_2 modifier, ads.hybrid.HybridAdStrategy contentState, int flags) {
        this.stateHolder = stateHolder;
        this.values = values;
        this.content = content;
        this.modifier = modifier;
        this.contentState = contentState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        c0.k_2 composer = (c0.k_2)composerValue;
        ((Number)changed).intValue();
        int updatedFlags = Jc.f_2.k(this.flags | 1);
        ads.hybrid.HybridAdStrategy strategy = this.contentState;
        AudioPlayerScreenKt.TrackQueue(this.stateHolder, this.values, this.content, this.modifier, strategy, composer, updatedFlags);
        mc.t_2 result = mc.t_2.a;
        return result;
    }
}
