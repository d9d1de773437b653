package app.premium.ui2;

import audio.OutputSwitchRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that EarphoneModeSelect launches on the IO dispatcher: the switch to EARPHONE. */
public final class EarphoneSwitchTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OutputSwitchRepository repository;

    public EarphoneSwitchTask(OutputSwitchRepository repository, Continuation<?> completion) {
        this.repository = repository;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        repository.switchTo(SwitchMode.EARPHONE);
        return Unit.INSTANCE;
    }
}
