package ads.bridge;

public final class SessionUpdateTask extends Task2 {

    public final String key;
    public final SessionState session;
    public final AdFormat listener;

    public SessionUpdateTask(SessionState session, String key, AdFormat errorType) {
        this.session = session;
        this.key = key;
        this.listener = errorType;
    }

    @Override
    public final void execute() {
        SessionState session = this.session;
        AdStateLogger ad = session.getAd(this.key);
        if (ad != null) {
            ad.errorType = this.listener;
            ad.setState(AdStatus.ERROR);
            SessionState.onAdStateChanged(session, ad);
        }
    }
}
