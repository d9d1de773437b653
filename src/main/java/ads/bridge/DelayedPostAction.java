package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DelayedPostAction extends ErrorReportingTask {
    public final SdkInitTask2 owner;

    public DelayedPostAction(SdkInitTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        SdkInitTask2 init = this.owner;
        CacheStore cache = init.config.services.cacheStore;
        String key = StringFog.decrypt("", "");
        callbacks.Callback callback = new callbacks.Callback(this);
        cache.getClass();
        CacheStore.getWorkerHandler().post(new DeferredLoadAction(cache, key, callback));
    }
}
