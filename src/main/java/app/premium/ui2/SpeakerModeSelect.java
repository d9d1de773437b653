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
 * Sets the selected mode to SPEAKER, starts the switch on the IO scheduler, then reports SPEAKER
 * to the callback. The callback runs at once and does not wait for the launched task to finish.
 */
public final class SpeakerModeSelect implements NoArgAction {
    public final OneArgAction $onModeSelected;
    public final MutableValue $selectedMode;
    public final OutputSwitchRepository $switchRepository;
    public final LaunchScope $coroutineScope;

    public SpeakerModeSelect(LaunchScope coroutineScope, OneArgAction oneArgAction, MutableValue mutableState, OutputSwitchRepository outputSwitchRepository) {
        this.$coroutineScope = coroutineScope;
        this.$onModeSelected = oneArgAction;
        this.$selectedMode = mutableState;
        this.$switchRepository = outputSwitchRepository;
    }

    @Override
    public final Object invoke() {
        // The state is updated before the launch, so the UI shows the new mode even while the
        // switch task is still running.
        this.$selectedMode.setValue(SwitchMode.SPEAKER);
        final LaunchScope coroutineScope = this.$coroutineScope;
        final DefaultScheduler defaultScheduler = AppDispatchers.DEFAULT;
        final IoScheduler coroutineContext = IoScheduler.INSTANCE;
        // The task gets the repository and a null second argument. The launch below runs it in the
        // given scope on the IO scheduler.
        final SpeakerSwitchTask task = new SpeakerSwitchTask(this.$switchRepository, null);
        CoroutineLauncher.launch(coroutineScope, coroutineContext, null, task, 2);
        this.$onModeSelected.invoke(SwitchMode.SPEAKER);
        return VoidResult.INSTANCE;
    }
}
