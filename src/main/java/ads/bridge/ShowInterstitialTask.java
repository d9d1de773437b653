package ads.bridge;

import android.app.Activity;

import app.ads.ActivityTracker;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ShowInterstitialTask extends ErrorReportingTask {
    public final Activity activity;
    public final ActivityTracker callbackHolder;

    public ShowInterstitialTask(ActivityTracker activityTracker, Activity activity) {
        super();
        this.callbackHolder = activityTracker;
        this.activity = activity;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        ActivityTracker activityTracker = this.callbackHolder;
        Tracking.EventSink eventSink = ((AdSessionManager) activityTracker.owner).eventSink;
        String eventName = StringFog.decrypt("", "");
        EventDispatcher.post(new TrackEventTask(eventSink, eventName));
        ((AdSessionManager) activityTracker.owner).trackEvent(StringFog.decrypt("", ""), ActivityTracker.buildActivityJson(activityTracker, this.activity), null, null);
    }
}
