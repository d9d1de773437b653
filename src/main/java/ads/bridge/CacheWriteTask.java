package ads.bridge;

public final class CacheWriteTask extends ErrorReportingTask {
    public final ActivityAdConfigManager cache;
    public final String key;
    public final CacheEntry2 value;
    @Override
    public final void execute(){
        synchronized (this.cache) {
            this.cache.overrides.put(this.key, this.value);
        }
    }
    public CacheWriteTask(ActivityAdConfigManager cache, String key,
                          CacheEntry2 value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
    }
}
