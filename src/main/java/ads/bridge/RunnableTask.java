package ads.bridge;

public final class RunnableTask extends ErrorReportingTask {
    public final DelayedPostAction action;

    public RunnableTask(DelayedPostAction action) {
        this.action = action;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        this.action.run();
    }
}
