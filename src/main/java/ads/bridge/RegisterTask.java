package ads.bridge;

import java.util.HashMap;

public final class RegisterTask extends ErrorReportingTask {

    public final AdCacheManager registry;
    public final Closeable2 key;

    public RegisterTask(AdCacheManager adCacheManager, Closeable2 cacheKey) {
        this.registry = adCacheManager;
        this.key = cacheKey;
    }

    @Override
    public final void execute() {
        AdCacheManager pool = this.registry;
        HashMap pending = pool.pending;
        ExecuteTask wrapper = new ExecuteTask(this);
        Closeable2 key = this.key;
        pending.put(key, wrapper);

        AdCacheManager.flushPending(pool);
    }
}
