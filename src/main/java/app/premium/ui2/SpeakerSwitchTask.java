package app.premium.ui2;

import audio.OutputSwitchRepository;
import kotlin.coroutines.Continuation;

/** The coroutine body that SpeakerModeSelect launches on the IO dispatcher: the switch to SPEAKER. */
public final class SpeakerSwitchTask extends OutputSwitchTask {
    /**
     * completion goes unused; OutputSwitchTask.invoke switches to SPEAKER.
     */
    public SpeakerSwitchTask(OutputSwitchRepository repository, Continuation<?> completion) {
        super(repository, SwitchMode.SPEAKER);
    }
}
