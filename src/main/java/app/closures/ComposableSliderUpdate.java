/*
 * Replays a call to PlayerComponentsKt.audioProgress with the float value, change callback, track,
 * enabled flag, three no-argument callbacks and two view models captured at construction. On
 * invoke the composer comes from the first argument, the second is only cast to Number, and the
 * stored flags are rebuilt with the low bit set.
 */
package app.closures;

public final class ComposableSliderUpdate implements zc.p_2 {
    public final float value;
    public final zc.l_2 onValueChange;
    public final app.player.AudioTrack2 state;
    public final boolean enabled;
    public final zc.a_2 onStart;
    public final zc.a_2 onEnd;
    public final zc.a_2 onFinished;
    public final app.engagement.FirebaseViewModel colors;
    public final app.dravozo.ui.InAppViewModel shape;
    public final int flags;

    public ComposableSliderUpdate(float value, zc.l_2 onValueChange, app.player.AudioTrack2 state, boolean enabled, zc.a_2 onStart, zc.a_2 onEnd, zc.a_2 onFinished, app.engagement.FirebaseViewModel colors, app.dravozo.ui.InAppViewModel shape, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.state = state;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onFinished = onFinished;
        this.colors = colors;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        c0.k_2 composer = (c0.k_2)composerValue;
        ((Number)changed).intValue();
        int updatedFlags = Jc.f_2.k(this.flags | 1);
        // Arguments are forwarded in constructor order, so adding or reordering a field means
        // changing both the constructor and this call together.
        PlayerComponentsKt.audioProgress(this.value, this.onValueChange, this.state, this.enabled, this.onStart, this.onEnd, this.onFinished, this.colors, this.shape, composer, updatedFlags);
        mc.t_2 result = mc.t_2.a;
        return result;
    }
}
