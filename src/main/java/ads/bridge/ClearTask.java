package ads.bridge;

public final class ClearTask extends ErrorReportingTask {
    public final AdMediationManager owner;

    public ClearTask(AdMediationManager adMediationManager) {
        super();
        this.owner = adMediationManager;
    }

    @Override
    public final void execute() {
        this.owner.items.clear();
    }
}
