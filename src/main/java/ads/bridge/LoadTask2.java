package ads.bridge;

public final class LoadTask2 extends ErrorReportingTask {
    public final AdCacheManager state;

    public LoadTask2(AdCacheManager state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        AdCacheManager s = this.state;
        if (s.callback == null) {
            s.callback = new ActivityLifecycleHook(this);
            s.mainHandler.post(new RegisterAdTask(this));
        }
    }
}
