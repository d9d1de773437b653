package app.premium.ui2;

import audio.OutputSwitchRepository;
import common.VoidResult;
import dispatch.AppDispatchers;
import functions.NoArgAction;
import functions.OneArgAction;
import launcher.CoroutineLauncher;
import schedulers.DefaultScheduler;
import schedulers.IoScheduler;
import scope.LaunchScope;
import state.MutableValue;

/**
 * Sets the selected mode to BLUETOOTH, starts the switch on the IO scheduler, then reports
 * BLUETOOTH to the callback without waiting for the task.
 */
public final class BluetoothModeSelect implements NoArgAction {
    public final OneArgAction $onModeSelected;
    public final MutableValue $selectedMode;
    public final OutputSwitchRepository $switchRepository;
    public final LaunchScope $coroutineScope;

    public BluetoothModeSelect(LaunchScope coroutineScope, OneArgAction oneArgAction, MutableValue mutableState, OutputSwitchRepository outputSwitchRepository) {
        this.$coroutineScope = coroutineScope;
        this.$onModeSelected = oneArgAction;
        this.$selectedMode = mutableState;
        this.$switchRepository = outputSwitchRepository;
    }

    @Override
    public final Object invoke() {
        // The state is set first so the UI shows the choice while the switch runs.
        this.$selectedMode.setValue(SwitchMode.BLUETOOTH);

        LaunchScope coroutineScope = this.$coroutineScope;
        final DefaultScheduler defaultScheduler = AppDispatchers.DEFAULT;
        final IoScheduler coroutineContext = IoScheduler.INSTANCE;

        // The task gets the repository and a null second argument. It is launched in the given
        // scope on the IO scheduler.
        final BluetoothSwitchTask task = new BluetoothSwitchTask(this.$switchRepository, null);
        CoroutineLauncher.launch(coroutineScope, coroutineContext, null, task, 2);
        this.$onModeSelected.invoke(SwitchMode.BLUETOOTH);
        return VoidResult.INSTANCE;
    }
}
