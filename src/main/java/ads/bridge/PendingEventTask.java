package ads.bridge;

public final class PendingEventTask extends ErrorReportingTask {
    public final CacheStore handler;
    public final String cacheKey;
    public final String cacheValue;

    public PendingEventTask(CacheStore c_LocalPersistenceHandler, String str, String str2) {
        this.handler = c_LocalPersistenceHandler;
        this.cacheKey = str;
        this.cacheValue = str2;
    }

    @Override
    public final void execute() {
        String str = this.cacheKey;
        String str2 = this.cacheValue;
        CacheStore c_LocalPersistenceHandler = this.handler;
        c_LocalPersistenceHandler.putValue(str, str2);
        c_LocalPersistenceHandler.getClass();
    }
}
