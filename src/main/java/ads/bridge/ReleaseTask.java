package ads.bridge;

public final class ReleaseTask extends ErrorReportingTask {
    public final BaseTask source;

    public ReleaseTask(BaseTask baseTask) {
        this.source = baseTask;
    }

    @Override
    public final void execute() {
        EventDispatcher.run(this.source);
    }
}
