/*
 * Stores every argument AdsIconButton takes and replays them on invoke, pairing them with the
 * composer passed in and a flags word built from the stored one. No field is written after
 * construction, so each invoke passes the same values.
 */
package app.closures;

public final class ComposableFrameUpdate implements zc.p_2 {
    public final o0.h_2 state;
    public final B0.d_2 colors;
    public final A.u_2 shapes;
    public final long minWidth;
    public final long maxWidth;
    public final boolean enabled;
    public final zc.a_2 onClick;
    public final int flags;

    public ComposableFrameUpdate(o0.h_2 state, B0.d_2 colors, A.u_2 shapes, long minWidth, long maxWidth, boolean enabled, zc.a_2 onClick, int flags) {
        this.state = state;
        this.colors = colors;
        this.shapes = shapes;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        c0.k_2 composer = (c0.k_2)composerValue;
        ((Number)changed).intValue();
        // Only the stored flags matter here: the low bit is ORed in before Jc.f_2.k, and the flags
        // handed to invoke are discarded.
        int updatedFlags = Jc.f_2.k(this.flags | 1);
        B0.d_2 colors = this.colors;
        boolean enabled = this.enabled;
        zc.a_2 onClick = this.onClick;
        // The trailing 0 is a second flags argument passed as a constant, unlike the first, which
        // goes through Jc.f_2.k.
        AdsIconButtonKt.AdsIconButton(this.state, colors, this.shapes, this.minWidth, this.maxWidth, enabled, onClick, composer, updatedFlags, 0);
        mc.t_2 result = mc.t_2.a;
        return result;
    }
}
