package ads.bridge;

public final class SessionCloseListener implements Callback2 {
    public final AdSessionManager owner;

    public SessionCloseListener(final AdSessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        final AdSessionManager owner = this.owner;
        synchronized (owner) {
            owner.active = true;
            owner.scheduleRefresh(true);
        }
    }
}
