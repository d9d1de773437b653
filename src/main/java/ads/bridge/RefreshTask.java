package ads.bridge;

public final class RefreshTask extends ErrorReportingTask {
    public final SdkInitTask holder;

    public RefreshTask(SdkInitTask sdkInitTask) {
        this.holder = sdkInitTask;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        CacheLoadTask2 cacheLoadTask2 = this.holder.loadTask;
        SessionManager2 sessionManager2 = cacheLoadTask2.cache;
        String str = SessionManager2.TAG;
        sessionManager2.loadAdsInOrder(cacheLoadTask2.context, cacheLoadTask2.settings, cacheLoadTask2.listener);
    }
}
