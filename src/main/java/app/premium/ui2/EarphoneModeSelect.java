/*
 * Handles choosing the earphone output mode. It writes EARPHONE into the shared selected-mode
 * state, launches an EarphoneSwitchTask on the IO dispatcher in the given coroutine scope, and
 * then passes EARPHONE to the callback. Because launch does not wait, the callback may run before
 * the switch has finished.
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

public final class EarphoneModeSelect implements Function0<Object> {
    public final Function1<Object, Object> $onModeSelected;
    public final MutableState<Object> $selectedMode;
    public final OutputSwitchRepository $switchRepository;
    public final CoroutineScope $coroutineScope;

    public EarphoneModeSelect(CoroutineScope coroutineScope, Function1<Object, Object> oneArgAction, MutableState<Object> mutableState, OutputSwitchRepository outputSwitchRepository) {
        this.$coroutineScope = coroutineScope;
        this.$onModeSelected = oneArgAction;
        this.$selectedMode = mutableState;
        this.$switchRepository = outputSwitchRepository;
    }

    @Override
    public final Object invoke() {
        // Setting the state first means readers of it see EARPHONE before the task is scheduled
        // and before the callback runs.
        this.$selectedMode.setValue(SwitchMode.EARPHONE);
        CoroutineScope coroutineScope = this.$coroutineScope;
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        CoroutineDispatcher coroutineContext = Dispatchers.getIO();
        final EarphoneSwitchTask task = new EarphoneSwitchTask(this.$switchRepository, null);
        // The job is a child of the given scope, so cancelling that scope cancels it too. The task
        // is built with the repository and a null second argument.
        BuildersKt.launch(coroutineScope, coroutineContext, CoroutineStart.DEFAULT, task);
        this.$onModeSelected.invoke(SwitchMode.EARPHONE);
        return Unit.INSTANCE;
    }
}
