/*
 * Handles choosing the Bluetooth output mode. It writes BLUETOOTH into the shared selected-mode
 * state, launches a BluetoothSwitchTask on the IO dispatcher in the given coroutine scope, and
 * then reports BLUETOOTH through the callback. Because launch returns without waiting, the
 * callback can run before the switch task has finished.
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

public final class BluetoothModeSelect implements Function0<Object> {
    public final Function1<Object, Object> $onModeSelected;
    public final MutableState<Object> $selectedMode;
    public final OutputSwitchRepository $switchRepository;
    public final CoroutineScope $coroutineScope;

    public BluetoothModeSelect(CoroutineScope coroutineScope, Function1<Object, Object> oneArgAction, MutableState<Object> mutableState, OutputSwitchRepository outputSwitchRepository) {
        this.$coroutineScope = coroutineScope;
        this.$onModeSelected = oneArgAction;
        this.$selectedMode = mutableState;
        this.$switchRepository = outputSwitchRepository;
    }

    @Override
    public final Object invoke() {
        // Writing the state first means anything that reads it sees BLUETOOTH before the task is
        // scheduled and before the callback runs.
        this.$selectedMode.setValue(SwitchMode.BLUETOOTH);

        CoroutineScope coroutineScope = this.$coroutineScope;
        final CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        final CoroutineDispatcher coroutineContext = Dispatchers.getIO();

        final BluetoothSwitchTask task = new BluetoothSwitchTask(this.$switchRepository, null);
        // With CoroutineStart.DEFAULT, launch schedules the task on the IO dispatcher and returns
        // at once. The job belongs to coroutineScope, so cancelling that scope also cancels this
        // job.
        BuildersKt.launch(coroutineScope, coroutineContext, CoroutineStart.DEFAULT, task);
        this.$onModeSelected.invoke(SwitchMode.BLUETOOTH);
        return Unit.INSTANCE;
    }
}
