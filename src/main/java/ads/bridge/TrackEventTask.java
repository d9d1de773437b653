package ads.bridge;

import app.holder.ValueHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class TrackEventTask extends ErrorReportingTask {
    public final AdSessionManager session;

    public TrackEventTask(AdSessionManager adSessionManager) {
        super();
        this.session = adSessionManager;
    }

    @Override
    public final void execute() {
        AdSessionManager adSessionManager = session;
        ValueHolder f = adSessionManager.eventSink;
        String string = StringFog.decrypt("", "");
        TaskRunner3.run(new TrackEvent(f, string));
        adSessionManager.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
