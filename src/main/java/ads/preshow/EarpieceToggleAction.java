/*
 * Click handler that sets visibleState to true at once, then launches AudioRouteSwitchJob with the
 * context, enabled flag and flagState, returning without waiting for the job.
 */
package ads.preshow;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

public final class EarpieceToggleAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final Context context;
    public final boolean enabled;
    public final MutableState flagState;

    /**
     * The constructor takes context before visibleState, unlike the field order, so callers must
     * pass arguments in this order.
     */
    public EarpieceToggleAction(CoroutineScope coroutineScope, Context context, MutableState visibleState, MutableState flagState, boolean enabled) {
        this.scope = coroutineScope;
        this.visibleState = visibleState;
        this.context = context;
        this.enabled = enabled;
        this.flagState = flagState;
    }

    @Override
    public final Unit invoke() {
        // Visibility is set on the calling thread before the launch, so it changes without waiting
        // on the job or depending on its outcome.
        this.visibleState.setValue(Boolean.TRUE);
        AudioRouteSwitchJob job = new AudioRouteSwitchJob(this.context, this.enabled, this.flagState);
        // The job runs on the IO dispatcher.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            job.run();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
