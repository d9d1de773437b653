package ads.bridge;

public final class ResultDeliveryTask extends ErrorReportingTask {
    public final AdEventListener callback;
    public final TimedEntry result;

    public ResultDeliveryTask(TimedEntry result, AdEventListener callback) {
        this.callback = callback;
        this.result = result;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        this.callback.onAdReady(this.result);
    }
}
