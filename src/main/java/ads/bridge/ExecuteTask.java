package ads.bridge;

public final class ExecuteTask extends Task2 {
    public final RegisterTask task;

    public ExecuteTask(RegisterTask registerTask) {
        this.task = registerTask;
    }

    @Override
    public final void execute() {
        this.task.key.trigger();
    }
}
