package ads.bridge;

public final class ReferenceCheckTask extends ErrorReportingTask {
    public final ActivityFinishTask owner;
    @Override
    public final void execute(){
        this.owner.controller.delegate.getClass();
    }
    public ReferenceCheckTask(ActivityFinishTask owner) {
        this.owner = owner;
    }
}
