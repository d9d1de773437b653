package ads.preshow;

import c0.Composer;
import c0.MutableState;
import mc.Unit;
import zc.Function2;

public final class ComposableStateUpdater implements Function2 {
    public final o0.h_2 modifier;
    public final MutableState state;
    public final int changedFlags;

    public ComposableStateUpdater(o0.h_2 modifier, MutableState state, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast, never used; the low bit of changedFlags is always
        // forced on, e.g. 4 becomes 5 and 5 stays 5.
        PreShowLoadingComposables.render(this.modifier, this.state, composer, Jc.f_2.k(this.changedFlags | 1));
        return Unit.a;
    }
}
