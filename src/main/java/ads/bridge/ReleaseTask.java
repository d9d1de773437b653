package ads.bridge;

public final class ReleaseTask extends Task2 {
    public final BaseTask source;

    public ReleaseTask(BaseTask baseTask) {
        this.source = baseTask;
    }

    @Override
    public final void execute() {
        EventDispatcher.run(this.source);
    }
}
