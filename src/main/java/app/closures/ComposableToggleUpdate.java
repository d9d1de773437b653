/*
 * Calls PlayerCardKt.playerCard again with the captured enabled flag, track and content callback,
 * plus the current composer. The stored flags pass through Jc.f_2.k after the low bit is set, and
 * the second invoke argument is only cast to Number.
 */
package app.closures;

public final class ComposableToggleUpdate implements zc.p_2 {
    public final boolean enabled;
    public final app.player.AudioTrack2 state;
    public final zc.a_2 content;
    public final int flags;

    public ComposableToggleUpdate(boolean enabled, app.player.AudioTrack2 state, zc.a_2 content, int flags) {
        this.enabled = enabled;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        c0.k_2 composer = (c0.k_2)composerValue;
        ((Number)changed).intValue();
        int updatedFlags = Jc.f_2.k(this.flags | 1);
        PlayerCardKt.playerCard(this.enabled, this.state, this.content, composer, updatedFlags);
        mc.t_2 result = mc.t_2.a;
        return result;
    }
}
