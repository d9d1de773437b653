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
 * Sets the selected mode to EARPHONE, starts the switch on the IO scheduler, then reports EARPHONE
 * to the callback. The callback runs without waiting for the task.
 */
public final class EarphoneModeSelect implements NoArgAction {
    public final OneArgAction $onModeSelected;
    public final MutableValue $selectedMode;
    public final OutputSwitchRepository $switchRepository;
    public final LaunchScope $coroutineScope;

    public EarphoneModeSelect(LaunchScope coroutineScope, OneArgAction oneArgAction, MutableValue mutableState, OutputSwitchRepository outputSwitchRepository) {
        this.$coroutineScope = coroutineScope;
        this.$onModeSelected = oneArgAction;
        this.$selectedMode = mutableState;
        this.$switchRepository = outputSwitchRepository;
    }

    @Override
    public final Object invoke() {
        // The state is updated before the launch so the UI reflects the choice straight away.
        this.$selectedMode.setValue(SwitchMode.EARPHONE);
        LaunchScope coroutineScope = this.$coroutineScope;
        DefaultScheduler defaultScheduler = AppDispatchers.DEFAULT;
        IoScheduler coroutineContext = IoScheduler.INSTANCE;
        // The task gets the repository and a null second argument. It is launched in the given
        // scope on the IO scheduler.
        final EarphoneSwitchTask task = new EarphoneSwitchTask(this.$switchRepository, null);
        CoroutineLauncher.launch(coroutineScope, coroutineContext, null, task, 2);
        this.$onModeSelected.invoke(SwitchMode.EARPHONE);
        return VoidResult.INSTANCE;
    }
}
