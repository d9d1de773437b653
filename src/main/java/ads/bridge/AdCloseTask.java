package ads.bridge;

public final class AdCloseTask extends ErrorReportingTask {
    public final IntentActionHandler ad;

    public AdCloseTask(IntentActionHandler intentActionHandler) {
        this.ad = intentActionHandler;
    }

    @Override
    public final void execute() {
        IntentActionHandler ad = this.ad;
        AdVideoHandler.setIsAdVideo(ad.handler, false);
        ad.handler.finish();
    }
}
