package ads.bridge;

public final class ClearCacheTask extends ErrorReportingTask {
    public final ActivityLifecycleHook hook;

    public ClearCacheTask(ActivityLifecycleHook activityLifecycleHook) {
        super();
        this.hook = activityLifecycleHook;
    }

    @Override
    public final void execute() {
        AdCacheManager.flushPending(this.hook.cache.pending);
    }
}
