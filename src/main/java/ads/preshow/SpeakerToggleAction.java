/*
 * Click handler that sets visibleState to true, then launches AudioQuickSwitchJob on the IO
 * dispatcher with the context, enabled flag and flagState; it returns before the job finishes.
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

public final class SpeakerToggleAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final Context context;
    public final boolean enabled;
    public final MutableState flagState;

    /**
     * Arguments are taken as scope, context, visibleState, flagState, enabled, which differs from
     * the field order.
     */
    public SpeakerToggleAction(CoroutineScope scope, Context context, MutableState visibleState, MutableState flagState, boolean enabled) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.context = context;
        this.enabled = enabled;
        this.flagState = flagState;
    }

    @Override
    public final Unit invoke() {
        // This is set before the launch, so the visible state changes even if the job is slow or
        // throws.
        this.visibleState.setValue(Boolean.TRUE);
        AudioQuickSwitchJob job = new AudioQuickSwitchJob(this.context, this.enabled, this.flagState);
        // The job runs on the IO dispatcher.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            job.run();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
