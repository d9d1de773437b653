package ads.bridge;

public final class ScheduleTask extends ErrorReportingTask {
    public final ActivityLifecycleHook owner;

    public ScheduleTask(ActivityLifecycleHook owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdCacheManager cache = this.owner.owner.cacheManager;
        TaskRunner2.post(new DisableFlagAction(cache));
    }
}
