package ads.bridge;

public final class SdkInitTask extends ErrorReportingTask {

    public final CacheLoadTask2 task;

    public SdkInitTask(CacheLoadTask2 request) {
        this.task = request;
    }

    @Override
    public final void execute() {
        SessionManager2 sessionManager = task.cache;
        String tag = SessionManager2.TAG;
        boolean enabled;
        synchronized (sessionManager) {
            enabled = InstanceHolder.getInstance().isEnabled();
        }

        if (enabled) {
            TaskRunner3.postDelayed(new RefreshTask(this), InstanceHolder.getInstance().getDelay());
        }
    }

}
