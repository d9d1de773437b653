package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class TimeOffsetUpdater implements Callback2 {
    public final ServerTimeSync timing;

    public TimeOffsetUpdater(ServerTimeSync timing) {
        this.timing = timing;
    }

    @Override // ads.bridge.Callback2
    public final void onComplete() {
        AdConfigReader config = InstanceHolder.getInstance().adConfig;
        JSONObject fields;
        synchronized (config) {
            fields = (JSONObject) config.json;
        }
        long sTime = fields.optLong(AdConfigReader.serverTimeKey, 0L);
        if (sTime == 0) {
            this.timing.enabled = false;
            long sTime2 = config.getDelayMillis();
            sTime = sTime2;
            BridgeBase.reportError(null, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        } else {
            this.timing.enabled = true;
        }
        this.timing.localStartMs = config.getTimeoutMillis();
        this.timing.localEndMs = config.getDelayMillis();
        ServerTimeSync serverTimeSync = this.timing;
        serverTimeSync.startOffset = sTime - serverTimeSync.localStartMs;
        ServerTimeSync serverTimeSync2 = this.timing;
        serverTimeSync2.endOffset = sTime - serverTimeSync2.localEndMs;
    }
}
