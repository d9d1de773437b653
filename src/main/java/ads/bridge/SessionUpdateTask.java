package ads.bridge;

public final class SessionUpdateTask extends ErrorReportingTask {

    public final String key;
    public final AdStateRegistry session;
    public final AdFormat listener;

    public SessionUpdateTask(AdStateRegistry session, String key, AdFormat errorType) {
        this.session = session;
        this.key = key;
        this.listener = errorType;
    }

    @Override
    public final void execute() {
        AdStateRegistry session = this.session;
        AdStateLogger ad = session.getAd(this.key);
        if (ad != null) {
            ad.errorType = this.listener;
            ad.setState(AdStatus.ERROR);
            AdStateRegistry.onAdStateChanged(session, ad);
        }
    }
}
