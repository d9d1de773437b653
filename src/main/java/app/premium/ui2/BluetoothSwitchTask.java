package app.premium.ui2;

import audio.OutputSwitchRepository;
import kotlin.coroutines.Continuation;

/** The coroutine body that BluetoothModeSelect launches on the IO dispatcher: the switch to BLUETOOTH. */
public final class BluetoothSwitchTask extends OutputSwitchTask {
    /**
     * completion is not kept; OutputSwitchTask.invoke does the whole switch.
     */
    public BluetoothSwitchTask(OutputSwitchRepository repository, Continuation<?> completion) {
        super(repository, SwitchMode.BLUETOOTH);
    }
}
