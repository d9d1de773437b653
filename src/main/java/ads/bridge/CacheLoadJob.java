package ads.bridge;

public final class CacheLoadJob extends ErrorReportingTask {
    public final CacheLoadTask2 state;

    public CacheLoadJob(CacheLoadTask2 state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        CacheLoadTask2 task = state;
        SessionManager2 cache = task.session;
        String tag = SessionManager2.TAG;
        cache.loadAdsInOrder(task.context, task.settings, task.listener);
    }
}
