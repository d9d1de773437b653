package ads.preshow;

import c0.MutableState;
import mc.Unit;
import zc.Function0;

import android.content.Context;

public final class SpeakerToggleAction implements Function0 {
    public final Pc.c_2 scope;
    public final MutableState visibleState;
    public final Context context;
    public final boolean enabled;
    public final MutableState flagState;

    public SpeakerToggleAction(Pc.c_2 scope, Context context, MutableState visibleState, MutableState flagState, boolean enabled) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.context = context;
        this.enabled = enabled;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // The visible flag is set synchronously before the switch job is launched, so the UI
        // reflects the change even while the job is still pending.
        this.visibleState.setValue(Boolean.TRUE);
        Rc.c_2 dispatcher = Kc.X_2.a;
        Rc.b_2 launchContext = Rc.b_2.c;
        I.g_2.e(this.scope, launchContext, null, new AudioQuickSwitchJob(this.context, this.enabled, this.flagState, null), 2);
        return Unit.a;
    }
}
