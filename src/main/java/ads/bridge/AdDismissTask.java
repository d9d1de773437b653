package ads.bridge;

public final class AdDismissTask extends ErrorReportingTask {
    public final IntentActionHandler ad;
    @Override
    public final void execute(){
        IntentActionHandler ad = this.ad;
        ad.owner.stop();
        NetworkChangeReceiver.setConnected(ad.owner, false);
    }
    public AdDismissTask(IntentActionHandler ad) {
        this.ad = ad;
    }
}
