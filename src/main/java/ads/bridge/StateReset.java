package ads.bridge;

public final class StateReset extends ErrorReportingTask {

    public final AdConfig2 owner;

    public StateReset(AdConfig2 adConfig2) {
        this.owner = adConfig2;
    }

    @Override
    public final void execute() {
        AdConfig2 adConfig2 = this.owner;
        adConfig2.activeCallbacks.clear();
        adConfig2.pendingCallbacks.clear();
        adConfig2.adCache = null;
    }
}
