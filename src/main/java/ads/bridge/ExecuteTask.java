package ads.bridge;

public final class ExecuteTask extends ErrorReportingTask {
    public final RegisterTask task;

    public ExecuteTask(RegisterTask registerTask) {
        this.task = registerTask;
    }

    @Override
    public final void execute() {
        this.task.key.trigger();
    }
}
