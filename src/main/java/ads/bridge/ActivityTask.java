package ads.bridge;

import android.app.Activity;

public final class ActivityTask extends ErrorReportingTask {
    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        ActivityTracker.track(this.activity);
    }
}
