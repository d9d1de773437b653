package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TrackingSender {
    public final String eventName;
    public final String adId;
    public final CacheStore store;

    static {
        StringFog.decrypt("", "");
    }

    public TrackingSender(CacheStore store, String adId, String eventName) {
        this.eventName = eventName;
        this.adId = adId;
        this.store = store;
    }

    public static String buildKey(TrackingSender sender) {
        StringBuilder key = new StringBuilder().append(StringFog.decrypt("", "")).append(sender.adId);
        return BridgeBase.appendDecrypted(key, "", "");
    }

    public final void postEvent(CacheEntry entry, SendCallback helper) {
        synchronized (this) {
        }
        Runnable task = new EventSendTask(this, entry, helper);
        CacheStore.getWorkerHandler().post(task);
    }
}
