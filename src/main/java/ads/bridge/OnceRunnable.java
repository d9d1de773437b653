package ads.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceRunnable extends ErrorReportingTask
{
    public final AtomicBoolean started;
    public final Task2 action;

    public OnceRunnable(final AtomicBoolean started, final Task2 action)
    {
        this.started = started;
        this.action = action;
    }

    @Override
    public final void execute()
    {
        if (started.compareAndSet(false, true))
            action.run();
    }
}
