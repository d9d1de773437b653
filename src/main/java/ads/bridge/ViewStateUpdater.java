package ads.bridge;

public final class ViewStateUpdater extends ErrorReportingTask {

    public final AdConfig2 host;
    public final AdCallbackB state;

    public ViewStateUpdater(AdConfig2 adConfig2, AdCallbackB callback) {
        this.host = adConfig2;
        this.state = callback;
    }

    @Override
    public final void execute() {
        AdConfig2 adConfig2 = this.host;
        AdCallbackB callback = this.state;
        adConfig2.adCache = callback;
        boolean z;
        synchronized (adConfig2) {
            z = adConfig2.loading;
        }
        if (z) {
            callback.notifyReady();
        }
    }
}
