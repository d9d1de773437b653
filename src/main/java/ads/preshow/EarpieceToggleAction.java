package ads.preshow;

import c0.MutableState;
import mc.Unit;
import zc.Function0;

import android.content.Context;

public final class EarpieceToggleAction implements Function0 {
    public final Pc.c_2 scope;
    public final MutableState visibleState;
    public final Context context;
    public final boolean enabled;
    public final MutableState flagState;

    public EarpieceToggleAction(Pc.c_2 coroutineScope, Context context, MutableState visibleState, MutableState flagState, boolean enabled) {
        this.scope = coroutineScope;
        this.visibleState = visibleState;
        this.context = context;
        this.enabled = enabled;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.TRUE);
        Rc.c_2 dispatcher = Kc.X_2.a;
        Rc.b_2 launchContext = Rc.b_2.c;
        // Same order as the speaker toggle: visibility is set first, then an AudioRouteSwitchJob
        // is started on the scope with this context, enabled flag and flagState.
        I.g_2.e(this.scope, launchContext, null, new AudioRouteSwitchJob(this.context, this.enabled, this.flagState, null), 2);
        return Unit.a;
    }
}
