package app.premium.ui2;

import audio.OutputSwitchRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that SpeakerModeSelect launches on the IO dispatcher: the switch to SPEAKER. */
public final class SpeakerSwitchTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OutputSwitchRepository repository;

    public SpeakerSwitchTask(OutputSwitchRepository repository, Continuation<?> completion) {
        this.repository = repository;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        repository.switchTo(SwitchMode.SPEAKER);
        return Unit.INSTANCE;
    }
}
