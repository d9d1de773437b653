package ads.bridge;

import ads.callback.AdLoadCallback2;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdLoadTask extends ErrorReportingTask {

    public final AdCache adCache;
    public final JSONObject adData;
    public final AdLoadCallback2 loadCallback;
    public final DelegatingBridgeHandler responseHandler;
    public final ActivityLifecycleListener placement;

    public AdLoadTask(AdCache adCache, JSONObject jsonObject, AdLoadCallback2 remoteConfig, DelegatingBridgeHandler adResponse, ActivityLifecycleListener remover) {
        this.adCache = adCache;
        this.adData = jsonObject;
        this.loadCallback = remoteConfig;
        this.responseHandler = adResponse;
        this.placement = remover;
    }

    @Override
    public final void execute() {
        JSONObject data = this.adData;
        AdCache cache = this.adCache;
        String key = AdCache.keyFor(cache, data);
        HashMap entries = cache.entries;

        ActivityTracker2 tracker = (ActivityTracker2) entries.get(key);

        AdLoadCallback2 callback = this.loadCallback;
        if (null == tracker) {
            // 初始化
            tracker = new ActivityTracker2(callback);
            tracker.started = false;
            tracker.resumed = false;
            tracker.paused = false;
            tracker.stopped = false;

            RemoteConfig config = new RemoteConfig(data);
            tracker.remoteConfig = config;
            tracker.config = config;

            EventDispatcher.dispatch(new ClassLoadTask(tracker));
            entries.put(key, tracker);
        } else {
            //更新
            tracker.callback = callback;
            RemoteConfig config2 = new RemoteConfig(data);
            tracker.remoteConfig = config2;
            tracker.config = config2;

            EventDispatcher.dispatch(new ClassLoadTask(tracker));
        }
        tracker.responseHandler = responseHandler;
        tracker.activityHolder = placement;
    }
}
