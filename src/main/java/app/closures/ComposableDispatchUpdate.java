/*
 * Holds one of two sets of captured arguments and, when invoked with a composer, calls the
 * matching composable again: albumArt when kind is 0, FeatureList for any other kind. The second
 * invoke argument is cast to Number and its value is then dropped.
 */
package app.closures;

import features.FeatureListKt;

public final class ComposableDispatchUpdate implements zc.p_2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order. first and second must have the types that the
     * chosen kind casts them to, or invoke throws ClassCastException.
     */
    public ComposableDispatchUpdate(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        int kind = this.kind;
        c0.k_2 composer = (c0.k_2)composerValue;
        ((Number)changed).intValue();
        if(kind == 0) {
            // The low bit is ORed into the stored flags before they go through Jc.f_2.k. The flags
            // passed to invoke are never used.
            int updatedFlags = Jc.f_2.k(this.flags | 1);
            PlayerComponentsKt.albumArt(((app.player.AudioTrack2)this.first), ((o0.h_2)this.second), composer, updatedFlags);
            return mc.t_2.a;
        }

        int listFlags = Jc.f_2.k(this.flags | 1);
        FeatureListKt.FeatureList(((zc.a_2)this.first), ((zc.l_2)this.second), composer, listFlags);
        return mc.t_2.a;
    }
}
