package ads.preshow;

import c0.MutableState;
import mc.Unit;
import zc.Function0;
import zc.Function1;

public final class ConfirmDismissAction implements Function0 {
    public final Pc.c_2 scope;
    public final MutableState visibleState;
    public final Function1 onConfirm;

    public ConfirmDismissAction(Pc.c_2 coroutineScope, MutableState visibleState, Function1 onConfirm) {
        this.scope = coroutineScope;
        this.visibleState = visibleState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        // Does nothing unless visible; clearing the flag before launching makes a repeated call
        // return here, so the onConfirm job starts once per show.
        if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
            return Unit.a;
        }
        this.visibleState.setValue(Boolean.FALSE);
        I.g_2.e(this.scope, null, null, new DelayedCallbackJob(this.onConfirm, null), 3);
        return Unit.a;
    }
}
