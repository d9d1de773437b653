package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ReportTask2 implements Runnable {
    public final JSONObject data;
    public final boolean flag;
    public final AdRequestController owner;
    public final int sequence;
    public final long timestamp;

    public ReportTask2(final AdRequestController owner, final JSONObject data, final boolean flag, final long timestamp, final int sequence) {
        this.owner = owner;
        this.data = data;
        this.flag = flag;
        this.timestamp = timestamp;
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        final AdRequestController owner = this.owner;
        final JSONObject data = this.data;
        final boolean flag = this.flag;
        final long timestamp = this.timestamp;
        final int sequence = this.sequence;
        owner.getClass();
        final LogConfig instance = LogConfig.getInstance();
        final boolean enabled;
        synchronized (instance) {
            enabled = instance.enabled;
        }
        if (!enabled) {
            try {
                long lastTime = owner.lastTime;
                if (lastTime > 0L && timestamp > 0L) {
                    data.put(StringFog.decrypt("", ""), timestamp - owner.lastTime);
                }
                if (owner.retryCount > 0 && sequence > 0) {
                    data.put(StringFog.decrypt("", ""), sequence - owner.retryCount);
                }
                data.put(StringFog.decrypt("", ""), flag);
            }
            catch (Exception ex) {
                AdLog.logErrorFull(AdRequestController.tag, AdRequestController.tag, StringFog.decrypt("", ""), ex, null, false);
            }
            ((InitTask)((AdStateRegistry)owner.callbacks.registry).host.initTask).core.reporter.report(StringFog.decrypt("", ""), data, null, null);
        }
    }
}
