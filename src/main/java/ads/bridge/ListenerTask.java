package ads.bridge;

import listeners.ListenerSource;

public final class ListenerTask extends ErrorReportingTask {

    public final ListenerSource listenerHolder;
    public final TimedEntry listener;

    public ListenerTask(final ListenerSource listenerHolder, final TimedEntry listener) {
        this.listenerHolder = listenerHolder;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        ((CacheStore)((DependencyGraph)this.listenerHolder.dependencyGraph).graph).onAdReady(this.listener);
    }
}
