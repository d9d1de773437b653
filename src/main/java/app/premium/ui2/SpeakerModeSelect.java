/*
 * Handles choosing the speaker output mode. It stores SPEAKER in the shared selected-mode state,
 * launches a SpeakerSwitchTask on the IO dispatcher in the given scope, and then passes SPEAKER to
 * the callback. The launch does not block, so the callback can run while the switch is still in
 * progress.
 */
package app.premium.ui2;

import audio.OutputSwitchRepository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SpeakerModeSelect implements Function0<Object> {
    public final Function1<Object, Object> $onModeSelected;
    public final MutableState<Object> $selectedMode;
    public final OutputSwitchRepository $switchRepository;
    public final CoroutineScope $coroutineScope;

    public SpeakerModeSelect(CoroutineScope coroutineScope, Function1<Object, Object> oneArgAction, MutableState<Object> mutableState, OutputSwitchRepository outputSwitchRepository) {
        this.$coroutineScope = coroutineScope;
        this.$onModeSelected = oneArgAction;
        this.$selectedMode = mutableState;
        this.$switchRepository = outputSwitchRepository;
    }

    @Override
    public final Object invoke() {
        // Setting the state before the launch means anything reading it sees SPEAKER before the
        // task is scheduled and before the callback fires.
        this.$selectedMode.setValue(SwitchMode.SPEAKER);
        final CoroutineScope coroutineScope = this.$coroutineScope;
        final CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        final CoroutineDispatcher coroutineContext = Dispatchers.getIO();
        final SpeakerSwitchTask task = new SpeakerSwitchTask(this.$switchRepository, null);
        // The job is started in the given scope with CoroutineStart.DEFAULT and is cancelled along
        // with that scope. The task receives the repository and a null second argument.
        BuildersKt.launch(coroutineScope, coroutineContext, CoroutineStart.DEFAULT, task);
        this.$onModeSelected.invoke(SwitchMode.SPEAKER);
        return Unit.INSTANCE;
    }
}
