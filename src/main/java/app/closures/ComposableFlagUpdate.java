/*
 * Captures the enabled flag, the two callbacks and the caller's flags. Each invoke calls
 * MediaPlayerControllerWithAds again with them and the supplied composer, then returns mc.t_2.a.
 */
package app.closures;

public final class ComposableFlagUpdate implements zc.p_2 {
    public final boolean enabled;
    public final zc.a_2 onClick;
    public final zc.a_2 onLongClick;
    public final int flags;

    public ComposableFlagUpdate(boolean enabled, zc.a_2 onClick, zc.a_2 onLongClick, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        c0.k_2 composer = (c0.k_2)composerValue;
        ((Number)changed).intValue();
        // The stored flags get their low bit set before Jc.f_2.k rewrites them. The changed
        // argument plays no part beyond its Number cast.
        int updatedFlags = Jc.f_2.k(this.flags | 1);
        MediaPlayerControllerWithAdsKt.MediaPlayerControllerWithAds(this.enabled, this.onClick, this.onLongClick, composer, updatedFlags);
        mc.t_2 result = mc.t_2.a;
        return result;
    }
}
