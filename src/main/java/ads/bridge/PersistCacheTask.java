package ads.bridge;

public final class PersistCacheTask extends ErrorReportingTask {
    public final CacheEntry entry;
    public final TrackingSender owner;

    public PersistCacheTask(TrackingSender trackingSender, CacheEntry cacheEntry) {
        super();
        this.owner = trackingSender;
        this.entry = cacheEntry;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        TrackingSender trackingSender = this.owner;
        trackingSender.store.deleteByKey(trackingSender.eventName + this.entry.id);
    }
}
