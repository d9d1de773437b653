package app.premium.ui2;

import audio.OutputSwitchRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that a mode select launches on the IO dispatcher: the switch to its mode. */
public abstract class OutputSwitchTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OutputSwitchRepository repository;
    private final SwitchMode mode;

    protected OutputSwitchTask(OutputSwitchRepository repository, SwitchMode mode) {
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // switchTo takes no continuation, so invoke always returns Unit and never suspends. Its
        // exceptions reach the launching coroutine.
        repository.switchTo(mode);
        return Unit.INSTANCE;
    }
}
