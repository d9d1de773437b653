/*
 * Click handler that acts at most once per visible period: if visibleState is true it sets it to
 * false and launches a coroutine in scope that runs DelayedCallbackJob with onConfirm; otherwise
 * it does nothing.
 */
package ads.preshow;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final Function1 onConfirm;

    public ConfirmDismissAction(CoroutineScope coroutineScope, MutableState visibleState, Function1 onConfirm) {
        this.scope = coroutineScope;
        this.visibleState = visibleState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        // This guard makes repeat taps no-ops until visibleState is set true again, so a second
        // tap cannot schedule onConfirm a second time.
        if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        this.visibleState.setValue(Boolean.FALSE);
        DelayedCallbackJob job = new DelayedCallbackJob(this.onConfirm);
        // The launch returns at once and the job runs later in the scope, so invoke never waits
        // for onConfirm.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.run(continuation));
        return Unit.INSTANCE;
    }
}
