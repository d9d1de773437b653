package ads.bridge;

public final class ConditionalEventTask extends ErrorReportingTask {
    public final ReportSender mediator;
    public final String adUnitId;

    public ConditionalEventTask(ReportSender tSMContext, String str) {
        this.mediator = tSMContext;
        this.adUnitId = str;
    }

    @Override
    public final void execute() {
        if (ActivityEvents.activeAdUnits.contains(this.adUnitId)) {
            EventDispatcher.dispatch(new ConditionalEventCallback(this));
        }
    }
}
