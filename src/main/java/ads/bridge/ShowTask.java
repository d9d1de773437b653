package ads.bridge;

import android.app.Activity;

import app.ads.ActivityTracker;

import com.ironsource.adqualitysdk.sdk.StringFog;

import events.EventSink;

public final class ShowTask extends ErrorReportingTask {
    public final ActivityTracker owner;
    public final Activity activity;

    public ShowTask(ActivityTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityTracker tracker = this.owner;
        EventSink sink = ((AdSessionManager) tracker.owner).eventSink;
        String state = StringFog.decrypt("", "");
        TaskRunner3.runOnWorker(new StateFlagTask(sink, state));
        ((AdSessionManager) tracker.owner).trackEvent(StringFog.decrypt("", ""), ActivityTracker.buildActivityJson(tracker, this.activity), null, null);
    }
}
