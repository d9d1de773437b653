package app.premium.ui2;

import audio.OutputSwitchRepository;
import kotlin.coroutines.Continuation;

/** The coroutine body that EarphoneModeSelect launches on the IO dispatcher: the switch to EARPHONE. */
public final class EarphoneSwitchTask extends OutputSwitchTask {
    /**
     * completion goes unused; OutputSwitchTask.invoke switches to EARPHONE.
     */
    public EarphoneSwitchTask(OutputSwitchRepository repository, Continuation<?> completion) {
        super(repository, SwitchMode.EARPHONE);
    }
}
