package ads.bridge;

import java.util.Calendar;

public final class TimeStampTask extends ErrorReportingTask {

    public final CacheStore recordStore;
    public final String eventKey;
    public final String eventValue;

    public TimeStampTask(CacheStore cacheStore, String eventKey, String eventValue) {
        this.recordStore = cacheStore;
        this.eventKey = eventKey;
        this.eventValue = eventValue;
    }

    @Override
    public final void execute() {
        String value = this.eventValue;
        CacheStore store = this.recordStore;
        String key = this.eventKey;
        store.putValue(key, value);

        String timeKey = BridgeBase.appendSuffix(new StringBuilder().append(key), "", "");
        String storeKey = StoreKeys.key;
        String timeValue = Long.toString(Calendar.getInstance().getTimeInMillis());
        store.putValue(timeKey, timeValue);

        store.getClass();
    }
}
