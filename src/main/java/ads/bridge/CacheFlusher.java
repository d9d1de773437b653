package ads.bridge;

public final class CacheFlusher extends ErrorReportingTask {

    public final RegisterAdTask owner;

    public CacheFlusher(RegisterAdTask registerAdTask) {
        this.owner = registerAdTask;
    }

    @Override
    public final void execute() {
        AdCacheManager.flushPending(this.owner.owner.cacheManager);
    }
}
