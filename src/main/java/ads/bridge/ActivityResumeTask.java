package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResumeTask extends ErrorReportingTask {
    public final ActivityTracker2 controller;
    public final Activity activity;

    public ActivityResumeTask(ActivityTracker2 controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void execute() {
        ActivityTracker2 controller = this.controller;
        Activity activity = this.activity;
        if (!ActivityTracker2.canResume(controller, activity)) {
            return;
        }
        TaskRunner3.submit(new ActivityResumeTask2(this));
        controller.stopped = false;
        controller.started = true;
        if ((!controller.firstSent || controller.configChanged) && !activity.isFinishing()) {
            String sessionId = Integer.toHexString(activity.hashCode());
            if (!controller.firstSent) {
                controller.firstSent = true;
                controller.sendActivityState(new JSONObject(), sessionId, activity);
            } else {
                JSONObject params = new JSONObject();
                try {
                    params.put(ActivityEvents.KEY_FIRST_RESUME, true);
                } catch (JSONException e) {
                    AdLog.logError(ActivityTracker2.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
                }
                controller.sendActivityState(params, sessionId, activity);
            }
        }
        controller.configChanged = false;
    }
}
